/*
 * Binds puzzle entities into list rows, each with a live blurred background and a click that
 * navigates to the puzzle destination. ListAdapter diffs each submitted list against the current
 * one using PuzzleDiffCallback, so callers only hand over new lists with submitList. Each view
 * holder gets its blur set up once when created. After that, onBindViewHolder gives it the current
 * item and a fresh click listener carrying that item's id.
 */
package org.obnolor.villamassena.artist.viewmodel

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.findNavController
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import eightbitlab.com.blurview.RenderScriptBlur
import org.obnolor.villamassena.binding.ListItemGameBinding
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections
import org.obnolor.villamassena.util.navigateSafe

/**
 * Shows puzzles; each row opens the puzzle screen for its puzzle id.
 */
class PuzzleListAdapter : ListAdapter<PuzzleEntity, PuzzleListAdapter.PuzzleViewHolder>(PuzzleDiffCallback()) {
    
    private fun createClickListener(puzzleId: Long): View.OnClickListener {
        return PuzzleClickListener(puzzleId)
    }
    
    override fun onBindViewHolder(holder: PuzzleViewHolder, position: Int) {
        val puzzleItem = getItem(position)
        // A new listener is made on every bind, so a recycled holder always navigates with the id
        // of the item it now shows, not a previous one.
        val clickListener = createClickListener(puzzleItem.puzzleId)
        holder.bind(clickListener, puzzleItem)
        holder.itemView.tag = puzzleItem
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PuzzleViewHolder {
        val binding = ListItemGameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PuzzleViewHolder(binding).apply {
            // Blur is set up once per holder here rather than in bind, because holders are reused
            // across many items and the blur setup does not depend on the item.
            setupBlur()
        }
    }
    
    class PuzzleViewHolder(private val binding: ListItemGameBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(listener: View.OnClickListener, item: PuzzleEntity) {
            binding.listener = listener
            binding.item = item
            binding.executePendingBindings()
        }
    
        fun setupBlur(){
            binding.blurView
                .setupWith(binding.root as ViewGroup)
                .setBlurAlgorithm(RenderScriptBlur(binding.root.context))
                .setBlurRadius(20f)
                .setBlurAutoUpdate(true)
        }
    }
    
    private class PuzzleClickListener(private val puzzleId: Long) : View.OnClickListener {
        override fun onClick(view: View) {
            // The entity id is a Long but the generated action takes an Int, so the id is narrowed
            // with toInt before navigating.
            view.findNavController().navigateSafe(MainHomeFragmentDirections.Companion.puzzleAction(puzzleId.toInt()))
        }
    }

    private class PuzzleDiffCallback : DiffUtil.ItemCallback<PuzzleEntity>() {
        /**
         * Rows count as the same item when their puzzle ids match. Their contents are then
         * compared with equals to decide whether the row must be rebound.
         */
        override fun areItemsTheSame(oldItem: PuzzleEntity, newItem: PuzzleEntity): Boolean {
            return oldItem.puzzleId == newItem.puzzleId
        }

        override fun areContentsTheSame(oldItem: PuzzleEntity, newItem: PuzzleEntity): Boolean {
            return oldItem == newItem
        }
    }
}
