package org.obnolor.villamassena.fragment.spotlights.ui.detail;

import org.obnolor.villamassena.data.RequestResult;

// Maps each request status to the case number used by switches in this package
public final class SpotlightDetailSwitchMap {

	/**
	 * Only SUCCESS and ERROR get cases; every other status stays 0 and matches no case.
	 */
	public static final int[] $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status = new int[RequestResult.Status.values().length];

	static {
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.SUCCESS.ordinal()] = 1;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.ERROR.ordinal()] = 2;
	}
}
