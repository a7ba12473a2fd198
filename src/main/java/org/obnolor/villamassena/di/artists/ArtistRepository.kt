/*
 * Keeps the local artist table in step with the remote service: each LiveData pairs a DAO
 * observation with a remote fetch and a save step. The list sync upserts every returned artist,
 * then deletes the local rows that the response no longer contains.
 */
package org.obnolor.villamassena.di.artists

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import org.obnolor.villamassena.api.ro.artist.ArtistRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.ArtistDao
import org.obnolor.villamassena.entity.artist.ArtistEntity

/**
 * Repository handling the work with artists.
 */
class ArtistRepository(
    private val dao: ArtistDao,
    private val remoteSource: ArtistRemoteDataSource
) {

    val artists = resultLiveData(
            { dao.observeArtists() },
            { remoteSource.fetchData() },
            { data ->
                val map = dao.getArtists().associateBy({ it.artistId }, {it}).toMutableMap()
                // Each returned id is removed from the map, so with local ids 1,2,3 and remote ids
                // 1,3 only 2 is deleted. An artist skipped for lacking a name is still removed
                // from the map, so its old row is kept.
                data.data.forEach {
                    insertOrUpdateArtistRO(it)
                    map.remove(it.id) }
                map.values.forEach{ dao.deleteArtist(it) }
                }
        )

    suspend fun insertOrUpdateArtistRO(artist: ArtistRO) {
        if(artist.artistName() != null) {
            val artistEntity = ArtistEntity(
                artist.id,
                artist.birthday(),
                artist.death(),
                artist.firstName,
                artist.lastName,
                artist.biography(),
                artist.thumbnailUrl(),
                artist.mediumUrl(),
                artist.largeUrl(),
                artist.originalUrl()
            )
            dao.insertArtist(artistEntity)
        }
    }

    fun observeArtist(artistId: Long): LiveData<RequestResult<ArtistEntity>> {
        // Uses the same pattern for a single artist, and distinctUntilChanged drops repeated equal
        // emissions.
        return resultLiveData(
            { dao.observeArtist(artistId) },
            { remoteSource.fetchArtist(artistId) },
            { data -> insertOrUpdateArtistRO(data.data) }).distinctUntilChanged()
    }
}
