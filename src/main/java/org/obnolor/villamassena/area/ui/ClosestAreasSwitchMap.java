/*
 * Lookup table indexed by RequestResult.Status ordinal that gives each status a case number:
 * NETWORK_SUCCESS maps to 1, SUCCESS to 2, LOADING to 3 and ERROR to 4.
 */
package org.obnolor.villamassena.area.ui;

import org.obnolor.villamassena.data.RequestResult;

// Maps each request status to the case number used by switches in this package
public final class ClosestAreasSwitchMap {

	/**
	 * Sized to the number of statuses. Any status not assigned below reads as 0.
	 */
	public static final int[] $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status = new int[RequestResult.Status.values().length];

	static {
		// Ordinals are read when the class loads, so the table follows the enum's declared order.
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.NETWORK_SUCCESS.ordinal()] = 1;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.SUCCESS.ordinal()] = 2;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.LOADING.ordinal()] = 3;
		$SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.ERROR.ordinal()] = 4;
	}
}
