package org.obnolor.villamassena.fragment.artworks.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.n_2;

import k.z.d.l_2;

import org.obnolor.villamassena.binding.ListItemArtworkHorizontalBinding;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.image.ImageLoader;

/**
 * Horizontal artwork list. Each row shows the artwork image, shows a headset icon when the artwork
 * has audio, and reports clicks by artwork id.
 */
public final class ArtworkListAdapter extends n_2<ArtworkEntity, ArtworkListAdapter.ArtworkViewHolder> {
    private final OnArtworkClickListener listener;

    public interface OnArtworkClickListener {
        void onArtworkClick(long artworkId);
    }

    public ArtworkListAdapter(OnArtworkClickListener onArtworkItemPressed) {
        super(new ArtworkListAdapter.ArtworkDiffCallback());
        l_2.e(onArtworkItemPressed, "onArtworkItemPressed");
        listener = onArtworkItemPressed;
    }

    public final OnArtworkClickListener getListener() {
        return listener;
    }

    @Override
    public void p(ArtworkListAdapter.ArtworkViewHolder holder, int position) {
        l_2.e(holder, "holder");
        final ArtworkEntity artworkItem = B(position);
        l_2.d(artworkItem, "artworkItem");
        // Unlike the artist list, every row click is forwarded, with no condition on the artwork's
        // content.
        holder.bind(artworkItem, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                OnArtworkClickListener clickListener = ArtworkListAdapter.this.getListener();
                Long artworkId = artworkItem != null ? artworkItem.getArtworkId() : null;
                l_2.c(artworkId);
                // onArtworkClick takes a primitive long, so a null artwork id throws on unboxing
                // before the listener is reached.
                clickListener.onArtworkClick(artworkId);
            }
        });
        View itemView = holder.a_4;
        l_2.d(itemView, "itemView");
        // The tag is reset on each bind, so the row's view always carries the entity it currently
        // displays.
        itemView.setTag(artworkItem);
    }

    @Override
    public ArtworkListAdapter.ArtworkViewHolder r(ViewGroup parent, int viewType) {
        l_2.e(parent, "parent");
        ListItemArtworkHorizontalBinding binding = ListItemArtworkHorizontalBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.d(binding, "ListItemArtworkHorizonta\u2026.context), parent, false)");
        return new ArtworkListAdapter.ArtworkViewHolder(binding);
    }

    public static final class ArtworkViewHolder extends RecyclerView.e0 {
        private final ListItemArtworkHorizontalBinding binding;

        public ArtworkViewHolder(ListItemArtworkHorizontalBinding binding) {
            super(binding.p());
            l_2.e(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ArtworkEntity item, View.OnClickListener listener) {
            l_2.e(item, "item");
            l_2.e(listener, "listener");
            ListItemArtworkHorizontalBinding $this$apply = binding;
            $this$apply.setClickListener(listener);
            $this$apply.setArtwork(item);
            ImageView image = $this$apply.image;
            l_2.d(image, "image");
            // Only a null square URL falls back to the medium one. For example, square "a" with
            // medium "b" loads "a", while a null square URL with medium "b" loads "b".
            String it = item.getSquareMediumImageUrl();
            ImageLoader.loadImage(image, it != null ? it : item.getMediumImageUrl());
            CharSequence it1 = item.getAudio();
            // A null audio value and a zero-length one both count as having no audio.
            boolean hasAudio = !(it1 == null || it1.length() == 0);
            RelativeLayout headset;
            if (hasAudio) {
                headset = binding.headsetLayout.headset;
                l_2.d(headset, "headsetLayout.headset");
            } else {
                headset = binding.headsetLayout.headset;
                l_2.d(headset, "headsetLayout.headset");
            }
            // The headset icon is hidden when the artwork has no audio
            headset.setVisibility(hasAudio ^ true ? 8 : 0);
            binding.k();
        }
    }

    private static final class ArtworkDiffCallback extends h_2.f_2<ArtworkEntity> {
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
            // Only the artwork ids are compared here. Method a receives both whole entities.
            return oldItem.getArtworkId() == newItem.getArtworkId();
        }
    }
}
