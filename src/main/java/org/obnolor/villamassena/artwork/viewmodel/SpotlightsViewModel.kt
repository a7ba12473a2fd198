/*
 * Exposes the repository's spotlights as a read-only property, read once at construction; the
 * repository itself is not kept as a field.
 */
package org.obnolor.villamassena.artwork.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.obnolor.villamassena.artwork.repository.SpotlightRepository

/**
 * Holds the home tab's spotlight list.
 */
class SpotlightsViewModel @Inject constructor(
    repository: SpotlightRepository
) : ViewModel() {

    val spotlights = repository.spotlights
}
