/*
 * Fetches one artist by id or the full artist list from the API service, wrapping each call in
 * getResult so callers get a RequestResult; both requests pass the current language.
 */
package org.obnolor.villamassena.di.artists

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.api.ro.artist.ArtistRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.getCurrentLanguage

class ArtistRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    suspend fun fetchArtist(artistId: Long): RequestResult<ResultResponse<ArtistRO>> =
        getResult {
            service.getArtist(artistId, fields, getCurrentLanguage(), 4)
        }

    suspend fun fetchData(): RequestResult<ResultResponse<List<ArtistRO>>> =
        getResult {
            service.getArtists(fields, getCurrentLanguage(), 4)
        }

    companion object {
        /**
         * Both requests share this field selection, so a field added here appears in single and
         * list results alike.
         */
        private const val fields = "id,first_name,last_name,translations.*,photo.data.full_url,photo.data.thumbnails.*"
    }


}
