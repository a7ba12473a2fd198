package org.obnolor.villamassena.artwork.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.obnolor.villamassena.artwork.repository.SpotLightRepository

/**
 * Holds the home tab's spotlight list.
 */
class SpotlightsViewModel @Inject constructor(
    repository: SpotLightRepository
) : ViewModel() {

    val artworks = repository.spotlights
}
