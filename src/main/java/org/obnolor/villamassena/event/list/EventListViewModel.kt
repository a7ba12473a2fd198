/*
 * Passes the repository's events straight through as result; nothing here transforms, caches or
 * refreshes them.
 */
package org.obnolor.villamassena.event.list

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.obnolor.villamassena.data.repository.EventRepository

/**
 * Holds the agenda tab's event list.
 */
class EventListViewModel @Inject constructor(
    repository: EventRepository
) : ViewModel() {

    val result = repository.events
}
