/*
 * Declares artwork storage: suspend insert and delete, blocking lookups, and LiveData streams for
 * the artwork list and for one artwork joined with its artists.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.artwork.ArtworkEntity
import org.obnolor.villamassena.relations.ArtworkWithArtists

/**
 * Room DAO for the `artworks` table.
 */
interface ArtworkDao {
    suspend fun insert(artwork: ArtworkEntity)

    suspend fun delete(artwork: ArtworkEntity)

    fun getAll(): List<ArtworkEntity>

    fun findById(artworkId: Long): ArtworkEntity?

    /**
     * The artworks with a distance, nearest first.
     */
    fun observeAll(): LiveData<List<ArtworkEntity>>

    fun observeAllSorted(): LiveData<List<ArtworkEntity>>

    /**
     * Takes an Int id while findById takes a Long, so a caller holding a Long must convert it.
     */
    fun observeById(artworkId: Int): LiveData<ArtworkWithArtists>
}
