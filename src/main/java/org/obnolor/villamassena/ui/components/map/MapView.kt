/*
 * Wraps a Google Maps view with a navigate button to show one titled location. showLocation stores
 * the title and coordinates and asks for the map asynchronously. onMapReady then reads those
 * fields to place a marker, centre the camera at zoom 15, hide the built-in controls and open the
 * marker's info window. The host must forward its lifecycle through onCreate, onResume, onPause,
 * onDestroy and onLowMemory, with onCreate running before the map is used.
 */
package org.obnolor.villamassena.ui.components.map

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import org.obnolor.villamassena.binding.ComponentMapViewBinding
import org.obnolor.villamassena.util.IntentUtils

class MapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr),
    OnMapReadyCallback {
    var title: String? = null

    var latLng: LatLng? = null
    var mBinding: ComponentMapViewBinding
    /**
     * Called back once per getMapAsync request, so each showLocation call adds another marker and
     * replaces the button's listener.
     */
    override fun onMapReady(map: GoogleMap?) {
        var marker: Marker? = null
        if (map != null) {
            var options: MarkerOptions? = null
            val position = latLng
            if (position != null) {
                options = MarkerOptions()
                options.title(title)
                options.position(position)
            }
            marker = map.addMarker(options)
        }
        // The listener reads latLng when clicked, not when set, so a later showLocation changes
        // the destination.
        mBinding.btnNavigate.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                IntentUtils.openNavigation(getContext(), latLng!!)
            }
        })
        map?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        map?.getUiSettings()?.setZoomControlsEnabled(false)
        map?.getUiSettings()?.setCompassEnabled(false)
        map?.getUiSettings()?.setMyLocationButtonEnabled(false)
        map?.getUiSettings()?.setMapToolbarEnabled(false)
        // Null when there was no map or no position, in which case no info window opens.
        marker?.showInfoWindow()
    }

    fun showLocation(title: String, latLng: LatLng) {
        this.title = title
        this.latLng = latLng
        mBinding.map.getMapAsync(this)
    }

    fun onCreate(savedInstanceState: Bundle?) {
        mBinding.map.onCreate(savedInstanceState)
    }

    fun onResume() {
        mBinding.map.onResume()
    }

    fun onPause() {
        mBinding.map.onPause()
    }

    fun onDestroy() {
        mBinding.map.onDestroy()
    }

    fun onLowMemory() {
        mBinding.map.onLowMemory()
    }

    init {
        val inflater =
            context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        mBinding = ComponentMapViewBinding.inflate(inflater, this, true)
    }
}
