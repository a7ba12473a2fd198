/*
 * Declares area reads and writes. Writes are suspend calls, the list and id reads return at once
 * on the caller's thread, and the relation reads return LiveData.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.area.AreaEntity
import org.obnolor.villamassena.relations.AreaWithArtworks

/**
 * Room DAO for the `areas` table; the relation reads attach each area's artworks.
 */
interface AreaDao {
    suspend fun insert(area: AreaEntity)

    suspend fun delete(area: AreaEntity)

    suspend fun update(areas: List<AreaEntity>)

    /**
     * The nullable return type allows null when no area has the id.
     */
    fun getAreaById(id: Long): AreaEntity?

    fun getAreas(): List<AreaEntity>

    fun getAreasByDistance(): List<AreaEntity>

    fun getNearestAreaWithArtworks(): LiveData<List<AreaWithArtworks>>

    fun getAreasWithArtworks(): LiveData<List<AreaWithArtworks>>

    fun getAreaWithArtworks(id: Long): LiveData<AreaWithArtworks>
}
