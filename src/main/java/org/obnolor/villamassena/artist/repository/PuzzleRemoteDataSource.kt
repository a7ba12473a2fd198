/*
 * Loads puzzles through ApiService, wrapping each suspend call in getResult from BaseDataSource.
 * Both requests send one fixed field list, 4 as museumId and no lang.
 */
package org.obnolor.villamassena.artist.repository

import org.obnolor.villamassena.api.ApiService
import org.obnolor.villamassena.api.BaseDataSource

class PuzzleRemoteDataSource(private val service: ApiService) : BaseDataSource() {

    /**
     * fetchData and fetchPuzzle send the same field list and argument; change both together so
     * listed and single puzzles carry the same fields.
     */
    suspend fun fetchData() = getResult { service.getPuzzles(
        "id,status,title,cover_image.*,puzzle_pieces.*,translations.*,artwork.id,android_image.*",
        4
    ) }

    /**
     * id fills the path segment; the other two arguments match fetchData.
     */
    suspend fun fetchPuzzle(id:Int) = getResult { service.getPuzzle(
        id,
        "id,status,title,cover_image.*,puzzle_pieces.*,translations.*,artwork.id,android_image.*",
        4
    ) }

}
