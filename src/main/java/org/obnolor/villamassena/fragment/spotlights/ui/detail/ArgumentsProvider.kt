/*
 * Hands over a fragment's arguments bundle on demand as a zero-argument function, and throws
 * IllegalStateException when the fragment has none.
 */
package org.obnolor.villamassena.fragment.spotlights.ui.detail

import android.os.Bundle
import androidx.fragment.app.Fragment

class ArgumentsProvider(private val fragment: Fragment) : Function0<Bundle> {
    override fun invoke(): Bundle {
        return fragment.arguments ?: throw IllegalStateException(
            "Fragment $fragment has null arguments"
        )
    }
}
