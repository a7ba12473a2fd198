/*
 * Keeps the local area table, and the beacons and artworks attached to each area, in step with
 * area data fetched from the remote source, and exposes the stored rows as LiveData. The list
 * streams pair a database query with a network fetch whose result goes through saveAreasResult.
 * That method upserts each returned area through insertOrUpdateAreaRO and then deletes stored
 * areas the response no longer holds. For each area, beacons are synced and artworks upserted
 * before the area row itself is written.
 */
package org.obnolor.villamassena.area.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import org.obnolor.villamassena.api.ro.area.AreaRO
import org.obnolor.villamassena.artworks.data.ArtworkRepository
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.data.resultLiveDataDB
import org.obnolor.villamassena.db.dao.AreaDao
import org.obnolor.villamassena.db.dao.ArtworkDao
import org.obnolor.villamassena.db.dao.BeaconDao
import org.obnolor.villamassena.entity.area.AreaEntity
import org.obnolor.villamassena.entity.beacon.BeaconEntity
import org.obnolor.villamassena.relations.AreaWithArtworks

class AreaRepository(
    private val dao: AreaDao,
    private val artworkDao: ArtworkDao,
    private val beaconDao: BeaconDao,
    private val remoteSource: AreaRemoteDataSource,
) {
    /**
     * Both list streams call the same fetchData and save through saveAreasResult; they differ only
     * in the DAO query they observe.
     */
    val areas = resultLiveData(
        databaseQuery = { dao.getAreasWithArtworks() },
        networkCall = { remoteSource.fetchData() },
        saveCallResult = { saveAreasResult(it.data as List<AreaRO>) }
    )
    val closestAreas = resultLiveData(
        databaseQuery = { dao.getNearestAreaWithArtworks() },
        networkCall = { remoteSource.fetchData() },
        saveCallResult = { saveAreasResult(it.data as List<AreaRO>) }
    )

    /**
     * Database-only stream, with no network call or save step.
     */
    val areaList = resultLiveDataDB(
        databaseQuery = { dao.getNearestAreaWithArtworks() },
    )

    suspend fun insertOrUpdateAreaArtworks(areaRO: AreaRO) {
        areaRO.artworks?.let { artworks ->
            if (artworks.isNotEmpty()) {
                for (artwork in artworks)
                    // Each artwork goes through the shared ArtworkRepository upsert with a null
                    // argument and an empty callback.
                    ArtworkRepository.insertOrUpdateArtworkRO(artwork, artworkDao, null) {}
            }
        }
    }

    suspend fun insertOrUpdateAreaBeacons(areaRO: AreaRO) {
        // Starts with every stored beacon of the area, keyed by beaconId; whatever is left after
        // the incoming list is processed gets deleted.
        val beaconToDelete = HashMap<Long, BeaconEntity>()
        val beaconsInDb = beaconDao.getByArea(areaRO.id)
        if (!beaconsInDb.isNullOrEmpty()){
            for (beaconInDb in beaconsInDb){
                beaconToDelete[beaconInDb.beaconId] = beaconInDb
            }
        }
        if (!areaRO.beacons.isNullOrEmpty()) {
            areaRO.beacons?.let { beacons ->
                for (beacon in beacons) {
                    val beaconEntity = BeaconEntity(beacon.id, beacon.name, beacon.major, beacon.minor, null, areaRO.id)
                    beaconDao.insert(beaconEntity)
                    beaconToDelete.remove(beacon.id) // still present, keep it
                }
            }
        }
        if (!beaconToDelete.isEmpty()) { // delete beacons no longer attached to the area
            for (beacon in beaconToDelete.values) {
                beaconDao.delete(beacon)
            }
        }
    }

    suspend fun insertOrUpdateAreaRO(areaRO: AreaRO, order: Int?) {
        // With no order given, a new area sorts after every numbered one.
        var index = order ?: Int.MAX_VALUE
        var distance: Double? = null
        var attempt: Int = 0
        val areaInDb = dao.getAreaById(areaRO.id)
        // An existing row keeps its stored order, distance and attempt, so a refresh does not
        // reset them.
        if (areaInDb != null) {
            index = areaInDb.order
            distance = areaInDb.distance
            attempt = areaInDb.attempt
        }
        // A missing title returns before any write, so that area's beacons and artworks are left
        // untouched too.
        val title = areaRO.title() ?: return;
        val areaEntity = AreaEntity(
            areaRO.id,
            areaRO.sort ?: index,
            areaRO.thumbnailUrl(),
            areaRO.mediumUrl(),
            areaRO.largeUrl(),
            areaRO.originalUrl(),
            areaRO.secondLargeUrl(),
            areaRO.secondOriginalUrl(),
            title,
            areaRO.description(),
            areaRO.date(),
            areaRO.audio(),
            areaRO.moreInfo(),
            distance,
            attempt
        )

        // Beacons and artworks are written before the area row.
        insertOrUpdateAreaBeacons(areaRO)
        insertOrUpdateAreaArtworks(areaRO)
        dao.insert(areaEntity)
    }

    suspend fun insertOrUpdateArea(areaRO: AreaRO) {
        insertOrUpdateAreaRO(areaRO, null)
    }

    fun observeArea(id : Long): LiveData<RequestResult<AreaWithArtworks>> {
        return resultLiveData(
            databaseQuery = { dao.getAreaWithArtworks(id) },
            networkCall = { remoteSource.fetchArea(id) },
            saveCallResult = { insertOrUpdateArea(it?.data as AreaRO) }
        ).distinctUntilChanged()
    }

    suspend fun saveAreasResult(areaROs: List<AreaRO>) {
        val existingAreas = HashMap<Long, AreaEntity>()
        val areas = dao.getAreas()
        for (area in areas) {
            existingAreas[area.areaId] = area
        }
        // Example: stored areas 1, 2, 3 and response [2, 4] gives area 4 order 1 if it has no
        // sort, area 2 keeps its stored order, and areas 1 and 3 are deleted.
        for ((i, areaRO) in areaROs.withIndex()) {
            insertOrUpdateAreaRO(areaRO, i)
            // An area skipped for a missing title is still removed here, so its existing row is
            // kept unchanged.
            existingAreas.remove(areaRO.id) // still returned, keep it
        }
        // delete areas no longer returned by the server
        for (areaToDelete in existingAreas.values) {
            dao.delete(areaToDelete)
        }
    }
}
