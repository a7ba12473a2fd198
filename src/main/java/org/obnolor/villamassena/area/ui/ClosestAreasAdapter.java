package org.obnolor.villamassena.area.ui;

import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.h_2;
import androidx.recyclerview.widget.n_2;

import java.util.LinkedHashMap;
import java.util.Map;

import k.z.d.l_2;

import org.obnolor.villamassena.ViewIds;
import org.obnolor.villamassena.binding.ListItemAreaBinding;
import org.obnolor.villamassena.relations.AreaWithArtworks;
import org.obnolor.villamassena.fragment.area.ui.closest.ClosestAreasView;

/** Lists areas and keeps the scroll state of each row's layout manager by position. */
@SuppressWarnings("WeakerAccess")
public final class ClosestAreasAdapter
extends n_2<AreaWithArtworks, ClosestAreasAdapter.ClosestAreasViewHolder> {

	/** ViewHolder for areas, holding the item's binding. */
	public static final class ClosestAreasViewHolder
	extends RecyclerView.e0 {

		private final ListItemAreaBinding binding;

		/**
		 * bind
		 *
		 * @param listener View.OnClickListener
		 * @param item AreaWithArtworks
		 */
		public final void bind(final View.OnClickListener listener, final AreaWithArtworks item) {
			l_2.e(listener, "listener");
			l_2.e(item, "item");
			ListItemAreaBinding itemBinding = this.binding;
			itemBinding.setClickListener(listener);
			itemBinding.setArea(item.getArea());

			final ClosestAreasView closestAreasView = itemBinding.closestAreasView;

			// The second parameter keeps its default value
			ClosestAreasView.bindArea$default(closestAreasView, item, false, 2, null);

			itemBinding.k();
		}

		/**
		 * ViewHolder
		 *
		 * @param binding to bind with Area
		 */
		public ClosestAreasViewHolder(ListItemAreaBinding binding) {
			super(binding.p());
			this.binding = binding;
		}
	}

	/** ClosestAreasDiffCallback */
	private static final class ClosestAreasDiffCallback
	extends h_2.f_2<AreaWithArtworks> {

		@Override
		public boolean a(
			AreaWithArtworks oldItem,
			AreaWithArtworks newItem
		) {
			// Compares the artwork counts, or null where a list is missing, then area code and
			// description; artwork contents are not compared.
			return (
				(
					l_2.a(
						oldItem.getArtworks() != null ?
							oldItem.getArtworks().size() :
							null,
						newItem.getArtworks() != null ?
							newItem.getArtworks().size() :
							null
					)
				) &&
					l_2.a(newItem.getAreaCode(), oldItem.getAreaCode()) &&
					l_2.a(newItem.getAreaDescription(), oldItem.getAreaDescription())
			);
		}

		@Override
		public boolean b(
			final AreaWithArtworks oldItem,
			final AreaWithArtworks newItem
		) {
			// Only area ids are compared; an item with no area contributes null.
			return (
				l_2.a(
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
	 * Each row's inner layout manager, keyed by the holder position at bind time; entries are
	 * overwritten here, never removed.
	 */
	private Map<Integer, LinearLayoutManager> layoutManagers;

	/**
	 * State per position; written by w and getLayoutManagerStates, read when a row is bound.
	 */
	private Map<Integer, Parcelable> savedStates;

	/** getLayoutManagerStates */
	public final Map<Integer, Parcelable> getLayoutManagerStates() {
		// Stores d1() of every tracked manager in savedStates, overwriting earlier values at that
		// position; a null manager stores null.
		for (int value: this.layoutManagers.keySet()) {
			this.savedStates.put(
				value,
				(
					this.layoutManagers.get(value) != null ?
						(
							this.layoutManagers.get(value)
						).d1() :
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
	public void p(
		final ClosestAreasAdapter.ClosestAreasViewHolder holder,
		final int position
	) {
		l_2.e(holder, "holder");
		final AreaWithArtworks item = B(position);
		// 0 when the item or its area is null, so a listener is still created.
		final long areaId = (
			item != null && item.getArea() != null ?
				item.getArea().getAreaId() :
				0L
		);
		final View.OnClickListener listener = createClickListener(areaId);
		l_2.d(item, "artworkItem");
		holder.bind(listener, item);
		View itemView = holder.a_4;
		l_2.d(itemView, "itemView");
		itemView.setTag(item);
		// Used as the key for both maps, so the stored manager and the restored state line up by
		// position.
		final int layoutPosition = holder.m();
		final int viewId = ViewIds.closestAreasView;
		// The row's layout must contain a view with this id; if it does not, findViewById returns
		// null and this call throws.
		layoutManagers.put(
			layoutPosition,
			(
				(ClosestAreasView)
					holder.a_4.findViewById(viewId)
			).getLinearLayoutManager()
		);

		// Restore the row's scroll state, or start from the first position
		final Parcelable parcelable = savedStates.get(layoutPosition);
		LinearLayoutManager linearLayoutManager = (
			(ClosestAreasView)
				holder.a_4
					.findViewById(viewId)
		).getLinearLayoutManager();

		if (parcelable != null) {
			linearLayoutManager.c1(parcelable);
		}
		else {
			linearLayoutManager.x1(0);
		}
	}

	@Override
	public ClosestAreasAdapter.ClosestAreasViewHolder r(
		ViewGroup parent,
		int viewType
	) {
		l_2.e(parent, "parent");
		LayoutInflater layoutInflater = (
			LayoutInflater
				.from(parent.getContext())
		);
		ListItemAreaBinding binding = (
			ListItemAreaBinding
				.inflate(layoutInflater, parent, false)
		);
		l_2.d(binding, "ListItemAreaBinding.infl\u2026.context), parent, false)");

		return new ClosestAreasViewHolder(binding);
	}

	@Override
	public void w(final ClosestAreasViewHolder holder) {
		super.w(holder);
		// Stores the state of the manager tracked at this position, or null when none is tracked.
		final int layoutPosition = holder.m();
		savedStates.put(
			layoutPosition,
			(
				layoutManagers.get(layoutPosition) != null ?
					(
						layoutManagers.get(layoutPosition)
					).d1() :
					null
			)
		);
	}
}
