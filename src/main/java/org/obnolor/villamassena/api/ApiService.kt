/*
 * Declares the app's REST endpoints for Retrofit: a list GET and a single-item GET for areas,
 * artists, artworks, events, puzzles and spotlights, plus a single museum GET. Every method
 * returns the raw Response around a ResultResponse. A non-2xx status therefore comes back as a
 * value rather than an exception, and callers such as PuzzleRemoteDataSource must check it. Most
 * calls share the fields, lang and filter[museum.id] query parameters.
 */
package org.obnolor.villamassena.api

import org.obnolor.villamassena.R
import org.obnolor.villamassena.api.ro.area.AreaRO
import org.obnolor.villamassena.api.ro.artist.ArtistRO
import org.obnolor.villamassena.api.ro.artwork.ArtworkRO
import org.obnolor.villamassena.api.ro.event.EventRO
import org.obnolor.villamassena.api.ro.museum.MuseumRO
import org.obnolor.villamassena.api.ro.puzzle.PuzzleRO
import org.obnolor.villamassena.api.ro.spotlight.SpotLightRO
import org.obnolor.villamassena.application.VillaMassenaApp
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit interface in Kotlin suspend form.
 */
interface ApiService {

    /**
     * Retrofit omits null query values, so a null museumId drops filter[museum.id]. The same holds
     * for fields and lang.
     */
    @GET("areas")
    suspend fun getAreas(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<AreaRO>>>

    /**
     * Id types differ: long for areas and artists, Integer for museums, int for the rest.
     */
    @GET("areas/{id}")
    suspend fun getArea(@Path("id") id: Long, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<AreaRO>>

    /**
     * Same query parameters and null handling as getAreas.
     */
    @GET("artists")
    suspend fun getArtists(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<ArtistRO>>>

    /**
     * id fills the {id} path segment and is a Long, matching getArea.
     */
    @GET("artists/{id}")
    suspend fun getArtist(@Path("id") id: Long, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<ArtistRO>>

    @GET("artworks")
    suspend fun getArtworks(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<ArtworkRO>>>

    /**
     * Takes an Int id, unlike the Long ids of areas and artists; the museum filter is still sent
     * with this single-item request.
     */
    @GET("artworks/{id}")
    suspend fun getArtwork(@Path("id") id: Int, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<ArtworkRO>>

    /**
     * endAfter keeps events whose end is at or after the given value; null removes the filter.
     */
    @GET("events")
    suspend fun getEvents(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?, @Query("filter[end][>=]") endAfter: String?): Response<ResultResponse<List<EventRO>>>

    /**
     * No endAfter filter here, unlike getEvents; only fields, lang and the museum filter go with
     * the id.
     */
    @GET("events/{id}")
    suspend fun getEvent(@Path("id") id: Int, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<EventRO>>

    @GET("museums/{id}")
    suspend fun getMuseum(@Path("id") id: Int?, @Query("fields") fields: String?, @Query("lang") lang: String?): Response<ResultResponse<MuseumRO>>

    /**
     * Puzzle calls send no lang parameter, unlike the other endpoints.
     */
    @GET("puzzles/{id}")
    suspend fun getPuzzle(@Path("id") id: Int, @Query("fields") fields: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<PuzzleRO>>

    /**
     * PuzzleRemoteDataSource calls this with a fixed field list and 4 as museumId.
     */
    @GET("puzzles")
    suspend fun getPuzzles(@Query("fields") fields: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<PuzzleRO>>>

    /**
     * Same parameter set as getEvent, with the id in the path.
     */
    @GET("spotlights/{id}")
    suspend fun getSpotlight(@Path("id") id: Int, @Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<SpotLightRO>>

    /**
     * Spotlight list with the full query set, including lang.
     */
    @GET("spotlights")
    suspend fun getSpotlights(@Query("fields") fields: String?, @Query("lang") lang: String?, @Query("filter[museum.id]") museumId: Int?): Response<ResultResponse<List<SpotLightRO>>>

    companion object {
        /**
         * Base URL read from resources once, when the companion is first touched; null when the
         * application is not available yet. Depends on VillaMassenaApp having set its instance
         * before.
         */
        val baseUrl: String? = VillaMassenaApp.getInstance()?.applicationContext?.getString(R.string.end_point)
    }
}
