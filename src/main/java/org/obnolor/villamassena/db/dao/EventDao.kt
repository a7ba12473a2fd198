/*
 * Declares event storage, pairing each id lookup with a LiveData stream so callers can observe one
 * event or the full list.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.event.EventEntity

/**
 * Writes suspend, the observe methods return LiveData, and getAll and findById block their caller.
 */
interface EventDao {
    suspend fun insertEvent(event: EventEntity)

    suspend fun deleteEvent(event: EventEntity)

    fun observeAll(): LiveData<List<EventEntity>>

    fun getAll(): List<EventEntity>

    /**
     * Takes a Long id, while observeById below takes an Int.
     */
    fun findById(eventId: Long): EventEntity?

    fun observeById(eventId: Int): LiveData<EventEntity>
}
