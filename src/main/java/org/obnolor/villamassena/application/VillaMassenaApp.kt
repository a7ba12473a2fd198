/*
 * Acts as the application object: it exposes itself through a static instance, sets up logging and
 * injection, and runs beacon monitoring. onCreate sets the instance and plants the log tree. It
 * then initializes injection before setupBeacons, because beacon callbacks rely on the injected
 * repository. setupBeacons registers a parser layout and bootstraps monitoring of one region with
 * this class as the notifier. Entering the region, or being reported inside it, starts ranging and
 * attaches rangeNotifier, which passes every ranged batch to the repository. Any other reported
 * state removes all range notifiers. It also holds a foreground flag set from outside and a
 * vibration preference.
 */
package org.obnolor.villamassena.application

import android.app.Application
import android.content.Context
import android.os.RemoteException

import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import javax.inject.Inject

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.altbeacon.beacon.BeaconManager
import org.altbeacon.beacon.BeaconParser
import org.altbeacon.beacon.Identifier
import org.altbeacon.beacon.MonitorNotifier
import org.altbeacon.beacon.RangeNotifier
import org.altbeacon.beacon.Region
import org.altbeacon.beacon.powersave.BackgroundPowerSaver
import org.altbeacon.beacon.startup.BootstrapNotifier
import org.altbeacon.beacon.startup.RegionBootstrap
import org.obnolor.villamassena.R
import org.obnolor.villamassena.application.data.AreaBeaconRepository
import org.obnolor.villamassena.di.AppInjector
import org.obnolor.villamassena.util.ReleaseLogTree
import timber.log.Timber

class VillaMassenaApp : Application(), HasAndroidInjector, BootstrapNotifier {

    companion object {
        /**
         * Null until onCreate runs, so every caller of getInstance must handle null.
         */
        private var instance: VillaMassenaApp? = null

        private val packageName: String = "org.obnolor.massena"

        /**
         * Written only through setInForeground; this class itself never reads it apart from
         * isInForeground.
         */
        private var inForeground = false

        /**
         * checks if the app is in foreground
         * @return true if the app is in foreground
         */
        fun isInForeground(): Boolean {
            return inForeground
        }

        /**
         * return the current application instance
         * @return a [VillaMassenaApp] instance
         */
        fun getInstance(): VillaMassenaApp? {
            return instance
        }

        /**
         * set the foreground status
         */
        fun setInForeground(inForeground : Boolean) {
            this.inForeground = inForeground
        }
    }

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var areaBeaconRepository : AreaBeaconRepository

    private var beaconManager: BeaconManager? = null

    /**
     * Copies each ranged beacon collection into an ArrayList and launches the suspending
     * repository update on GlobalScope, so the callback returns without waiting for the database
     * work.
     */
    private val rangeNotifier = RangeNotifier { beacons, _ ->
        GlobalScope.launch {
            areaBeaconRepository.updateAreaBeaconDistances(ArrayList(beacons))
        }
    }

    /**
     * The two null identifiers leave major and minor open, so any beacon with this first
     * identifier belongs to the region.
     */
    private val region: Region =
        Region(VillaMassenaApp.packageName, Identifier.parse("b0462602-cbf5-4abb-87de-b05340dccbc0"), null, null)

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate() {
        super.onCreate()
        instance = this
        Timber.plant(ReleaseLogTree())
        AppInjector.INSTANCE.initialize(this)
        setupBeacons()
    }

    override fun didEnterRegion(region: Region?) {
        watchRange()
    }

    override fun didExitRegion(region: Region?) {

    }

    override fun didDetermineStateForRegion(state: Int, region: Region?) {
        // Every state but inside removes the range notifiers instead.
        if (state == MonitorNotifier.INSIDE) {
            watchRange()
        }
        else {
            beaconManager?.removeAllRangeNotifiers()
        }
    }

    /**
     * init & configure beacons
     */
    fun setupBeacons() {
        beaconManager = BeaconManager.getInstanceForApplication(this)

        beaconManager?.beaconParsers?.apply {
            val beaconParser: BeaconParser = BeaconParser()
            beaconParser.setBeaconLayout("m:2-3=0215,i:4-19,i:20-21,i:22-23,p:24-24")
            // The parser joins the manager's list before RegionBootstrap starts monitoring, so
            // detected beacons are parsed with this layout.
            add(beaconParser)
        }

        // Starts monitoring the region with this app as BootstrapNotifier, which drives
        // didEnterRegion and didDetermineStateForRegion. The returned object is not kept.
        RegionBootstrap(this, region)

        BackgroundPowerSaver(this)
    }

    fun isVibrationEnabled(): Boolean {
        // Vibration defaults to enabled when the key is absent.
        val prefs = getSharedPreferences(getString(R.string.massena_preferences), Context.MODE_PRIVATE)
        return prefs?.getBoolean(getString(R.string.vibration), true) ?: true
    }

    fun setVibrationEnabled(enabled: Boolean) {
        val prefs = getSharedPreferences(getString(R.string.massena_preferences), Context.MODE_PRIVATE)
        val editor = prefs?.edit()
        editor?.apply {
            putBoolean(getString(R.string.vibration), enabled)
            // commit writes synchronously, and its Boolean result is not checked.
            commit()
        }
    }

    /**
     * invoked to define the observer callback for the beacon manager
     */
    fun watchRange() {
        try {
            // Runs on each enter event and on each inside state, always with the same region and
            // the same rangeNotifier instance.
            beaconManager?.startRangingBeaconsInRegion(region)
            beaconManager?.addRangeNotifier(rangeNotifier)
        } catch (e: RemoteException) {
        }
    }

}
