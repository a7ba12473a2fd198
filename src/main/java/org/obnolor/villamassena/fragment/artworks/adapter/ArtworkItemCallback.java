package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

/**
 * Uses the same comparisons as the callback inside ArtworkListAdapter: areContentsTheSame receives both whole
 * entities, and areItemsTheSame compares only the artwork ids.
 */
final class ArtworkItemCallback extends DiffUtil.ItemCallback<ArtworkEntity> {
    @Override
    public boolean areContentsTheSame(ArtworkEntity oldItem, ArtworkEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public boolean areItemsTheSame(ArtworkEntity oldItem, ArtworkEntity newItem) {
        Intrinsics.checkNotNullParameter(oldItem, "oldItem");
        Intrinsics.checkNotNullParameter(newItem, "newItem");
        return oldItem.getArtworkId() == newItem.getArtworkId();
    }
}
