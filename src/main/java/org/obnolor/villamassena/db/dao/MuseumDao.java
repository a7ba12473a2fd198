package org.obnolor.villamassena.db.dao;

import androidx.lifecycle.LiveData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.entity.museum.MuseumEntity;

public interface MuseumDao {
    /**
     * Suspending insert: the Object result follows the Kotlin Continuation convention.
     */
    Object insertMuseum(MuseumEntity museum, Continuation<? super Unit> continuation);

    LiveData<MuseumEntity> observeMuseumById(int museumId);

}
