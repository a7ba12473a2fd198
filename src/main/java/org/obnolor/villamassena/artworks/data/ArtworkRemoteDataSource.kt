/*
 * Fetches artworks from ApiService, either one by id or the whole list, and wraps each call with
 * the inherited getResult so that callers get a RequestResult holding a ResultResponse. Both
 * requests send the same field selection, the current language and the same museumId.
 */
package org.obnolor.villamassena.artworks.data

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.api.ro.artwork.ArtworkRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.getCurrentLanguage

class ArtworkRemoteDataSource(
    private val service: ApiService
) : BaseDataSource() {

    /**
     * Suspends until the single-artwork request ends; the field string must stay in step with
     * fetchData's so a detail item and list items carry the same nested data.
     */
    suspend fun fetchArtwork(id: Int): RequestResult<ResultResponse<ArtworkRO>> =
        getResult {
            service.getArtwork(
                id,
                fields = "photo.data.full_url,photo.data.thumbnails.*,id,area,artists.*,artists.artists_id.*.*,artists.artists_id.photo.data.full_url,artists.artists_id.photo.data.thumbnails.*,beacons.*,translations.*,translations.audio.data.full_url,square_photo.data.thumbnails.*,square_photo.data.full_url",
                lang = getCurrentLanguage(),
                museumId = 4
            )
        }

    /**
     * Same query as fetchArtwork without an id, so the response is a list.
     */
    suspend fun fetchData(): RequestResult<ResultResponse<List<ArtworkRO>>> =
        getResult {
            service.getArtworks(
                fields = "photo.data.full_url,photo.data.thumbnails.*,id,area,artists.*,artists.artists_id.*.*,artists.artists_id.photo.data.full_url,artists.artists_id.photo.data.thumbnails.*,beacons.*,translations.*,translations.audio.data.full_url,square_photo.data.thumbnails.*,square_photo.data.full_url",
                lang = getCurrentLanguage(),
                museumId = 4
            )
        }

}
