/*
 * Lets a ListAdapter's differ compare two versions of the event list, so only rows that were
 * added, removed, moved or changed get redrawn.
 */
package org.obnolor.villamassena.event.list

import androidx.recyclerview.widget.DiffUtil
import org.obnolor.villamassena.entity.event.EventEntity

/**
 * Rows are the same item when their event ids match, and unchanged when the entities are equal.
 */
class EventDiffCallback : DiffUtil.ItemCallback<EventEntity>() {

    override fun areItemsTheSame(oldItem: EventEntity, newItem: EventEntity): Boolean {
        return oldItem.eventId == newItem.eventId
    }

    override fun areContentsTheSame(oldItem: EventEntity, newItem: EventEntity): Boolean {
        return oldItem == newItem
    }
}
