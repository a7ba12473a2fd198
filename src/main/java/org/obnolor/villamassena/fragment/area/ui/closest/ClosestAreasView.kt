/*
 * Shows the nearest area and its artworks, or a prompt for location and Bluetooth access when
 * those are missing. bindArea stores the area and error flag, then updateView chooses which child
 * views to show. The permission callbacks, the Bluetooth state receiver and the location provider
 * receiver all call updateView again with the stored displayError flag. Receivers are registered
 * on attach and unregistered on detach, so state changes are only picked up while the view is
 * attached. Tapping an artwork or the area header navigates to its screen.
 */
package org.obnolor.villamassena.fragment.area.ui.closest

import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.location.LocationManager
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import org.obnolor.villamassena.R
import org.obnolor.villamassena.binding.ListClosestAreasBinding
import org.obnolor.villamassena.relations.AreaWithArtworks
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections
import org.obnolor.villamassena.fragment.artworks.adapter.ArtworkListAdapter
import org.obnolor.villamassena.util.LocationUtils
import org.obnolor.villamassena.util.BluetoothUtilKt
import org.obnolor.villamassena.util.navigateSafe
import org.obnolor.villamassena.util.receiver.ProviderChangeReceiver
import org.obnolor.villamassena.decoration.GridSpacingDecoration

class ClosestAreasView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {

    /**
     * Built lazily on first access, which happens in init when the decoration is added to the
     * artwork list.
     */
    private val gridDecoration: RecyclerView.ItemDecoration by lazy {
        GridSpacingDecoration(1, resources.getDimension(R.dimen.margin_grid).toInt(), true)
    }

    /**
     * Created on the first findCachedView call and maps view ids to the views found for them.
     */
    private var viewCache: HashMap<Int, View?>? = null
    var mBinding: ListClosestAreasBinding
    var areaWithArtworks: AreaWithArtworks? = null
    var adapter: ArtworkListAdapter? = null
    /**
     * Last flag passed to bindArea; receivers and permission callbacks replay it into updateView.
     */
    var displayError = false
    /**
     * Horizontal and not reversed; created in init and attached to the artwork list.
     */
    var linearLayoutManager: LinearLayoutManager

    // Looks up a child view by id, caching the result
    fun findCachedView(id: Int): View? {
        if (viewCache == null) {
            viewCache = HashMap()
        }
        // A miss, including a cached null, runs findViewById again and stores whatever it returns.
        var view = viewCache!![id]
        if (view == null) {
            view = findViewById(id)
            viewCache!![id] = view
        }
        return view
    }

    /**
     * Asks for location permission when it is missing, otherwise opens the location settings
     * screen if location is off. Every path ends with setBluetoothEnabled(true) and a redraw using
     * the stored error flag.
     */
    fun requestLocationAccess() {
        // Handle Location permission request
        if (!LocationUtils.hasLocationPermission(context)) {
            TedPermission.with(context)
                .setPermissionListener(object : PermissionListener {
                    @SuppressLint("MissingPermission")
                    override fun onPermissionGranted() {
                        BluetoothUtilKt.setBluetoothEnabled(true)
                        updateView(displayError)
                    }

                    // A denial takes the same path as a grant, so the view is redrawn either way
                    // and updateView decides what to show.
                    override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                        BluetoothUtilKt.setBluetoothEnabled(true)
                        updateView(displayError)
                    }
                })
                .setPermissions(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
                .check()
        } else {// Handle Location services request
            if (!LocationUtils.isLocationEnabled(context)) {
                // The redraw below runs right away, not after the user returns; a later provider
                // change reaches updateView through locationReceiver.
                context.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
            BluetoothUtilKt.setBluetoothEnabled(true)
            updateView(displayError)
        }
    }

    init {
        val inflater = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE)) as LayoutInflater
        // Inflates the layout into this view so findCachedView can find artworkList below.
        mBinding = ListClosestAreasBinding.inflate(inflater, this, true)
        adapter = ArtworkListAdapter(object : ArtworkListAdapter.OnArtworkClickListener {
            override fun onArtworkClick(artworkId: Long) {
                // artworkAction is called with the Long id narrowed to Int.
                val direction = MainHomeFragmentDirections.Companion.artworkAction(artworkId.toInt())
                this@ClosestAreasView.findNavController().navigateSafe(direction)
            }
        })
        linearLayoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        (findCachedView(R.id.artworkList) as RecyclerView).addItemDecoration(gridDecoration)
        (findCachedView(R.id.artworkList) as RecyclerView).layoutManager = linearLayoutManager
        (findCachedView(R.id.artworkList) as RecyclerView).adapter = adapter
    }

    /**
     * updateView gets the new flag directly; the field is stored afterwards for later redraws from
     * broadcasts or permission results.
     */
    fun bindArea(area: AreaWithArtworks?, displayError: Boolean = false) {
        areaWithArtworks = area
        updateView(displayError)
        this.displayError = displayError
    }

    /**
     * With error set and any of permission, Bluetooth or location missing, shows the empty view
     * with access prompts; otherwise shows the bound area, or the empty view without prompts when
     * no area is bound. Example: error true, permission granted, location on, Bluetooth off hides
     * the location row and shows the Bluetooth row and authView.
     */
    fun updateView(error: Boolean) {
        if (error && !(LocationUtils.hasLocationPermission(context) && BluetoothUtilKt.isBluetoothEnabled() && LocationUtils.isLocationEnabled(context))) {
            mBinding.closeToMe.visibility = View.GONE
            mBinding.emptyView.visibility = View.VISIBLE
            mBinding.areaView.visibility = View.GONE
            mBinding.title.visibility = View.GONE
            mBinding.activateButton.setOnClickListener { requestLocationAccess() }
            mBinding.titleSectionCloseToMe.visibility = View.GONE

            // The location row hides only when both the permission and the location provider are
            // available.
            if (LocationUtils.hasLocationPermission(context) && LocationUtils.isLocationEnabled(context)) {
                mBinding.location.visibility = View.GONE
            } else {
                mBinding.location.visibility = View.VISIBLE
                mBinding.authView.visibility = View.VISIBLE
            }
            if (BluetoothUtilKt.isBluetoothEnabled()) {
                mBinding.bluetooth.visibility = View.GONE
            } else {
                mBinding.bluetooth.visibility = View.VISIBLE
                mBinding.authView.visibility = View.VISIBLE
            }
            // authView stays visible only while at least one row is; it may have been shown by an
            // earlier call, so it is hidden here.
            if (mBinding.location.visibility == View.GONE && mBinding.bluetooth.visibility == View.GONE) {
                mBinding.authView.visibility = View.GONE
            }
        } else {
            // With error false the prompt is hidden even if access is missing.
            mBinding.authView.visibility = View.GONE
            areaWithArtworks?.let { area ->
                mBinding.emptyView.visibility = View.GONE
                mBinding.areaView.visibility = View.VISIBLE
                area.area.let {

                    // closeToMe appears only when error is set and every access check passed.
                    if (error) {
                        mBinding.closeToMe.visibility = View.VISIBLE
                    } else {
                        mBinding.closeToMe.visibility = View.GONE
                    }

                    mBinding.titleSectionCloseToMe.visibility = View.VISIBLE
                    mBinding.titleSectionCloseToMe.text = it?.title

                    // The headset icon shows only for a non-blank audio value; a null area counts
                    // as blank.
                    if (it?.audio.isNullOrBlank()) {
                        mBinding.headsetLayout.headset.visibility = View.GONE
                    } else {
                        mBinding.headsetLayout.headset.visibility = View.VISIBLE
                    }

                    mBinding.doubleImage.setUrls(it?.largeSecondImageUrl, it?.originalSecondImageUrl)
                }
                // Artworks are sorted ascending by their order field; a null artworks list submits
                // null to the adapter.
                adapter?.submitList(
                    area.artworks?.sortedWith(
                        DistanceComparator()
                    )
                )

                // The click reads areaWithArtworks at tap time, so the latest bound area opens; a
                // null area or id does nothing.
                mBinding.listener = View.OnClickListener { view ->
                    areaWithArtworks?.area?.areaId?.let { id ->
                        val direction = MainHomeFragmentDirections.Companion.areaAction(id)
                        view.findNavController().navigateSafe(direction)
                    }
                }
            } ?: run {// Show empty view
                // Reached when no area is bound; unlike the error branch, the title stays visible
                // and authView is already hidden above.
                mBinding.closeToMe.visibility = View.GONE
                mBinding.emptyView.visibility = View.VISIBLE
                mBinding.areaView.visibility = View.GONE
                mBinding.title.visibility = View.VISIBLE
                mBinding.titleSectionCloseToMe.visibility = View.GONE
                mBinding.activateButton.setOnClickListener { requestLocationAccess() }
            }
        }
    }

    /**
     * Redraws on every Bluetooth adapter state change, using the stored error flag.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (action == BluetoothAdapter.ACTION_STATE_CHANGED) {
                updateView(displayError)
            }
        }
    }

    /**
     * Redraws both when a location provider turns on and when it turns off.
     */
    private val locationReceiver = ProviderChangeReceiver(object : ProviderChangeReceiver.ProviderChangeListener {
        override fun onProviderEnabled() {
            updateView(displayError)
        }

        override fun onProviderDisabled() {
            updateView(displayError)
        }
    })

    /**
     * Registers both receivers on each attach; onDetachedFromWindow removes them, keeping
     * registrations paired across repeated attach and detach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED).let {
            context.registerReceiver(bluetoothReceiver, it)
        }
        IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION).let {
            context.registerReceiver(locationReceiver, it)
        }
    }

    override fun onDetachedFromWindow() {
        context.unregisterReceiver(bluetoothReceiver)
        context.unregisterReceiver(locationReceiver)
        super.onDetachedFromWindow()
    }
}
