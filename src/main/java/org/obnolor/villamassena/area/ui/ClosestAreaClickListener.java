/*
 * Click listener tied to one area id. On click it builds the area action from the home fragment's
 * directions and passes it to navigateSafe, along with the clicked view's NavController and two
 * null extra arguments.
 */
package org.obnolor.villamassena.area.ui;

import android.view.View;

import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections;
import org.obnolor.villamassena.util.ViewUtilsKt;

/** Listener for Area clicks. */
final class ClosestAreaClickListener implements View.OnClickListener {

	/**
	 * ClosestAreasAdapter creates a new listener on each bind and passes 0 when the item has no
	 * area.
	 */
	final long areaId;

	/** ClosestAreaClickListener */
	ClosestAreaClickListener(final long areaId) {
		this.areaId = areaId;
	}

	@Override
	public final void onClick(final View view) {
		final NavDirections direction = (
			MainHomeFragmentDirections.Companion.areaAction(
				areaId
			)
		);
		// A null view throws here, before findNavController is reached.
		Intrinsics.checkNotNullExpressionValue(view, "it");
		ViewUtilsKt.navigateSafe(Navigation.findNavController(view), direction, null, null);
	}
}
