/*
 * Exposes the repository's puzzles as artists; the repository itself is not kept, only the value
 * read at construction.
 */
package org.obnolor.villamassena.artist.viewmodel

import androidx.lifecycle.ViewModel
import javax.inject.Inject
import org.obnolor.villamassena.artist.repository.PuzzleRepository

/**
 * Holds the game tab's puzzle list; the DI map registers it as PuzzlesViewModel.
 */
class PuzzlesViewModel @Inject constructor(
    repository: PuzzleRepository
) : ViewModel() {

    val artists = repository.puzzles
}
