/*
 * Keeps the local spotlight table in step with the remote source and exposes it as LiveData
 * results read from the database. Both spotlights and observeSpotLight use resultLiveData, pairing
 * a database query with a network call whose response is saved through insertOrUpdateSpotlightRO.
 * A full fetch rewrites each record's order from its position in the response and deletes records
 * the response no longer contains. A single-item fetch keeps the stored order.
 */
package org.obnolor.villamassena.artwork.repository

import androidx.lifecycle.Transformations
import org.obnolor.villamassena.api.ro.spotlight.SpotLightRO
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.SpotlightDao
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity

class SpotlightRepository(
    private val dao : SpotlightDao,
    private val remoteSource : SpotlightRemoteDataSource,
) {
    suspend fun insertOrUpdateSpotlightRO(ro: SpotLightRO, order: Int?) {
        val record = dao.getRecordById(ro.id)
        // The order is the explicit argument, then the stored record's order, then 0. For example,
        // saveSpotLight passes null, so a stored record with order 3 keeps 3 and a new record gets
        // 0.
        val recordOrder = order ?: record?.order ?: 0
        // Nothing is written when title() is null, so an existing record with that id is left
        // unchanged.
        ro.title()?.let {
            val spotlightEntity = SpotlightEntity(
                ro.id,
                recordOrder,
                ro.thumbnailUrl(),
                ro.mediumUrl(),
                ro.largeUrl(),
                ro.originalUrl(),
                it,
                ro.detail(),
                ro.youtube
            )
            dao.insertRecord(spotlightEntity)
        }
    }
    
    val spotlights = resultLiveData(
        databaseQuery = { dao.observeAllRecords() },
        networkCall = { remoteSource.fetchData() },
        saveCallResult = { response ->
            val oldRecords = HashMap<Long, SpotlightEntity>()
            dao.getAllRecords().forEach { oldRecords[it.spotlightId] = it }
            response.data.forEachIndexed { newIndex, ro ->
                insertOrUpdateSpotlightRO(ro, newIndex)
                // Each returned id is removed from the snapshot even when its title was null and
                // nothing was written, so such a record is neither updated nor deleted. The index
                // becomes the new order; for example, the third item gets order 2.
                oldRecords.remove(ro.id)
            }
            // records no longer returned by the server are removed
            for (entityToDelete in oldRecords.values) {
                dao.deleteRecord(entityToDelete)
            }
        }
    )
    
    suspend fun saveSpotLight(ro: SpotLightRO) {
        insertOrUpdateSpotlightRO(ro, null)
    }
    
    /**
     * distinctUntilChanged passes a result on only when it differs by equals from the previous
     * one, so repeated identical emissions do not reach observers.
     */
    fun observeSpotLight(spotlightId: Int) = Transformations.distinctUntilChanged(
        resultLiveData(
            databaseQuery = { dao.observeRecordById(spotlightId) },
            networkCall = { remoteSource.fetchSpotLight(spotlightId) },
            saveCallResult = { saveSpotLight(it.data) }
        )
    )
}
