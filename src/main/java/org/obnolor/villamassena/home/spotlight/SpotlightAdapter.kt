/*
 * Feeds the home screen's list. ListAdapter keeps the spotlight entities and diffs them with
 * SpotlightDiffCallback, while this adapter puts one extra header slot in front of them. The
 * header is bound from closestArea and from the app-wide vibration setting, and clicking a
 * spotlight row navigates to that spotlight's screen. Every adapter position is shifted by one, so
 * the translation happens in getItemCount and onBindViewHolder, and any list change triggers a
 * full refresh.
 */
package org.obnolor.villamassena.home.spotlight

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.obnolor.villamassena.application.VillaMassenaApp
import org.obnolor.villamassena.binding.ListHeaderHomeBinding
import org.obnolor.villamassena.binding.ListItemSpotlightBinding
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections
import org.obnolor.villamassena.relations.AreaWithArtworks
import org.obnolor.villamassena.util.navigateSafe

/**
 * Spotlight rows under one header row (position 0): the closest area card and the vibration
 * switch.
 */
class SpotlightAdapter :
    ListAdapter<SpotlightEntity, RecyclerView.ViewHolder>(SpotlightDiffCallback()) {

    /**
     * The area shown by the header; setting it rebinds the header only.
     */
    var closestArea: AreaWithArtworks? = null
        set(value) {
            field = value
            // getItemCount is never below 1, so position 0 always exists to be notified, even
            // before any list has been submitted.
            notifyItemChanged(0)
        }

    /**
     * Adds one slot for the header. An empty list still gives 1, so the header shows on its own;
     * three spotlights give 4.
     */
    override fun getItemCount(): Int = super.getItemCount() + 1

    /**
     * Only position 0 is the header. Any other position, for example 3, is bound to list item 2 in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int = if (position == 0) TYPE_HEADER else TYPE_SPOTLIGHT

    /**
     * The view type from getItemViewType picks the binding; any type other than TYPE_HEADER yields
     * a spotlight row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_HEADER) {
            HeaderViewHolder(ListHeaderHomeBinding.inflate(layoutInflater, parent, false))
        } else {
            SpotlightViewHolder(ListItemSpotlightBinding.inflate(layoutInflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> holder.bind(closestArea)
            is SpotlightViewHolder -> {
                // Rows follow the header, so row n shows list item n - 1.
                val item = getItem(position - 1)
                // The listener captures the item from this bind, so a click opens that spotlight.
                // Its id is converted with toInt for the navigation action's argument.
                holder.bind(View.OnClickListener { view ->
                    val direction = MainHomeFragmentDirections.Companion.spotlightAction(item.spotlightId.toInt())
                    // navigateSafe drops the action when it is unknown here or leads to the screen
                    // already shown, so a double tap does not push the screen twice.
                    Navigation.findNavController(view).navigateSafe(direction)
                }, item)
                holder.applyBlur()
            }
        }
    }

    /**
     * The differ reports positions in the list, which are one off from the adapter's because of
     * the header, so the whole adapter is refreshed instead.
     */
    override fun onCurrentListChanged(previousList: MutableList<SpotlightEntity>, currentList: MutableList<SpotlightEntity>) {
        notifyDataSetChanged()
    }

    class HeaderViewHolder(private val binding: ListHeaderHomeBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(area: AreaWithArtworks?) {
            // The header card prompts for location and Bluetooth when they are missing.
            binding.closeAreasView.bindArea(area, true)
            // The listener is removed first; otherwise setting isChecked on a recycled header
            // would fire it and write the value back to the app setting.
            binding.vibrateSwitch.setOnCheckedChangeListener(null)
            // With no application instance, the switch shows as on.
            binding.vibrateSwitch.isChecked = VillaMassenaApp.getInstance()?.isVibrationEnabled() ?: true
            // Each change goes straight to the app setting; with no application instance the
            // change is dropped.
            binding.vibrateSwitch.setOnCheckedChangeListener { _, isChecked ->
                VillaMassenaApp.getInstance()?.setVibrationEnabled(isChecked)
            }
        }
    }

    /**
     * Rows are the same item when their spotlightId values match, and their content is unchanged
     * when the entities are equal.
     */
    class SpotlightDiffCallback : DiffUtil.ItemCallback<SpotlightEntity>() {

        override fun areItemsTheSame(oldItem: SpotlightEntity, newItem: SpotlightEntity): Boolean {
            return oldItem.spotlightId == newItem.spotlightId
        }

        override fun areContentsTheSame(oldItem: SpotlightEntity, newItem: SpotlightEntity): Boolean {
            return oldItem == newItem
        }
    }

    companion object {
        /**
         * These values only need to differ from each other; they are compared in
         * onCreateViewHolder and are not layout ids.
         */
        private const val TYPE_HEADER = 0
        private const val TYPE_SPOTLIGHT = 1
    }
}
