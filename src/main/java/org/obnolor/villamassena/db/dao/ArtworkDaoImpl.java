/*
 * Stores, deletes and reads rows of the `artworks` table through a shared RoomDatabase, and turns
 * each cursor row into an ArtworkEntity built from the same fourteen columns. The two writes are
 * suspending calls: each runs its adapter inside a transaction on the coroutine path. getAll and
 * findById are blocking one-shot reads, while the three observe methods return LiveData that
 * re-runs its query whenever a listed table changes. observeById also loads each artwork's artists
 * through the `artist_artwork_refs` junction table, using a helper that binds artwork ids in
 * batches.
 */
package org.obnolor.villamassena.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.obnolor.villamassena.entity.artist.ArtistEntity;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.relations.ArtworkWithArtists;

/**
 * Implements ArtworkDao over one RoomDatabase; the statements and adapters built in the
 * constructor are reused by every call, so the column order in the SQL strings and the bind
 * indexes must be kept in step when the schema changes.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class ArtworkDaoImpl implements ArtworkDao {
  // Database that every query, transaction and invalidation tracker here goes through; the
  // adapters are created against this same instance.
  private final RoomDatabase __db;

  // Insert-or-replace adapter used by insert; it compiles its statement from createQuery and fills
  // it with bind for each entity.
  private final EntityInsertionAdapter<ArtworkEntity> __insertionAdapterOfArtworkEntity;

  // Delete adapter used by delete; it matches rows by primary key only, so every other field of
  // the passed entity is ignored.
  private final EntityDeletionOrUpdateAdapter<ArtworkEntity> __deletionAdapterOfArtworkEntity;

  // Builds both adapters once from the given database so that later calls only bind values and run
  // them.
  public ArtworkDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtworkEntity = new EntityInsertionAdapter<ArtworkEntity>(__db) {
      @Override
      public String createQuery() {
        // INSERT OR REPLACE means that an entity whose artwork_id already exists replaces the old
        // row instead of failing, so insert also acts as an upsert. The fourteen placeholders
        // follow the column list in order and are filled by bind below.
        return "INSERT OR REPLACE INTO `artworks` (`artwork_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`square_medium_image_url`,`title`,`guide`,`info`,`date`,`audio`,`distance`,`artwork_area_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtworkEntity value) {
        // Placeholder numbers are 1-based and must match the column list in createQuery:
        // artwork_id is 1, list_order is 2, and so on up to artwork_area_id at 14.
        stmt.bindLong(1, value.getArtworkId());
        stmt.bindLong(2, value.getOrder());
        // Each nullable text field is bound as SQL NULL when absent, because
        // SupportSQLiteStatement.bindString does not take a null value.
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
        if (value.getSquareMediumImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSquareMediumImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getGuide() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuide());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInfo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudio());
        }
        // Distance is a boxed Double, so null becomes SQL NULL; observeAll later filters those
        // rows out and only shows artworks that have a distance.
        if (value.getDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDistance());
        }
        // The area id is a boxed Long; a null is stored as NULL and read back as null by every
        // reader below.
        if (value.getAreaId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAreaId());
        }
      }
    };
    this.__deletionAdapterOfArtworkEntity = new EntityDeletionOrUpdateAdapter<ArtworkEntity>(__db) {
      @Override
      public String createQuery() {
        // Deletes by primary key; if no row has the given artwork_id, nothing is removed and no
        // error is raised.
        return "DELETE FROM `artworks` WHERE `artwork_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtworkEntity value) {
        // Only the id is bound, matching the single placeholder in the DELETE statement.
        stmt.bindLong(1, value.getArtworkId());
      }
    };
    // Update adapter: built here but never kept
    new EntityDeletionOrUpdateAdapter<ArtworkEntity>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR REPLACE `artworks` SET `artwork_id` = ?,`list_order` = ?,`thumb_image_url` = ?,`medium_image_url` = ?,`large_image_url` = ?,`original_image_url` = ?,`square_medium_image_url` = ?,`title` = ?,`guide` = ?,`info` = ?,`date` = ?,`audio` = ?,`distance` = ?,`artwork_area_id` = ? WHERE `artwork_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ArtworkEntity value) {
        stmt.bindLong(1, value.getArtworkId());
        stmt.bindLong(2, value.getOrder());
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
        if (value.getSquareMediumImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getSquareMediumImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getTitle());
        }
        if (value.getGuide() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getGuide());
        }
        if (value.getInfo() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getInfo());
        }
        if (value.getDate() == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.getDate());
        }
        if (value.getAudio() == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.getAudio());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindDouble(13, value.getDistance());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindLong(14, value.getAreaId());
        }
        stmt.bindLong(15, value.getArtworkId());
      }
    };
  }

  @Override
  public Object insert(final ArtworkEntity artwork, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // The write runs in an explicit transaction so it commits only if setTransactionSuccessful
        // is reached; an exception from the adapter skips that call and the endTransaction in
        // finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfArtworkEntity.insert(artwork);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // endTransaction is always reached, whether or not the insert succeeded, so the
          // connection is never left inside an open transaction.
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object delete(final ArtworkEntity artwork, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle binds the entity's artwork_id and runs the DELETE; the returned count of
          // affected rows is not used.
          __deletionAdapterOfArtworkEntity.handle(artwork);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public List<ArtworkEntity> getAll() {
    final String _sql = "SELECT * FROM artworks ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Checked before the blocking query so this synchronous read is not run inside a suspending
    // transaction.
    __db.assertNotSuspendingTransaction();
    // Column positions are looked up by name once per query rather than per row;
    // getColumnIndexOrThrow fails fast if a column is missing from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
      // The list is sized from the cursor's row count so that adding each row does not have to
      // grow it.
      final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
      // One entity is built per row; text columns come back as null when the stored value is NULL.
      while(_cursor.moveToNext()) {
        final ArtworkEntity _item;
        final long _tmpArtworkId;
        _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
        final int _tmpListOrder;
        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpOriginalImageUrl;
        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        final String _tmpSquareMediumImageUrl;
        _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGuide;
        _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        final Double _tmpDistance;
        // Distance and area id are read through isNull first because getDouble and getLong would
        // return 0 for NULL, which could not be told apart from a real zero.
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _item = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
        _result.add(_item);
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled statement released in finally, so they are freed even
      // when reading a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ArtworkEntity>> observeAll() {
    // NOT NULL is applied before ordering, so for example distances 3.2, NULL and 0.5 yield the
    // two rows 0.5 then 3.2.
    final String _sql = "SELECT * FROM artworks WHERE distance NOT NULL ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The invalidation tracker re-runs the callable each time the `artworks` table changes while
    // the LiveData is observed; the true flag asks for the callable to run inside a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artworks"}, true, new Callable<List<ArtworkEntity>>() {
      @Override
      public List<ArtworkEntity> call() throws Exception {
        // The read is wrapped in a transaction and marked successful only after all rows are
        // built, so a failure ends the transaction without a success mark and the exception
        // reaches the caller.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
          try {
            final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
            final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final ArtworkEntity _item;
              final long _tmpArtworkId;
              _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
              final int _tmpListOrder;
              _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
              final String _tmpThumbImageUrl;
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
              final String _tmpMediumImageUrl;
              _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
              final String _tmpLargeImageUrl;
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
              final String _tmpOriginalImageUrl;
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
              final String _tmpSquareMediumImageUrl;
              _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
              final String _tmpTitle;
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
              final String _tmpGuide;
              _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
              final String _tmpInfo;
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
              final String _tmpDate;
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
              final String _tmpAudio;
              _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
              final Double _tmpDistance;
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
              final Long _tmpAreaId;
              if (_cursor.isNull(_cursorIndexOfAreaId)) {
                _tmpAreaId = null;
              } else {
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
              }
              _item = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
              _result.add(_item);
            }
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
        _statement.release();
      }
    });
  }

  @Override
  public ArtworkEntity findById(final long artworkId) {
    final String _sql = "SELECT * FROM artworks WHERE artwork_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The single placeholder at index 1 takes the requested id before the statement is run.
    _statement.bindLong(_argIndex, artworkId);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
      final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
      final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
      final ArtworkEntity _result;
      // Only the first row is read; moveToFirst returns false on an empty result, which leads to
      // the null result below.
      if(_cursor.moveToFirst()) {
        final long _tmpArtworkId;
        _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
        final int _tmpListOrder;
        _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
        final String _tmpThumbImageUrl;
        _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
        final String _tmpMediumImageUrl;
        _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
        final String _tmpLargeImageUrl;
        _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
        final String _tmpOriginalImageUrl;
        _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
        final String _tmpSquareMediumImageUrl;
        _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
        final String _tmpTitle;
        _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
        final String _tmpGuide;
        _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
        final String _tmpInfo;
        _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
        final String _tmpDate;
        _tmpDate = _cursor.getString(_cursorIndexOfDate);
        final String _tmpAudio;
        _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
        final Double _tmpDistance;
        if (_cursor.isNull(_cursorIndexOfDistance)) {
          _tmpDistance = null;
        } else {
          _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
        }
        final Long _tmpAreaId;
        if (_cursor.isNull(_cursorIndexOfAreaId)) {
          _tmpAreaId = null;
        } else {
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
        }
        _result = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
      } else {
        // A missing id is not an error: the caller receives null and must check for it.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<ArtworkEntity>> observeAllSorted() {
    final String _sql = "SELECT * FROM artworks ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Here the false flag means the callable runs without a wrapping transaction, unlike
    // observeAll and observeById.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artworks"}, false, new Callable<List<ArtworkEntity>>() {
      @Override
      public List<ArtworkEntity> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
          final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
          final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
          final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
          final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
          final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
          final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
          final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
          final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
          final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
          final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
          final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
          final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
          final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
          final List<ArtworkEntity> _result = new ArrayList<ArtworkEntity>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final ArtworkEntity _item;
            final long _tmpArtworkId;
            _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
            final int _tmpListOrder;
            _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            final String _tmpOriginalImageUrl;
            _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            final String _tmpSquareMediumImageUrl;
            _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            final String _tmpGuide;
            _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
            final String _tmpInfo;
            _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            final String _tmpDate;
            _tmpDate = _cursor.getString(_cursorIndexOfDate);
            final String _tmpAudio;
            _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            final Double _tmpDistance;
            if (_cursor.isNull(_cursorIndexOfDistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            _item = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
            _result.add(_item);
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
  public LiveData<ArtworkWithArtists> observeById(final int artworkId) {
    final String _sql = "SELECT * FROM artworks WHERE artwork_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The int id is widened to long for binding, so ids above the int range cannot be requested
    // through this method.
    _statement.bindLong(_argIndex, artworkId);
    // Three tables are watched because a change to the artwork, to an artist, or to a link row in
    // `artist_artwork_refs` can each alter the combined result.
    return __db.getInvalidationTracker().createLiveData(new String[]{"artist_artwork_refs","artists","artworks"}, true, new Callable<ArtworkWithArtists>() {
      @Override
      public ArtworkWithArtists call() throws Exception {
        // The artwork query and the artists query run in one transaction so the artist lists are
        // read from the same database state as the artwork rows.
        __db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
          try {
            final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "square_medium_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "info");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_area_id");
            // Maps each artwork id found in the result to a list that the relation fetch fills;
            // this first pass only collects keys.
            final LongSparseArray<ArrayList<ArtistEntity>> _collectionArtists = new LongSparseArray<ArrayList<ArtistEntity>>();
            while (_cursor.moveToNext()) {
              // Rows with a NULL artwork_id produce no key, so they can never receive artists.
              if (!_cursor.isNull(_cursorIndexOfArtworkId)) {
                final long _tmpKey;
                _tmpKey = _cursor.getLong(_cursorIndexOfArtworkId);
                // Duplicate ids share one list, because an existing entry is reused instead of
                // being replaced.
                ArrayList<ArtistEntity> _tmpArtistsCollection = _collectionArtists.get(_tmpKey);
                if (_tmpArtistsCollection == null) {
                  _tmpArtistsCollection = new ArrayList<ArtistEntity>();
                  _collectionArtists.put(_tmpKey, _tmpArtistsCollection);
                }
              }
            }
            // Rewinds to before the first row after the key-collecting pass, so the cursor is back
            // at its starting position before the result is read.
            _cursor.moveToPosition(-1);
            // Fills every collected list in place from the junction table; an empty map returns
            // without any query.
            __fetchRelationshipArtistsAscomOrgObnolorVillamassenaEntityArtistArtistEntity(_collectionArtists);
            final ArtworkWithArtists _result;
            // Only the first row becomes the result, matching the single-id WHERE clause.
            if(_cursor.moveToFirst()) {
              final ArtworkEntity _tmpArtwork;
              // The embedded artwork is set to null only when every one of its fourteen columns is
              // NULL; if any column has a value, an entity is built.
              if (! (_cursor.isNull(_cursorIndexOfArtworkId) && _cursor.isNull(_cursorIndexOfListOrder) && _cursor.isNull(_cursorIndexOfThumbImageUrl) && _cursor.isNull(_cursorIndexOfMediumImageUrl) && _cursor.isNull(_cursorIndexOfLargeImageUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfSquareMediumImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGuide) && _cursor.isNull(_cursorIndexOfInfo) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAreaId))) {
                final long _tmpArtworkId;
                _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
                final int _tmpListOrder;
                _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
                final String _tmpThumbImageUrl;
                _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
                final String _tmpMediumImageUrl;
                _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
                final String _tmpLargeImageUrl;
                _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
                final String _tmpOriginalImageUrl;
                _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
                final String _tmpSquareMediumImageUrl;
                _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpGuide;
                _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
                final String _tmpInfo;
                _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpAudio;
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final Long _tmpAreaId;
                if (_cursor.isNull(_cursorIndexOfAreaId)) {
                  _tmpAreaId = null;
                } else {
                  _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
                }
                _tmpArtwork = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpAreaId);
              } else {
                _tmpArtwork = null;
              }
              // Looks up the list filled by the relation fetch under this row's id; it stays null
              // when the id itself is NULL.
              ArrayList<ArtistEntity> _tmpArtistsCollection_1 = null;
              if (!_cursor.isNull(_cursorIndexOfArtworkId)) {
                final long _tmpKey_1;
                _tmpKey_1 = _cursor.getLong(_cursorIndexOfArtworkId);
                _tmpArtistsCollection_1 = _collectionArtists.get(_tmpKey_1);
              }
              ArrayList<ArtistEntity> _tmpArtists;
              // An artwork with no linked artists still gets an empty list rather than null, so
              // callers can iterate it directly.
              if (_tmpArtistsCollection_1 == null) {
                _tmpArtists = new ArrayList<ArtistEntity>();
              } else {
                _tmpArtists = _tmpArtistsCollection_1;
              }
              _result = new ArtworkWithArtists(_tmpArtwork,_tmpArtists);
            } else {
              // No matching row gives a null value in the LiveData instead of an
              // ArtworkWithArtists.
              _result = null;
            }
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
        _statement.release();
      }
    });
  }

  // Fills the lists in the given map with the artists linked to each key through
  // `artist_artwork_refs`, calling itself on smaller maps when there are too many keys to bind in
  // one statement. Lists are filled in place, so the map the caller passed in holds the results on
  // return.
  private void __fetchRelationshipArtistsAscomOrgObnolorVillamassenaEntityArtistArtistEntity(
      final LongSparseArray<ArrayList<ArtistEntity>> _map) {
    // With no keys there is nothing to match, and an `IN ()` clause with no values would be built
    // if the query ran.
    if (_map.isEmpty()) {
      return;
    }
    // Large key sets are fetched in chunks of 999 keys
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each batch map shares the same list objects as the original, so artists added during a
      // batch land in the caller's lists.
      LongSparseArray<ArrayList<ArtistEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<ArtistEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      final int _mapSize = _map.size();
      int _mapIndex = 0;
      int _tmpIndex = 0;
      // Keys are copied in index order; for example 2500 keys produce batch calls after key 999
      // and key 1998, and the remaining 502 are sent by the final call below.
      while (_mapIndex < _mapSize) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
        _mapIndex++;
        _tmpIndex++;
        // Each full batch is sent as soon as it reaches the limit, and a new map is started so no
        // key is sent twice.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipArtistsAscomOrgObnolorVillamassenaEntityArtistArtistEntity(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<ArrayList<ArtistEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the last, partly filled batch; when the key count is an exact multiple of the limit
      // this is skipped, since the counter was reset to zero.
      if (_tmpIndex > 0) {
        __fetchRelationshipArtistsAscomOrgObnolorVillamassenaEntityArtistArtistEntity(_tmpInnerMap);
      }
      // The batched path has done all the work, so the single-statement code below must not run
      // for the oversized map.
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Selects ten artist columns and, as an eleventh, the junction's artwork_id, so each result
    // row can be routed back to the artwork that links to it; an artist linked to several
    // requested artworks appears once per link.
    _stringBuilder.append("SELECT `artists`.`artist_id` AS `artist_id`,`artists`.`birthday` AS `birthday`,`artists`.`death` AS `death`,`artists`.`first_name` AS `first_name`,`artists`.`last_name` AS `last_name`,`artists`.`biography` AS `biography`,`artists`.`thumb_image_url` AS `thumb_image_url`,`artists`.`medium_image_url` AS `medium_image_url`,`artists`.`large_image_url` AS `large_image_url`,`artists`.`original_image_url` AS `original_image_url`,_junction.`artwork_id` FROM `artist_artwork_refs` AS _junction INNER JOIN `artists` ON (_junction.`artist_id` = `artists`.`artist_id`) WHERE _junction.`artwork_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder is appended per key, for example three keys give `IN (?,?,?)`, so the
    // argument count below equals the map size.
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, starting at argument 1, matching the placeholders
    // just appended.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex++;
    }
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // _junction.`artwork_id`
      final int _itemKeyIndex = 10;
      // getColumnIndex returns -1 for a missing column instead of throwing; each field read below
      // checks for that and falls back to 0 or null.
      final int _cursorIndexOfArtistId = CursorUtil.getColumnIndex(_cursor, "artist_id");
      final int _cursorIndexOfBirthday = CursorUtil.getColumnIndex(_cursor, "birthday");
      final int _cursorIndexOfDeath = CursorUtil.getColumnIndex(_cursor, "death");
      final int _cursorIndexOfFirstName = CursorUtil.getColumnIndex(_cursor, "first_name");
      final int _cursorIndexOfLastName = CursorUtil.getColumnIndex(_cursor, "last_name");
      final int _cursorIndexOfBiography = CursorUtil.getColumnIndex(_cursor, "biography");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndex(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndex(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "original_image_url");
      while(_cursor.moveToNext()) {
        // Rows whose junction artwork_id is NULL are skipped, since they cannot be matched to a
        // key.
        final int _tmp = 10;
        if (!_cursor.isNull(_tmp)) {
          final long _tmpKey;
          _tmpKey = _cursor.getLong(_itemKeyIndex);
          final ArrayList<ArtistEntity> _tmpRelation = _map.get(_tmpKey);
          // A row whose key has no list in the map is ignored, so only requested artworks receive
          // artists.
          if (_tmpRelation != null) {
            final long _item_1;
            // A missing artist_id column yields 0 as the id, and a missing text column yields
            // null, so an entity is still built from whatever columns are present.
            if (_cursorIndexOfArtistId == -1) {
              _item_1 = 0;
            } else {
              _item_1 = _cursor.getLong(_cursorIndexOfArtistId);
            }
            final String _tmpBirthday;
            if (_cursorIndexOfBirthday == -1) {
              _tmpBirthday = null;
            } else {
              _tmpBirthday = _cursor.getString(_cursorIndexOfBirthday);
            }
            final String _tmpDeath;
            if (_cursorIndexOfDeath == -1) {
              _tmpDeath = null;
            } else {
              _tmpDeath = _cursor.getString(_cursorIndexOfDeath);
            }
            final String _tmpFirstName;
            if (_cursorIndexOfFirstName == -1) {
              _tmpFirstName = null;
            } else {
              _tmpFirstName = _cursor.getString(_cursorIndexOfFirstName);
            }
            final String _tmpLastName;
            if (_cursorIndexOfLastName == -1) {
              _tmpLastName = null;
            } else {
              _tmpLastName = _cursor.getString(_cursorIndexOfLastName);
            }
            final String _tmpBiography;
            if (_cursorIndexOfBiography == -1) {
              _tmpBiography = null;
            } else {
              _tmpBiography = _cursor.getString(_cursorIndexOfBiography);
            }
            final String _tmpThumbImageUrl;
            if (_cursorIndexOfThumbImageUrl == -1) {
              _tmpThumbImageUrl = null;
            } else {
              _tmpThumbImageUrl = _cursor.getString(_cursorIndexOfThumbImageUrl);
            }
            final String _tmpMediumImageUrl;
            if (_cursorIndexOfMediumImageUrl == -1) {
              _tmpMediumImageUrl = null;
            } else {
              _tmpMediumImageUrl = _cursor.getString(_cursorIndexOfMediumImageUrl);
            }
            final String _tmpLargeImageUrl;
            if (_cursorIndexOfLargeImageUrl == -1) {
              _tmpLargeImageUrl = null;
            } else {
              _tmpLargeImageUrl = _cursor.getString(_cursorIndexOfLargeImageUrl);
            }
            final String _tmpOriginalImageUrl;
            if (_cursorIndexOfOriginalImageUrl == -1) {
              _tmpOriginalImageUrl = null;
            } else {
              _tmpOriginalImageUrl = _cursor.getString(_cursorIndexOfOriginalImageUrl);
            }
            final ArtistEntity _item_2;
            _item_2 = new ArtistEntity(_item_1,_tmpBirthday,_tmpDeath,_tmpFirstName,_tmpLastName,_tmpBiography,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl);
            // Artists are appended in the order the cursor returns them; the query has no ORDER
            // BY, so that order is not fixed.
            _tmpRelation.add(_item_2);
          }
        }
      }
    } finally {
      // Only the cursor is closed here; the acquired statement is not released in this method.
      _cursor.close();
    }
  }
}
