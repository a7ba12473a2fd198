/*
 * Fetches one museum from the API by id, with getResult from BaseDataSource turning the call's
 * outcome into a RequestResult.
 */
package org.obnolor.villamassena.museum.data

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.api.ro.museum.MuseumRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.getCurrentLanguage

class MuseumRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    suspend fun fetchMuseum(museumId: Int): RequestResult<ResultResponse<MuseumRO>> {
        return getResult {
            // The request asks only for the listed fields plus all translation and localization
            // fields, in the current language.
            service.getMuseum(museumId,"id,name,facebook,instagram,twitter,youtube,website,translations.*,localization.*",getCurrentLanguage())
        }
    }
}
