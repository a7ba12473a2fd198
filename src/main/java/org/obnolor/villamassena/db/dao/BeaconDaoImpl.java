/*
 * Implements BeaconDao on top of a RoomDatabase. Inserts and deletes of BeaconEntity run as
 * suspending transactions through CoroutinesRoom, reusing two statement adapters built once in the
 * constructor. The lookups run blocking on the caller's thread inside a transaction and map each
 * cursor row to a BeaconEntity by column name. findByMajorMinor also collects the area_id values
 * of its matching rows and loads those areas with one batched IN query via
 * __fetchRelationshipareasAsAreaEntity. It then pairs the first beacon with its area in a
 * BeaconWithArea.
 */
package org.obnolor.villamassena.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import org.obnolor.villamassena.entity.area.AreaEntity;
import org.obnolor.villamassena.entity.beacon.BeaconEntity;
import org.obnolor.villamassena.relations.BeaconWithArea;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class BeaconDaoImpl implements BeaconDao {
  // Every statement, query and transaction in this class goes through this one database handle.
  private final RoomDatabase __db;

  // Uses INSERT OR REPLACE, so inserting a beacon whose beacon_id already exists replaces that row
  // instead of failing.
  private final EntityInsertionAdapter<BeaconEntity> __insertionAdapterOfBeaconEntity;

  // Matches rows on beacon_id alone; the other fields of the passed entity play no part in the
  // delete.
  private final EntityDeletionOrUpdateAdapter<BeaconEntity> __deletionAdapterOfBeaconEntity;

  public BeaconDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    // Bind positions must follow the column list in the query: 1 beacon_id, 2 name, 3 major, 4
    // minor, 5 artwork_id, 6 area_id.
    this.__insertionAdapterOfBeaconEntity = new EntityInsertionAdapter<BeaconEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `beacons` (`beacon_id`,`name`,`major`,`minor`,`artwork_id`,`area_id`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
        stmt.bindLong(1, value.getBeaconId());
        // Nullable fields are bound with bindNull so they are stored as SQL NULL; major and minor
        // are primitives and are always bound as numbers.
        if (value.getName() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.getName());
        }
        stmt.bindLong(3, value.getMajor());
        stmt.bindLong(4, value.getMinor());
        // A null artwork_id or area_id is stored as NULL, meaning the beacon has no link to that
        // table.
        if (value.getArtworkId() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, value.getArtworkId());
        }
        if (value.getAreaId() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getAreaId());
        }
      }
    };
    this.__deletionAdapterOfBeaconEntity = new EntityDeletionOrUpdateAdapter<BeaconEntity>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `beacons` WHERE `beacon_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, BeaconEntity value) {
        stmt.bindLong(1, value.getBeaconId());
      }
    };
  }

  // The transaction flag is true, so CoroutinesRoom runs the callable in a transaction context and
  // suspends the caller until it returns Unit through the continuation.
  @Override
  public  Object insert(BeaconEntity beacon, Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        // The row is committed only if setTransactionSuccessful is reached; if the insert throws,
        // endTransaction in finally rolls it back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfBeaconEntity.insert(beacon);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public  Object delete(BeaconEntity beacon, Continuation<? super kotlin.Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<kotlin.Unit>() {
      @Override
      public kotlin.Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // handle deletes the row whose beacon_id matches. If no row matches, nothing is deleted
          // and no error is raised.
          __deletionAdapterOfBeaconEntity.handle(beacon);
          __db.setTransactionSuccessful();
          return kotlin.Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  // Returns null when no row has this major/minor pair. When several rows share the pair, only the
  // first cursor row becomes the result, though the areas of all of them are fetched.
  @Override
  public BeaconWithArea findByMajorMinor(int major, int minor) {
    final String _sql = "SELECT * FROM beacons WHERE major = ? AND minor = ?";
    // The statement comes from Room's pool sized for two arguments and must be released in the
    // finally below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, major);
    _argIndex = 2;
    _statement.bindLong(_argIndex, minor);
    __db.assertNotSuspendingTransaction();
    // The whole read, including the area lookup, sits in this transaction, which is ended in the
    // outer finally whether or not it succeeded.
    __db.beginTransaction();
    try {
      // Passing true lets DBUtil copy the cursor into memory; the rows are walked twice below.
      final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
      try {
        // getColumnIndexOrThrow fails here if the result lacks a column, unlike the lenient
        // lookups in the area fetch.
        final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
        final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
        final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        // First pass: collect each distinct non-null area_id as a key with a null placeholder. For
        // example, rows with area_id 7, 7 and NULL give one key, 7.
        final LongSparseArray<AreaEntity> _collectionArea = new LongSparseArray<AreaEntity>();
        while(_cursor.moveToNext()) {
          if (!_cursor.isNull(_cursorIndexOfAreaId)) {
            final long _key = _cursor.getLong(_cursorIndexOfAreaId);
            _collectionArea.put(_key, null);
          }
        }
        // Rewinds after the key pass; the cursor is then read again from its first row.
        _cursor.moveToPosition(-1);
        // Replaces the placeholders with loaded areas. A key with no row in areas keeps its null
        // value.
        __fetchRelationshipareasAsAreaEntity(_collectionArea);
        final BeaconWithArea _result;
        if (_cursor.moveToFirst()) {
          final BeaconEntity _tmpBeacon;
          // The beacon is null only when every column of the row is NULL; any row with a value
          // produces a BeaconEntity.
          if (!(_cursor.isNull(_cursorIndexOfBeaconId) && _cursor.isNull(_cursorIndexOfName) && _cursor.isNull(_cursorIndexOfMajor) && _cursor.isNull(_cursorIndexOfMinor) && _cursor.isNull(_cursorIndexOfArtworkId) && _cursor.isNull(_cursorIndexOfAreaId))) {
            final long _tmpBeaconId;
            _tmpBeaconId = _cursor.getLong(_cursorIndexOfBeaconId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final int _tmpMajor;
            _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
            final int _tmpMinor;
            _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
            final Long _tmpArtworkId;
            if (_cursor.isNull(_cursorIndexOfArtworkId)) {
              _tmpArtworkId = null;
            } else {
              _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
            }
            final Long _tmpAreaId;
            if (_cursor.isNull(_cursorIndexOfAreaId)) {
              _tmpAreaId = null;
            } else {
              _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
            }
            _tmpBeacon = new BeaconEntity(_tmpBeaconId,_tmpName,_tmpMajor,_tmpMinor,_tmpArtworkId,_tmpAreaId);
          }  else  {
            _tmpBeacon = null;
          }
          final AreaEntity _tmpArea;
          final Long _tmpKey_1;
          // The area is found by the row's own area_id. A NULL area_id, or an id missing from
          // areas, yields a BeaconWithArea whose area is null.
          if (_cursor.isNull(_cursorIndexOfAreaId)) {
            _tmpKey_1 = null;
          } else {
            _tmpKey_1 = _cursor.getLong(_cursorIndexOfAreaId);
          }
          if (_tmpKey_1 != null) {
            _tmpArea = _collectionArea.get(_tmpKey_1);
          } else {
            _tmpArea = null;
          }
          _result = new BeaconWithArea(_tmpBeacon,_tmpArea);
        } else {
          _result = null;
        }
        // Marked successful even though nothing was written, so endTransaction finishes normally
        // rather than rolling back.
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        // The cursor is closed and the statement returned to the pool before the transaction ends,
        // on success or on exception.
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BeaconEntity> getByArtwork(long artworkId) {
    final String _sql = "SELECT * FROM beacons WHERE artwork_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, artworkId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Passing false means the cursor is read once in order, so no in-memory copy is requested.
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
        final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
        final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        // The list is presized to the row count.
        final List<BeaconEntity> _result = new ArrayList<BeaconEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BeaconEntity _item;
          final long _tmpBeaconId;
          _tmpBeaconId = _cursor.getLong(_cursorIndexOfBeaconId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpMajor;
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          final int _tmpMinor;
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          final Long _tmpArtworkId;
          if (_cursor.isNull(_cursorIndexOfArtworkId)) {
            _tmpArtworkId = null;
          } else {
            _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
          }
          final Long _tmpAreaId;
          if (_cursor.isNull(_cursorIndexOfAreaId)) {
            _tmpAreaId = null;
          } else {
            _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
          }
          _item = new BeaconEntity(_tmpBeaconId,_tmpName,_tmpMajor,_tmpMinor,_tmpArtworkId,_tmpAreaId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<BeaconEntity> getByArea(long areaId) {
    final String _sql = "SELECT * FROM beacons WHERE area_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, areaId);
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
      try {
        final int _cursorIndexOfBeaconId = CursorUtil.getColumnIndexOrThrow(_cursor, "beacon_id");
        final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
        final int _cursorIndexOfMajor = CursorUtil.getColumnIndexOrThrow(_cursor, "major");
        final int _cursorIndexOfMinor = CursorUtil.getColumnIndexOrThrow(_cursor, "minor");
        final int _cursorIndexOfArtworkId = CursorUtil.getColumnIndexOrThrow(_cursor, "artwork_id");
        final int _cursorIndexOfAreaId = CursorUtil.getColumnIndexOrThrow(_cursor, "area_id");
        final List<BeaconEntity> _result = new ArrayList<BeaconEntity>(_cursor.getCount());
        while (_cursor.moveToNext()) {
          final BeaconEntity _item;
          final long _tmpBeaconId;
          _tmpBeaconId = _cursor.getLong(_cursorIndexOfBeaconId);
          final String _tmpName;
          _tmpName = _cursor.getString(_cursorIndexOfName);
          final int _tmpMajor;
          _tmpMajor = _cursor.getInt(_cursorIndexOfMajor);
          final int _tmpMinor;
          _tmpMinor = _cursor.getInt(_cursorIndexOfMinor);
          final Long _tmpArtworkId;
          if (_cursor.isNull(_cursorIndexOfArtworkId)) {
            _tmpArtworkId = null;
          } else {
            _tmpArtworkId = _cursor.getLong(_cursorIndexOfArtworkId);
          }
          final Long _tmpAreaId;
          if (_cursor.isNull(_cursorIndexOfAreaId)) {
            _tmpAreaId = null;
          } else {
            _tmpAreaId = _cursor.getLong(_cursorIndexOfAreaId);
          }
          _item = new BeaconEntity(_tmpBeaconId,_tmpName,_tmpMajor,_tmpMinor,_tmpArtworkId,_tmpAreaId);
          _result.add(_item);
        }
        __db.setTransactionSuccessful();
        return _result;
      } finally {
        _cursor.close();
        _statement.release();
      }
    } finally {
      __db.endTransaction();
    }
  }

  // Fills in place the value of each key in _map with the AreaEntity whose area_id equals that
  // key. Keys with no matching row keep the value they had, null when called from
  // findByMajorMinor.
  private void __fetchRelationshipareasAsAreaEntity(final LongSparseArray<AreaEntity> _map) {
    // An empty map returns without querying, so an empty "IN ()" clause is never built.
    if (_map.isEmpty()) {
      return;
    }
    // Too many keys for one query: fetch in chunks below SQLite's bind parameter limit.
    if (_map.size() > RoomDatabase.MAX_BIND_PARAMETER_CNT) {
      // Each chunk is fetched by a recursive call, which takes the single-query path because its
      // size never exceeds the limit. For example, with Room's limit of 999, 2,000 keys go as 999,
      // 999 and 2.
      LongSparseArray<AreaEntity> _tmpInnerMap = new LongSparseArray<AreaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
      int _tmpIndex = 0;
      int _mapIndex = 0;
      final int _limit = _map.size();
      while (_mapIndex < _limit) {
        _tmpInnerMap.put(_map.keyAt(_mapIndex), null);
        _mapIndex++;
        _tmpIndex++;
        if (_tmpIndex == RoomDatabase.MAX_BIND_PARAMETER_CNT) {
          __fetchRelationshipareasAsAreaEntity(_tmpInnerMap);
          // Copies the chunk's loaded values back into the caller's map, overwriting the null
          // placeholders under the same keys.
          _map.putAll(_tmpInnerMap);
          _tmpInnerMap = new LongSparseArray<AreaEntity>(RoomDatabase.MAX_BIND_PARAMETER_CNT);
          _tmpIndex = 0;
        }
      }
      // Fetches the last partial chunk, which exists whenever the key count is not a multiple of
      // the limit.
      if (_tmpIndex > 0) {
        __fetchRelationshipareasAsAreaEntity(_tmpInnerMap);
        _map.putAll(_tmpInnerMap);
      }
      return;
    }
    final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
    _stringBuilder.append("SELECT `area_id`,`list_order`,`thumb_image_url`,`medium_image_url`,`large_image_url`,`original_image_url`,`large_second_image_url`,`original_second_image_url`,`title`,`guide`,`date`,`audio`,`moreInfo`,`distance`,`attempt` FROM `areas` WHERE `area_id` IN (");
    final int _inputSize = _map.size();
    // One placeholder per key; for three keys the clause becomes IN (?,?,?).
    StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
    _stringBuilder.append(")");
    final String _sql = _stringBuilder.toString();
    final int _argCount = 0 + _inputSize;
    final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
    int _argIndex = 1;
    // Keys are bound in the map's index order, which fills the placeholders one for one; order
    // does not matter for IN.
    for (int i = 0; i < _map.size(); i++) {
      final long _item = _map.keyAt(i);
      _stmt.bindLong(_argIndex, _item);
      _argIndex ++;
    }
    // No transaction is opened here. findByMajorMinor calls this inside its own transaction, so the
    // beacon and its area are read together.
    final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
    try {
      // getColumnIndex returns -1 instead of throwing. If area_id is absent, the method returns
      // and every value in the map stays unfilled.
      final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "area_id");
      if (_itemKeyIndex == -1) {
        return;
      }
      final int _cursorIndexOfareaId = CursorUtil.getColumnIndex(_cursor, "area_id");
      final int _cursorIndexOflist_order = CursorUtil.getColumnIndex(_cursor, "list_order");
      final int _cursorIndexOfthumbImageUrl = CursorUtil.getColumnIndex(_cursor, "thumb_image_url");
      final int _cursorIndexOfmediumImageUrl = CursorUtil.getColumnIndex(_cursor, "medium_image_url");
      final int _cursorIndexOflargeImageUrl = CursorUtil.getColumnIndex(_cursor, "large_image_url");
      final int _cursorIndexOforiginalImageUrl = CursorUtil.getColumnIndex(_cursor, "original_image_url");
      final int _cursorIndexOflargeSecondImageUrl = CursorUtil.getColumnIndex(_cursor, "large_second_image_url");
      final int _cursorIndexOforiginalSecondImageUrl = CursorUtil.getColumnIndex(_cursor, "original_second_image_url");
      final int _cursorIndexOftitle = CursorUtil.getColumnIndex(_cursor, "title");
      final int _cursorIndexOfguide = CursorUtil.getColumnIndex(_cursor, "guide");
      final int _cursorIndexOfdate = CursorUtil.getColumnIndex(_cursor, "date");
      final int _cursorIndexOfaudio = CursorUtil.getColumnIndex(_cursor, "audio");
      final int _cursorIndexOfmoreInfo = CursorUtil.getColumnIndex(_cursor, "moreInfo");
      final int _cursorIndexOfdistance = CursorUtil.getColumnIndex(_cursor, "distance");
      final int _cursorIndexOfattempt = CursorUtil.getColumnIndex(_cursor, "attempt");
      while (_cursor.moveToNext()) {
        if (!_cursor.isNull(_itemKeyIndex)) {
          final long _tmpKey = _cursor.getLong(_itemKeyIndex);
          // Only keys that were asked for are filled; containsKey is true for a key even while its
          // value is still the null placeholder.
          if (_map.containsKey(_tmpKey)) {
            final AreaEntity _item_1;
            final long _tmpArea_id;
            // Each column missing from the result falls back to a default of 0 or null instead of
            // failing.
            _tmpArea_id = _cursorIndexOfareaId == -1 ? 0L : _cursor.getLong(_cursorIndexOfareaId);
            final int _tmpList_order;
            _tmpList_order = _cursorIndexOflist_order == -1 ? 0 : _cursor.getInt(_cursorIndexOflist_order);
            final String _tmpThumbImageUrl;
            _tmpThumbImageUrl = _cursorIndexOfthumbImageUrl == -1 ? null : _cursor.getString(_cursorIndexOfthumbImageUrl);
            final String _tmpMediumImageUrl;
            _tmpMediumImageUrl = _cursorIndexOfmediumImageUrl == -1 ? null : _cursor.getString(_cursorIndexOfmediumImageUrl);
            final String _tmpLargeImageUrl;
            _tmpLargeImageUrl = _cursorIndexOflargeImageUrl == -1 ? null : _cursor.getString(_cursorIndexOflargeImageUrl);
            final String _tmpOriginalImageUrl;
            _tmpOriginalImageUrl = _cursorIndexOforiginalImageUrl == -1 ? null : _cursor.getString(_cursorIndexOforiginalImageUrl);
            final String _tmpLargeSecondImageUrl;
            _tmpLargeSecondImageUrl = _cursorIndexOflargeSecondImageUrl == -1 ? null : _cursor.getString(_cursorIndexOflargeSecondImageUrl);
            final String _tmpOriginalSecondImageUrl;
            _tmpOriginalSecondImageUrl = _cursorIndexOforiginalSecondImageUrl == -1 ? null : _cursor.getString(_cursorIndexOforiginalSecondImageUrl);
            final String _tmpTitle;
            _tmpTitle = _cursorIndexOftitle == -1 ? null : _cursor.getString(_cursorIndexOftitle);
            final String _tmpGuide;
            _tmpGuide = _cursorIndexOfguide == -1 ? null : _cursor.getString(_cursorIndexOfguide);
            final String _tmpDate;
            _tmpDate = _cursorIndexOfdate == -1 ? null : _cursor.getString(_cursorIndexOfdate);
            final String _tmpAudio;
            _tmpAudio = _cursorIndexOfaudio == -1 ? null : _cursor.getString(_cursorIndexOfaudio);
            final String _tmpMoreInfo;
            _tmpMoreInfo = _cursorIndexOfmoreInfo == -1 ? null : _cursor.getString(_cursorIndexOfmoreInfo);
            final Double _tmpDistance;
            // distance is a nullable Double, so a NULL column stays null rather than becoming 0.0.
            if (_cursorIndexOfdistance == -1 || _cursor.isNull(_cursorIndexOfdistance)) {
              _tmpDistance = null;
            } else {
              _tmpDistance = _cursor.getDouble(_cursorIndexOfdistance);
            }
            final int _tmpAttempt;
            _tmpAttempt = _cursorIndexOfattempt == -1 ? 0 : _cursor.getInt(_cursorIndexOfattempt);
            _item_1 = new AreaEntity(_tmpArea_id,_tmpList_order,_tmpThumbImageUrl,_tmpMediumImageUrl,_tmpLargeImageUrl,_tmpOriginalImageUrl,_tmpLargeSecondImageUrl,_tmpOriginalSecondImageUrl,_tmpTitle,_tmpGuide,_tmpDate,_tmpAudio,_tmpMoreInfo,_tmpDistance,_tmpAttempt);
            // Replaces the placeholder for this key; if two rows carried the same area_id, the
            // later row would win.
            _map.put(_tmpKey, _item_1);
          }
        }
      }
    } finally {
      _cursor.close();
    }
  }
}
