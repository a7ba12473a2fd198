/*
 * Turns remote puzzle records into stored puzzle entities and exposes them as resultLiveData
 * streams built from a database query, a remote call and a save step. The list stream renumbers
 * order by the remote sequence and deletes stored puzzles that the response no longer maps; the
 * single-puzzle stream keeps any stored order.
 */
package org.obnolor.villamassena.artist.repository

import kotlin.math.sqrt
import org.obnolor.villamassena.api.ro.puzzle.PuzzleRO
import org.obnolor.villamassena.data.resultLiveData
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity

class PuzzleRepository(
    private val dao: PuzzleDao,
    private val remoteSource: PuzzleRemoteDataSource
) {

    /**
     * A null order makes mapPuzzle keep the stored puzzle's order, or 0 for a puzzle not yet
     * stored.
     */
    fun mapPuzzleToGame(puzzleRO: PuzzleRO): PuzzleEntity? = mapPuzzle(puzzleRO, null)

    /**
     * Returns null when the title is blank so callers skip the record. The grid size is the
     * truncated square root of the piece count, so 16 pieces give 4 and 20 give 4.
     */
    fun mapPuzzle(puzzleRO: PuzzleRO, order: Int?): PuzzleEntity? {
        val oldPuzzle = dao.findById(puzzleRO.id)
        val puzzleOrder = order?:oldPuzzle?.order?:0

        val puzzleTitle = puzzleRO.title()
        if(puzzleTitle.isNullOrBlank()) return null

        return PuzzleEntity(
            puzzleRO.id,
            puzzleOrder,
            puzzleRO.thumbnailUrl(),
            puzzleRO.mediumUrl(),
            puzzleRO.largeUrl(),
            puzzleRO.originalUrl(),
            puzzleTitle,
            puzzleRO.level(),
            sqrt(puzzleRO.puzzlePieces!!.size.toDouble()).toInt(),
            puzzleRO.artwork?.id
        )
    }

    /**
     * Inserts all mapped puzzles first, then deletes the stored puzzles left in oldPuzzles.
     */
    val puzzles = resultLiveData(
        databaseQuery = { dao.observeAll() },
        networkCall = { remoteSource.fetchData() },
        saveCallResult = { response ->
            val gameRO = response.data
            val oldPuzzles = dao.getAll().associateBy { it.puzzleId }.toMutableMap()
            // Order only counts puzzles that could be mapped; every mapped puzzle is no longer stale
            var order = 0
            val syncedPuzzles = ArrayList<PuzzleEntity>()
            gameRO.forEach { puzzleRO ->
                mapPuzzle(puzzleRO, order)?.let { puzzle ->
                    syncedPuzzles.add(puzzle)
                    oldPuzzles.remove(puzzleRO.id)
                    order++
                }
            }

            if(syncedPuzzles.isNotEmpty()) dao.insertAll(syncedPuzzles)
            val puzzleOutOfSync = oldPuzzles.values.toList()
            puzzleOutOfSync.forEach { gameEntity -> dao.delete(gameEntity) }
        }
    )


    /**
     * Saves through mapPuzzleToGame, so refreshing one puzzle never changes its list position.
     */
    fun observeGame(id: Int) = resultLiveData(
        databaseQuery = { dao.observeById(id) },
        networkCall = { remoteSource.fetchPuzzle(id) },
        saveCallResult = { response ->
            val puzzleRO = response?.data as PuzzleRO
            mapPuzzleToGame(puzzleRO)?.let { dao.insert(it)}
        },
        shouldFetch = true
    )
}
