package org.obnolor.villamassena.fragment.puzzles.ui.detail;

import org.obnolor.villamassena.data.RequestResult;

// Maps each request status to the case number used by switches in this package
public final class PuzzleDetailSwitchMap {

	/**
	 * Sized by the status count so every ordinal is a valid index; statuses not set below stay 0
	 * and match no case.
	 */
	public static final int[] $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status = new int[RequestResult.Status.values().length];

	static {
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.SUCCESS.ordinal()] = 1;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.LOADING.ordinal()] = 2;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.ERROR.ordinal()] = 3;
	}
}
