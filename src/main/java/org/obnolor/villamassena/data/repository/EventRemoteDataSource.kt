/*
 * Fetches event data from the remote ApiService, wrapping each request in the inherited getResult
 * so callers get a RequestResult around the ResultResponse. Both requests send the same field
 * selection, the current language and the constant 4; the list request also sends today's date.
 */
package org.obnolor.villamassena.data.repository

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource
import org.obnolor.villamassena.api.ResultResponse
import org.obnolor.villamassena.api.ro.event.EventRO
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.util.getCurrentLanguage
import org.obnolor.villamassena.util.DateUtilsKt

class EventRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    /**
     * The field string is repeated in fetchEvent, so a field added to EventRO must be requested in
     * both places.
     */
    suspend fun fetchData(): RequestResult<ResultResponse<List<EventRO>>> {
        return getResult {
            service.getEvents(
                "id,start,end,translations.*,photo.data.full_url,photo.data.thumbnails.*",
                getCurrentLanguage(),
                4,
                DateUtilsKt.getTodayDate()
            )
        }
    }

    /**
     * Unlike fetchData, no date argument is sent for a single event.
     */
    suspend fun fetchEvent(eventId: Int): RequestResult<ResultResponse<EventRO>> {
        return getResult {
            service.getEvent(
                eventId,
                "id,start,end,translations.*,photo.data.full_url,photo.data.thumbnails.*",
                getCurrentLanguage(),
                4
            )
        }
    }

}
