/*
 * Keeps the local event table in step with the remote source and exposes it as LiveData of
 * RequestResult. Both the list and single-event streams pass a DAO observation, a remote fetch and
 * a save step to resultLiveData. Each save step goes through insertOrUpdateEventRO, which maps an
 * EventRO to an EventEntity. A list sync also deletes stored events missing from the response.
 */
package org.obnolor.villamassena.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import org.obnolor.villamassena.api.ro.event.EventRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.EventDao
import org.obnolor.villamassena.entity.event.EventEntity

class EventRepository(private val dao: EventDao, private val remoteSource: EventRemoteDataSource) {

    val events = resultLiveData(
        databaseQuery = {
            dao.observeAll()
        },
        networkCall = {
            remoteSource.fetchData()
        },
        saveCallResult = {
            // events still left in this map after the sync are no longer returned and get deleted
            val replaceOldWithNewEvents = HashMap<Long, EventEntity>()
            dao.getAll().forEach { replaceOldWithNewEvents[it.eventId] = it }

            it.data.forEachIndexed { index, eventRO ->
                insertOrUpdateEventRO(eventRO, index)
                // An event skipped by insertOrUpdateEventRO for a null title is still removed
                // here, so its stored row is neither updated nor deleted.
                replaceOldWithNewEvents.remove(eventRO.id.toLong())
            }

            replaceOldWithNewEvents.values
                .forEach { eventToDelete ->
                    dao.deleteEvent(eventToDelete)
                }
        }
    )

    suspend fun insertOrUpdateEventRO(eventRO: EventRO, orderPosition: Int?) {
        val existing = dao.findById(eventRO.id.toLong())

        // A list sync passes the response index, while a single-event refresh passes null and
        // keeps the stored order; a new event loaded alone gets 0.
        val order = orderPosition ?: existing?.order ?: 0

        // Untitled events are not written, which is what lets the title be unwrapped with !!
        // below.
        if (eventRO.title() != null) {
            dao.insertEvent(
                EventEntity(
                    eventRO.id.toLong(),
                    order,
                    eventRO.thumbnailUrl(),
                    eventRO.mediumUrl(),
                    eventRO.largeUrl(),
                    eventRO.originalUrl(),
                    eventRO.title()!!,
                    eventRO.detail(),
                    eventRO.start,
                    eventRO.end
                )
            )
        }
    }

    suspend fun insertOrUpdateEvent(eventRO: EventRO) {
        insertOrUpdateEventRO(eventRO, null)
    }

    fun observeEvent(eventId: Int): LiveData<RequestResult<EventEntity>> {
        val result = resultLiveData(
            databaseQuery = {
                dao.observeById(eventId)
            },
            networkCall = {
                remoteSource.fetchEvent(eventId)
            },
            saveCallResult = {
                insertOrUpdateEvent(it.data)
            }
        )

        // Consecutive equal results, such as a re-emit of an unchanged row, do not notify
        // observers again.
        return result.distinctUntilChanged()
    }

}
