package org.obnolor.villamassena.fragment.artworks.adapter;

import androidx.recyclerview.widget.h_2;

import k.z.d.l_2;

import org.obnolor.villamassena.entity.artwork.ArtworkEntity;

/**
 * Uses the same comparisons as the callback inside ArtworkListAdapter: a receives both whole
 * entities, and b compares only the artwork ids.
 */
final class ArtworkItemCallback extends h_2.f_2<ArtworkEntity> {
    @Override
    public boolean a(ArtworkEntity oldItem, ArtworkEntity newItem) {
        l_2.e(oldItem, "oldItem");
        l_2.e(newItem, "newItem");
        return l_2.a(oldItem, newItem);
    }

    @Override
    public boolean b(ArtworkEntity oldItem, ArtworkEntity newItem) {
        l_2.e(oldItem, "oldItem");
        l_2.e(newItem, "newItem");
        return oldItem.getArtworkId() == newItem.getArtworkId();
    }
}
