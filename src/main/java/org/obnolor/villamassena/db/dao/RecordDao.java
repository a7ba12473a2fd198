package org.obnolor.villamassena.db.dao;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;

public interface RecordDao {

    /**
     * Observe les données d'un seul enregistrement.
     */
    LiveData<SpotlightEntity> observeRecordById(int recordId);

    /**
     * Observe tous les enregistrements.
     */
    LiveData<List<SpotlightEntity>> observeAllRecords();

    /**
     * Obtient tous les enregistrements (méthode synchrone).
     */
    List<SpotlightEntity> getAllRecords();

    /**
     * Obtient un enregistrement par ID (méthode synchrone).
     */
    SpotlightEntity getRecordById(long id);

    /**
     * Suspending write: the Object result follows the Kotlin Continuation convention for suspend
     * functions.
     */
    Object insertRecord(SpotlightEntity spotlight, Continuation<? super Unit> continuation);

    /**
     * Suspending delete with the same Continuation-based return shape as insertRecord.
     */
    Object deleteRecord(SpotlightEntity spotlight, Continuation<? super Unit> continuation);
}
