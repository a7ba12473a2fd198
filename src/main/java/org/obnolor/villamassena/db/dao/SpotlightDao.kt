/*
 * Declares spotlight record storage, offering each read both as LiveData to observe and as a
 * blocking call, with writes as suspend functions.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity

interface SpotlightDao {

    /**
     * Observe les données d'un seul enregistrement.
     */
    fun observeRecordById(recordId: Int): LiveData<SpotlightEntity>

    /**
     * Observe tous les enregistrements.
     */
    fun observeAllRecords(): LiveData<List<SpotlightEntity>>

    /**
     * Obtient tous les enregistrements (méthode synchrone).
     */
    fun getAllRecords(): List<SpotlightEntity>

    /**
     * Obtient un enregistrement par ID (méthode synchrone).
     */
    fun getRecordById(id: Long): SpotlightEntity?

    suspend fun insertRecord(spotlight: SpotlightEntity)

    /**
     * getRecordById takes a Long id but observeRecordById takes an Int, so the same record is
     * addressed by two id types.
     */
    suspend fun deleteRecord(spotlight: SpotlightEntity)
}
