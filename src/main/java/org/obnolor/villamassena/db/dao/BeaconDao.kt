/*
 * Declares beacon storage: suspend insert and delete, plus blocking lookups by artwork, by area,
 * or by a major and minor pair.
 */
package org.obnolor.villamassena.db.dao

import org.obnolor.villamassena.entity.beacon.BeaconEntity
import org.obnolor.villamassena.relations.BeaconWithArea

/**
 * Room DAO for the `beacons` table.
 */
interface BeaconDao {
    suspend fun insert(beacon: BeaconEntity)

    suspend fun delete(beacon: BeaconEntity)

    /**
     * A null result means no beacon matched the given pair.
     */
    fun findByMajorMinor(major: Int, minor: Int): BeaconWithArea?

    fun getByArtwork(artworkId: Long): List<BeaconEntity>

    fun getByArea(areaId: Long): List<BeaconEntity>
}
