/*
 * Builds ViewModel instances from an injected map of providers keyed by class.
 */
package org.obnolor.villamassena.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

class ViewModelFactory(
    private val creators: Map<Class<out ViewModel>, @JvmSuppressWildcards Provider<ViewModel>>
)
    : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // An exact key match wins; otherwise the first entry in map order whose key is a subclass
        // of modelClass is used.
        val creator = creators.get(modelClass)
                ?: creators.entries
                        .find { modelClass.isAssignableFrom(it.key) }
                        ?.value
                ?: throw IllegalArgumentException("unknown model class $modelClass")
        try {
            // The cast is unchecked, and exceptions from the provider are rethrown wrapped in
            // RuntimeException.
            return creator.get() as T
        } catch (e: Exception) {
            throw RuntimeException(e)
        }
    }
}
