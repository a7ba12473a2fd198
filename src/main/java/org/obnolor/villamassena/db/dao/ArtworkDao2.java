/*
 * Declares the data-access contract for EventEntity rows. Insert and delete take a Kotlin
 * Continuation, so they complete asynchronously. The other methods either read results once or
 * return LiveData that observes them.
 */
package org.obnolor.villamassena.db.dao;

import androidx.lifecycle.LiveData;

import org.obnolor.villamassena.entity.event.EventEntity;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface ArtworkDao2 {
  Object insertArtwork(EventEntity artworkEntity,
      Continuation<? super Unit> $completion);

  Object deleteArtwork(EventEntity artworkEntity, Continuation<? super Unit> $completion);

  LiveData<List<EventEntity>> observeAll();

  List<EventEntity> getAll();

  EventEntity findById(long artworkId);

  LiveData<EventEntity> observeById(int artworkId);
}
