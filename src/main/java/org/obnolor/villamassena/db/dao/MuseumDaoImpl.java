/*
 * Writes MuseumEntity rows to the museums table and exposes a single museum as LiveData. One
 * insertion adapter, built in the constructor, maps the fourteen entity fields to an INSERT OR
 * REPLACE statement, and insertMuseum runs it inside a Room transaction from a coroutine.
 * observeMuseumById binds the id once and hands a callable to the invalidation tracker, which
 * rereads the row and rebuilds the entity by column name each time the table changes. Latitude and
 * longitude are the only nullable non-string columns, and they get their own null handling on both
 * the write and the read side.
 */
package org.obnolor.villamassena.db.dao;

import android.database.Cursor;

import androidx.lifecycle.LiveData;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import org.obnolor.villamassena.entity.museum.MuseumEntity;

public final class MuseumDaoImpl implements MuseumDao {
  /**
   * Shared by the insert path and the observe path.
   */
  private final RoomDatabase database;

  /**
   * Created once; the adapter reuses its prepared statement across insertMuseum calls.
   */
  private final EntityInsertionAdapter<MuseumEntity> insertionAdapter;

  public MuseumDaoImpl(RoomDatabase database) {
    this.database = database;
    this.insertionAdapter = new EntityInsertionAdapter<MuseumEntity>(database) {
      @Override
      public String createQuery() {
        // The fourteen placeholders are bound in bind() by their position in this column list. The
        // column webSite is spelled in mixed case, and the cursor lookup in observeMuseumById must
        // use exactly the same name.
        return "INSERT OR REPLACE INTO `museums` (`museum_id`,`name`,`opening_hours`,`price`,`contact`,`latitude`,`longitude`,`legal_notices`,`access`,`facebook`,`instagram`,`twitter`,`youtube`,`webSite`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, MuseumEntity museum) {
        // Position 1 is museum_id; positions 2 to 14 follow the column list in order.
        statement.bindLong(1, museum.getMuseumId());
        // bindString does not accept null on Android, so each nullable field is checked and
        // written as SQL NULL instead.
        if (museum.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, museum.getName());
        }
        if (museum.getOpeningHours() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, museum.getOpeningHours());
        }
        if (museum.getPrice() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, museum.getPrice());
        }
        if (museum.getContact() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, museum.getContact());
        }
        // Latitude is a boxed Double, so the null check must come before bindDouble, which would
        // otherwise fail while unboxing. A non-null value such as 45.5 is stored as a REAL.
        if (museum.getLatitude() == null) {
          statement.bindNull(6);
        } else {
          statement.bindDouble(6, museum.getLatitude());
        }
        if (museum.getLongitude() == null) {
          statement.bindNull(7);
        } else {
          statement.bindDouble(7, museum.getLongitude());
        }
        if (museum.getLegalNotices() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, museum.getLegalNotices());
        }
        if (museum.getAccess() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, museum.getAccess());
        }
        if (museum.getFacebook() == null) {
          statement.bindNull(10);
        } else {
          statement.bindString(10, museum.getFacebook());
        }
        if (museum.getInstagram() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, museum.getInstagram());
        }
        if (museum.getTwitter() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, museum.getTwitter());
        }
        if (museum.getYoutube() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, museum.getYoutube());
        }
        if (museum.getWebSite() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, museum.getWebSite());
        }
      }
    };
  }

  @Override
  public Object insertMuseum(final MuseumEntity museum, Continuation<? super Unit> arg1) {
    // With the true flag, CoroutinesRoom.execute runs the callable in Room's transaction context
    // and resumes arg1 with Unit when it completes.
    return CoroutinesRoom.execute(database, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        database.beginTransaction();
        // setTransactionSuccessful() is reached only when the insert did not throw. endTransaction() is in finally, so it runs on
        // every exit.
        try {
          insertionAdapter.insert(museum);
          database.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          database.endTransaction();
        }
      }
    }, arg1);
  }

  @Override
  public LiveData<MuseumEntity> observeMuseumById(int museumId) {
    // The pooled statement is kept for as long as the LiveData lives and is released only in
    // finalize below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM museums WHERE museum_id = ?", 1);
    int _argIndex = 1;
    // Arguments are numbered from 1, and the int id is widened to a long for binding.
    _statement.bindLong(_argIndex, museumId);
    // Writes to the museums table make the LiveData run call() again. The flag passed here is
    // false, and call() has no transaction wrapping around the query.
    return database.getInvalidationTracker().createLiveData(new String[] {"museums"}, false, new Callable<MuseumEntity>() {
      @Override
      public MuseumEntity call() {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Columns are looked up by name, so the column order of SELECT * does not matter. A
          // missing column throws IllegalArgumentException before any row is read.
          final int _cursorIndexOfMuseumId = CursorUtil.getColumnIndexOrThrow(_cursor, "museum_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfOpeningHours = CursorUtil.getColumnIndexOrThrow(_cursor, "opening_hours");
          final int _cursorIndexOfPrice = CursorUtil.getColumnIndexOrThrow(_cursor, "price");
          final int _cursorIndexOfContact = CursorUtil.getColumnIndexOrThrow(_cursor, "contact");
          final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
          final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
          final int _cursorIndexOfLegalNotices = CursorUtil.getColumnIndexOrThrow(_cursor, "legal_notices");
          final int _cursorIndexOfAccess = CursorUtil.getColumnIndexOrThrow(_cursor, "access");
          final int _cursorIndexOfFacebook = CursorUtil.getColumnIndexOrThrow(_cursor, "facebook");
          final int _cursorIndexOfInstagram = CursorUtil.getColumnIndexOrThrow(_cursor, "instagram");
          final int _cursorIndexOfTwitter = CursorUtil.getColumnIndexOrThrow(_cursor, "twitter");
          final int _cursorIndexOfYoutube = CursorUtil.getColumnIndexOrThrow(_cursor, "youtube");
          final int _cursorIndexOfWebSite = CursorUtil.getColumnIndexOrThrow(_cursor, "webSite");
          final MuseumEntity _result;
          // With no matching row, observers receive null; if more than one row matches, only the
          // first is mapped.
          if(_cursor.moveToFirst()) {
            final long _tmpMuseumId;
            _tmpMuseumId = _cursor.getLong(_cursorIndexOfMuseumId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpOpeningHours;
            _tmpOpeningHours = _cursor.getString(_cursorIndexOfOpeningHours);
            final String _tmpPrice;
            _tmpPrice = _cursor.getString(_cursorIndexOfPrice);
            final String _tmpContact;
            _tmpContact = _cursor.getString(_cursorIndexOfContact);
            final Double _tmpLatitude;
            // getDouble returns a primitive, so this isNull check is what keeps a missing
            // coordinate as null. Without it, a NULL latitude would come back as a number and look
            // like a real position.
            if (_cursor.isNull(_cursorIndexOfLatitude)) {
              _tmpLatitude = null;
            } else {
              _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
            }
            final Double _tmpLongitude;
            if (_cursor.isNull(_cursorIndexOfLongitude)) {
              _tmpLongitude = null;
            } else {
              _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
            }
            final String _tmpLegalNotices;
            _tmpLegalNotices = _cursor.getString(_cursorIndexOfLegalNotices);
            final String _tmpAccess;
            _tmpAccess = _cursor.getString(_cursorIndexOfAccess);
            final String _tmpFacebook;
            _tmpFacebook = _cursor.getString(_cursorIndexOfFacebook);
            final String _tmpInstagram;
            _tmpInstagram = _cursor.getString(_cursorIndexOfInstagram);
            final String _tmpTwitter;
            _tmpTwitter = _cursor.getString(_cursorIndexOfTwitter);
            final String _tmpYoutube;
            _tmpYoutube = _cursor.getString(_cursorIndexOfYoutube);
            final String _tmpWebSite;
            _tmpWebSite = _cursor.getString(_cursorIndexOfWebSite);
            // The argument order must match the MuseumEntity constructor, which follows the same
            // order as the insert column list.
            _result = new MuseumEntity(_tmpMuseumId,_tmpName,_tmpOpeningHours,_tmpPrice,_tmpContact,_tmpLatitude,_tmpLongitude,_tmpLegalNotices,_tmpAccess,_tmpFacebook,_tmpInstagram,_tmpTwitter,_tmpYoutube,_tmpWebSite);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed on every exit, while the statement stays acquired for the next
          // rerun of call().
          _cursor.close();
        }
      }

      // The statement outlives any single query, so release() is tied to the callable being finalized.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }
}
