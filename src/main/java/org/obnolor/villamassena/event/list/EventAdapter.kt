/*
 * Shows EventEntity items in a RecyclerView through a ListAdapter, with EventDiffCallback deciding
 * which items changed between submitted lists. onCreateViewHolder inflates one
 * ListItemEventBinding per holder, and onBindViewHolder pairs each item with a click listener
 * built from its eventId.
 */
package org.obnolor.villamassena.event.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import org.obnolor.villamassena.binding.ListItemEventBinding
import org.obnolor.villamassena.entity.event.EventEntity

class EventAdapter :
    ListAdapter<EventEntity, EventAdapter.EventViewHolder>(
        EventDiffCallback()
    ) {

    /**
     * A new listener is created on every bind, so a recycled holder always carries the id of the
     * item it currently shows.
     */
    private fun createClickListener(eventId: Long): View.OnClickListener {
        return EventClickListener(
            eventId
        )
    }


    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        val item = getItem(position)
        val listener = createClickListener(item.eventId)
        holder.bind(listener, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ListItemEventBinding = ListItemEventBinding.inflate(layoutInflater, parent, false)
        return EventViewHolder(binding)
    }

    class EventViewHolder(private val binding: ListItemEventBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            listener: View.OnClickListener,
            item: EventEntity
        ) {
            binding.setClickListener(listener)
            binding.setEvent(item)
            // The blur is set up again on every bind, with the row root as the blurred content,
            // radius 20 and auto-update on.
            binding.blurView.setupWith(binding.root as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
                .setBlurRadius(20.0f)
                .setBlurAutoUpdate(true)
            // Applies the binding variables now rather than on the next frame, so a recycled row
            // never briefly shows its previous item.
            binding.executePendingBindings()
        }
    }

}
