/*
 * Opens the detail screen of one artwork when a list row is clicked, by navigating from the main
 * home destination with the artwork's id.
 */
package org.obnolor.villamassena.fragment.artworks.adapter

import android.view.View
import androidx.navigation.findNavController
import org.obnolor.villamassena.fragment.main.MainHomeFragmentDirections
import org.obnolor.villamassena.util.navigateSafe

class ItemClickListener(private val artworkId: Long) : View.OnClickListener {

    override fun onClick(view: View) {
        // The generated action takes an Int, so the stored Long id is narrowed here.
        val direction = MainHomeFragmentDirections.Companion.artworkAction(artworkId.toInt())
        view.findNavController().navigateSafe(direction)
    }

}
