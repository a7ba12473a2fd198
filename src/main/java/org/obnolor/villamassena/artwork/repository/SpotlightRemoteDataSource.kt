/*
 * Fetches spotlight data from the remote API, either as a list or as one record by id. Both calls
 * send the same field selection, the current language and the same final argument. Each call is
 * wrapped in getResult from BaseDataSource, so callers get a RequestResult and not the raw service
 * response.
 */
package org.obnolor.villamassena.artwork.repository

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.api.ro.spotlight.SpotLightRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.getCurrentLanguage

class SpotlightRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    suspend fun fetchData(): RequestResult<ResultResponse<List<SpotLightRO>>> {
        return getResult {
            service.getSpotlights(
                "id,image.data.full_url,image.data.thumbnails.*,translations.*,youtube",
                getCurrentLanguage(),
                4
            )
        }
    }

    /**
     * Uses the same field string as fetchData, so a single record has the same image, translations
     * and youtube fields as the list entries.
     */
    suspend fun fetchSpotLight(id: Int): RequestResult<ResultResponse<SpotLightRO>> {
        return getResult {
            service.getSpotlight(
                id,
                "id,image.data.full_url,image.data.thumbnails.*,translations.*,youtube",
                getCurrentLanguage(),
                4
            )
        }
    }
}
