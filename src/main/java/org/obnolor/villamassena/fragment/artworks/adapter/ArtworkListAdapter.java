/*
 * Shows ArtworkEntity items in a RecyclerView, with one horizontal item layout per artwork.
 * ListAdapter keeps the current list and uses ArtworkDiffCallback to work out which rows changed
 * when a new list arrives. onCreateViewHolder inflates the data-binding layout, and
 * onBindViewHolder fetches the entity for a position and hands it to ArtworkViewHolder.bind along
 * with a fresh click handler. A tap on a row reports only the artwork's id to the
 * OnArtworkClickListener given at construction.
 */
package org.obnolor.villamassena.fragment.artworks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.binding.ListItemArtworkHorizontalBinding;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.image.ImageLoader;

public final class ArtworkListAdapter extends ListAdapter<ArtworkEntity, ArtworkListAdapter.ArtworkViewHolder> {
    private final OnArtworkClickListener listener;

    public interface OnArtworkClickListener {
        void onArtworkClick(long artworkId);
    }

    /**
     * The diff callback goes to the ListAdapter super constructor. A null listener is rejected
     * right after, so every click handler later built in onBindViewHolder has a listener to call.
     */
    public ArtworkListAdapter(OnArtworkClickListener onArtworkItemPressed) {
        super(new ArtworkListAdapter.ArtworkDiffCallback());
        Intrinsics.checkNotNullParameter(onArtworkItemPressed, "onArtworkItemPressed");
        listener = onArtworkItemPressed;
    }

    public final OnArtworkClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(ArtworkListAdapter.ArtworkViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ArtworkEntity artworkItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(artworkItem, "artworkItem");
        // A new click handler is created on every bind and captures this position's entity, so a
        // recycled holder reports the artwork it currently shows rather than one bound to it
        // earlier.
        holder.bind(artworkItem, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnArtworkClickListener clickListener = ArtworkListAdapter.this.getListener();
                Long artworkId = artworkItem != null ? artworkItem.getArtworkId() : null;
                Intrinsics.checkNotNull(artworkId);
                clickListener.onArtworkClick(artworkId);
            }
        });
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The entity is also stored as the row view's tag, so code holding only the view can read
        // the artwork back with getTag.
        itemView.setTag(artworkItem);
    }

    @Override
    public ArtworkListAdapter.ArtworkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemArtworkHorizontalBinding binding = ListItemArtworkHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ListItemArtworkHorizonta\u2026.context), parent, false)");
        return new ArtworkListAdapter.ArtworkViewHolder(binding);
    }

    public static final class ArtworkViewHolder extends RecyclerView.ViewHolder {
        private final ListItemArtworkHorizontalBinding binding;

        public ArtworkViewHolder(ListItemArtworkHorizontalBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ArtworkEntity item, View.OnClickListener listener) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ListItemArtworkHorizontalBinding $this$apply = binding;
            $this$apply.setClickListener(listener);
            $this$apply.setArtwork(item);
            ImageView image = $this$apply.image;
            Intrinsics.checkNotNullExpressionValue(image, "image");
            // The square medium image is preferred, and the plain medium image loads only when the
            // square URL is null. An empty square URL is still passed to the loader as it is.
            String it = item.getSquareMediumImageUrl();
            ImageLoader.loadImage(image, it != null ? it : item.getMediumImageUrl());
            CharSequence it1 = item.getAudio();
            // Audio counts as present only when the text is neither null nor empty. For example,
            // an empty string hides the headset icon just as null does.
            boolean hasAudio = !(it1 == null || it1.length() == 0);
            RelativeLayout headset;
            if (hasAudio) {
                headset = binding.headsetLayout.headset;
                Intrinsics.checkNotNullExpressionValue(headset, "headsetLayout.headset");
            } else {
                headset = binding.headsetLayout.headset;
                Intrinsics.checkNotNullExpressionValue(headset, "headsetLayout.headset");
            }
            // The headset icon is hidden when the artwork has no audio
            headset.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
            // Applies the new artwork and click handler to the views at once instead of on the
            // next frame, so a recycled row does not briefly show the previous artwork's data.
            binding.executePendingBindings();
        }
    }

    private static final class ArtworkDiffCallback extends DiffUtil.ItemCallback<ArtworkEntity> {
        @Override
        public boolean areContentsTheSame(ArtworkEntity oldItem, ArtworkEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Intrinsics.areEqual is a null-safe equals, so row contents count as unchanged
            // exactly when ArtworkEntity.equals says so. A false result makes the row rebind.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ArtworkEntity oldItem, ArtworkEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only the artwork ids are compared here. Method areContentsTheSame receives both whole entities.
            return oldItem.getArtworkId() == newItem.getArtworkId();
        }
    }
}
