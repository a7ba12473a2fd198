package org.obnolor.villamassena.area.ui;

import android.view.View;

import androidx.navigation.b0;
import androidx.navigation.p_2;

import k.z.d.l_2;

import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections;
import org.obnolor.villamassena.util.ViewUtilsKt;

/** Listener for Area clicks. */
final class ClosestAreaClickListener implements View.OnClickListener {

	/**
	 * Fixed when the row is bound; 0 when the bound item had no area.
	 */
	final long areaId;

	/** ClosestAreaClickListener */
	ClosestAreaClickListener(final long areaId) {
		this.areaId = areaId;
	}

	@Override
	public final void onClick(final View view) {
		final p_2 direction = (
			MainHomeFragmentDirections.Companion.actionToAreaFragment(
				areaId
			)
		);
		l_2.d(view, "it");
		// Only the direction is passed; the remaining arguments keep their defaults.
		ViewUtilsKt.navigateSafe$default(b0.a(view), direction, null, null, 6, null);
	}
}
