/*
 * Fetches area records from the remote API, either one area by id or the whole list, and returns
 * each as a RequestResult. Both calls go through getResult and send the same field selection, the
 * current language and the literal 4.
 */
package org.obnolor.villamassena.area.data

import org.obnolor.villamassena.api.ro.area.AreaRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.util.getCurrentLanguage

class AreaRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    /**
     * The field string asks for sort, images with thumbnails, beacons, translations with audio
     * URLs, and nested artwork photos and translations.
     */
    suspend fun fetchArea(areaId: Long): RequestResult<ResultResponse<AreaRO>> {
        return getResult {
            service.getArea(
                areaId,
                "sort,image.data.full_url,second_image.data.full_url,second_image.data.thumbnails.*,image.data.thumbnails.*,id,beacons.*,translations.*,translations.audio.data.full_url,artworks.photo.data.full_url,artworks.photo.data.thumbnails.*,artworks.square_photo.data.thumbnails.*,artworks.id,artworks.area.id,artworks.area.translations.name,artworks.translations.*,artworks.translations.audio.data.full_url",
                getCurrentLanguage(),
                4
            )
        }
    }

    /**
     * This repeats fetchArea's field string exactly, so list and single-area records carry the
     * same nested data; edit both together.
     */
    suspend fun fetchData(): RequestResult<ResultResponse<List<AreaRO>>> {
        return getResult {
            service.getAreas(
                "sort,image.data.full_url,second_image.data.full_url,second_image.data.thumbnails.*,image.data.thumbnails.*,id,beacons.*,translations.*,translations.audio.data.full_url,artworks.photo.data.full_url,artworks.photo.data.thumbnails.*,artworks.square_photo.data.thumbnails.*,artworks.id,artworks.area.id,artworks.area.translations.name,artworks.translations.*,artworks.translations.audio.data.full_url",
                getCurrentLanguage(),
                4
            )
        }
    }
}
