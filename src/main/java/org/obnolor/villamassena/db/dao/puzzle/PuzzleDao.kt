/*
 * Declares puzzle storage: blocking reads, suspend writes including a batch insertAll, and
 * LiveData streams for one puzzle or all of them.
 */
package org.obnolor.villamassena.db.dao.puzzle

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity

interface PuzzleDao {
    fun getAll(): List<PuzzleEntity>

    fun findById(id: Long): PuzzleEntity?

    suspend fun insertAll(puzzles: List<PuzzleEntity>)

    suspend fun insert(puzzle: PuzzleEntity)

    suspend fun delete(puzzle: PuzzleEntity)

    /**
     * Takes an int id while findById takes a long.
     */
    fun observeById(id: Int): LiveData<PuzzleEntity>

    fun observeAll(): LiveData<List<PuzzleEntity>>
}
