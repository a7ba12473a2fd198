/*
 * Both functions run a liveData builder on the IO dispatcher inside LiveResult, with the database
 * query as the only lasting source, mapped to success results. Network outcomes appear only as
 * single markers between attachments of that source, and shouldFetch only decides whether equal
 * consecutive results are dropped.
 */
package org.obnolor.villamassena.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import kotlinx.coroutines.Dispatchers
import org.obnolor.androidtools.lifecycle.livedata.LiveResult

// Emits loading and the stored data, then fetches from the network, saves the result and re-emits the stored data.
fun <T, A> resultLiveData(databaseQuery: () -> LiveData<T>,
                          networkCall: suspend () -> RequestResult<A>,
                          saveCallResult: suspend (A) -> Unit,
                            shouldFetch : Boolean = false):
        LiveResult<RequestResult<T>> = LiveResult {

    val returnVal = liveData<RequestResult<T>>(Dispatchers.IO) {
        emit(RequestResult.loading())
        val availableData: LiveData<T> = databaseQuery()
        val source = availableData.map { RequestResult.success(it) }
        // While this source stays attached, every database change is forwarded as a success
        // result.
        emitSource(source)

        // Suspends until the call returns, while stored values keep flowing.
        val responseStatus = networkCall.invoke()
        // A status other than SUCCESS or ERROR emits nothing more and leaves the first source
        // attached.
        if (responseStatus.status == RequestResult.Status.SUCCESS) {
            saveCallResult(responseStatus.data!!)
            emit(RequestResult.networkSuccess(null))
            // Calling emit detaches the source added earlier, so it is attached again to keep
            // delivering database updates, including the just-saved data.
            emitSource(source)
        } else if (responseStatus.status == RequestResult.Status.ERROR) {
            emit(RequestResult.error(responseStatus.message!!))
            emitSource(source)
        }
    }
    when {
        shouldFetch -> returnVal.distinctUntilChanged()
        else -> returnVal
    }
}

// Emits loading, then the stored data only.
fun <T> resultLiveDataDB(databaseQuery: () -> LiveData<T>,
                         shouldFetch : Boolean = false):
        LiveResult<RequestResult<T>> = LiveResult {

    val returnVal =
            liveData<RequestResult<T>>(Dispatchers.IO) {
                emit(RequestResult.loading())
                val availableData: LiveData<T> = databaseQuery()
                val source = availableData.map { RequestResult.success(it) }
                emitSource(source)
            }
    when {
        shouldFetch -> returnVal.distinctUntilChanged()
        else -> returnVal
    }
}
