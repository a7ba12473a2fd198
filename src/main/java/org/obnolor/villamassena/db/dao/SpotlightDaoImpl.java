/*
 * Maps SpotlightEntity objects to rows of the spotlights table over one shared RoomDatabase. The
 * constructor builds two reusable statement adapters, an INSERT OR REPLACE that binds nine columns
 * and a DELETE keyed on spotlight_id, which insertRecord and deleteRecord run inside a transaction
 * through CoroutinesRoom.execute. getRecordById and getAllRecords query on the calling thread and
 * release their statement when done. The observe methods instead keep their statement alive and
 * hand a Callable to the invalidation tracker, which re-runs the query inside a transaction
 * whenever the spotlights table changes. All four reads turn a cursor row into an entity the same
 * way, by column name.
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
import org.obnolor.villamassena.entity.spotlight.SpotlightEntity;

public final class SpotlightDaoImpl implements SpotlightDao {
    /**
     * Shared by every method and by both adapters, so all reads and writes go through the same
     * database and transaction state.
     */
    private final RoomDatabase __db;

    /**
     * Holds the compiled insert statement, which is built once here and reused by each
     * insertRecord call instead of being prepared per insert.
     */
    private final EntityInsertionAdapter<SpotlightEntity> insertionAdapterOfSpotlightEntity;

    private final EntityDeletionOrUpdateAdapter<SpotlightEntity> deletionAdapterOfSpotlightEntity;

    /**
     * Only creates the adapters. No SQL runs until a DAO method is called.
     */
    public SpotlightDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfSpotlightEntity = new EntityInsertionAdapter<SpotlightEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order in this list fixes the meaning of bind indices 1 to 9 in bind()
                // below. Changing one without the other writes values into the wrong columns. OR
                // REPLACE makes a row that conflicts on a uniqueness constraint get replaced
                // rather than raise an error.
                return "INSERT OR REPLACE INTO `spotlights` (`spotlight_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`title`,`detail`,`youtube`) VALUES (?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpotlightEntity value) {
                stmt.bindLong(1, value.getSpotlightId());
                stmt.bindLong(2, value.getOrder());
                // Each nullable string is checked so that a null field is stored as SQL NULL
                // through bindNull. The read methods then get it back as null from getString.
                if (value.getThumbImageUrl() == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.getThumbImageUrl());
                }
                if (value.getMediumImageUrl() == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.getMediumImageUrl());
                }
                if (value.getLargeImageUrl() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getLargeImageUrl());
                }
                if (value.getOriginalImageUrl() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getOriginalImageUrl());
                }
                if (value.getTitle() == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.getTitle());
                }
                if (value.getDetail() == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.getDetail());
                }
                if (value.getYoutube() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getYoutube());
                }
            }
        };
        this.deletionAdapterOfSpotlightEntity = new EntityDeletionOrUpdateAdapter<SpotlightEntity>(__db) {
            @Override
            public String createQuery() {
                // Only the key is matched, so a record whose other fields differ from the stored
                // row still deletes it.
                return "DELETE FROM `spotlights` WHERE `spotlight_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SpotlightEntity value) {
                // Binds just the id. For example, a record with spotlight id 7 and any title
                // removes the row whose spotlight_id is 7.
                stmt.bindLong(1, value.getSpotlightId());
            }
        };
    }

    @Override
    public SpotlightEntity getRecordById(long id) {
        final String _sql = "SELECT * FROM spotlights WHERE spotlight_id = ?";
        // Reserves one argument slot. Bind indices are 1-based, so the id goes into slot 1.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // This Room check fails if the call happens inside a suspending transaction, where a
        // blocking read on this thread is not allowed.
        __db.assertNotSuspendingTransaction();
        // The false and null arguments mean the cursor is not copied and the query cannot be
        // cancelled.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name once before any row is read. If a column is
            // missing, getColumnIndexOrThrow throws here rather than building a partly filled
            // entity.
            final int _cursorIndexOfSpotlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            final SpotlightEntity _result;
            // Only the first row is used. An empty cursor makes moveToFirst return false, so an
            // unknown id yields null rather than an exception.
            if (_cursor.moveToFirst()) {
                final long _tmpSpotlightId;
                _tmpSpotlightId = _cursor.getLong(_cursorIndexOfSpotlightId);
                final int _tmpOrder;
                // list_order is read as an int and spotlight_id as a long, matching the bindLong
                // calls used on insert.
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
                final String _tmpYoutube;
                _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                // Arguments are passed positionally, so their order must match the SpotlightEntity
                // constructor: id, order, four image URLs, title, detail, youtube.
                _result = new SpotlightEntity(_tmpSpotlightId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpYoutube);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }

    @Override
    public Object insertRecord(final SpotlightEntity record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                // The begin and end calls are paired in try/finally, so a failed insert still ends
                // the transaction and its work is rolled back.
                __db.beginTransaction();
                try {
                    // setTransactionSuccessful() is only reached when the insert returns without throwing. endTransaction() in the
                    // finally block runs either way.
                    insertionAdapterOfSpotlightEntity.insert(record);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public LiveData<SpotlightEntity> observeRecordById(int id) {
        final String _sql = "SELECT * FROM spotlights WHERE spotlight_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, id);
        // The invalidation tracker runs call() again each time the listed spotlights table is
        // invalidated, and pushes each result to the LiveData. Changes to other tables do not
        // trigger a reload.
        return __db.getInvalidationTracker().createLiveData(new String[]{"spotlights"}, true, new Callable<SpotlightEntity>() {
            @Override
            public SpotlightEntity call() {
                // Wraps the read in an explicit transaction. The outer finally ends it even when
                // the query or a column lookup throws.
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfSpotlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_id");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
                        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                        final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
                        final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
                        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
                        final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
                        final SpotlightEntity _result;
                        // A missing or deleted row emits null to observers instead of the last
                        // value.
                        if (_cursor.moveToFirst()) {
                            final long _tmpSpotlightId;
                            _tmpSpotlightId = _cursor.getLong(_cursorIndexOfSpotlightId);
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
                            final String _tmpYoutube;
                            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                            _result = new SpotlightEntity(_tmpSpotlightId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpYoutube);
                        } else {
                            _result = null;
                        }
                        // setTransactionSuccessful() runs only after the row, or null, has been read completely. An
                        // exception while reading skips it and goes straight to the finally
                        // blocks.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        // Only the cursor is closed here. The statement is kept because the next
                        // invalidation runs call() with it again.
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            // The statement outlives any single call(), so release() is deferred to finalize instead of
            // following each run.
            @Override
            protected void finalize() {
                _statement.release();
            }
        });
    }

    @Override
    public LiveData<List<SpotlightEntity>> observeAllRecords() {
        // list_order sets the sequence. Rows with equal list_order come back in an order SQLite
        // does not specify.
        final String _sql = "SELECT * FROM spotlights ORDER BY list_order ASC";
        // The query has no placeholders, so zero argument slots are reserved.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return __db.getInvalidationTracker().createLiveData(new String[]{"spotlights"}, true, new Callable<List<SpotlightEntity>>() {
            @Override
            public List<SpotlightEntity> call() {
                __db.beginTransaction();
                try {
                    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                    try {
                        final int _cursorIndexOfSpotlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_id");
                        final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
                        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
                        final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
                        final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
                        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
                        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
                        final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
                        final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
                        // The list is sized from the row count up front. An empty table yields an
                        // empty list, never null.
                        final List<SpotlightEntity> _result = new ArrayList<SpotlightEntity>(_cursor.getCount());
                        // A new cursor starts before the first row, so moveToNext visits each row
                        // once and stops after the last.
                        while (_cursor.moveToNext()) {
                            final SpotlightEntity _item;
                            final long _tmpSpotlightId;
                            _tmpSpotlightId = _cursor.getLong(_cursorIndexOfSpotlightId);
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
                            final String _tmpYoutube;
                            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                            _item = new SpotlightEntity(_tmpSpotlightId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpYoutube);
                            _result.add(_item);
                        }
                        // Marks the transaction successful only after every row has been copied
                        // into the list.
                        __db.setTransactionSuccessful();
                        return _result;
                    } finally {
                        _cursor.close();
                    }
                } finally {
                    __db.endTransaction();
                }
            }

            @Override
            protected void finalize() {
                // Releases the statement that every run of call() shares, for the same reason as
                // in observeRecordById.
                _statement.release();
            }
        });
    }

    @Override
    public Object deleteRecord(final SpotlightEntity record, Continuation<? super Unit> $completion) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() {
                __db.beginTransaction();
                try {
                    // The row count that handle returns is not used. Deleting an id that is not
                    // stored completes normally with no rows changed.
                    deletionAdapterOfSpotlightEntity.handle(record);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public List<SpotlightEntity> getAllRecords() {
        final String _sql = "SELECT * FROM spotlights ORDER BY list_order ASC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        __db.assertNotSuspendingTransaction();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfSpotlightId = CursorUtil.getColumnIndexOrThrow(_cursor, "spotlight_id");
            final int _cursorIndexOfOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfDetail = CursorUtil.getColumnIndexOrThrow(_cursor, "detail");
            final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
            // Sized from getCount. For example, three rows give a list of capacity 3, filled in
            // list_order order.
            final List<SpotlightEntity> _result = new ArrayList<SpotlightEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SpotlightEntity _item;
                final long _tmpSpotlightId;
                _tmpSpotlightId = _cursor.getLong(_cursorIndexOfSpotlightId);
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
                final String _tmpYoutube;
                _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
                _item = new SpotlightEntity(_tmpSpotlightId,_tmpOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpTitle,_tmpDetail,_tmpYoutube);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            _statement.release();
        }
    }
}
