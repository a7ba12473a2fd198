/*
 * One static int table, filled once when the class loads, gives a switch stable case numbers.
 * Because each slot is found through ordinal() at load time, the numbers stay tied to the
 * constants' names even if the Status constants are reordered.
 */
package org.obnolor.villamassena.fragment.artworks.adapter;

import org.obnolor.villamassena.data.RequestResult;

// Maps RequestResult.Status ordinals to switch case numbers
public final class LoadStateSwitchMap {
    /**
     * Has one slot per RequestResult.Status constant, indexed by ordinal. Any slot not set below
     * keeps Java's default of 0.
     */
    public static final int[] $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status = new int[RequestResult.Status.values().length];

    static {
        // The numbers run from 1 to 4 in the order NETWORK_SUCCESS, SUCCESS, LOADING, ERROR. For
        // example, looking up ERROR.ordinal() gives 4.
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.NETWORK_SUCCESS.ordinal()] = 1;
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.SUCCESS.ordinal()] = 2;
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.LOADING.ordinal()] = 3;
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$Status[RequestResult.Status.ERROR.ordinal()] = 4;
    }
}
