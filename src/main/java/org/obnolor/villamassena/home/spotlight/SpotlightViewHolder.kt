package org.obnolor.villamassena.home.spotlight

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import org.obnolor.villamassena.binding.ListItemSpotlightBinding
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity

/**
 * bind() sets data only. applyBlur() must be called separately for the blur view to render.
 */
class SpotlightViewHolder(private val binding: ListItemSpotlightBinding) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * Bind a [SpotlightEntity] item.
     *
     * @param listener A view click listener.
     * @param item A [SpotlightEntity] instance to bind
     */
    fun bind(
        listener: View.OnClickListener,
        item: SpotlightEntity
    ) {
        binding.clickListener = listener
        binding.spotlight = item
        // Applies the bindings immediately so the recycled row shows the new item at once.
        binding.executePendingBindings()
    }

    /**
     * Apply a blur effect on a binding view.
     */
    fun applyBlur() {
        // Blurs the row's own root with radius 20, redrawing automatically as the content beneath
        // changes.
        binding.blurView.setupWith(binding.root as ViewGroup)
            .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
            .setBlurRadius(20.0f)
            .setBlurAutoUpdate(true)
    }
}
