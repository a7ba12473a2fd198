/*
 * Declares data access for PuzzleEntity records: findById and getAll return results directly, the
 * Continuation-taking writes are Kotlin suspend functions seen from Java, and observeById and
 * observeAll return LiveData streams.
 */
package org.obnolor.villamassena.dao.feature;

import androidx.lifecycle.LiveData;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.entity.puzzle.PuzzleEntity;

public interface FeatureDao {
    List<PuzzleEntity> getAll();

    PuzzleEntity findById(long id);

    Object insertAll(List<PuzzleEntity> featureEntities, Continuation<? super Unit> continuation);

    Object insert(PuzzleEntity featureEntity, Continuation<? super Unit> continuation);

    Object delete(PuzzleEntity featureEntity, Continuation<? super Unit> continuation);

    LiveData<PuzzleEntity> observeById(int id);

    LiveData<List<PuzzleEntity>> observeAll();
}
