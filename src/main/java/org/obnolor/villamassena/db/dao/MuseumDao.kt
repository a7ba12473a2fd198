/*
 * Declares museum storage with only a suspend insert and a LiveData stream for one museum by Int
 * id.
 */
package org.obnolor.villamassena.db.dao

import androidx.lifecycle.LiveData
import org.obnolor.villamassena.entity.museum.MuseumEntity

interface MuseumDao {
    suspend fun insertMuseum(museum: MuseumEntity)

    fun observeMuseumById(museumId: Int): LiveData<MuseumEntity>
}
