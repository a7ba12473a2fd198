package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.event.EventEntity

/**
 * Writes suspend, the observe methods return LiveData, and getAll and findById block their caller.
 */
interface EventDao {
    suspend fun insertArtwork(artworkEntity: EventEntity)

    suspend fun deleteArtwork(artworkEntity: EventEntity)

    fun observeAll(): LiveData<List<EventEntity>>

    fun getAll(): List<EventEntity>

    fun findById(artworkId: Long): EventEntity?

    fun observeById(artworkId: Int): LiveData<EventEntity>
}
