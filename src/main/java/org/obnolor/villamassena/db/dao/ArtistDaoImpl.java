/*
 * Implements ArtistDao on a RoomDatabase with four statement adapters built once in the
 * constructor: two replacing inserts and two key-matched deletes, for the artists table and the
 * artist_artwork_refs link table. Each suspend write runs its adapter inside an explicit
 * transaction through CoroutinesRoom.execute. The blocking reads query on the calling thread and
 * release their statement when done. The observing reads wrap their query in LiveData from the
 * invalidation tracker, which reruns it whenever the artists table changes.
 */
package org.obnolor.villamassena.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.entity.artist.ArtistArtworkCrossRef;
import org.obnolor.villamassena.entity.artist.ArtistEntity;

/**
 * Data access for the artists table and the artist_artwork_refs link table, exposed through
 * ArtistDao.
 */
public final class ArtistDaoImpl implements ArtistDao {
  /**
   * Every adapter, query and transaction in this class goes through this one database.
   */
  private final RoomDatabase database;

  private final EntityInsertionAdapter<ArtistEntity> insertionAdapterOfArtistEntity;

  private final EntityInsertionAdapter<ArtistArtworkCrossRef> insertionAdapterOfArtistArtworkCrossRef;

  private final EntityDeletionOrUpdateAdapter<ArtistEntity> deletionAdapterOfArtistEntity;

  private final EntityDeletionOrUpdateAdapter<ArtistArtworkCrossRef> deletionAdapterOfArtistArtworkCrossRef;

  public ArtistDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapterOfArtistEntity = new EntityInsertionAdapter<ArtistEntity>(database) {
      @Override
      public String createQuery() {
        // When the new row conflicts with a key or unique constraint, OR REPLACE deletes the old
        // row and inserts the new one instead of failing, so inserting a stored artist again
        // overwrites it.
        return "INSERT OR REPLACE INTO `artists` (`artist_id`,`birthday`,`death`,`first_name`,`last_name`,`biography`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArtistEntity entity) {
        // Placeholders are 1-based in the column order of the query: 1 is artist_id, 2 birthday,
        // and so on up to 10 for original_image_url.
        statement.bindLong(1, entity.getArtistId());
        // A missing value is bound as SQL NULL through bindNull; bindString is never given null.
        // The same pattern repeats for every nullable text column below.
        if (entity.getBirthday() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getBirthday());
        }
        if (entity.getDeath() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeath());
        }
        if (entity.getFirstName() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getFirstName());
        }
        if (entity.getLastName() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLastName());
        }
        if (entity.getBiography() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getBiography());
        }
        if (entity.getThumbImageUrl() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getThumbImageUrl());
        }
        if (entity.getMediumImageUrl() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getMediumImageUrl());
        }
        if (entity.getLargeImageUrl() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getLargeImageUrl());
        }
        if (entity.getOriginalImageUrl() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getOriginalImageUrl());
        }
      }
    };
    this.insertionAdapterOfArtistArtworkCrossRef = new EntityInsertionAdapter<ArtistArtworkCrossRef>(database) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `artist_artwork_refs` (`artist_id`,`artwork_id`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArtistArtworkCrossRef entity) {
        // Index 1 takes the artist id and 2 the artwork id, matching the column list of the
        // insert.
        statement.bindLong(1, entity.getArtistId());
        statement.bindLong(2, entity.getArtworkId());
      }
    };
    this.deletionAdapterOfArtistEntity = new EntityDeletionOrUpdateAdapter<ArtistEntity>(database) {
      @Override
      public String createQuery() {
        // Only artist_id is read from the passed entity, so any entity with the right id deletes
        // the row whatever its other fields hold.
        return "DELETE FROM `artists` WHERE `artist_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArtistEntity entity) {
        statement.bindLong(1, entity.getArtistId());
      }
    };
    this.deletionAdapterOfArtistArtworkCrossRef = new EntityDeletionOrUpdateAdapter<ArtistArtworkCrossRef>(database) {
      @Override
      public String createQuery() {
        // A link row is matched on both ids, so deleting one pair leaves the artist's other
        // artwork links in place.
        return "DELETE FROM `artist_artwork_refs` WHERE `artist_id` = ? AND `artwork_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, ArtistArtworkCrossRef entity) {
        statement.bindLong(1, entity.getArtistId());
        statement.bindLong(2, entity.getArtworkId());
      }
    };
  }

  @Override
  public Object insertArtist(final ArtistEntity artist, Continuation<? super Unit> arg1) {
    // Passing true marks the work as transactional, so Room runs it on its transaction dispatcher,
    // and the result comes back through the continuation arg1.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // setTransactionSuccessful runs only after insert returns. If insert throws,
        // endTransaction in finally rolls the insert back and the exception reaches the caller.
        database.beginTransaction();
        try {
          insertionAdapterOfArtistEntity.insert(artist);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteArtist(final ArtistEntity artist, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle deletes the rows matched by the entity's id. Deleting an artist that is not
          // stored affects no rows and does not throw.
          deletionAdapterOfArtistEntity.handle(artist);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object insertRef(final ArtistArtworkCrossRef ref, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // This uses the same transaction pattern as insertArtist, so a pair that is already
          // stored is replaced rather than rejected.
          insertionAdapterOfArtistArtworkCrossRef.insert(ref);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public Object deleteRef(final ArtistArtworkCrossRef ref, Continuation<? super Unit> arg1) {
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // Only the link row is removed; the artist row and any artwork row stay.
          deletionAdapterOfArtistArtworkCrossRef.handle(ref);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<List<ArtistEntity>> observeArtists() {
    // The statement is acquired once per LiveData and reused on every rerun, so it is not released
    // after each query.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artists", 0);
    // Only the artists table is watched. The false argument means each rerun is not wrapped in a
    // transaction.
    return database.getInvalidationTracker().createLiveData(new String[] {"artists"}, false, new Callable<List<ArtistEntity>>() {
      @Override
      public List<ArtistEntity> call() {
        // false asks for no in-memory copy of the cursor, and null passes no cancellation signal.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up by name once before the loop. A missing column throws
          // IllegalArgumentException instead of reading a wrong one.
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "death");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          // getCount sizes the list up front. An empty table yields an empty list, never null.
          final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtistEntity _item;
            final long _tmpArtistId;
            _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
            final String _tmpBirthday;
            // getString gives null for a NULL column, and that null carries straight into the
            // entity.
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpDeath;
            _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpBiography;
            _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            final String _tmpOriginalImageUrl;
            _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            // The arguments follow the same column order as the insert statement, from artist_id
            // to original_image_url.
            _item = new ArtistEntity(_tmpArtistId,_tmpBirthday,_tmpDeath,_tmpFirstName,_tmpLastName,_tmpBiography,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing in finally frees the cursor even when a column lookup throws, while the
          // statement stays alive for the next rerun.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The statement goes back to Room's pool only when this Callable is finalized, which keeps
        // it bound for every rerun of the LiveData.
        _statement.release();
      }
    });
  }

  @Override
  public List<ArtistEntity> getArtists() {
    // Each call acquires its own statement and holds it until the release in finally.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artists", 0);
    // This is Room's check that the blocking read is not made from a suspending transaction's
    // context; it throws in that case.
    database.assertNotSuspendingTransaction();
    // The query runs synchronously on the calling thread, and the method returns only after every
    // row is read.
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
      final int _cursorIndexOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "death");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
      final int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final List<ArtistEntity> _result = new ArrayList<ArtistEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistEntity _item;
        final long _tmpArtistId;
        _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
        final String _tmpBirthday;
        _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
        final String _tmpDeath;
        _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
        final String _tmpFirstName;
        _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
        final String _tmpLastName;
        _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
        final String _tmpBiography;
        _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpOriginalImageUrl;
        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        _item = new ArtistEntity(_tmpArtistId,_tmpBirthday,_tmpDeath,_tmpFirstName,_tmpLastName,_tmpBiography,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // Unlike the observing reads, the statement is released right after its single use, and also
      // when reading fails.
      _statement.release();
    }
  }

  @Override
  public LiveData<ArtistEntity> observeArtist(long artistId) {
    // Placeholder 1 gets artistId. Since the LiveData keeps this bound statement, every rerun
    // looks up the same id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artists WHERE artist_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, artistId);
    // The whole artists table is watched, so a change to any artist reruns this query for the
    // bound id.
    return database.getInvalidationTracker().createLiveData(new String[] {"artists"}, false, new Callable<ArtistEntity>() {
      @Override
      public ArtistEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
          final int _cursorIndexOfBirthday = CursorUtil.getColumnIndexOrThrow(_cursor, "birthday");
          final int _cursorIndexOfDeath = CursorUtil.getColumnIndexOrThrow(_cursor, "death");
          final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(_cursor, "first_name");
          final int _cursorIndexOfLastName = CursorUtil.getColumnIndexOrThrow(_cursor, "last_name");
          final int _cursorIndexOfBiography = CursorUtil.getColumnIndexOrThrow(_cursor, "biography");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          final ArtistEntity _result;
          // Only the first row is read. Because the query filters on artist_id, a missing artist
          // gives null, and null is emitted as the LiveData value.
          if(_cursor.moveToFirst()) {
            final long _tmpArtistId;
            _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
            final String _tmpBirthday;
            _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            final String _tmpDeath;
            _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
            final String _tmpFirstName;
            _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            final String _tmpLastName;
            _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            final String _tmpBiography;
            _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            final String _tmpOriginalImageUrl;
            _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            _result = new ArtistEntity(_tmpArtistId,_tmpBirthday,_tmpDeath,_tmpFirstName,_tmpLastName,_tmpBiography,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<ArtistArtworkCrossRef> getRefsByArtwork(long artworkId) {
    // Returns every link row for the artwork, one per linked artist; the list is empty when there
    // are none.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM artist_artwork_refs WHERE artwork_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, artworkId);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndexOrThrow(_cursor, "artist_id");
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final List<ArtistArtworkCrossRef> _result = new ArrayList<ArtistArtworkCrossRef>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final ArtistArtworkCrossRef _item;
        final long _tmpArtistId;
        _tmpArtistId = _cursor.getLong(_cursorIndexOfArtistId);
        final long _tmpArtworkId;
        _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
        // Only the two ids are read; no artist or artwork row is joined in.
        _item = new ArtistArtworkCrossRef(_tmpArtistId,_tmpArtworkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      // The statement is released after the single use, and also when reading throws.
      _statement.release();
    }
  }
}
