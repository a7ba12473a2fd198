/*
 * Keeps the local artwork table, its beacons and its artist links in step with remote artwork
 * data, and exposes them as observable results. Each resultLiveData source pairs a DAO query with
 * a network fetch and a save step. Fetched lists go through saveArtworksResult, which writes each
 * artwork through the companion insertOrUpdateArtworkRO; its callback reconciles beacons first,
 * then artist cross-references. Every reconcile step maps the current rows by id, inserts the
 * fetched ones, removes each from the map, and deletes what is left.
 */
package org.obnolor.villamassena.artworks.data

import androidx.lifecycle.Transformations
import org.obnolor.villamassena.api.ro.artwork.ArtworkRO
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.ArtistDao
import org.obnolor.villamassena.db.dao.ArtworkDao
import org.obnolor.villamassena.db.dao.BeaconDao
import org.obnolor.villamassena.entity.artist.ArtistArtworkCrossRef
import org.obnolor.villamassena.entity.artist.ArtistEntity
import org.obnolor.villamassena.entity.artwork.ArtworkEntity
import org.obnolor.villamassena.entity.beacon.BeaconEntity

class ArtworkRepository constructor(
    private val dao: ArtworkDao,
    private val artistDao: ArtistDao,
    private val beaconDao: BeaconDao,
    private val remoteSource: ArtworkRemoteDataSource
) {
    /**
     * The save step casts the result data to List<ArtworkRO>, so the fetch must deliver a list of
     * that type.
     */
    val artworks =
        resultLiveData(databaseQuery = { dao.observeAllSorted() },
            networkCall = {
                remoteSource.fetchData()
            },
            saveCallResult = { saveArtworksResult(it.data as List<ArtworkRO>) }
        )

    private val closestArtwork =
        resultLiveData(databaseQuery = { dao.observeAll() },
            networkCall = {
                remoteSource.fetchData()
            },
            saveCallResult = { saveArtworksResult(it.data as List<ArtworkRO>) }
        )

    /**
     * distinctUntilChanged drops an emission equal to the previous one. The save step passes no
     * order, so an existing row keeps its stored order.
     */
    fun observeArtwork(artworkId: Int)= Transformations.distinctUntilChanged(
        resultLiveData(
            databaseQuery = { dao.observeById(artworkId) },
            networkCall = {
                remoteSource.fetchArtwork(artworkId)
            },
            saveCallResult = {
                insertOrUpdateArtworkRO(it?.data as ArtworkRO)
            }
        )
    )

    suspend fun insertOrUpdateArtworkArtists(ro: ArtworkRO){
        // Links are keyed by toKey(), so a fetched relation matches a stored link through the same
        // key.
        val artworkRefToDelete = hashMapOf<Any, ArtistArtworkCrossRef>()
        val refs = artistDao.getRefsByArtwork(ro.id)
        if(!refs.isNullOrEmpty())
            for (ref in refs) {
                artworkRefToDelete[ref.toKey()] = ref
            }


        val relations = ro.artistRelations
        if(relations != null && relations.isNotEmpty())
            for (relation in relations) {
                val artist = relation.artist
                    val entity = ArtistEntity(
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
                    artistDao.insertArtist(entity)

                // The artist is upserted before its link row is written, so the link always points
                // at a stored artist.
                val ref = ArtistArtworkCrossRef(entity.artistId, ro.id)
                artistDao.insertRef(ref)
                artworkRefToDelete.remove(ref.toKey())
            }

        // Only links whose artist no longer appears are left here. A null or empty relation list
        // therefore deletes every link of this artwork.
        artworkRefToDelete.values.forEach { artistDao.deleteRef(it)}
    }



    suspend fun insertOrUpdateArtworkBeacons(ro: ArtworkRO){
        val beaconToDelete = hashMapOf<Long, BeaconEntity>()
        val beaconsByArtwork = beaconDao.getByArtwork(ro.id)
        if(!beaconsByArtwork.isNullOrEmpty())
            for (beaconEntity in beaconsByArtwork) {
                beaconToDelete[beaconEntity.beaconId] = beaconEntity
            }

        val beacons = ro.beacons
        if(beacons != null && beacons.isNotEmpty())
            for (beaconRO in beacons) {
                // The beacon is tied to this artwork through ro.id, and the last field is always
                // written as null.
                val entity = BeaconEntity(
                    beaconRO.id,
                    beaconRO.name,
                    beaconRO.major,
                    beaconRO.minor,
                    ro.id,
                    null)
                beaconDao.insert(entity)
                beaconToDelete.remove(beaconRO.id)
            }

        // Beacons still in the map were not in the fetched data. With null or empty beacons, all
        // of the artwork's beacons are deleted.
        beaconToDelete.values.forEach { beaconDao.delete(it) }

    }


    suspend fun insertOrUpdateArtworkRO(
        ro: ArtworkRO,
        order: Int? = null
    ){
        // Beacons are reconciled before artists, and both run only if the artwork passes the title
        // check.
        insertOrUpdateArtworkRO(ro, dao, order) {
            insertOrUpdateArtworkBeacons(it)
            insertOrUpdateArtworkArtists(it)
        }
    }

    // FUNCTIONS --------------------------------------------------------------------------------

    suspend fun saveArtworksResult(list: List<ArtworkRO>) {
        // Stored artworks are keyed by id. Any left after the loop are absent from the fetched
        // list and get deleted.
        val artworkToDelete = hashMapOf<Long, ArtworkEntity>()
        for (artwork in dao.getAll()) {
            artworkToDelete[artwork.artworkId] = artwork
        }

        val iterator = list.withIndex().iterator()
        while (iterator.hasNext()) {
            val (index, ro) = iterator.next()
            // The list index becomes the order, so the third item is stored with order 2.
            insertOrUpdateArtworkRO(ro, index)
            // An untitled artwork is skipped on insert but still leaves this map, so its existing
            // row is kept rather than deleted.
            artworkToDelete.remove(ro.id.toLong())
        }
        for (artwork in artworkToDelete.values)
            dao.delete(artwork)

    }

    companion object {
        suspend fun insertOrUpdateArtworkRO(
            ro: ArtworkRO,
            dao: ArtworkDao,
            order: Int?,
            save: suspend (artwork: ArtworkRO) -> Unit
        ) {
            val artworkEntity = dao.findById(ro.id.toLong())
            // Artworks without a title are not stored
            if (ro.title() == null) return
            // Order falls back from the argument to the stored value to 0. With null and a stored
            // 5, the result is 5; for a new row it is 0. Distance is carried over from the stored
            // row.
            val entity = ArtworkEntity(
                ro.id.toLong(),
                order ?: artworkEntity?.order ?: 0,
                ro.thumbnailUrl(),
                ro.mediumUrl(),
                ro.largeUrl(),
                ro.originalUrl(),
                ro.squareMediumUrl(),
                ro.title()!!,
                ro.description(),
                ro.info(),
                ro.date(),
                ro.audio(),
                artworkEntity?.distance,
                ro.area?.id
                )

            // Related beacons and artists are written before the artwork row itself is inserted.
            save(ro)
            dao.insert(entity)
        }


    }
}
