/*
 * Maps PuzzleEntity objects to and from rows of the SQLite table `puzzles` through Room. Writes go
 * through two adapters built once in the constructor. Each write runs inside an explicit
 * transaction on Room's coroutine executor and suspends the caller until it finishes. Reads either
 * block the calling thread (getAll, findById) or return LiveData that reruns its query whenever
 * Room's invalidation tracker reports a change to `puzzles`. Every read rebuilds entities column
 * by column, so the column names used when reading and writing must stay in step with the table.
 */
package org.obnolor.villamassena.dao.feature;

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

import org.obnolor.villamassena.entity.puzzle.PuzzleEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;

@SuppressWarnings({"unchecked", "deprecation"})
public final class PuzzleDaoImpl implements PuzzleDao {
  // Used by both adapters, every query and the invalidation tracker behind the LiveData results.
  private final RoomDatabase database;

  // Shared by insert and insertAll, so both use the same replace-on-conflict statement and
  // binding.
  private final EntityInsertionAdapter<PuzzleEntity> insertionAdapter;

  // Used only by delete; it matches rows on puzzle_id alone.
  private final EntityDeletionOrUpdateAdapter<PuzzleEntity> deletionAdapter;

  public PuzzleDaoImpl(final RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<PuzzleEntity>(database) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means a row that clashes on a unique or primary key is deleted and
        // rewritten instead of failing the insert, so inserting an entity that already exists
        // overwrites all ten columns.
        return "INSERT OR REPLACE INTO `puzzles` (`puzzle_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`title`,`level`,`puzzlePiece`,`artwork_id`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PuzzleEntity entity) {
        // Placeholder indices 1 to 10 follow the column list in createQuery one for one; moving a
        // column in either place without the other writes values into the wrong columns.
        stmt.bindLong(1, entity.getPuzzleId());
        stmt.bindLong(2, entity.getOrder());
        // Each nullable String is tested first so a null field is stored as SQL NULL; the read
        // paths then get null back from getString.
        if (entity.getThumbImageUrl() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, entity.getThumbImageUrl());
        }
        if (entity.getMediumImageUrl() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, entity.getMediumImageUrl());
        }
        if (entity.getLargeImageUrl() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, entity.getLargeImageUrl());
        }
        if (entity.getAndroidOriginalImageUrl() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, entity.getAndroidOriginalImageUrl());
        }
        if (entity.getTitle() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, entity.getTitle());
        }
        if (entity.getLevel() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, entity.getLevel());
        }
        // puzzlePiece is widened to long for binding and read back with getInt, so values within
        // int range round-trip unchanged.
        stmt.bindLong(9, entity.getPuzzlePiece());
        // artworkId is a boxed Long; null becomes SQL NULL, and the readers restore it through
        // their isNull check.
        if (entity.getArtworkId() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindLong(10, entity.getArtworkId());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<PuzzleEntity>(database) {
      @Override
      public String createQuery() {
        // Only the key column is matched, so the other fields of the entity passed to delete have
        // no effect on which row is removed.
        return "DELETE FROM `puzzles` WHERE `puzzle_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, PuzzleEntity entity) {
        stmt.bindLong(1, entity.getPuzzleId());
      }
    };
  }

  @Override
  public LiveData<PuzzleEntity> observeById(final int id) {
    final String _sql = "SELECT * FROM puzzles WHERE puzzle_id = ?";
    // A pooled statement with one bind slot; it stays bound to id for the whole life of the
    // LiveData so that every rerun queries the same row.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // The callable runs once when the LiveData becomes active and again after each invalidation of
    // `puzzles`; false means the query is not wrapped in a transaction.
    return database.getInvalidationTracker().createLiveData(new String[]{"puzzles"}, false, new Callable<PuzzleEntity>() {
      @Override
      public PuzzleEntity call() throws Exception {
        // The cursor is opened fresh on every rerun, while the statement is reused.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are found by name, so their position in SELECT * does not matter; a missing
          // column throws instead of reading the wrong data.
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzle_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfAndroidOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPuzzlePiece = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzlePiece");
          final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
          final PuzzleEntity _result;
          // Only the first row is read; when no row has that puzzle_id, the LiveData emits null
          // instead of an entity.
          if(_cursor.moveToFirst()) {
            final long _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getLong(_cursorIndexOfPuzzleId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            final String _tmpAndroidOriginalImageUrl;
            _tmpAndroidOriginalImageUrl = _cursor.getString(_cursorIndexOfAndroidOriginalImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            final int _tmpPuzzlePiece;
            _tmpPuzzlePiece = _cursor.getInt(_cursorIndexOfPuzzlePiece);
            final Long _tmpArtworkId;
            // artwork_id is checked for NULL first so that an empty column yields a null Long and
            // not a number.
            if (_cursor.isNull(_cursorIndexOfArtworkId)) {
              _tmpArtworkId = null;
            } else {
              _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
            }
            _result = new PuzzleEntity(_tmpPuzzleId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpAndroidOriginalImageUrl,_tmpTitle,_tmpLevel,_tmpPuzzlePiece,_tmpArtworkId);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closing here frees the cursor after each rerun, while the statement stays alive for
          // the next rerun.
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
  public List<PuzzleEntity> getAll() {
    // Rows come back in ascending list_order; the query sets no order for rows that share a
    // list_order value.
    final String _sql = "SELECT * FROM puzzles ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // This read blocks the caller, and Room's check rejects it when made from inside a suspending
    // transaction.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzle_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfAndroidOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPuzzlePiece = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzlePiece");
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      // The list is sized from the row count; an empty table yields an empty list, never null.
      final List<PuzzleEntity> _result = new ArrayList<PuzzleEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final PuzzleEntity _item;
        final long _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getLong(_cursorIndexOfPuzzleId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpAndroidOriginalImageUrl;
        _tmpAndroidOriginalImageUrl = _cursor.getString(_cursorIndexOfAndroidOriginalImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        final int _tmpPuzzlePiece;
        _tmpPuzzlePiece = _cursor.getInt(_cursorIndexOfPuzzlePiece);
        final Long _tmpArtworkId;
        if (_cursor.isNull(_cursorIndexOfArtworkId)) {
          _tmpArtworkId = null;
        } else {
          _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
        }
        _item = new PuzzleEntity(_tmpPuzzleId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpAndroidOriginalImageUrl,_tmpTitle,_tmpLevel,_tmpPuzzlePiece,_tmpArtworkId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the statement released together, because the query runs exactly
      // once per call.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object delete(final PuzzleEntity puzzle, final Continuation<? super Unit> $completion) {
    // The true flag runs the callable on Room's transaction executor; the caller suspends until it
    // returns or throws.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // If handle throws, setTransactionSuccessful is skipped and endTransaction rolls back, so
        // the exception reaches the caller through the continuation.
        database.beginTransaction();
        try {
          // A puzzle_id with no matching row deletes nothing and raises no error.
          deletionAdapter.handle(puzzle);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public PuzzleEntity findById(final long id) {
    // Same query as observeById, but the key is a long and the result is read once on the calling
    // thread.
    final String _sql = "SELECT * FROM puzzles WHERE puzzle_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzle_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfAndroidOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
      final int _cursorIndexOfPuzzlePiece = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzlePiece");
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final PuzzleEntity _result;
      // The method returns null when no row matches; callers must handle that case.
      if(_cursor.moveToFirst()) {
        final long _tmpPuzzleId;
        _tmpPuzzleId = _cursor.getLong(_cursorIndexOfPuzzleId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpAndroidOriginalImageUrl;
        _tmpAndroidOriginalImageUrl = _cursor.getString(_cursorIndexOfAndroidOriginalImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpLevel;
        _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
        final int _tmpPuzzlePiece;
        _tmpPuzzlePiece = _cursor.getInt(_cursorIndexOfPuzzlePiece);
        final Long _tmpArtworkId;
        if (_cursor.isNull(_cursorIndexOfArtworkId)) {
          _tmpArtworkId = null;
        } else {
          _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
        }
        _result = new PuzzleEntity(_tmpPuzzleId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpAndroidOriginalImageUrl,_tmpTitle,_tmpLevel,_tmpPuzzlePiece,_tmpArtworkId);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      // Released right after the single read, unlike the LiveData queries, which keep their
      // statement.
      _statement.release();
    }
  }

  @Override
  public Object insertAll(final List<PuzzleEntity> puzzles,
      final Continuation<? super Unit> $completion) {
    // Follows the same suspend, transaction and rollback pattern as delete.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // The whole list is written in one transaction, so a failure on any element rolls back
          // the elements already written; an empty list commits a transaction with no writes.
          insertionAdapter.insert(puzzles);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object insert(final PuzzleEntity puzzle, final Continuation<? super Unit> $completion) {
    // Single-entity form of insertAll that goes through the same adapter and replace-on-conflict
    // rule.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        database.beginTransaction();
        try {
          // Only the one row is written; a failure leaves the table unchanged.
          insertionAdapter.insert(puzzle);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public LiveData<List<PuzzleEntity>> observeAll() {
    // Same ordering as getAll, delivered as LiveData that reruns the whole query after any change
    // to `puzzles`.
    final String _sql = "SELECT * FROM puzzles ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The tracker watches the whole table, so a change to any single puzzle rebuilds and re-emits
    // the full list.
    return database.getInvalidationTracker().createLiveData(new String[]{"puzzles"}, false, new Callable<List<PuzzleEntity>>() {
      @Override
      public List<PuzzleEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final int _cursorIndexOfPuzzleId = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzle_id");
          final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfAndroidOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "level");
          final int _cursorIndexOfPuzzlePiece = CursorUtil.getColumnIndexOrThrow(_cursor, "puzzlePiece");
          final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
          // A new list is built on every rerun; an empty table emits an empty list, not null.
          final List<PuzzleEntity> _result = new ArrayList<PuzzleEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final PuzzleEntity _item;
            final long _tmpPuzzleId;
            _tmpPuzzleId = _cursor.getLong(_cursorIndexOfPuzzleId);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            final String _tmpAndroidOriginalImageUrl;
            _tmpAndroidOriginalImageUrl = _cursor.getString(_cursorIndexOfAndroidOriginalImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpLevel;
            _tmpLevel = _cursor.getString(_cursorIndexOfLevel);
            final int _tmpPuzzlePiece;
            _tmpPuzzlePiece = _cursor.getInt(_cursorIndexOfPuzzlePiece);
            final Long _tmpArtworkId;
            if (_cursor.isNull(_cursorIndexOfArtworkId)) {
              _tmpArtworkId = null;
            } else {
              _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
            }
            _item = new PuzzleEntity(_tmpPuzzleId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpAndroidOriginalImageUrl,_tmpTitle,_tmpLevel,_tmpPuzzlePiece,_tmpArtworkId);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the statement must survive for later reruns and is
          // released in finalize below.
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
