/*
 * Republishes each value of the current source through MediatorLiveData and keeps a stale flag
 * that callers read to decide when to refresh.
 */
package org.obnolor.androidtools.lifecycle.livedata

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData

/**
 * A LiveData fed by the LiveData that [supplier] builds; refresh() builds a new one and switches to
 * it. An error marks the result stale until the next refresh or network success.
 */
class LiveResult<T>(private val supplier: () -> LiveData<T>) : MediatorLiveData<T>() {

    private var source: LiveData<T>? = null
    private var stale = false

    init {
        refresh()
    }

    fun refresh() {
        stale = false
        source?.let { removeSource(it) }
        // The old source is removed first, so values from the previous LiveData stop reaching
        // observers.
        source = supplier().also { addSource(it) { value -> setValue(value) } }
    }

    fun setError(message: String?) {
        stale = true
    }

    fun onNetworkSuccess() {
        stale = false
    }

    fun isStale(): Boolean = stale
}
