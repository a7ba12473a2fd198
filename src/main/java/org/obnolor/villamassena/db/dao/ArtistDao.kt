/*
 * Declares access to artists and artist-artwork links. The suspend functions write, the list reads
 * return at once, and the observe functions return LiveData that reruns its query as the artists
 * table changes.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.artist.ArtistArtworkCrossRef
import org.obnolor.villamassena.entity.artist.ArtistEntity

/**
 * Room DAO for the `artists` table and the artist-artwork links of `artist_artwork_refs`.
 */
interface ArtistDao {
    fun observeArtists(): LiveData<List<ArtistEntity>>

    fun getArtists(): List<ArtistEntity>

    fun observeArtist(artistId: Long): LiveData<ArtistEntity>

    suspend fun insertArtist(artist: ArtistEntity)

    suspend fun deleteArtist(artist: ArtistEntity)

    fun getRefsByArtwork(artworkId: Long): List<ArtistArtworkCrossRef>

    suspend fun insertRef(ref: ArtistArtworkCrossRef)

    suspend fun deleteRef(ref: ArtistArtworkCrossRef)
}
