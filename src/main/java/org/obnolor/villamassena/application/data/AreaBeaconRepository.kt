/*
 * Turns one ranging batch into distance updates for areas and saves them with a single DAO update.
 * Each beacon found by major and minor sets its area's distance and resets that area's attempt
 * counter. Areas with a large image that no beacon matched get their counter raised. After more
 * than two misses, their distance is cleared and the counter restarts. Both groups are then
 * written together.
 */
package org.obnolor.villamassena.application.data

import org.altbeacon.beacon.Beacon
import org.obnolor.villamassena.db.dao.AreaDao
import org.obnolor.villamassena.db.dao.BeaconDao
import org.obnolor.villamassena.relations.BeaconWithArea
import org.obnolor.villamassena.entity.area.AreaEntity

class AreaBeaconRepository(private val areaDao: AreaDao, private val beaconDao: BeaconDao) {
    suspend fun updateAreaBeaconDistances(beaconsList: List<Beacon>) {
        //stock all artworks that have large media
        val areaList = arrayListOf<AreaEntity>()
        // Keyed by areaId. It starts with every area that has a largeImageUrl and loses each one a
        // beacon matches, so only unseen areas remain.
        val artworkMap: MutableMap<Long, AreaEntity> = HashMap()

        areaDao.getAreas().forEach {
            if(it.largeImageUrl != null)
                artworkMap[it.areaId] = it
        }


        beaconsList.forEach{
            // id2 and id3 of the ranged beacon are used as major and minor for the lookup.
            val beaconEntity: BeaconWithArea? = beaconDao.findByMajorMinor(it.id2.toInt(), it.id3.toInt())
            if (beaconEntity != null) {
                if (beaconEntity.beacon != null && beaconEntity.area != null) {
                    val areaEntity: AreaEntity? = beaconEntity.area
                    areaEntity?.distance = it.distance
                    areaEntity?.attempt = 0
                    areaList.add(areaEntity!!)
                    // The object saved is the one from beaconEntity; the artworkMap copy is
                    // dropped only by matching areaId.
                    artworkMap.remove(areaEntity.areaId)
                }
            }
        }

        // mise à jour des artworks restantes dans artworkMap
        // pour avoir des animations d'image en erreur différentes
        // en fonction des tentatives
        for (areaEntity in artworkMap.values) {
            // Example: across missed batches attempt goes 0 to 1, 2, then 3. On the next miss, 3 >
            // 2, so distance becomes null and attempt returns to 0.
            if (areaEntity.attempt > 2) {
                areaEntity.attempt = 0
                areaEntity.distance = null
            }
            else {
                areaEntity.attempt = areaEntity.attempt+1
            }
        }

        if (artworkMap.values.isNotEmpty())
            areaList.addAll(artworkMap.values)

        //update of "areas" containing "beacons"
        if (areaList.isNotEmpty()) {
            // Skipped when nothing matched and no large-image area remained, so an empty batch
            // with no such areas writes nothing.
            areaDao.update(areaList)
        }
    }
}
