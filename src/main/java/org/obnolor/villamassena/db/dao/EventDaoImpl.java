/*
 * Stores and reads EventEntity rows in the events table of a Room database. Writes go through two
 * adapters built once in the constructor: an INSERT OR REPLACE statement bound from all ten entity
 * fields, and a DELETE bound from event_id alone. Suspend-style methods run both adapters inside a
 * transaction. Reads come in two forms over the same two queries. observeById and observeAll
 * return LiveData that reruns its query when the events table changes, while findById and getAll
 * query once on the calling thread. Every read path maps each cursor row to an EventEntity field
 * by field, using column indices looked up by name.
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
import org.obnolor.villamassena.entity.event.EventEntity;

/**
 * Data access for the events table, exposed through EventDao. The INSERT column list, the bind
 * indices and every cursor read below all use the same ten columns. A field added to EventEntity
 * has to be added in each of these places.
 */
public final class EventDaoImpl implements EventDao {
  /**
   * Shared by every method: it supplies the transactions, the one-off queries and the invalidation
   * tracker that drives the LiveData results.
   */
  private final RoomDatabase database;

  /**
   * Built once and reused by insertEvent; the adapter prepares its statement from createQuery()
   * and calls bind() for each entity it inserts.
   */
  private final EntityInsertionAdapter<EventEntity> insertionAdapter;

  /**
   * Used by deleteEvent. The adapter type can run either updates or deletes, and the query given
   * below deletes.
   */
  private final EntityDeletionOrUpdateAdapter<EventEntity> deletionAdapter;

  public EventDaoImpl(RoomDatabase database) {
    // Both adapters are created against this same database, so they prepare their statements on
    // the connection used by the rest of the class.
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<EventEntity>(database) {
      @Override
      public String createQuery() {
        // OR REPLACE removes any existing row that breaks a uniqueness constraint of the table and
        // writes the new row in its place. Inserting an event whose key already exists therefore
        // overwrites it instead of failing. The ten placeholders are numbered 1 to 10 in the order
        // of this column list.
        return "INSERT OR REPLACE INTO `events` (`event_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`title`,`detail`,`start`,`end`) VALUES (?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventEntity entity) {
        // Placeholder positions follow the column list: 1 is event_id, 2 is list_order, and so on
        // up to 10 for end. The order value is widened to a long by bindLong.
        statement.bindLong(1, entity.getEventId());
        statement.bindLong(2, entity.getOrder());
        // On Android, bindString does not accept null, so each nullable string is checked first
        // and written with bindNull. For example, an event with no thumbnail stores NULL in
        // thumb_image_url.
        if (entity.getThumbImageUrl() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbImageUrl());
        }
        if (entity.getMediumImageUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getMediumImageUrl());
        }
        if (entity.getLargeImageUrl() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getLargeImageUrl());
        }
        if (entity.getOriginalImageUrl() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getOriginalImageUrl());
        }
        if (entity.getTitle() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getTitle());
        }
        if (entity.getDetail() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getDetail());
        }
        if (entity.getStart() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getStart());
        }
        if (entity.getEnd() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, entity.getEnd());
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EventEntity>(database) {
      @Override
      public String createQuery() {
        // The row is matched on event_id only, so only the id of the entity passed to deleteEvent
        // matters; its other fields are ignored.
        return "DELETE FROM `events` WHERE `event_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, EventEntity entity) {
        // Position 1 is the single placeholder of the delete query.
        statement.bindLong(1, entity.getEventId());
      }
    };
  }

  @Override
  public Object insertEvent(final EventEntity eventEntity, Continuation<? super Unit> arg1) {
    // With the true flag, CoroutinesRoom.execute runs the callable in Room's transaction context
    // and resumes arg1 with its result. Kotlin callers therefore see a suspend function that
    // returns Unit.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        // setTransactionSuccessful() is reached only when the insert did not throw. endTransaction() sits in finally, so it runs on
        // both success and exception.
        try {
          insertionAdapter.insert(eventEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<EventEntity> observeById(int eventId) {
    // acquire takes a query object from Room's shared pool, sized for one argument. It stays bound
    // to eventId for the whole life of the returned LiveData.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id = ?", 1);
    int _argIndex = 1;
    // Arguments are numbered from 1, and the int id is widened to a long.
    _statement.bindLong(_argIndex, eventId);
    // The LiveData reruns call() whenever the invalidation tracker reports a write to events. The
    // true flag declares that the query runs in a transaction, which matches the begin and end
    // pair inside call().
    return database.getInvalidationTracker().createLiveData(new String[] {"events"}, true, new Callable<EventEntity>() {
      @Override
      public EventEntity call() {
        database.beginTransaction();
        try {
          EventEntity _result = null;
          // false means the cursor is used directly rather than copied into memory first; null
          // passes no cancellation signal.
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            // Columns are found by name, not position, so the column order of SELECT * does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            // Only the first row is read. With no matching row _result stays null, so observers
            // receive null rather than an exception, for example after the event has been deleted.
            if(_cursor.moveToFirst()) {
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpThumbImageUrl;
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
              final String _tmpMediumImageUrl;
              _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
              final String _tmpLargeImageUrl;
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
              final String _tmpOriginalImageUrl;
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDetail;
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              // The argument order must match the EventEntity constructor: id, order, the thumb,
              // medium, large and original image URLs, then title, detail, start and end.
              _result = new EventEntity(_tmpEventId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpStart,_tmpEnd);
            }
            // Reached only after the row has been mapped; if a read throws, endTransaction ends
            // the transaction without marking it successful.
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // call() can run many times against the same bound statement. The pooled statement is
        // therefore handed back only when this callable object is finalized, not after each query.
        _statement.release();
      }
    });
  }

  @Override
  public EventEntity findById(long id) {
    // A fresh pooled statement for each call; the finally block below returns it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events WHERE event_id = ?", 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    // Throws if the caller is inside a suspending Room transaction, since this blocking query is
    // not meant to run within one.
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      final EventEntity _result;
      // With no row the method returns null, so callers must handle an unknown id. If several rows
      // match, only the first is mapped.
      if(_cursor.moveToFirst()) {
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpOriginalImageUrl;
        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _result = new EventEntity(_tmpEventId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpStart,_tmpEnd);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Both steps sit in finally, so they happen on every exit, including a failed read, and the
      // cursor is always closed before release() runs.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<EventEntity>> observeAll() {
    // The query has no arguments, so nothing is bound to the pooled statement.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY list_order ASC", 0);
    // Any write to events, not only one that touches listed rows, makes the whole list load again
    // and replace the previous value.
    return database.getInvalidationTracker().createLiveData(new String[] {"events"}, true, new Callable<List<EventEntity>>() {
      @Override
      public List<EventEntity> call() {
        database.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(database, _statement, false, null);
          try {
            final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
            final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
            // The list is sized from the row count. An empty table gives an empty list, never
            // null.
            final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
            // The cursor starts before the first row, so moveToNext visits each row once in
            // ascending list_order. Rows with equal list_order come in no guaranteed order.
            while(_cursor.moveToNext()) {
              final EventEntity _item;
              final long _tmpEventId;
              _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
              final int _tmpOrder;
              _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
              final String _tmpThumbImageUrl;
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
              final String _tmpMediumImageUrl;
              _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
              final String _tmpLargeImageUrl;
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
              final String _tmpOriginalImageUrl;
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpDetail;
              _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
              final String _tmpStart;
              _tmpStart = _cursor.getString(_cursorIndexOfStart);
              final String _tmpEnd;
              _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
              _item = new EventEntity(_tmpEventId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpStart,_tmpEnd);
              _result.add(_item);
            }
            database.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          database.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<EventEntity> getAll() {
    // Same query as observeAll, but run once and blocking the calling thread.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM events ORDER BY list_order ASC", 0);
    database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(database, _statement, false, null);
    try {
      final int _cursorIndexOfEventId = CursorUtil.getColumnIndexOrThrow(_cursor, "event_id");
      final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
      final int _cursorIndexOfStart = CursorUtil.getColumnIndexOrThrow(_cursor, "start");
      final int _cursorIndexOfEnd = CursorUtil.getColumnIndexOrThrow(_cursor, "end");
      // Presized from the row count; an empty table returns an empty list.
      final List<EventEntity> _result = new ArrayList<EventEntity>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EventEntity _item;
        final long _tmpEventId;
        _tmpEventId = _cursor.getLong(_cursorIndexOfEventId);
        final int _tmpOrder;
        _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpOriginalImageUrl;
        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpDetail;
        _tmpDetail = _cursor.getString(_cursorIndexOfDetail);
        final String _tmpStart;
        _tmpStart = _cursor.getString(_cursorIndexOfStart);
        final String _tmpEnd;
        _tmpEnd = _cursor.getString(_cursorIndexOfEnd);
        _item = new EventEntity(_tmpEventId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpStart,_tmpEnd);
        _result.add(_item);
      }
      // The return happens before the finally block runs, so the cursor is closed and the
      // statement released only after the list is fully built.
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Object deleteEvent(final EventEntity eventEntity, Continuation<? super Unit> arg1) {
    // Uses the same transactional execute path as insertEvent. The affected-row count from
    // handle() is discarded, so deleting a missing event is not reported.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        try {
          // handle() binds the entity through deletionAdapter.bind, so only its event_id decides
          // which row is removed.
          deletionAdapter.handle(eventEntity);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }
}
