package org.obnolor.villamassena.api;

import android.app.Application;
import android.content.Context;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.api.ro.area.AreaRO;
import org.obnolor.villamassena.api.ro.artist.ArtistRO;
import org.obnolor.villamassena.api.ro.artwork.ArtworkRO;
import org.obnolor.villamassena.api.ro.event.EventRO;
import org.obnolor.villamassena.api.ro.museum.MuseumRO;
import org.obnolor.villamassena.api.ro.puzzle.PuzzleRO;
import org.obnolor.villamassena.api.ro.spotlight.SpotLightRO;
import org.obnolor.villamassena.application.VillaMassenaApp;

/**
 * Retrofit interface in Kotlin suspend form. The trailing Continuation receives the result, and
 * each method returns Object as the suspend calling convention requires.
 */
public interface ApiService {

    /**
     * Reading this field initializes EndPointHolder, which reads the base URL exactly once.
     */
    EndPointHolder ENDPOINT_HOLDER = EndPointHolder.INSTANCE;

    /**
     * Retrofit omits null query values, so a null museumId drops filter[museum.id]. The same holds
     * for fields and lang.
     */
    @GET("areas")
    Object getAreas(@Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<List<AreaRO>>>> continuation);

    /**
     * Id types differ: long for areas and artists, Integer for museums, int for the rest.
     */
    @GET("areas/{id}")
    Object getArea(@Path("id") long id, @Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<AreaRO>>> continuation);

    @GET("artists")
    Object getArtists(@Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<List<ArtistRO>>>> continuation);

    @GET("artists/{id}")
    Object getArtist(@Path("id") long id, @Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<ArtistRO>>> continuation);

    @GET("artworks")
    Object getArtworks(@Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<List<ArtworkRO>>>> continuation);

    @GET("artworks/{id}")
    Object getArtwork(@Path("id") int id, @Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<ArtworkRO>>> continuation);

    /**
     * endAfter keeps events whose end is at or after the given value; null removes the filter.
     */
    @GET("events")
    Object getEvents(@Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, @Query("filter[end][>=]") String endAfter, Continuation<? super Response<ResultResponse<List<EventRO>>>> continuation);

    @GET("events/{id}")
    Object getEvent(@Path("id") int id, @Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<EventRO>>> continuation);

    @GET("museums/{id}")
    Object getMuseum(@Path("id") Integer id, @Query("fields") String fields, @Query("lang") String lang, Continuation<? super Response<ResultResponse<MuseumRO>>> continuation);

    /**
     * Puzzle calls send no lang parameter, unlike the other endpoints.
     */
    @GET("puzzles/{id}")
    Object getPuzzle(@Path("id") int id, @Query("fields") String fields, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<PuzzleRO>>> continuation);

    @GET("puzzles")
    Object getPuzzles(@Query("fields") String fields, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<List<PuzzleRO>>>> continuation);

    @GET("spotlights/{id}")
    Object getSpotlight(@Path("id") int id, @Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<SpotLightRO>>> continuation);

    @GET("spotlights")
    Object getSpotlights(@Query("fields") String fields, @Query("lang") String lang, @Query("filter[museum.id]") Integer museumId, Continuation<? super Response<ResultResponse<List<SpotLightRO>>>> continuation);

    final class EndPointHolder {

        static final EndPointHolder INSTANCE = new EndPointHolder();
        /**
         * Static final, so a null read during class initialization stays null for the life of the
         * process and is never retried.
         */
        private static final String endPoint;

        // Base URL read from resources; null when the application is not available yet.
        static {
            // Depends on VillaMassenaApp having set its instance before this class is first
            // touched.
            Application application = VillaMassenaApp.Companion.getInstance();
            String string = null;
            Context applicationContext = application == null ? null : application.getApplicationContext();
            if (applicationContext != null) {
                string = applicationContext.getString(R.string.end_point);
            }
            endPoint = string;
        }

        private EndPointHolder() {
        }

        public final String getEndPoint() {
            return endPoint;
        }
    }
}
