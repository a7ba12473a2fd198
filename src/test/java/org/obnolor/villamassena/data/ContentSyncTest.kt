/*
 * Kotlin Robolectric tests that take repositories from a DaggerAppComponent built on the test
 * application. Each test observes a repository's LiveData until the stored data matches the JSON
 * files under stubs/data. setUp starts ApiServer and empties every Room table, so each test begins
 * with no stored rows. awaitValues drives the main looper while it collects emitted values, and
 * awaitStored narrows those to the last successful result whose data passes a check. Further cases
 * cover areas with their artworks and beacons, events that have ended, and a 500 response followed
 * by refresh().
 */
package org.obnolor.villamassena.data

import android.os.Looper
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.obnolor.stubs.ApiServer
import org.obnolor.villamassena.area.data.AreaRepository
import org.obnolor.villamassena.artist.repository.PuzzleRepository
import org.obnolor.villamassena.artwork.repository.SpotlightRepository
import org.obnolor.villamassena.artworks.data.ArtworkRepository
import org.obnolor.villamassena.data.repository.EventRepository
import org.obnolor.villamassena.db.dao.BeaconDao
import org.obnolor.villamassena.di.DaggerAppComponent
import org.obnolor.villamassena.di.artists.ArtistRepository
import org.obnolor.villamassena.museum.data.MuseumRepository
import org.obnolor.villamassena.util.DateUtilsKt
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.InputStreamReader
import javax.inject.Provider
import kotlin.concurrent.thread

/**
 * Content sync through the repositories of the app's Dagger graph, against the API stand-in: each
 * kind is fetched, stored in Room and observed from it.
 */
@RunWith(RobolectricTestRunner::class)
class ContentSyncTest {

    /**
     * JUnit makes a new instance for each test, so each test builds its own component on first
     * use.
     */
    private val component by lazy { DaggerAppComponent.builder().setApplication(RuntimeEnvironment.getApplication()).build() }

    @Suppress("UNCHECKED_CAST")
    private fun <T> provided(field: String): T =
        DaggerAppComponent::class.java.getDeclaredField(field).let {
            it.isAccessible = true
            (it.get(component) as Provider<T>).get()
        }

    @Before
    fun setUp() {
        ApiServer.start()
        // Room refuses to clear tables on the main thread.
        thread { provided<AppDatabase>("provideDatabaseProvider").clearAllTables() }.join()
    }

    /** The stand-in's items of one kind for the app's museum (4). */
    private fun served(kind: String): List<JsonObject> {
        val stream = javaClass.classLoader!!.getResourceAsStream("stubs/data/$kind.json")
        // The whole file is parsed as one JSON array; items without a museum key are kept.
        return InputStreamReader(stream).use { JsonParser.parseReader(it) as JsonArray }.map { it.asJsonObject }
            .filter { !it.has("museum") || it["museum"].asInt == 4 }
    }

    private fun servedIds(kind: String) = served(kind).map { it["id"].asLong }.toSet()

    /** Observes until a value matches, running the main looper; returns every value seen. */
    private fun <T> LiveData<T>.awaitValues(until: (T) -> Boolean): List<T> {
        val seen = ArrayList<T>()
        val observer = Observer<T> { seen.add(it) }
        observeForever(observer)
        try {
            // A 20-second wall-clock limit. Each round runs the looper, checks every value seen so
            // far, then sleeps 20 ms so background work can post results.
            val deadline = System.currentTimeMillis() + 20_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idle()
                if (seen.any(until)) return seen
                Thread.sleep(20)
            }
            throw AssertionError("No matching value among $seen")
        } finally {
            // Removing the observer in finally keeps a forever observer from outliving the call,
            // even when the wait fails.
            removeObserver(observer)
        }
    }

    private fun <T> LiveData<RequestResult<T>>.awaitStored(until: (T) -> Boolean): T =
        awaitValues { it.status == RequestResult.Status.SUCCESS && it.data != null && until(it.data!!) }
            .last { it.status == RequestResult.Status.SUCCESS && it.data != null && until(it.data!!) }.data!!

    @Test
    fun areasSyncWithTheirArtworks() {
        val repository = provided<AreaRepository>("areaRepositoryProvider")
        // Waits until the stored area ids equal the served ids exactly, not merely until some
        // areas are present.
        val areas = repository.areas.awaitStored { list -> list.map { it.area!!.areaId }.toSet() == servedIds("areas") }
        val first = areas.first { it.area!!.areaId == 1L }
        // Compares area 1's artwork ids with those listed under the first served area, which is
        // taken to be area 1.
        assertEquals(served("areas")[0]["artworks"].asJsonArray.map { it.asJsonObject["id"].asLong }.toSet(),
            first.artworks!!.map { it.artworkId }.toSet())
    }

    @Test
    fun artworksSyncWithoutDroppingTheAreaBeacons() {
        provided<AreaRepository>("areaRepositoryProvider").areas.awaitStored { it.size == servedIds("areas").size }
        // The area sync already stores the artworks (without their beacons): wait for their own sync.
        val artworks = provided<ArtworkRepository>("artworkRepositoryProvider").artworks
        // Waiting for NETWORK_SUCCESS first keeps the next wait from being met by rows written by
        // the area sync alone.
        artworks.awaitValues { it.status == RequestResult.Status.NETWORK_SUCCESS }
        artworks.awaitStored { list -> list.map { it.artworkId }.toSet() == servedIds("artworks") }
        // Area 1's beacon is stored with the area; syncing artwork 1 must leave it in place.
        val beaconDao = provided<BeaconDao>("beaconDaoProvider")
        var areaBeacons: List<Long>? = null
        var artworkBeacons: List<Long>? = null
        // Room refuses blocking reads on the main thread.
        thread {
            areaBeacons = beaconDao.getByArea(1).map { it.beaconId }
            artworkBeacons = beaconDao.getByArtwork(1).map { it.beaconId }
        }.join()
        // Area 1 keeps beacon 1 and artwork 1 has beacon 11, so the artwork sync neither dropped
        // the area's beacon nor left out its own.
        assertEquals(listOf(1L), areaBeacons)
        assertEquals(listOf(11L), artworkBeacons)
    }

    @Test
    fun artistSyncs() {
        // With an always-true check, this returns the first stored artist with id 1, compared with
        // the first served artist.
        val artist = provided<ArtistRepository>("artistRepositoryProvider").observeArtist(1).awaitStored { true }
        assertEquals(served("artists")[0]["last_name"].asString, artist.lastName)
    }

    @Test
    fun artistListSyncs() {
        provided<ArtistRepository>("artistRepositoryProvider").artists
            .awaitStored { list -> list.map { it.artistId }.toSet() == servedIds("artists") }
    }

    @Test
    fun museumSyncs() {
        val museum = provided<MuseumRepository>("museumRepositoryProvider").observeMuseum(4).awaitStored { true }
        assertEquals(served("museums")[0]["name"].asString, museum.name)
    }

    @Test
    fun puzzlesSync() {
        provided<PuzzleRepository>("puzzleRepositoryProvider").puzzles
            .awaitStored { list -> list.map { it.puzzleId }.toSet() == servedIds("puzzles") }
    }

    @Test
    fun spotlightsSync() {
        provided<SpotlightRepository>("spotlightRepositoryProvider").spotlights
            .awaitStored { list -> list.map { it.spotlightId }.toSet() == servedIds("spotlights") }
    }

    @Test
    fun onlyEventsNotYetEndedAreSynced() {
        val today = DateUtilsKt.getTodayDate()
        // The end date is compared with today as text, so both must sort in date order; items with
        // no end are left out of the expected set.
        val notEnded = served("events").filter { it.has("end") && it["end"].asString >= today }.map { it["id"].asLong }.toSet()
        // Guards the test itself: at least one event must be kept and at least one left out, or
        // the filter would go unchecked.
        assertTrue(notEnded.isNotEmpty() && notEnded != servedIds("events"))
        val events = provided<EventRepository>("eventRepositoryProvider").events
        events.awaitValues { it.status == RequestResult.Status.NETWORK_SUCCESS }
        events.awaitStored { list -> list.map { it.eventId }.toSet() == notEnded }
    }

    @Test
    fun serverErrorThenRetrySucceeds() {
        ApiServer.failNext("spotlights", 500)
        val spotlights = provided<SpotlightRepository>("spotlightRepositoryProvider").spotlights
        // Fails the next spotlights request with status 500, as the error message then shows.
        val error = spotlights.awaitValues { it.status == RequestResult.Status.ERROR }
            .first { it.status == RequestResult.Status.ERROR }
        assertNotNull(error.message)
        assertTrue(error.message!!.contains("500"))
        // After setError the data must report stale; refresh() and a full stored list must then
        // make it fresh again.
        spotlights.setError(error.message)
        assertTrue(spotlights.isStale())

        spotlights.refresh()
        spotlights.awaitStored { list -> list.map { it.spotlightId }.toSet() == servedIds("spotlights") }
        assertTrue(!spotlights.isStale())
    }
}
