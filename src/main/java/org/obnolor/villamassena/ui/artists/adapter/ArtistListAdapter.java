/*
 * Shows ArtistEntity items in a RecyclerView and reports taps as artist ids. ListAdapter keeps the
 * current list and compares old and new lists with ArtistDiffCallback. onCreateViewHolder inflates
 * the data-binding item layout, and onBindViewHolder binds the entity at a position together with
 * a click handler built for it. Unlike the artwork list, a tap is forwarded only when the artist
 * has a biography.
 */
package org.obnolor.villamassena.ui.artists.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import kotlin.text.StringsKt;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.binding.ListItemArtistBinding;
import org.obnolor.villamassena.entity.artist.ArtistEntity;

public final class ArtistListAdapter extends ListAdapter<ArtistEntity, ArtistListAdapter.ArtistViewHolder> {
    private final OnArtistClickListener listener;

    public interface OnArtistClickListener {
        void onArtistClick(long artistId);
    }

    /**
     * The listener is required: a null one is rejected here, so the click handlers never need to
     * check it.
     */
    public ArtistListAdapter(OnArtistClickListener onArtistItemPressed) {
        super(new ArtistDiffCallback());
        Intrinsics.checkNotNullParameter(onArtistItemPressed, "onArtistItemPressed");
        listener = onArtistItemPressed;
    }

    public final OnArtistClickListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(ArtistListAdapter.ArtistViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        final ArtistEntity artistItem = getItem(position);
        Intrinsics.checkNotNullExpressionValue(artistItem, "artistItem");
        holder.bind(artistItem, new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                // The biography is read when the row is tapped, not when it is bound, from the
                // entity captured for this row.
                String it1 = artistItem.getBiography();
                // Clicks on artists without a biography are ignored
                if ((it1 != null && !StringsKt.isBlank(it1) ? 0 : 1) == 0) {
                    // Reached only when the ternary above yields 0, that is, when the biography is
                    // non-null and not blank. For example, "Painter" passes, while "" or "   "
                    // yields 1 and the tap does nothing.
                    OnArtistClickListener clickListener = ArtistListAdapter.this.getListener();
                    Long artistId = artistItem != null ? artistItem.getArtistId() : null;
                    Intrinsics.checkNotNull(artistId);
                    clickListener.onArtistClick(artistId);
                }
            }
        });
        View itemView = holder.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // Stores the bound entity on the row view so it can be read back with getTag.
        itemView.setTag(artistItem);
    }

    @Override
    public ArtistListAdapter.ArtistViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        ListItemArtistBinding binding = ListItemArtistBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "ListItemArtistBinding.in\u2026.context), parent, false)");
        return new ArtistListAdapter.ArtistViewHolder(binding);
    }

    public static final class ArtistViewHolder extends RecyclerView.ViewHolder {
        private final ListItemArtistBinding binding;

        public ArtistViewHolder(ListItemArtistBinding binding) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(binding, "binding");
            this.binding = binding;
        }

        public final void bind(ArtistEntity item, View.OnClickListener listener) {
            Intrinsics.checkNotNullParameter(item, "item");
            Intrinsics.checkNotNullParameter(listener, "listener");
            ListItemArtistBinding $this$apply = binding;
            $this$apply.setClickListener(listener);
            $this$apply.setArtist(item);
            // Runs the bindings at once, so a recycled row shows this artist and its handler
            // before it is drawn rather than on the next frame.
            $this$apply.executePendingBindings();
        }
    }

    private static final class ArtistDiffCallback extends DiffUtil.ItemCallback<ArtistEntity> {
        @Override
        public boolean areContentsTheSame(ArtistEntity oldItem, ArtistEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Null-safe equals: a row is redrawn only when ArtistEntity.equals reports a
            // difference.
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(ArtistEntity oldItem, ArtistEntity newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Only the artist ids are compared here. Method areContentsTheSame receives both whole entities.
            return oldItem.getArtistId() == newItem.getArtistId();
        }
    }
}
