/*
 * Implements AppDatabase over an SQLite file with ten content tables. createOpenHelper() builds a
 * RoomOpenHelper whose delegate creates, drops, opens and validates that schema, so the CREATE
 * statements in createAllTables() and the expected shapes in onValidateSchema() must stay in step.
 * Each DAO getter builds its implementation at most once per database object, using a volatile
 * field and double-checked locking on this, and passes the database itself to that implementation.
 * clearAllTables() empties the same ten tables in one transaction and then compacts the file, and
 * createInvalidationTracker() watches those same table names.
 */
package org.obnolor.villamassena.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import org.obnolor.villamassena.dao.feature.PuzzleDaoImpl;
import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtistDaoImpl;
import org.obnolor.villamassena.db.dao.AreaDaoImpl;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.ArtworkDaoImpl;
import org.obnolor.villamassena.db.dao.BeaconDao;
import org.obnolor.villamassena.db.dao.BeaconDaoImpl;
import org.obnolor.villamassena.db.dao.EventDao;
import org.obnolor.villamassena.db.dao.EventDaoImpl;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.MuseumDaoImpl;
import org.obnolor.villamassena.db.dao.SpotlightDao;
import org.obnolor.villamassena.db.dao.SpotlightDaoImpl;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;

/**
 * Holds one cached DAO per volatile field. Every getter locks on this same instance, so two
 * getters called at once on different threads wait for each other only briefly, while each field
 * is written.
 */
public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Null until the first getAreaDao() call, then fixed for the life of this object. volatile makes
   * the unlocked read in the getter see a fully built instance once another thread has published
   * it.
   */
  private volatile AreaDao areaDao;

  /**
   * Null until getArtworkDao() first runs; afterwards it is always that call's ArtworkDaoImpl.
   */
  private volatile ArtworkDao settingDao;

  /**
   * Null until getArtistDao() first runs; it holds the ArtistDaoImpl built then.
   */
  private volatile ArtistDao categoryDao;

  /**
   * Null until getPuzzleDao() first runs. It is the only field whose implementation class comes
   * from the dao.feature package, while its interface type comes from db.dao.puzzle.
   */
  private volatile PuzzleDao favoriteDao;

  /**
   * Null until getEventDao() first runs; it holds the EventDaoImpl built then.
   */
  private volatile EventDao artworkDao;

  /**
   * Null until getMuseumDao() first runs; it holds the MuseumDaoImpl built then.
   */
  private volatile MuseumDao closestAreaDao;

  /**
   * Null until getSpotlightDao() first runs; it holds the SpotlightDaoImpl built then.
   */
  private volatile SpotlightDao placeDao;

  /**
   * Null until getBeaconDao() first runs; it holds the BeaconDaoImpl built then.
   */
  private volatile BeaconDao eventDao;

  /**
   * Returns the same BeaconDao on every call. The first call builds it, and later calls skip the
   * lock.
   */
  @Override
  public BeaconDao getBeaconDao() {
    // Fast path: once the field is set, no lock is taken. This is only sound because the field is
    // volatile.
    if (eventDao != null) {
      return eventDao;
    } else {
      // All eight getters lock on this, so only one DAO can be under construction at any moment.
      synchronized(this) {
        // Checked again under the lock because another thread may have built and stored the DAO
        // while this thread waited. Without this second check two instances could be created, and
        // callers could end up holding different objects.
        if(eventDao == null) {
          // The field type and the class built here differ in name; callers get whatever this
          // constructor returns, typed as BeaconDao.
          eventDao = new BeaconDaoImpl(this);
        }
        // Returns the field read under the lock, which is non-null here whichever thread built it.
        return eventDao;
      }
    }
  }

  /**
   * Same double-checked pattern as getBeaconDao(); the first caller pays for construction, and
   * every later caller gets the cached instance.
   */
  @Override
  public EventDao getEventDao() {
    if (artworkDao != null) {
      return artworkDao;
    } else {
      synchronized(this) {
        if(artworkDao == null) {
          // Built once under the lock and returned as EventDao from then on.
          artworkDao = new EventDaoImpl(this);
        }
        return artworkDao;
      }
    }
  }

  /**
   * Same lazy pattern; the MuseumDao lives in the field named closestAreaDao, and that field is
   * read both outside and inside the lock.
   */
  @Override
  public MuseumDao getMuseumDao() {
    if (closestAreaDao != null) {
      return closestAreaDao;
    } else {
      synchronized(this) {
        if(closestAreaDao == null) {
          closestAreaDao = new MuseumDaoImpl(this);
        }
        return closestAreaDao;
      }
    }
  }

  /**
   * Same lazy pattern over favoriteDao. Two threads calling this together still get one
   * PuzzleDaoImpl, because the second one sees it on the re-check.
   */
  @Override
  public PuzzleDao getPuzzleDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          // Stored in favoriteDao and returned as PuzzleDao.
          favoriteDao = new PuzzleDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  /**
   * Same lazy pattern over placeDao; the constructor receives this database, so the DAO can only
   * be used while this object is.
   */
  @Override
  public SpotlightDao getSpotlightDao() {
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        if(placeDao == null) {
          // Stored in placeDao and returned as SpotlightDao.
          placeDao = new SpotlightDaoImpl(this);
        }
        return placeDao;
      }
    }
  }

  /**
   * Builds the tracker that records writes to the listed tables. The ten names are the same ten
   * used by clearAllTables() and dropAllTables(), so a new table has to be added to all three
   * lists and to createAllTables().
   */
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match the tables created in createAllTables(). Both maps are empty, so no
    // table names are mapped and no views are tracked.
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "areas","artists","artworks","artist_artwork_refs","beacons","activities","events","museums","spotlights","puzzles");
  }

  /**
   * Deletes every row of the ten tables but keeps their definitions, indices and
   * room_master_table. Either all deletes apply or, if one throws, the transaction rolls back and
   * none do; the checkpoint and VACUUM still run in the finally block.
   */
  @Override
  public void clearAllTables() {
    // Room throws here when called on the main thread unless main-thread queries were allowed,
    // because the deletes and the VACUUM can take a while.
    super.assertNotMainThread();
    // Opens the database if needed. The same connection is used for the deletes, the checkpoint
    // and the VACUUM.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Uses the superclass transaction so that its bookkeeping, such as invalidation, runs around
      // the deletes, rather than calling the raw connection.
      super.beginTransaction();
      // The ten DELETE statements run in the same order as the table list in
      // createInvalidationTracker(). No foreign keys are declared, so their order does not matter.
      _db.execSQL("DELETE FROM `areas`");
      _db.execSQL("DELETE FROM `artists`");
      _db.execSQL("DELETE FROM `artworks`");
      _db.execSQL("DELETE FROM `artist_artwork_refs`");
      _db.execSQL("DELETE FROM `beacons`");
      _db.execSQL("DELETE FROM `activities`");
      _db.execSQL("DELETE FROM `events`");
      _db.execSQL("DELETE FROM `museums`");
      _db.execSQL("DELETE FROM `spotlights`");
      _db.execSQL("DELETE FROM `puzzles`");
      // Only reached if all ten deletes succeeded; without this mark endTransaction() rolls
      // everything back.
      super.setTransactionSuccessful();
    } finally {
      // Runs on success and on failure, so the transaction is never left open.
      super.endTransaction();
      // A FULL checkpoint copies the write-ahead log back into the main file before VACUUM. The
      // returned cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller had an outer transaction open,
      // the file is left uncompacted rather than the call failing.
      if (!_db.inTransaction()) {
        // Rebuilds the file so that the space freed by the deletes is returned.
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Wraps the schema delegate in a helper, builds the helper configuration from the configuration's
   * context and name, and lets its sqliteOpenHelperFactory open the database.
   */
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(final DatabaseConfiguration configuration) {
    // The delegate's createAllTables() creates the schema, dropAllTables() drops it, and onValidateSchema() validates it against an
    // existing file.
    final SupportSQLiteOpenHelper.Callback openHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
      // Creates all ten tables with their indices, then the bookkeeping table. IF NOT EXISTS makes
      // a repeat call harmless. Each statement must match the expected TableInfo in
      // onValidateSchema() exactly, including nullability and index names.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // area_id is both the primary key and, in the next statement, indexed on its own. distance
        // is REAL and nullable, while title and attempt must be present on every row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `areas` (`area_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `large_second_image_url` TEXT, `original_second_image_url` TEXT, `title` TEXT NOT NULL, `guide` TEXT, `date` TEXT, `audio` TEXT, `moreInfo` TEXT, `distance` REAL, `attempt` INTEGER NOT NULL, PRIMARY KEY(`area_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_areas_area_id` ON `areas` (`area_id`)");
        // A separate index on distance, which is one of the two entries that validation expects
        // for areas.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_areas_distance` ON `areas` (`distance`)");
        // Every column except artist_id may be null, so a row with only an id is accepted.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artists` (`artist_id` INTEGER NOT NULL, `birthday` TEXT, `death` TEXT, `first_name` TEXT, `last_name` TEXT, `biography` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`artist_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_artists_artist_id` ON `artists` (`artist_id`)");
        // artworks gets no CREATE INDEX, and validation expects an empty index set for it.
        // artwork_area_id is a plain nullable INTEGER with no foreign key, so nothing stops it
        // from naming an area that does not exist.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artworks` (`artwork_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `square_medium_image_url` TEXT, `title` TEXT, `guide` TEXT, `info` TEXT, `date` TEXT, `audio` TEXT, `distance` REAL, `artwork_area_id` INTEGER, PRIMARY KEY(`artwork_id`))");
        // Join table: the pair (artist_id, artwork_id) is the key, so the same link cannot be
        // stored twice. Neither column references the artists or artworks tables.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `artist_artwork_refs` (`artist_id` INTEGER NOT NULL, `artwork_id` INTEGER NOT NULL, PRIMARY KEY(`artist_id`, `artwork_id`))");
        // A unique index on the same two columns as the primary key; validation expects it by this
        // exact name with unique set to true.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id_artwork_id` ON `artist_artwork_refs` (`artist_id`, `artwork_id`)");
        // The two single-column indices below let lookups start from either side of the link.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id` ON `artist_artwork_refs` (`artist_id`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_artist_artwork_refs_artwork_id` ON `artist_artwork_refs` (`artwork_id`)");
        // major and minor are NOT NULL, while artwork_id and area_id are nullable and have no
        // foreign key, so a beacon may point at an artwork, at an area, at both, or at neither.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `beacons` (`beacon_id` INTEGER NOT NULL, `name` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `artwork_id` INTEGER, `area_id` INTEGER, PRIMARY KEY(`beacon_id`))");
        // Non-unique, so two beacons may share the same major and minor pair.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_beacons_major_minor` ON `beacons` (`major`, `minor`)");
        // email is the only NOT NULL text column here besides the keys; an insert without it
        // fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `activities` (`activity_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `email` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`activity_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_activities_activity_id` ON `activities` (`activity_id`)");
        // title is NOT NULL, and start and end are free TEXT, so SQLite does not check their
        // format or order.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `events` (`event_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `detail` TEXT, `start` TEXT, `end` TEXT, PRIMARY KEY(`event_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_events_event_id` ON `events` (`event_id`)");
        // name is required, and latitude and longitude are nullable REAL. A museum row can
        // therefore exist without a position.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `museums` (`museum_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `opening_hours` TEXT, `price` TEXT, `contact` TEXT, `latitude` REAL, `longitude` REAL, `legal_notices` TEXT, `access` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `youtube` TEXT, `webSite` TEXT, PRIMARY KEY(`museum_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_museums_museum_id` ON `museums` (`museum_id`)");
        // title is NOT NULL; youtube is optional TEXT.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `spotlights` (`spotlight_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `detail` TEXT, `youtube` TEXT, PRIMARY KEY(`spotlight_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_spotlights_spotlight_id` ON `spotlights` (`spotlight_id`)");
        // puzzlePiece is NOT NULL while artwork_id may be null; onValidateSchema() expects the same nullability.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `puzzles` (`puzzle_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `level` TEXT, `puzzlePiece` INTEGER NOT NULL, `artwork_id` INTEGER, PRIMARY KEY(`puzzle_id`))");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `index_puzzles_puzzle_id` ON `puzzles` (`puzzle_id`)");
        // The bookkeeping table that RoomOpenHelper reads to decide whether an existing file
        // matches this schema.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed id keeps this table to one row, because INSERT OR REPLACE overwrites the row
        // that has that id. The hash text must equal the first string passed to RoomOpenHelper
        // below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13d76cd131d7f592227f28c696b2e283')");
      }

      // Drops all ten entity tables, then notifies each callback in mCallbacks. room_master_table is not
      // dropped here. IF EXISTS lets this run even when some tables are missing.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `areas`");
        _db.execSQL("DROP TABLE IF EXISTS `artists`");
        _db.execSQL("DROP TABLE IF EXISTS `artworks`");
        _db.execSQL("DROP TABLE IF EXISTS `artist_artwork_refs`");
        _db.execSQL("DROP TABLE IF EXISTS `beacons`");
        _db.execSQL("DROP TABLE IF EXISTS `activities`");
        _db.execSQL("DROP TABLE IF EXISTS `events`");
        _db.execSQL("DROP TABLE IF EXISTS `museums`");
        _db.execSQL("DROP TABLE IF EXISTS `spotlights`");
        _db.execSQL("DROP TABLE IF EXISTS `puzzles`");
        // mCallbacks may be null when no callbacks were registered; the size is read once before the loop.
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs each callback's onCreate() with the new database; if no callbacks were registered, nothing
      // happens.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before internalInitInvalidationTracker and the callbacks run, so both already see it set to this
      // connection.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        AppDatabase_Impl.this.mDatabase = _db;
        // Gives the invalidation tracker the connection that has just opened, before any user
        // callback runs, so writes made from onOpen() callbacks are already tracked.
        AppDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (AppDatabase_Impl.this.mCallbacks != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      // Runs after each migration; no table in createAllTables() is created as an FTS table.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what the open database
      // reports. Tables are checked in a fixed order, and the first mismatch returns a failure
      // naming the entity and showing both shapes; later tables are then not checked. Any edit to
      // a CREATE statement in createAllTables() must be mirrored here, column for column and index for index, or
      // every database this code creates fails validation.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Expected shape of areas. Each Column records the name, declared type, whether it is NOT
        // NULL, its position in the primary key (0 means not part of it) and a default of null;
        // the map capacity of 15 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsAreas = new HashMap<String, TableInfo.Column>(15);
        // true and 1 mean NOT NULL and the first column of the primary key, matching "area_id
        // INTEGER NOT NULL" plus PRIMARY KEY(area_id).
        _columnsAreas.put("area_id", new TableInfo.Column("area_id", "INTEGER", true, 1, null, 1));
        _columnsAreas.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        _columnsAreas.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("large_second_image_url", new TableInfo.Column("large_second_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("original_second_image_url", new TableInfo.Column("original_second_image_url", "TEXT", false, 0, null, 1));
        // true here matches "title TEXT NOT NULL"; if the CREATE statement dropped NOT NULL, every
        // new file would fail on this column.
        _columnsAreas.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsAreas.put("guide", new TableInfo.Column("guide", "TEXT", false, 0, null, 1));
        _columnsAreas.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsAreas.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columnsAreas.put("moreInfo", new TableInfo.Column("moreInfo", "TEXT", false, 0, null, 1));
        _columnsAreas.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        // attempt is the last NOT NULL column of areas. Together with area_id, list_order and
        // title, that makes four required columns.
        _columnsAreas.put("attempt", new TableInfo.Column("attempt", "INTEGER", true, 0, null, 1));
        // No foreign keys are expected for any of the ten tables, which matches the CREATE
        // statements having no REFERENCES clauses.
        final HashSet<TableInfo.ForeignKey> _foreignKeysAreas = new HashSet<TableInfo.ForeignKey>(0);
        // Holds two entries, one for each CREATE INDEX on areas; TableInfo equality also compares
        // indices.
        final HashSet<TableInfo.Index> _indicesAreas = new HashSet<TableInfo.Index>(2);
        _indicesAreas.add(new TableInfo.Index("index_areas_area_id", false, Arrays.asList("area_id")));
        _indicesAreas.add(new TableInfo.Index("index_areas_distance", false, Arrays.asList("distance")));
        final TableInfo _infoAreas = new TableInfo("areas", _columnsAreas, _foreignKeysAreas, _indicesAreas);
        // Reads the columns, foreign keys and indices that the open file actually has for areas. A
        // missing table yields an empty description and so fails the comparison below.
        final TableInfo _existingAreas = TableInfo.read(_db, "areas");
        // Any difference, such as one nullability flag or one index name, counts as a mismatch.
        if (! _infoAreas.equals(_existingAreas)) {
          // Stops at the first failing table; the message gives the table, the entity class name,
          // the expected shape and the shape found.
          return new RoomOpenHelper.ValidationResult(false, "areas(org.obnolor.villamassena.model.entity.area.AreaEntity).\n"
                  + " Expected:\n" + _infoAreas + "\n"
                  + " Found:\n" + _existingAreas);
        }
        // Expected shape of artists: ten columns, only artist_id NOT NULL, and one index on
        // artist_id.
        final HashMap<String, TableInfo.Column> _columnsArtists = new HashMap<String, TableInfo.Column>(10);
        _columnsArtists.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, null, 1));
        _columnsArtists.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
        _columnsArtists.put("death", new TableInfo.Column("death", "TEXT", false, 0, null, 1));
        _columnsArtists.put("first_name", new TableInfo.Column("first_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("last_name", new TableInfo.Column("last_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("biography", new TableInfo.Column("biography", "TEXT", false, 0, null, 1));
        _columnsArtists.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtists = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesArtists = new HashSet<TableInfo.Index>(1);
        _indicesArtists.add(new TableInfo.Index("index_artists_artist_id", false, Arrays.asList("artist_id")));
        final TableInfo _infoArtists = new TableInfo("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
        final TableInfo _existingArtists = TableInfo.read(_db, "artists");
        if (! _infoArtists.equals(_existingArtists)) {
          return new RoomOpenHelper.ValidationResult(false, "artists(org.obnolor.villamassena.model.entity.artist.ArtistEntity).\n"
                  + " Expected:\n" + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists);
        }
        // Expected shape of artworks: fourteen columns, with artwork_id and list_order the only
        // NOT NULL ones.
        final HashMap<String, TableInfo.Column> _columnsArtworks = new HashMap<String, TableInfo.Column>(14);
        _columnsArtworks.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", true, 1, null, 1));
        _columnsArtworks.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        _columnsArtworks.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("square_medium_image_url", new TableInfo.Column("square_medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("guide", new TableInfo.Column("guide", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("info", new TableInfo.Column("info", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("date", new TableInfo.Column("date", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("audio", new TableInfo.Column("audio", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("distance", new TableInfo.Column("distance", "REAL", false, 0, null, 1));
        _columnsArtworks.put("artwork_area_id", new TableInfo.Column("artwork_area_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtworks = new HashSet<TableInfo.ForeignKey>(0);
        // Empty because createAllTables() creates no index on artworks; adding one there requires
        // adding it here too.
        final HashSet<TableInfo.Index> _indicesArtworks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoArtworks = new TableInfo("artworks", _columnsArtworks, _foreignKeysArtworks, _indicesArtworks);
        final TableInfo _existingArtworks = TableInfo.read(_db, "artworks");
        if (! _infoArtworks.equals(_existingArtworks)) {
          return new RoomOpenHelper.ValidationResult(false, "artworks(org.obnolor.villamassena.model.entity.artwork.ArtworkEntity).\n"
                  + " Expected:\n" + _infoArtworks + "\n"
                  + " Found:\n" + _existingArtworks);
        }
        // Expected shape of artist_artwork_refs, the only table with a two-column primary key.
        final HashMap<String, TableInfo.Column> _columnsArtistArtworkRefs = new HashMap<String, TableInfo.Column>(2);
        // Positions 1 and 2 on these two columns match PRIMARY KEY(artist_id, artwork_id);
        // swapping them would fail validation even though the same columns are involved.
        _columnsArtistArtworkRefs.put("artist_id", new TableInfo.Column("artist_id", "INTEGER", true, 1, null, 1));
        _columnsArtistArtworkRefs.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", true, 2, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysArtistArtworkRefs = new HashSet<TableInfo.ForeignKey>(0);
        // Three indices are expected: the unique pair index and the two single-column ones.
        final HashSet<TableInfo.Index> _indicesArtistArtworkRefs = new HashSet<TableInfo.Index>(3);
        // Only this index carries true for uniqueness, matching the CREATE UNIQUE INDEX in createAllTables();
        // the two single-column indices stay false.
        _indicesArtistArtworkRefs.add(new TableInfo.Index("index_artist_artwork_refs_artist_id_artwork_id", true, Arrays.asList("artist_id", "artwork_id")));
        _indicesArtistArtworkRefs.add(new TableInfo.Index("index_artist_artwork_refs_artist_id", false, Arrays.asList("artist_id")));
        _indicesArtistArtworkRefs.add(new TableInfo.Index("index_artist_artwork_refs_artwork_id", false, Arrays.asList("artwork_id")));
        final TableInfo _infoArtistArtworkRefs = new TableInfo("artist_artwork_refs", _columnsArtistArtworkRefs, _foreignKeysArtistArtworkRefs, _indicesArtistArtworkRefs);
        final TableInfo _existingArtistArtworkRefs = TableInfo.read(_db, "artist_artwork_refs");
        if (! _infoArtistArtworkRefs.equals(_existingArtistArtworkRefs)) {
          return new RoomOpenHelper.ValidationResult(false, "artist_artwork_refs(org.obnolor.villamassena.model.entity.artist.ArtistArtworkCrossRef).\n"
                  + " Expected:\n" + _infoArtistArtworkRefs + "\n"
                  + " Found:\n" + _existingArtistArtworkRefs);
        }
        // Expected shape of beacons; beacon_id, major and minor are the NOT NULL columns.
        final HashMap<String, TableInfo.Column> _columnsBeacons = new HashMap<String, TableInfo.Column>(6);
        _columnsBeacons.put("beacon_id", new TableInfo.Column("beacon_id", "INTEGER", true, 1, null, 1));
        _columnsBeacons.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
        _columnsBeacons.put("major", new TableInfo.Column("major", "INTEGER", true, 0, null, 1));
        _columnsBeacons.put("minor", new TableInfo.Column("minor", "INTEGER", true, 0, null, 1));
        _columnsBeacons.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", false, 0, null, 1));
        _columnsBeacons.put("area_id", new TableInfo.Column("area_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBeacons = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBeacons = new HashSet<TableInfo.Index>(1);
        // Column order in the list matters: the index is on (major, minor), as in the CREATE
        // INDEX.
        _indicesBeacons.add(new TableInfo.Index("index_beacons_major_minor", false, Arrays.asList("major", "minor")));
        final TableInfo _infoBeacons = new TableInfo("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
        final TableInfo _existingBeacons = TableInfo.read(_db, "beacons");
        if (! _infoBeacons.equals(_existingBeacons)) {
          return new RoomOpenHelper.ValidationResult(false, "beacons(org.obnolor.villamassena.model.entity.beacon.BeaconEntity).\n"
                  + " Expected:\n" + _infoBeacons + "\n"
                  + " Found:\n" + _existingBeacons);
        }
        // Expected shape of activities; the failure message names ActivityMuseumEntity for this
        // table.
        final HashMap<String, TableInfo.Column> _columnsActivities = new HashMap<String, TableInfo.Column>(9);
        _columnsActivities.put("activity_id", new TableInfo.Column("activity_id", "INTEGER", true, 1, null, 1));
        _columnsActivities.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        // true matches "email TEXT NOT NULL", the one required text column of activities.
        _columnsActivities.put("email", new TableInfo.Column("email", "TEXT", true, 0, null, 1));
        _columnsActivities.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
        _columnsActivities.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
        _columnsActivities.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysActivities = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesActivities = new HashSet<TableInfo.Index>(1);
        _indicesActivities.add(new TableInfo.Index("index_activities_activity_id", false, Arrays.asList("activity_id")));
        final TableInfo _infoActivities = new TableInfo("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final TableInfo _existingActivities = TableInfo.read(_db, "activities");
        if (! _infoActivities.equals(_existingActivities)) {
          return new RoomOpenHelper.ValidationResult(false, "activities(org.obnolor.villamassena.model.entity.activtymuseum.ActivityMuseumEntity).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        // Expected shape of events; title is the only NOT NULL column besides event_id and
        // list_order.
        final HashMap<String, TableInfo.Column> _columnsEvents = new HashMap<String, TableInfo.Column>(10);
        _columnsEvents.put("event_id", new TableInfo.Column("event_id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsEvents.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsEvents.put("start", new TableInfo.Column("start", "TEXT", false, 0, null, 1));
        _columnsEvents.put("end", new TableInfo.Column("end", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEvents = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEvents = new HashSet<TableInfo.Index>(1);
        _indicesEvents.add(new TableInfo.Index("index_events_event_id", false, Arrays.asList("event_id")));
        final TableInfo _infoEvents = new TableInfo("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final TableInfo _existingEvents = TableInfo.read(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new RoomOpenHelper.ValidationResult(false, "events(org.obnolor.villamassena.model.entity.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        // Expected shape of museums: fourteen columns, with museum_id and name required.
        final HashMap<String, TableInfo.Column> _columnsMuseums = new HashMap<String, TableInfo.Column>(14);
        _columnsMuseums.put("museum_id", new TableInfo.Column("museum_id", "INTEGER", true, 1, null, 1));
        _columnsMuseums.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, 1));
        _columnsMuseums.put("opening_hours", new TableInfo.Column("opening_hours", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("contact", new TableInfo.Column("contact", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
        _columnsMuseums.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
        _columnsMuseums.put("legal_notices", new TableInfo.Column("legal_notices", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("access", new TableInfo.Column("access", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("facebook", new TableInfo.Column("facebook", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("instagram", new TableInfo.Column("instagram", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("twitter", new TableInfo.Column("twitter", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("webSite", new TableInfo.Column("webSite", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMuseums = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMuseums = new HashSet<TableInfo.Index>(1);
        _indicesMuseums.add(new TableInfo.Index("index_museums_museum_id", false, Arrays.asList("museum_id")));
        final TableInfo _infoMuseums = new TableInfo("museums", _columnsMuseums, _foreignKeysMuseums, _indicesMuseums);
        final TableInfo _existingMuseums = TableInfo.read(_db, "museums");
        if (! _infoMuseums.equals(_existingMuseums)) {
          return new RoomOpenHelper.ValidationResult(false, "museums(org.obnolor.villamassena.model.entity.museum.MuseumEntity).\n"
                  + " Expected:\n" + _infoMuseums + "\n"
                  + " Found:\n" + _existingMuseums);
        }
        // Expected shape of spotlights: nine columns, with spotlight_id, list_order and title
        // required.
        final HashMap<String, TableInfo.Column> _columnsSpotlights = new HashMap<String, TableInfo.Column>(9);
        _columnsSpotlights.put("spotlight_id", new TableInfo.Column("spotlight_id", "INTEGER", true, 1, null, 1));
        _columnsSpotlights.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        _columnsSpotlights.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsSpotlights.put("detail", new TableInfo.Column("detail", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("youtube", new TableInfo.Column("youtube", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSpotlights = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSpotlights = new HashSet<TableInfo.Index>(1);
        _indicesSpotlights.add(new TableInfo.Index("index_spotlights_spotlight_id", false, Arrays.asList("spotlight_id")));
        final TableInfo _infoSpotlights = new TableInfo("spotlights", _columnsSpotlights, _foreignKeysSpotlights, _indicesSpotlights);
        final TableInfo _existingSpotlights = TableInfo.read(_db, "spotlights");
        if (! _infoSpotlights.equals(_existingSpotlights)) {
          return new RoomOpenHelper.ValidationResult(false, "spotlights(org.obnolor.villamassena.model.entity.spotlight.SpotlightEntity).\n"
                  + " Expected:\n" + _infoSpotlights + "\n"
                  + " Found:\n" + _existingSpotlights);
        }
        // Expected shape of puzzles: ten columns, with four of them NOT NULL.
        final HashMap<String, TableInfo.Column> _columnsPuzzles = new HashMap<String, TableInfo.Column>(10);
        _columnsPuzzles.put("puzzle_id", new TableInfo.Column("puzzle_id", "INTEGER", true, 1, null, 1));
        _columnsPuzzles.put("list_order", new TableInfo.Column("list_order", "INTEGER", true, 0, null, 1));
        _columnsPuzzles.put("thumb_image_url", new TableInfo.Column("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("medium_image_url", new TableInfo.Column("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("large_image_url", new TableInfo.Column("large_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("original_image_url", new TableInfo.Column("original_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, 1));
        _columnsPuzzles.put("level", new TableInfo.Column("level", "TEXT", false, 0, null, 1));
        // true matches the NOT NULL on puzzlePiece, unlike artwork_id below, which is nullable.
        _columnsPuzzles.put("puzzlePiece", new TableInfo.Column("puzzlePiece", "INTEGER", true, 0, null, 1));
        _columnsPuzzles.put("artwork_id", new TableInfo.Column("artwork_id", "INTEGER", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPuzzles = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPuzzles = new HashSet<TableInfo.Index>(1);
        _indicesPuzzles.add(new TableInfo.Index("index_puzzles_puzzle_id", false, Arrays.asList("puzzle_id")));
        final TableInfo _infoPuzzles = new TableInfo("puzzles", _columnsPuzzles, _foreignKeysPuzzles, _indicesPuzzles);
        final TableInfo _existingPuzzles = TableInfo.read(_db, "puzzles");
        if (! _infoPuzzles.equals(_existingPuzzles)) {
          return new RoomOpenHelper.ValidationResult(false, "puzzles(org.obnolor.villamassena.model.entity.game.PuzzleEntity).\n"
                  + " Expected:\n" + _infoPuzzles + "\n"
                  + " Found:\n" + _existingPuzzles);
        }
        // Reached only when all ten tables matched, so the open can continue.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "13d76cd131d7f592227f28c696b2e283", "14c3f1edff3a4225e594801f1002e425");
    // The helper configuration takes the context and file name from the Room configuration, and
    // its callback is the RoomOpenHelper built above.
    final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(configuration.context);
    // With a null name, an SQLite open helper works on an in-memory database rather than a file.
    builder.name(configuration.name);
    builder.callback(openHelper);
    final SupportSQLiteOpenHelper.Configuration config = builder.build();
    // The factory from the configuration decides which SQLite open helper is used. This method
    // returns it as is, and the delegate callbacks run when a connection is first requested from
    // it.
    final SupportSQLiteOpenHelper _db = configuration.sqliteOpenHelperFactory.create(config);
    return _db;
  }

  /**
   * Same lazy, double-checked pattern as the other getters; here the field name and the interface
   * name agree.
   */
  @Override
  public AreaDao getAreaDao() {
    if (areaDao != null) {
      return areaDao;
    } else {
      synchronized(this) {
        if(areaDao == null) {
          // The field is named areaDao but typed AreaDao; it holds an AreaDaoImpl built against
          // this database.
          areaDao = new AreaDaoImpl(this);
        }
        return areaDao;
      }
    }
  }

  /**
   * Same lazy pattern; the ArtistDao is cached in the field named categoryDao and is built only by
   * the first caller.
   */
  @Override
  public ArtistDao getArtistDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          categoryDao = new ArtistDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  /**
   * Same lazy pattern as getBeaconDao(); settingDao is null before the first call and holds the
   * same ArtworkDaoImpl afterwards.
   */
  @Override
  public ArtworkDao getArtworkDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        if(settingDao == null) {
          // Stored in settingDao and returned as ArtworkDao.
          settingDao = new ArtworkDaoImpl(this);
        }
        return settingDao;
      }
    }
  }
}
