package org.obnolor.villamassena.area.ui;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.R;
import org.obnolor.villamassena.binding.ListItemAreaBinding;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView;

/** Lists areas and keeps the scroll state of each row's layout manager by position. */
@SuppressWarnings("WeakerAccess")
public final class ClosestAreasAdapter
extends ListAdapter<AreaWithArtworks, ClosestAreasAdapter.ClosestAreasViewHolder> {

	/** ViewHolder for areas, holding the item's binding. */
	public static final class ClosestAreasViewHolder
	extends RecyclerView.ViewHolder {

		private final ListItemAreaBinding binding;

		/**
		 * bind
		 *
		 * @param listener View.OnClickListener
		 * @param item AreaWithArtworks
		 */
		public final void bind(final View.OnClickListener listener, final AreaWithArtworks item) {
			Intrinsics.checkNotNullParameter(listener, "listener");
			Intrinsics.checkNotNullParameter(item, "item");
			ListItemAreaBinding itemBinding = this.binding;
			itemBinding.setClickListener(listener);
			itemBinding.setArea(item.getArea());

			final ClosestAreasView closestAreasView = itemBinding.closeAreasView;

			// The second parameter keeps its default value
			closestAreasView.bindArea(item, false);

			itemBinding.executePendingBindings();
		}

		/**
		 * ViewHolder
		 *
		 * @param binding to bind with Area
		 */
		public ClosestAreasViewHolder(ListItemAreaBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	/** ClosestAreasDiffCallback */
	private static final class ClosestAreasDiffCallback
	extends DiffUtil.ItemCallback<AreaWithArtworks> {

		@Override
		public boolean areContentsTheSame(
			AreaWithArtworks oldItem,
			AreaWithArtworks newItem
		) {
			// Compares the artwork counts, or null where a list is missing, then area code and
			// description; artwork contents are not compared.
			return (
				(
					Intrinsics.areEqual(
						oldItem.getArtworks() != null ?
							oldItem.getArtworks().size() :
							null,
						newItem.getArtworks() != null ?
							newItem.getArtworks().size() :
							null
					)
				) &&
					Intrinsics.areEqual(newItem.getAreaTitle(), oldItem.getAreaTitle()) &&
					Intrinsics.areEqual(newItem.getAreaDescription(), oldItem.getAreaDescription())
			);
		}

		@Override
		public boolean areItemsTheSame(
			final AreaWithArtworks oldItem,
			final AreaWithArtworks newItem
		) {
			// Only area ids are compared; an item with no area contributes null.
			return (
				Intrinsics.areEqual(
					oldItem.getArea() != null ?
						oldItem.getArea().getAreaId() :
						null,
					newItem.getArea() != null ?
						newItem.getArea().getAreaId() :
						null
				)
			);
		}
	}

	/**
	 * Each row's inner layout manager, keyed by the holder position at bind time; an entry is
	 * removed when its row is recycled, since the holder's manager then serves another position.
	 */
	private Map<Integer, LinearLayoutManager> layoutManagers;

	/**
	 * State per position; written by onViewRecycled and getLayoutManagerStates, read when a row is bound.
	 */
	private Map<Integer, Parcelable> savedStates;

	/** getLayoutManagerStates */
	public final Map<Integer, Parcelable> getLayoutManagerStates() {
		// Stores onSaveInstanceState() of every tracked manager in savedStates, overwriting earlier values at that
		// position; a null manager stores null.
		for (int value: this.layoutManagers.keySet()) {
			this.savedStates.put(
				value,
				(
					this.layoutManagers.get(value) != null ?
						(
							this.layoutManagers.get(value)
						).onSaveInstanceState() :
						null
				)
			);
		}

		// Returns the map itself, not a copy; changes by the caller change what later binds
		// restore.
		return this.savedStates;
	}

	/** setLayoutManagerStates */
	public final void setLayoutManagerStates(
		final Map<Integer, Parcelable> arrayListMap
	) {
		// Replaces the map itself; later binds read from it and write into the caller's map.
		savedStates = arrayListMap;
	}

	/** ClosestAreasAdapter */
	public ClosestAreasAdapter() {
		super(new ClosestAreasDiffCallback());
		layoutManagers = new LinkedHashMap<>();
		savedStates = new LinkedHashMap<>();
	}

	/**
	 * createClickListener
	 *
	 * @param areaId Long
	 * @return View.OnClickListener
	 */
	private View.OnClickListener createClickListener(final long areaId) {
		return new ClosestAreaClickListener(areaId);
	}

	@Override
	public void onBindViewHolder(
		final ClosestAreasAdapter.ClosestAreasViewHolder holder,
		final int position
	) {
		Intrinsics.checkNotNullParameter(holder, "holder");
		final AreaWithArtworks item = getItem(position);
		// 0 when the item or its area is null, so a listener is still created.
		final long areaId = (
			item != null && item.getArea() != null ?
				item.getArea().getAreaId() :
				0L
		);
		final View.OnClickListener listener = createClickListener(areaId);
		Intrinsics.checkNotNullExpressionValue(item, "artworkItem");
		holder.bind(listener, item);
		View itemView = holder.itemView;
		Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
		itemView.setTag(item);
		// Used as the key for both maps, so the stored manager and the restored state line up by
		// position.
		final int layoutPosition = holder.getLayoutPosition();
		final int viewId = R.id.closeAreasView;
		// The row's layout must contain a view with this id; if it does not, findViewById returns
		// null and this call throws.
		layoutManagers.put(
			layoutPosition,
			(
				(ClosestAreasView)
					holder.itemView.findViewById(viewId)
			).getLinearLayoutManager()
		);

		// Restore the row's scroll state, or start from the first position
		final Parcelable parcelable = savedStates.get(layoutPosition);
		LinearLayoutManager linearLayoutManager = (
			(ClosestAreasView)
				holder.itemView
					.findViewById(viewId)
		).getLinearLayoutManager();

		if (parcelable != null) {
			linearLayoutManager.onRestoreInstanceState(parcelable);
		}
		else {
			linearLayoutManager.scrollToPosition(0);
		}
	}

	@Override
	public ClosestAreasAdapter.ClosestAreasViewHolder onCreateViewHolder(
		ViewGroup parent,
		int viewType
	) {
		Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater layoutInflater = (
			LayoutInflater
				.from(parent.getContext())
		);
		ListItemAreaBinding binding = (
			ListItemAreaBinding
				.inflate(layoutInflater, parent, false)
		);
		Intrinsics.checkNotNullExpressionValue(binding, "ListItemAreaBinding.infl\u2026.context), parent, false)");

		return new ClosestAreasViewHolder(binding);
	}

	@Override
	public void onViewRecycled(final ClosestAreasViewHolder holder) {
		super.onViewRecycled(holder);
		// Stores the state of the manager tracked at this position, or null when none is tracked.
		final int layoutPosition = holder.getLayoutPosition();
		savedStates.put(
			layoutPosition,
			(
				layoutManagers.get(layoutPosition) != null ?
					(
						layoutManagers.get(layoutPosition)
					).onSaveInstanceState() :
					null
			)
		);
		layoutManagers.remove(layoutPosition);
	}
}
