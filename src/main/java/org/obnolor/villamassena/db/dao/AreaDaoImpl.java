/*
 * Maps AreaEntity objects to and from the SQLite table areas through Room, and builds
 * AreaWithArtworks values by pairing each area with the artworks whose artwork_area_id equals its
 * area_id. Writes go through three statement adapters built in the constructor and run as suspend
 * calls, each inside its own transaction. Plain reads run on the caller's thread inside a
 * transaction. The three relation reads return LiveData that recomputes whenever the areas or
 * artworks table changes. Each relation read follows one order: read the area rows, collect their
 * ids into a LongSparseArray of empty lists, rewind the cursor, let loadArtworks fill those lists,
 * then walk the area rows again to pair each area with its list.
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
import androidx.room.util.StringUtil;

import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.entity.artwork.ArtworkEntity;
import org.obnolor.villamassena.relations.AreaWithArtworks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.collection.LongSparseArray;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Every public method opens its own transaction on db, so none relies on the caller having started
 * one. The synchronous getters also call assertNotSuspendingTransaction before opening it, so they
 * refuse to run from inside a suspending transaction.
 */
@SuppressWarnings("unchecked")
public final class AreaDaoImpl implements AreaDao {
  /**
   * The one database handle behind every query, transaction and invalidation-tracker registration
   * in this class; all three adapters are built on it as well.
   */
  private final RoomDatabase db;

  /**
   * Writes one areas row per entity with INSERT OR REPLACE. Inserting an area whose area_id
   * already exists replaces that row instead of failing with a constraint error.
   */
  private final EntityInsertionAdapter<AreaEntity> insertionAdapter;

  /**
   * Deletes by primary key only, so the entity's other fields play no part in choosing the row.
   */
  private final EntityDeletionOrUpdateAdapter<AreaEntity> deletionAdapter;

  /**
   * Rewrites every column of the row whose area_id matches the entity. UPDATE OR REPLACE means a
   * constraint conflict removes the conflicting row rather than aborting the statement.
   */
  private final EntityDeletionOrUpdateAdapter<AreaEntity> updateAdapter;

  /**
   * Builds the three adapters once. Each pairs the SQL from its createQuery with a bind routine
   * that fills the placeholders from an AreaEntity. Every write method dereferences one of these
   * fields, so they must all be set here before any DAO call.
   */
  public AreaDaoImpl(RoomDatabase __db) {
    this.db = __db;
    this.insertionAdapter = new EntityInsertionAdapter<AreaEntity>(__db) {
      @Override
      public String createQuery() {
        // The fifteen columns are listed in the same order as the bind positions below: area_id is
        // placeholder 1, list_order 2, the six image URLs 3 to 8, title 9, guide 10, date 11,
        // audio 12, moreInfo 13, distance 14 and attempt 15. Adding or reordering a column means
        // changing this list and bind together, or values land in the wrong columns.
        return "INSERT OR REPLACE INTO `areas` (`area_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`large_second_image_url`,`original_second_image_url`,`title`,`guide`,`date`,`audio`,`moreInfo`,`distance`,`attempt`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      // Called for each inserted entity, filling the placeholders by position. area_id, list_order
      // and attempt are bound with bindLong and have no null branch, unlike the string columns and
      // distance.
      @Override
      public void bind(SupportSQLiteStatement stmt, AreaEntity value) {
        // The primary key goes to position 1. Under INSERT OR REPLACE, this value decides which
        // existing row, if any, is replaced.
        stmt.bindLong(1, value.getAreaId());
        stmt.bindLong(2, value.getOrder());
        // Nullable columns are checked first, so bindString is never called with a null. A null value takes
        // the bindNull branch for the same position.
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
        if (value.getLargeSecondImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLargeSecondImageUrl());
        }
        if (value.getOriginalSecondImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalSecondImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getGuide() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuide());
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
        if (value.getMoreInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMoreInfo());
        }
        // distance is the only numeric nullable column. Its non-null value goes through bindDouble, not bindString,
        // so it is stored as a number rather than text.
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getDistance());
        }
        // attempt takes the last position, matching the last column named in createQuery.
        stmt.bindLong(15, value.getAttempt());
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<AreaEntity>(__db) {
      @Override
      public String createQuery() {
        // The single placeholder is the primary key. If no row has that area_id, the statement
        // changes nothing and raises no error.
        return "DELETE FROM `areas` WHERE `area_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, AreaEntity value) {
        // Only the id is bound. A partly filled entity still deletes the right row, provided
        // getAreaId returns the stored key.
        stmt.bindLong(1, value.getAreaId());
      }
    };
    this.updateAdapter = new EntityDeletionOrUpdateAdapter<AreaEntity>(__db) {
      @Override
      public String createQuery() {
        // Sixteen placeholders: positions 1 to 15 set the columns in the same order as the insert
        // statement, and position 16 is the WHERE key. Positions 1 and 16 both come from
        // getAreaId, so the row is found by its own id and area_id is written back with the value
        // it already holds. An entity whose id has no row updates nothing.
        return "UPDATE OR REPLACE `areas` SET `area_id` = ?,`list_order` = ?,`thumb_image_url` = ?,`medium_image_url` = ?,`large_image_url` = ?,`original_image_url` = ?,`large_second_image_url` = ?,`original_second_image_url` = ?,`title` = ?,`guide` = ?,`date` = ?,`audio` = ?,`moreInfo` = ?,`distance` = ?,`attempt` = ? WHERE `area_id` = ?";
      }

      // Binds the same fifteen values as the insertion adapter, then binds the key a second time
      // for the WHERE clause.
      @Override
      public void bind(SupportSQLiteStatement stmt, AreaEntity value) {
        stmt.bindLong(1, value.getAreaId());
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
        if (value.getLargeSecondImageUrl() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getLargeSecondImageUrl());
        }
        if (value.getOriginalSecondImageUrl() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getOriginalSecondImageUrl());
        }
        if (value.getTitle() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getTitle());
        }
        if (value.getGuide() == null) {
          stmt.bindNull(10);
        } else {
          stmt.bindString(10, value.getGuide());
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
        if (value.getMoreInfo() == null) {
          stmt.bindNull(13);
        } else {
          stmt.bindString(13, value.getMoreInfo());
        }
        if (value.getDistance() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindDouble(14, value.getDistance());
        }
        stmt.bindLong(15, value.getAttempt());
        // Position 16 is the WHERE key that selects the row to rewrite. It uses the same getAreaId
        // value as position 1.
        stmt.bindLong(16, value.getAreaId());
      }
    };
  }

  /**
   * Fills, in place, the list stored under each key of arg with every artworks row whose
   * artwork_area_id equals that key. The callers keep references to those same lists, so nothing
   * is returned, and an area with no artworks keeps its empty list. Rows with a null
   * artwork_area_id, or an id that is not among the keys, are skipped.
   */
  private void loadArtworks(LongSparseArray<ArrayList<ArtworkEntity>> arg) {
    // An empty key set returns before any SQL is built or run, leaving every list untouched.
    if (arg.isEmpty()) {
      return;
    }
    // Large key sets are loaded in batches of 999 to stay under SQLite's bind-variable limit.
    if (arg.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Worked example with 2,100 keys: the loop copies indexes 0 to 998 into a batch and
      // recurses, then does the same for 999 to 1,997, and the call after the loop sends the final
      // 102. Each batch holds the same ArrayList objects as arg, so the lists filled during
      // recursion are the ones the caller sees. A recursive call never has more keys than the
      // limit, so it takes the single-query path and does not split again.
      LongSparseArray<ArrayList<ArtworkEntity>> _tmpCollection = new LongSparseArray<ArrayList<ArtworkEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _collectionIndex = 0;
      int _limit = arg.size();
      while (_collectionIndex < _limit) {
        _tmpCollection.put(arg.keyAt(_collectionIndex), arg.valueAt(_collectionIndex));
        _collectionIndex++;
        _tmpIndex++;
        // A full batch is loaded and replaced with a fresh one. _tmpIndex counts the entries in
        // the current batch, while _collectionIndex walks all of arg.
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          loadArtworks(_tmpCollection);
          _tmpCollection = new LongSparseArray<ArrayList<ArtworkEntity>>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Sends the keys left over after the last full batch. When the key count is an exact
      // multiple of the limit, this count is zero and no extra query runs.
      if (_tmpIndex > 0) {
        loadArtworks(_tmpCollection);
      }
      // The batched path returns here, so the single-query code below never sees more keys than
      // the limit.
      return;
    }
    StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    // Builds SELECT ... WHERE artwork_area_id IN (?, ?, ...) with one placeholder per key. The
    // selected column order need not match the constructor's argument order below, because columns
    // are found by name.
    _stringBuilder.append("SELECT `artwork_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`square_medium_image_url`,`title`,`guide`,`info`,`date`,`audio`,`distance`,`artwork_area_id` FROM `artworks` WHERE `artwork_area_id` IN (");
    final int _inputSize = arg.size();
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    // No parameters come before the IN list, so the argument count equals the key count. For
    // example, 3 keys give 3 placeholders, bound at positions 1, 2 and 3.
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the LongSparseArray's index order, which is ascending key order. The IN
    // test gives the same rows whatever that order is.
    for (int _item = 0; _item < arg.size(); _item++) {
      long _itemKey = arg.keyAt(_item);
      _stmt.bindLong(_argIndex, _itemKey);
      _argIndex++;
    }
    // The cursor returned here is closed in the finally block below, on every exit path.
    final Cursor _cursor = DBUtil.query(db, _stmt, false, null);
    try {
      // Column positions here are looked up with CursorUtil.getColumnIndex and each one is checked for -1. A
      // missing column then yields a default value instead of being read.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "artwork_area_id");
      // Without the key column, no artwork can be matched to an area, so the method returns with
      // every list left empty. The finally block still closes the cursor.
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndex(_cursor, "artwork_id");
      final int _cursorIndexOfListOrder = CursorUtil.getColumnIndex(_cursor, "list_order");
      final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumb_image_url");
      final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndex(_cursor, "medium_image_url");
      final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndex(_cursor, "large_image_url");
      final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndex(_cursor, "original_image_url");
      final int _cursorIndexOfSquareMediumImageUrl = CursorUtil.getColumnIndex(_cursor, "square_medium_image_url");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfGuide = CursorUtil.getColumnIndex(_cursor, "guide");
      final int _cursorIndexOfInfo = CursorUtil.getColumnIndex(_cursor, "info");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfAudio = CursorUtil.getColumnIndex(_cursor, "audio");
      final int _cursorIndexOfDistance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOfAreaId = CursorUtil.getColumnIndex(_cursor, "artwork_area_id");
      while(_cursor.moveToNext()) {
        // A null artwork_area_id cannot match any area, so the row is skipped before any field is
        // read.
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // arg.get returns null for a key that was not requested. The check keeps such a row from
          // being added anywhere.
          ArrayList<ArtworkEntity> _tmpRelation = arg.get(_tmpKey);
          if (_tmpRelation != null) {
            final ArtworkEntity _tmpArtwork;
            final long _tmpArtworkId;
            // Missing columns fall back to defaults: 0 for the id and list order, and null for the
            // strings and the boxed Double and Long fields.
            if (_cursorIndexOfArtworkId == -1) {
              _tmpArtworkId = 0;
            } else {
              _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
            }
            final int _tmpListOrder;
            if (_cursorIndexOfListOrder == -1) {
              _tmpListOrder = 0;
            } else {
              _tmpListOrder = _cursor.getInt(_cursorIndexOfListOrder);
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
            final String _tmpSquareMediumImageUrl;
            if (_cursorIndexOfSquareMediumImageUrl == -1) {
              _tmpSquareMediumImageUrl = null;
            } else {
              _tmpSquareMediumImageUrl = _cursor.getString(_cursorIndexOfSquareMediumImageUrl);
            }
            final String _tmpTitle;
            if (_cursorIndexOfTitle == -1) {
              _tmpTitle = null;
            } else {
              _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
            }
            final String _tmpGuide;
            if (_cursorIndexOfGuide == -1) {
              _tmpGuide = null;
            } else {
              _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
            }
            final String _tmpInfo;
            if (_cursorIndexOfInfo == -1) {
              _tmpInfo = null;
            } else {
              _tmpInfo = _cursor.getString(_cursorIndexOfInfo);
            }
            final String _tmpDate;
            if (_cursorIndexOfDate == -1) {
              _tmpDate = null;
            } else {
              _tmpDate = _cursor.getString(_cursorIndexOfDate);
            }
            final String _tmpAudio;
            if (_cursorIndexOfAudio == -1) {
              _tmpAudio = null;
            } else {
              _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
            }
            final Double _tmpDistance;
            if (_cursorIndexOfDistance == -1) {
              _tmpDistance = null;
            } else {
              // distance and artwork_area_id are boxed types. The isNull check keeps a SQL NULL as
              // a Java null instead of whatever getDouble or getLong would return for it.
              if (_cursor.isNull(_cursorIndexOfDistance)) {
                _tmpDistance = null;
              } else {
                _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
              }
            }
            final Long _tmpArtworkAreaId;
            if (_cursorIndexOfAreaId == -1) {
              _tmpArtworkAreaId = null;
            } else {
              if (_cursor.isNull(_cursorIndexOfAreaId)) {
                _tmpArtworkAreaId = null;
              } else {
                _tmpArtworkAreaId = _cursor.getLong(_cursorIndexOfAreaId);
              }
            }
            // The constructor arguments follow ArtworkEntity's parameter order, which differs from
            // the SELECT column order. Reading each value through its named index is what keeps
            // them aligned.
            _tmpArtwork = new ArtworkEntity(_tmpArtworkId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpSquareMediumImageUrl,_tmpTitle,_tmpGuide,_tmpInfo,_tmpDate,_tmpAudio,_tmpDistance,_tmpArtworkAreaId);
            // Appending to the shared list makes the artwork visible through the caller's
            // AreaWithArtworks. The query has no ORDER BY, so artworks appear in the order the
            // cursor returns them.
            _tmpRelation.add(_tmpArtwork);
          }
        }
      }
    } finally {
      // Runs on every path, including the early return when the key column is missing.
      _cursor.close();
    }
  }

  /**
   * Runs the delete through CoroutinesRoom.execute with the adapter call between beginTransaction
   * and endTransaction. setTransactionSuccessful is reached only when handle returns normally, and
   * endTransaction runs on every path through finally.
   */
  @Override
  public Object delete(final AreaEntity area, Continuation<? super Unit> continuation) {
    // The Object returned is either Unit or the coroutine suspension marker, as with any suspend
    // function called from Java. The true argument asks Room to run the callable as a
    // transactional write.
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handle binds the area_id and executes the delete. A row that does not exist is not an
          // error and simply deletes nothing.
          deletionAdapter.handle(area);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Same transaction bracketing as delete. An exception from the adapter skips
   * setTransactionSuccessful.
   */
  @Override
  public Object insert(final AreaEntity area, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // insert binds all fifteen columns and executes the statement. Because of OR REPLACE, an
          // existing row with the same area_id is overwritten rather than rejected.
          insertionAdapter.insert(area);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * The whole list is written inside one transaction. A failure on any element skips setTransactionSuccessful for all
   * of them. An empty list writes nothing.
   */
  @Override
  public Object update(final List<AreaEntity> areas, Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        db.beginTransaction();
        try {
          // handleMultiple runs the update once per list element, in list order. If two elements
          // share an area_id, the row ends up with the later element's values.
          updateAdapter.handleMultiple(areas);
          db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          db.endTransaction();
        }
      }
    }, continuation);
  }

  /**
   * Blocking lookup by primary key that returns null when no row has that id. Column indexes come
   * from getColumnIndexOrThrow, so a missing column fails with an exception here instead of
   * defaulting as in loadArtworks.
   */
  @Override
  public AreaEntity getAreaById(long id) {
    final String _sql = "SELECT * FROM areas WHERE area_id = ?";
    // Takes a query object with one argument slot from Room's pool. The inner finally returns it
    // with release.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    db.assertNotSuspendingTransaction();
    // The read runs inside a transaction that is marked successful only after the entity is built.
    // An exception while reading skips setTransactionSuccessful, and endTransaction still runs in
    // the outer finally.
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
        final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
        final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
        final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
        final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
        final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
        final AreaEntity _result;
        // Only the first row is read. area_id is the lookup key, so this is the single matching
        // row when one exists.
        if(_cursor.moveToFirst()) {
          final long _tmpAreaId;
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
          final String _tmpLargeSecondImageUrl;
          _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
          final String _tmpOriginalSecondImageUrl;
          _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpGuide;
          _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final String _tmpAudio;
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          final String _tmpMoreInfo;
          _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
          final Double _tmpDistance;
          // distance is the one column read behind an isNull check, so a NULL stays null in the
          // Double field rather than becoming a number.
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final int _tmpAttempt;
          _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
          // The arguments follow AreaEntity's constructor order, which is also the column order of
          // the insert statement.
          _result = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
        } else {
          _result = null;
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        // Returns the pooled query after the cursor is closed and before the transaction ends.
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Returns LiveData holding a list with at most one AreaWithArtworks: the area with the smallest
   * non-null distance, paired with its artworks. For example, areas with distances null, 12.5 and
   * 3.0 yield a list containing only the 3.0 area. If every distance is null, the list is empty.
   */
  @Override
  public LiveData<List<AreaWithArtworks>> getNearestAreaWithArtworks() {
    final String _sql = "SELECT * FROM areas WHERE distance NOT NULL ORDER BY distance ASC LIMIT 1";
    // The query object is acquired once here and reused by every recomputation of the callable. It
    // is released only in finalize below, not after each run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Passing both table names registers with the invalidation tracker. A write to areas or to
    // artworks therefore makes the LiveData run call again and publish a fresh list.
    return db.getInvalidationTracker().createLiveData(new String[]{"artworks","areas"}, true, new Callable<List<AreaWithArtworks>>() {
      @Override
      public List<AreaWithArtworks> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
            final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
            // Holds one entry per distinct area_id in the result. Repeated ids share one list, and
            // a row with a null area_id gets no entry.
            final LongSparseArray<ArrayList<ArtworkEntity>> _collectionArtworks = new LongSparseArray<ArrayList<ArtworkEntity>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAreaId);
                ArrayList<ArtworkEntity> _tmpArtworksRelation = _collectionArtworks.get(_tmpKey);
                if (_tmpArtworksRelation == null) {
                  _tmpArtworksRelation = new ArrayList<ArtworkEntity>();
                  _collectionArtworks.put(_tmpKey, _tmpArtworksRelation);
                }
              }
            }
            // Rewinds to before the first row so the second moveToNext loop starts at row 0.
            // Without this, the second pass would find the cursor already exhausted and build an
            // empty result.
            _cursor.moveToPosition(-1);
            // Runs the artworks query inside the same transaction, so areas and their artworks are
            // read together. It fills the lists that the second pass attaches.
            loadArtworks(_collectionArtworks);
            final List<AreaWithArtworks> _result = new ArrayList<AreaWithArtworks>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AreaWithArtworks _item;
              final AreaEntity _tmpArea;
              // An area object is built if any column is non-null. A row with every column NULL
              // yields a null area paired with an empty artworks list.
              if (_cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfListOrder) && _cursor.isNull(_cursorIndexOfThumbImageUrl) && _cursor.isNull(_cursorIndexOfMediumImageUrl) && _cursor.isNull(_cursorIndexOfLargeImageUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfLargeSecondImageUrl) && _cursor.isNull(_cursorIndexOfOriginalSecondImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGuide) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfMoreInfo) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAttempt)) {
                _tmpArea = null;
              } else {
                final long _tmpAreaId;
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
                final String _tmpLargeSecondImageUrl;
                _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
                final String _tmpOriginalSecondImageUrl;
                _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpGuide;
                _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpAudio;
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                final String _tmpMoreInfo;
                _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final int _tmpAttempt;
                _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
                _tmpArea = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
              }
              // The list is looked up with the same key used in the first pass, so it is the
              // instance loadArtworks filled. An area with no key gets a new empty list, so the
              // collection passed on is never null.
              ArrayList<ArtworkEntity> _tmpArtworksCollection = null;
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpAreaKey = _cursor.getLong(_cursorIndexOfAreaId);
                _tmpArtworksCollection = _collectionArtworks.get(_tmpAreaKey);
              }
              if (_tmpArtworksCollection == null) {
                _tmpArtworksCollection = new ArrayList<ArtworkEntity>();
              }
              _item = new AreaWithArtworks(_tmpArea,_tmpArtworksCollection);
              _result.add(_item);
            }
            // Reached only after every row is converted and the artworks are loaded. An exception
            // anywhere above leaves the transaction unmarked.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Releases the pooled query when the callable is garbage-collected. The same statement
      // serves every recomputation for as long as the LiveData lives, so it cannot be released
      // after each run.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Blocking read of every area, ordered by list_order ascending. An empty table gives an empty
   * list, not null. Rows with equal list_order come back in the order SQLite returns them.
   */
  @Override
  public List<AreaEntity> getAreas() {
    final String _sql = "SELECT * FROM areas ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
        final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
        final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
        final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
        final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
        final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
        // Sized from getCount so the list holds every row without growing while the cursor is
        // walked.
        final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AreaEntity _item;
          final long _tmpAreaId;
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
          final String _tmpLargeSecondImageUrl;
          _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
          final String _tmpOriginalSecondImageUrl;
          _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpGuide;
          _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final String _tmpAudio;
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          final String _tmpMoreInfo;
          _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
          final Double _tmpDistance;
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final int _tmpAttempt;
          _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
          // Each row becomes a new AreaEntity, using the same field mapping and constructor order
          // as getAreaById.
          _item = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
          _result.add(_item);
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * Blocking read of the areas whose distance is set, nearest first. Areas with a NULL distance
   * are left out entirely rather than sorted last. Example: distances 7.2, null and 1.5 return the
   * 1.5 area, then the 7.2 area.
   */
  @Override
  public List<AreaEntity> getAreasByDistance() {
    final String _sql = "SELECT * FROM areas WHERE distance NOT NULL ORDER BY distance ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    db.assertNotSuspendingTransaction();
    db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(db, _statement, false, null);
      try {
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
        final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
        final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
        final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
        final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
        final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
        final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
        final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
        final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
        final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
        final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
        final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
        final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
        final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
        final List<AreaEntity> _result = new ArrayList<AreaEntity>(_cursor.getCount());
        while(_cursor.moveToNext()) {
          final AreaEntity _item;
          final long _tmpAreaId;
          _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
          final String _tmpLargeSecondImageUrl;
          _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
          final String _tmpOriginalSecondImageUrl;
          _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
          final String _tmpTitle;
          _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
          final String _tmpGuide;
          _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
          final String _tmpDate;
          _tmpDate = _cursor.getString(_cursorIndexOfDate);
          final String _tmpAudio;
          _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
          final String _tmpMoreInfo;
          _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
          final Double _tmpDistance;
          // The WHERE clause already drops NULL distances, so for this query every row takes the
          // getDouble branch. The check keeps the mapping identical to the other readers.
          if (_cursor.isNull(_cursorIndexOfDistance)) {
            _tmpDistance = null;
          } else {
            _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
          }
          final int _tmpAttempt;
          _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
          _item = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
          _result.add(_item);
        }
        db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      db.endTransaction();
    }
  }

  /**
   * LiveData of every area in list_order, each paired with its artworks, recomputed when either
   * table changes. It uses the same two-pass pattern as getNearestAreaWithArtworks, so artworks
   * are loaded with one query per batch of ids rather than one query per area.
   */
  @Override
  public LiveData<List<AreaWithArtworks>> getAreasWithArtworks() {
    final String _sql = "SELECT * FROM areas ORDER BY list_order ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return db.getInvalidationTracker().createLiveData(new String[]{"artworks","areas"}, true, new Callable<List<AreaWithArtworks>>() {
      @Override
      public List<AreaWithArtworks> call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
            final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
            // Collects every area's id, including ids seen more than once. loadArtworks then
            // fetches all their artworks together before any AreaWithArtworks is built.
            final LongSparseArray<ArrayList<ArtworkEntity>> _collectionArtworks = new LongSparseArray<ArrayList<ArtworkEntity>>();
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAreaId);
                ArrayList<ArtworkEntity> _tmpArtworksRelation = _collectionArtworks.get(_tmpKey);
                if (_tmpArtworksRelation == null) {
                  _tmpArtworksRelation = new ArrayList<ArtworkEntity>();
                  _collectionArtworks.put(_tmpKey, _tmpArtworksRelation);
                }
              }
            }
            // The first pass leaves the cursor after the last row, so it must move back before the
            // second moveToNext loop can see any row.
            _cursor.moveToPosition(-1);
            // On return, each list in _collectionArtworks holds that area's artworks. Areas with
            // none keep an empty list.
            loadArtworks(_collectionArtworks);
            final List<AreaWithArtworks> _result = new ArrayList<AreaWithArtworks>(_cursor.getCount());
            while(_cursor.moveToNext()) {
              final AreaWithArtworks _item;
              final AreaEntity _tmpArea;
              // Builds the area only if some column is non-null. Otherwise the area is null while
              // its artworks list is still supplied.
              if (_cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfListOrder) && _cursor.isNull(_cursorIndexOfThumbImageUrl) && _cursor.isNull(_cursorIndexOfMediumImageUrl) && _cursor.isNull(_cursorIndexOfLargeImageUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfLargeSecondImageUrl) && _cursor.isNull(_cursorIndexOfOriginalSecondImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGuide) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfMoreInfo) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAttempt)) {
                _tmpArea = null;
              } else {
                final long _tmpAreaId;
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
                final String _tmpLargeSecondImageUrl;
                _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
                final String _tmpOriginalSecondImageUrl;
                _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpGuide;
                _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpAudio;
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                final String _tmpMoreInfo;
                _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final int _tmpAttempt;
                _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
                _tmpArea = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
              }
              // Uses the list filled by loadArtworks when the id has one, and an empty list
              // otherwise. Every AreaWithArtworks therefore carries a non-null collection.
              ArrayList<ArtworkEntity> _tmpArtworksCollection = null;
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpAreaKey = _cursor.getLong(_cursorIndexOfAreaId);
                _tmpArtworksCollection = _collectionArtworks.get(_tmpAreaKey);
              }
              if (_tmpArtworksCollection == null) {
                _tmpArtworksCollection = new ArrayList<ArtworkEntity>();
              }
              _item = new AreaWithArtworks(_tmpArea,_tmpArtworksCollection);
              _result.add(_item);
            }
            // Marks the read transaction successful only after the whole list is assembled.
            // endTransaction in the outer finally then commits it.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      // Returns the shared query object to the pool once the callable is collected, because each
      // recomputation reuses it.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * LiveData of one area and its artworks, selected by id. The value is null when no area has that
   * id, and it is recomputed whenever either table changes.
   */
  @Override
  public LiveData<AreaWithArtworks> getAreaWithArtworks(long id) {
    final String _sql = "SELECT * FROM areas WHERE area_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The id is bound once, here. Every recomputation reuses this bound statement, so the LiveData
    // keeps tracking the same id for its whole life.
    _statement.bindLong(_argIndex, id);
    return db.getInvalidationTracker().createLiveData(new String[]{"artworks","areas"}, true, new Callable<AreaWithArtworks>() {
      @Override
      public AreaWithArtworks call() throws Exception {
        db.beginTransaction();
        try {
          final Cursor _cursor = DBUtil.query(db, _statement, true, null);
          try {
            final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
            final int _cursorIndexOfListOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "list_order");
            final int _cursorIndexOfThumbImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb_image_url");
            final int _cursorIndexOfMediumImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "medium_image_url");
            final int _cursorIndexOfLargeImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_image_url");
            final int _cursorIndexOfOriginalImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_image_url");
            final int _cursorIndexOfLargeSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "large_second_image_url");
            final int _cursorIndexOfOriginalSecondImageUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "original_second_image_url");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGuide = CursorUtil.getColumnIndexOrThrow(_cursor, "guide");
            final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
            final int _cursorIndexOfAudio = CursorUtil.getColumnIndexOrThrow(_cursor, "audio");
            final int _cursorIndexOfMoreInfo = CursorUtil.getColumnIndexOrThrow(_cursor, "moreInfo");
            final int _cursorIndexOfDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "distance");
            final int _cursorIndexOfAttempt = CursorUtil.getColumnIndexOrThrow(_cursor, "attempt");
            final LongSparseArray<ArrayList<ArtworkEntity>> _collectionArtworks = new LongSparseArray<ArrayList<ArtworkEntity>>();
            // Even for a lookup by id, the keys are collected from every row the query returns.
            // loadArtworks then receives at most the one requested id.
            while(_cursor.moveToNext()) {
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpKey = _cursor.getLong(_cursorIndexOfAreaId);
                ArrayList<ArtworkEntity> _tmpArtworksRelation = _collectionArtworks.get(_tmpKey);
                if (_tmpArtworksRelation == null) {
                  _tmpArtworksRelation = new ArrayList<ArtworkEntity>();
                  _collectionArtworks.put(_tmpKey, _tmpArtworksRelation);
                }
              }
            }
            _cursor.moveToPosition(-1);
            loadArtworks(_collectionArtworks);
            final AreaWithArtworks _result;
            // moveToFirst repositions the cursor directly, so this read does not rely on the
            // rewind above. Only the first row becomes the result.
            if(_cursor.moveToFirst()) {
              final AreaEntity _tmpArea;
              // As in the list readers, an all-NULL row gives an AreaWithArtworks with a null
              // area, which is different from having no row at all.
              if (_cursor.isNull(_cursorIndexOfAreaId) && _cursor.isNull(_cursorIndexOfListOrder) && _cursor.isNull(_cursorIndexOfThumbImageUrl) && _cursor.isNull(_cursorIndexOfMediumImageUrl) && _cursor.isNull(_cursorIndexOfLargeImageUrl) && _cursor.isNull(_cursorIndexOfOriginalImageUrl) && _cursor.isNull(_cursorIndexOfLargeSecondImageUrl) && _cursor.isNull(_cursorIndexOfOriginalSecondImageUrl) && _cursor.isNull(_cursorIndexOfTitle) && _cursor.isNull(_cursorIndexOfGuide) && _cursor.isNull(_cursorIndexOfDate) && _cursor.isNull(_cursorIndexOfAudio) && _cursor.isNull(_cursorIndexOfMoreInfo) && _cursor.isNull(_cursorIndexOfDistance) && _cursor.isNull(_cursorIndexOfAttempt)) {
                _tmpArea = null;
              } else {
                final long _tmpAreaId;
                _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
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
                final String _tmpLargeSecondImageUrl;
                _tmpLargeSecondImageUrl = _cursor.getString(_cursorIndexOfLargeSecondImageUrl);
                final String _tmpOriginalSecondImageUrl;
                _tmpOriginalSecondImageUrl = _cursor.getString(_cursorIndexOfOriginalSecondImageUrl);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpGuide;
                _tmpGuide = _cursor.getString(_cursorIndexOfGuide);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDate);
                final String _tmpAudio;
                _tmpAudio = _cursor.getString(_cursorIndexOfAudio);
                final String _tmpMoreInfo;
                _tmpMoreInfo = _cursor.getString(_cursorIndexOfMoreInfo);
                final Double _tmpDistance;
                if (_cursor.isNull(_cursorIndexOfDistance)) {
                  _tmpDistance = null;
                } else {
                  _tmpDistance = _cursor.getDouble(_cursorIndexOfDistance);
                }
                final int _tmpAttempt;
                _tmpAttempt = _cursor.getInt(_cursorIndexOfAttempt);
                _tmpArea = new AreaEntity(_tmpAreaId,_tmpListOrder,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
              }
              ArrayList<ArtworkEntity> _tmpArtworksCollection = null;
              if (!_cursor.isNull(_cursorIndexOfAreaId)) {
                final long _tmpAreaKey = _cursor.getLong(_cursorIndexOfAreaId);
                _tmpArtworksCollection = _collectionArtworks.get(_tmpAreaKey);
              }
              if (_tmpArtworksCollection == null) {
                _tmpArtworksCollection = new ArrayList<ArtworkEntity>();
              }
              _result = new AreaWithArtworks(_tmpArea,_tmpArtworksCollection);
            } else {
              // When no row matches the id, the LiveData publishes null rather than an
              // AreaWithArtworks holding a null area.
              _result = null;
            }
            // Reached in both the found and the not-found cases, so a missing id still ends in a
            // successful read transaction.
            db.setTransactionSuccessful();
            return _result;
          } finally {
            _cursor.close();
          }
        } finally {
          db.endTransaction();
        }
      }

      @Override
      protected void finalize() {
        // Releases the bound query object when the callable is collected. It must outlive every
        // recomputation because it still carries the bound id.
        _statement.release();
      }
    });
  }
}
