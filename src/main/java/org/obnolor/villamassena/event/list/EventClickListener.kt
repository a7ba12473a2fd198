/*
 * On click, navigates from the main home destination to the event screen for the held event id,
 * going through navigateSafe with the id narrowed to Int.
 */
package org.obnolor.villamassena.event.list

import android.view.View
import androidx.navigation.Navigation
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections
import org.obnolor.villamassena.util.navigateSafe

class EventClickListener(
    private val eventId: Long
) : View.OnClickListener {

    override fun onClick(view: View) {
        val event = MainHomeFragmentDirections.Companion.eventAction(eventId.toInt())
        Navigation.findNavController(view).navigateSafe(event)
    }
}
