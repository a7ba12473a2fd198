/*
 * Keeps SpotlightAdapter.closestArea in step with the first entry of each successful area-list
 * result and ignores all other statuses. onChanged casts the untyped value to RequestResult; the
 * element type is not checked at runtime.
 */
package org.obnolor.villamassena.home.spotlight

import androidx.lifecycle.Observer
import org.obnolor.villamassena.data.RequestResult
import org.obnolor.villamassena.relations.AreaWithArtworks

class AreaListObserver(private val adapter: SpotlightAdapter) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        onDataChanged(o as RequestResult<List<AreaWithArtworks>?>)
    }

    fun onDataChanged(result: RequestResult<out List<AreaWithArtworks>?>) {
        when (result.status) {
            RequestResult.Status.SUCCESS -> {
                if (result.data != null) {
                    // Assigns only when the first area's id differs from the current one, so a
                    // repeated closest area is not set again. Empty data clears closestArea, and
                    // null data leaves it as it is.
                    if (result.data!!.isNotEmpty() && adapter.closestArea?.area?.areaId != result.data!![0].area?.areaId) {
                        adapter.closestArea = result.data!![0]
                    } else if (result.data!!.isEmpty()) {
                        adapter.closestArea = null
                    }
                }
            }
            else -> {
            }
        }
    }
}
