/*
 * Pairs a local museum table with the remote source: observeMuseum hands resultLiveData a DAO
 * query to watch, a network fetch, and a save step that writes each fetched response through
 * insertMuseum.
 */
package org.obnolor.villamassena.museum.data

import org.obnolor.villamassena.api.ro.museum.MuseumRO
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.MuseumDao
import org.obnolor.villamassena.entity.museum.MuseumEntity

class MuseumRepository(private val dao: MuseumDao, private val remoteSource: MuseumRemoteDataSource) {

    /**
     * Requires the response to carry id and name; translated fields stay null when
     * currentTranslation() returns null.
     */
    suspend fun insertMuseum(ro: MuseumRO) {
        dao.insertMuseum(
            MuseumEntity(
                ro.id!!,
                ro.name!!,
                ro.currentTranslation()?.openingHours,
                ro.currentTranslation()?.price,
                ro.currentTranslation()?.contact,
                ro.localization?.latitude,
                ro.localization?.longitude,
                ro.currentTranslation()?.legalNotices,
                ro.currentTranslation()?.access,
                ro.facebook,
                ro.instagram,
                ro.twitter,
                ro.youtube,
                ro.webSite
            )
        )
    }

    /**
     * The save step casts the response data to MuseumRO before inserting.
     */
    fun observeMuseum(museumId: Int) = resultLiveData(
        databaseQuery = { dao.observeMuseumById(museumId) },
        networkCall = { remoteSource.fetchMuseum(museumId) },
        saveCallResult = { this.insertMuseum(it?.data as MuseumRO) },
        true
    )
}
