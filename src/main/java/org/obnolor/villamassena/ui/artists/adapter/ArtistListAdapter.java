package org.obnolor.villamassena.ui.artists.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.n_2;

import k.f0.g_2;
import k.z.d.l_2;

import org.obnolor.villamassena.binding.ListItemArtistBinding;
import org.obnolor.villamassena.entity.artist.ArtistEntity;

/**
 * List adapter for artist rows. Rows hold ArtistEntity values, and clicks are reported by artist
 * id through the listener given at construction.
 */
public final class ArtistListAdapter extends n_2<ArtistEntity, ArtistListAdapter.ArtistViewHolder> {
    private final OnArtistClickListener listener;

    public interface OnArtistClickListener {
        void onArtistClick(long artistId);
    }

    public ArtistListAdapter(OnArtistClickListener onArtistItemPressed) {
        super(new ArtistDiffCallback());
        l_2.e(onArtistItemPressed, "onArtistItemPressed");
        listener = onArtistItemPressed;
    }

    public final OnArtistClickListener getListener() {
        return listener;
    }

    @Override
    public void p(ArtistListAdapter.ArtistViewHolder holder, int position) {
        l_2.e(holder, "holder");
        // The click listener below captures this position's entity, so each bind installs a
        // listener tied to the artist currently shown in that row.
        final ArtistEntity artistItem = B(position);
        l_2.d(artistItem, "artistItem");
        holder.bind(artistItem, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                String it1 = artistItem.getBiography();
                // Clicks on artists without a biography are ignored
                if ((it1 != null && !g_2.o(it1) ? 0 : 1) == 0) {
                    OnArtistClickListener clickListener = ArtistListAdapter.this.getListener();
                    Long artistId = artistItem != null ? artistItem.getArtistId() : null;
                    l_2.c(artistId);
                    // onArtistClick takes a primitive long, so the boxed id is unboxed here. A
                    // null id would throw instead of reaching the listener.
                    clickListener.onArtistClick(artistId);
                }
            }
        });
        View itemView = holder.a_4;
        l_2.d(itemView, "itemView");
        // The row's view carries its entity as a tag. The tag is replaced on every bind, so it
        // always matches the item bound last.
        itemView.setTag(artistItem);
    }

    @Override
    public ArtistListAdapter.ArtistViewHolder r(ViewGroup parent, int viewType) {
        l_2.e(parent, "parent");
        ListItemArtistBinding binding = ListItemArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        l_2.d(binding, "ListItemArtistBinding.in\u2026.context), parent, false)");
        return new ArtistListAdapter.ArtistViewHolder(binding);
    }

    public static final class ArtistViewHolder extends RecyclerView.e0 {
        private final ListItemArtistBinding binding;

        public ArtistViewHolder(ListItemArtistBinding binding) {
            super(binding.p());
            l_2.e(binding, "binding");
            this.binding = binding;
        }

        /**
         * Runs on every reuse of the holder. Both the click listener and the artist are set again
         * on the same binding.
         */
        public final void bind(ArtistEntity item, View.OnClickListener listener) {
            l_2.e(item, "item");
            l_2.e(listener, "listener");
            ListItemArtistBinding $this$apply = binding;
            $this$apply.setClickListener(listener);
            $this$apply.setArtist(item);
            $this$apply.k();
        }
    }

    private static final class ArtistDiffCallback extends h_2.f_2<ArtistEntity> {
        @Override
        public boolean a(ArtistEntity oldItem, ArtistEntity newItem) {
            l_2.e(oldItem, "oldItem");
            l_2.e(newItem, "newItem");
            return l_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(ArtistEntity oldItem, ArtistEntity newItem) {
            l_2.e(oldItem, "oldItem");
            l_2.e(newItem, "newItem");
            // Only the artist ids are compared here. Method a receives both whole entities.
            return oldItem.getArtistId() == newItem.getArtistId();
        }
    }
}
