/*
 * Shows ArtworkEntity rows in a RecyclerView through ListAdapter, which diffs submitted lists with
 * ArtworkItemCallback. Each holder gets its blur set up once when it is created. On each bind, the
 * holder receives the entity and a click listener built from its artworkId. The entity is also
 * kept as the row view's tag.
 */
package org.obnolor.villamassena.fragment.artworks.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import org.obnolor.villamassena.binding.ListItemArtworkBinding
import org.obnolor.villamassena.entity.artwork.ArtworkEntity

/**
 * Adapter for the [RecyclerView] in [ArtworksFragment].
 */
class ArtworkAdapter : ListAdapter<ArtworkEntity, ArtworkAdapter.ArtworkViewHolder>(ArtworkItemCallback()) {

    override fun onBindViewHolder(holder: ArtworkViewHolder, position: Int) {
        val artworkItem = getItem(position)
        holder.apply {
            // A new ItemClickListener is built on every bind, so a recycled row always opens the
            // artwork it now shows; a missing item falls back to id 0.
            bind(createClickListener(artworkItem?.artworkId ?: 0), artworkItem)
            // Keeps the bound entity on the row view, so code that holds only the view can reach
            // its data.
            itemView.tag = artworkItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ArtworkAdapter.ArtworkViewHolder {
        val binding = ListItemArtworkBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        // Blur is configured here rather than in bind, so it runs once per holder and not on every
        // recycle.
        return ArtworkViewHolder(binding).apply {
            setupBlur()
        }
    }

    private fun createClickListener(artworkId: Long): View.OnClickListener {
        return ItemClickListener(artworkId)
    }

    class ArtworkViewHolder(
        private val binding: ListItemArtworkBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: ArtworkEntity) {
            binding.apply {
                clickListener = listener
                artwork = item
                // The headset badge is hidden when the entity has no audio, for example a null or
                // blank value.
                binding.headsetLayout.headset.isGone = item.audio.isNullOrBlank()
                // Applies the binding at once instead of on the next frame, so a recycled row
                // never shows the previous item's data.
                executePendingBindings()
            }
        }

        fun setupBlur() {
            // Blurs the row's own root, redrawn automatically as content changes, with radius 20.
            binding.blurView.setupWith(binding.root as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true)
        }
    }

}
