/*
 * Holds a table from RequestResult.Status ordinals to case numbers, so a switch over request
 * status can branch on 1 for SUCCESS and 2 for ERROR.
 */
package org.obnolor.villamassena.fragment.artist.ui.detail;

import org.obnolor.villamassena.data.RequestResult;

public final class ArtistDetailStatusMap {
    // Maps each request status to its switch case index
    public static final int[] $SwitchMap$org$obnolor$villamassena$data$RequestResult$RequestStatus = new int[RequestResult.Status.values().length];

    static {
        // Any status other than SUCCESS and ERROR keeps the array default of 0, which matches
        // neither case.
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$RequestStatus[RequestResult.Status.SUCCESS.ordinal()] = 1;
        $SwitchMap$org$obnolor$villamassena$data$RequestResult$RequestStatus[RequestResult.Status.ERROR.ordinal()] = 2;
    }
}
