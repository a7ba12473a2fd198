/*
 * Robolectric tests that hand ranged beacons straight to the range notifier VillaMassenaApp
 * registers, then read the resulting area rows back through AreaDao. setUp stores two areas with
 * one beacon each and replaces AltBeacon's distance calculator with a fixed formula. It then
 * enters a region so that exactly one range notifier exists for the tests to capture. All Room
 * work goes through the single-thread io executor, and suspending writes run inside runBlocking
 * there. scan() passes one list of beacons to the notifier and polls until an area's attempt
 * counter reaches a given value, which shows that the notifier's write has landed.
 */
package org.obnolor.villamassena.application;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;

import org.altbeacon.beacon.Beacon;
import org.altbeacon.beacon.BeaconManager;
import org.altbeacon.beacon.MonitorNotifier;
import org.altbeacon.beacon.RangeNotifier;
import org.altbeacon.beacon.Region;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.obnolor.villamassena.data.AppDatabase;
import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.BeaconDao;
import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.entity.beacon.BeaconEntity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/**
 * Beacons ranged by AltBeacon reach the app's range notifier, which writes the matched areas' distances;
 * the closest area is then the nearest one.
 */
@RunWith(RobolectricTestRunner.class)
public class BeaconProximityTest {

    private static final String UUID = "b0462602-cbf5-4abb-87de-b05340dccbc0";

    /**
     * One thread for every database call, which keeps them off the main thread and in submission
     * order.
     */
    private final ExecutorService io = Executors.newSingleThreadExecutor();
    private VillaMassenaApp app;
    private AreaDao areaDao;
    private RangeNotifier notifier;
    private Region region;

    @Before
    public void setUp() throws Exception {
        app = (VillaMassenaApp) RuntimeEnvironment.getApplication();
        AppDatabase db = AppDatabase.Companion.getDatabase(app);
        areaDao = db.getAreaDao();
        BeaconDao beaconDao = db.getBeaconDao();
        // Two rooms with a large image, each with one beacon.
        write(continuation -> areaDao.insert(area(1L), continuation));
        write(continuation -> areaDao.insert(area(2L), continuation));
        // The fourth argument, 1 or 2, matches the minor that beacon() puts in id3. In the tests,
        // minor 2 reaches area 2 and minor 1 reaches area 1.
        write(continuation -> beaconDao.insert(new BeaconEntity(11L, "b1", 1, 1, null, 1L), continuation));
        write(continuation -> beaconDao.insert(new BeaconEntity(12L, "b2", 1, 2, null, 2L), continuation));
        // Distance from the signal: -45 dBm gives 4.5 m.
        Beacon.setDistanceCalculator((txPower, rssi) -> -rssi / 10);

        // removeAllRangeNotifiers clears any notifier already registered, so the size check below
        // sees only the one that entering the region adds.
        BeaconManager beaconManager = BeaconManager.getInstanceForApplication(app);
        beaconManager.removeAllRangeNotifiers();
        region = new Region("test", null, null, null);
        // Entering the region reports both the entry and the inside state.
        app.didEnterRegion(region);
        app.didDetermineStateForRegion(MonitorNotifier.INSIDE, region);
        // Exactly one notifier must exist, so the iterator hands the test that one.
        assertEquals(1, beaconManager.getRangingNotifiers().size());
        notifier = beaconManager.getRangingNotifiers().iterator().next();
    }

    @After
    public void tearDown() {
        io.shutdown();
        AppDatabase.setInstance(null);
    }

    private static AreaEntity area(long id) {
        return new AreaEntity(id, (int) id, null, null, "large-" + id, null, null, null, "Room " + id, null, null, null, null, null, 0);
    }

    private static Beacon beacon(int minor, int rssi) {
        // The txPower is set, but the calculator installed in setUp ignores it; only the RSSI
        // decides the distance.
        return new Beacon.Builder().setId1(UUID).setId2("1").setId3(String.valueOf(minor)).setRssi(rssi).setTxPower(-59).build();
    }

    private <T> T off(Callable<T> call) throws Exception {
        // get() blocks until the call is done and rethrows its failure wrapped in an
        // ExecutionException.
        return io.submit(call).get();
    }

    /** Runs one suspending DAO write to its end, in a coroutine of its own (a continuation serves one call). */
    private void write(Function1<Continuation<? super Unit>, Object> call) throws Exception {
        off(() -> BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> call.invoke(continuation)));
    }

    /** Hands one scan to the notifier and waits until the given area shows the expected attempt count. */
    private AreaEntity scan(List<Beacon> beacons, long areaId, int attempt) throws Exception {
        notifier.didRangeBeaconsInRegion(beacons, region);
        // At most 100 polls, 20 ms apart, about two seconds, before failing with the area id and
        // the attempt in the message.
        for (int i = 0; i < 100; i++) {
            AreaEntity area = off(() -> areaDao.getAreaById(areaId));
            if (area.getAttempt() == attempt) {
                return area;
            }
            Thread.sleep(20);
        }
        throw new AssertionError("area " + areaId + " never reached attempt " + attempt);
    }

    @Test
    public void rangedBeaconsSetTheMatchedAreaDistanceAndMakeItTheClosest() throws Exception {
        // Only beacon 2 is seen. Area 2 gets 4.5 m with attempt 0, while area 1 counts one miss
        // and has no distance, so area 2 is first by distance.
        AreaEntity room1 = scan(Collections.singletonList(beacon(2, -45)), 1L, 1);
        AreaEntity room2 = off(() -> areaDao.getAreaById(2L));
        assertEquals(4.5, room2.getDistance(), 0.001);
        assertEquals(0, room2.getAttempt());
        assertNull(room1.getDistance());
        assertEquals(2L, off(() -> areaDao.getAreasByDistance()).get(0).getAreaId());

        // Both beacons are seen: area 1 at -30 dBm gives 3.0 m, under area 2's 6.0 m from -60.
        // Area 1's attempt going back to 0 shows the write has landed.
        scan(Arrays.asList(beacon(1, -30), beacon(2, -60)), 1L, 0);
        assertEquals(3.0, off(() -> areaDao.getAreaById(1L)).getDistance(), 0.001);
        assertEquals(1L, off(() -> areaDao.getAreasByDistance()).get(0).getAreaId());
    }

    @Test
    public void anAreaLosesItsDistanceOnTheFourthMissedScan() throws Exception {
        // Gives area 2 a distance of 4.5 m; every empty scan after this counts as a miss for it.
        scan(Collections.singletonList(beacon(2, -45)), 1L, 1);
        // Misses 1 to 3 raise the attempt but keep the last distance.
        for (int miss = 1; miss <= 3; miss++) {
            AreaEntity room2 = scan(Collections.emptyList(), 2L, miss);
            assertEquals(4.5, room2.getDistance(), 0.001);
        }
        // The fourth miss brings the attempt back to 0 and clears the distance.
        AreaEntity room2 = scan(Collections.emptyList(), 2L, 0);
        assertNull(room2.getDistance());
    }
}
