package org.obnolor.villamassena.data;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import org.obnolor.villamassena.dao.feature.FeatureDao;
import org.obnolor.villamassena.dao.feature.PuzzleDaoImpl;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtistDaoImpl;
import org.obnolor.villamassena.db.dao.AreaDaoImpl;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.ArtworkDao2;
import org.obnolor.villamassena.db.dao.ArtworkDaoImpl;
import org.obnolor.villamassena.db.dao.BeaconDaoImpl;
import org.obnolor.villamassena.db.dao.CollectionDao;
import org.obnolor.villamassena.db.dao.EventDaoImpl;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.MuseumDaoImpl;
import org.obnolor.villamassena.db.dao.PhotoDao;
import org.obnolor.villamassena.db.dao.RecordDao;
import org.obnolor.villamassena.db.dao.SpotlightDaoImpl;

public final class AppDatabase_Impl extends AppDatabase {
  /**
   * Every DAO field is volatile so that an instance written under the lock in its getter is
   * visible to the unlocked first check in other threads.
   */
  private volatile ArtworkDao areaDao;

  private volatile CollectionDao settingDao;

  private volatile ArtistDao categoryDao;

  private volatile FeatureDao favoriteDao;

  private volatile ArtworkDao2 artworkDao;

  private volatile MuseumDao closestAreaDao;

  private volatile RecordDao placeDao;

  private volatile PhotoDao eventDao;

  /**
   * Double-checked lazy creation: the volatile read skips the lock once the instance exists, and
   * the second null check inside the lock keeps two threads from each building an instance. Each
   * database object hands out the same instance on every call.
   */
  @Override
  public PhotoDao getEventDao() {
    if (eventDao != null) {
      return eventDao;
    } else {
      synchronized(this) {
        if(eventDao == null) {
          // The field type and the class built here differ in name; callers get whatever this
          // constructor returns, typed as PhotoDao.
          eventDao = new BeaconDaoImpl(this);
        }
        return eventDao;
      }
    }
  }

  @Override
  public ArtworkDao2 getArtworkDao() {
    if (artworkDao != null) {
      return artworkDao;
    } else {
      synchronized(this) {
        if(artworkDao == null) {
          // Built once under the lock and returned as ArtworkDao2 from then on.
          artworkDao = new EventDaoImpl(this);
        }
        return artworkDao;
      }
    }
  }

  @Override
  public MuseumDao getClosestAreaDao() {
    if (closestAreaDao != null) {
      return closestAreaDao;
    } else {
      synchronized(this) {
        if(closestAreaDao == null) {
          // Stored in closestAreaDao and returned as MuseumDao.
          closestAreaDao = new MuseumDaoImpl(this);
        }
        return closestAreaDao;
      }
    }
  }

  @Override
  public FeatureDao getFavoriteDao() {
    if (favoriteDao != null) {
      return favoriteDao;
    } else {
      synchronized(this) {
        if(favoriteDao == null) {
          // Stored in favoriteDao and returned as FeatureDao.
          favoriteDao = new PuzzleDaoImpl(this);
        }
        return favoriteDao;
      }
    }
  }

  @Override
  public RecordDao getPlaceDao() {
    if (placeDao != null) {
      return placeDao;
    } else {
      synchronized(this) {
        if(placeDao == null) {
          // Stored in placeDao and returned as RecordDao.
          placeDao = new SpotlightDaoImpl(this);
        }
        return placeDao;
      }
    }
  }

  @Override
  protected androidx.room.i_2 e() {
    final HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table names listed here must match the tables created in a(). Both maps are empty, so no
    // table names are mapped and no views are tracked.
    return new androidx.room.i_2(this, shadowTablesMap, _viewTables, "areas","artists","artworks","artist_artwork_refs","beacons","activities","events","museums","spotlights","puzzles");
  }

  /**
   * Wraps the schema delegate in a helper, builds the helper configuration from configuration.b
   * and configuration.c, and lets the factory in configuration.a open the database.
   */
  @Override
  protected f.q.a.c f(final androidx.room.c configuration) {
    // The delegate's a() creates the schema, b() drops it, and g() validates it against an
    // existing file.
    final androidx.room.n_2 openHelper = new androidx.room.n_2(configuration, new androidx.room.n_2.a(4) {
      @Override
      public void a(f.q.a.b _db) {
        // Every statement uses IF NOT EXISTS, so running this on a database that already has some
        // of the tables creates only the missing ones and leaves existing rows alone.
        _db.F("CREATE TABLE IF NOT EXISTS `areas` (`area_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `large_second_image_url` TEXT, `original_second_image_url` TEXT, `title` TEXT NOT NULL, `guide` TEXT, `date` TEXT, `audio` TEXT, `moreInfo` TEXT, `distance` REAL, `attempt` INTEGER NOT NULL, PRIMARY KEY(`area_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_areas_area_id` ON `areas` (`area_id`)");
        _db.F("CREATE INDEX IF NOT EXISTS `index_areas_distance` ON `areas` (`distance`)");
        _db.F("CREATE TABLE IF NOT EXISTS `artists` (`artist_id` INTEGER NOT NULL, `birthday` TEXT, `death` TEXT, `first_name` TEXT, `last_name` TEXT, `biography` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`artist_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_artists_artist_id` ON `artists` (`artist_id`)");
        _db.F("CREATE TABLE IF NOT EXISTS `artworks` (`artwork_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `square_medium_image_url` TEXT, `title` TEXT, `guide` TEXT, `info` TEXT, `date` TEXT, `audio` TEXT, `distance` REAL, `artwork_area_id` INTEGER, PRIMARY KEY(`artwork_id`))");
        _db.F("CREATE TABLE IF NOT EXISTS `artist_artwork_refs` (`artist_id` INTEGER NOT NULL, `artwork_id` INTEGER NOT NULL, PRIMARY KEY(`artist_id`, `artwork_id`))");
        // This unique index covers the same two columns as the primary key, so a duplicate artist
        // and artwork pair is rejected.
        _db.F("CREATE UNIQUE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id_artwork_id` ON `artist_artwork_refs` (`artist_id`, `artwork_id`)");
        _db.F("CREATE INDEX IF NOT EXISTS `index_artist_artwork_refs_artist_id` ON `artist_artwork_refs` (`artist_id`)");
        _db.F("CREATE INDEX IF NOT EXISTS `index_artist_artwork_refs_artwork_id` ON `artist_artwork_refs` (`artwork_id`)");
        _db.F("CREATE TABLE IF NOT EXISTS `beacons` (`beacon_id` INTEGER NOT NULL, `name` TEXT, `major` INTEGER NOT NULL, `minor` INTEGER NOT NULL, `artwork_id` INTEGER, `area_id` INTEGER, PRIMARY KEY(`beacon_id`))");
        // Lookups by the major and minor pair use this composite index; neither column is unique,
        // so more than one beacon may share a pair.
        _db.F("CREATE INDEX IF NOT EXISTS `index_beacons_major_minor` ON `beacons` (`major`, `minor`)");
        _db.F("CREATE TABLE IF NOT EXISTS `activities` (`activity_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `email` TEXT NOT NULL, `title` TEXT, `description` TEXT, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, PRIMARY KEY(`activity_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_activities_activity_id` ON `activities` (`activity_id`)");
        _db.F("CREATE TABLE IF NOT EXISTS `events` (`event_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `detail` TEXT, `start` TEXT, `end` TEXT, PRIMARY KEY(`event_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_events_event_id` ON `events` (`event_id`)");
        _db.F("CREATE TABLE IF NOT EXISTS `museums` (`museum_id` INTEGER NOT NULL, `name` TEXT NOT NULL, `opening_hours` TEXT, `price` TEXT, `contact` TEXT, `latitude` REAL, `longitude` REAL, `legal_notices` TEXT, `access` TEXT, `facebook` TEXT, `instagram` TEXT, `twitter` TEXT, `youtube` TEXT, `webSite` TEXT, PRIMARY KEY(`museum_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_museums_museum_id` ON `museums` (`museum_id`)");
        _db.F("CREATE TABLE IF NOT EXISTS `spotlights` (`spotlight_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `detail` TEXT, `youtube` TEXT, PRIMARY KEY(`spotlight_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_spotlights_spotlight_id` ON `spotlights` (`spotlight_id`)");
        // puzzlePiece is NOT NULL while artwork_id may be null; g() expects the same nullability.
        _db.F("CREATE TABLE IF NOT EXISTS `puzzles` (`puzzle_id` INTEGER NOT NULL, `list_order` INTEGER NOT NULL, `thumb_image_url` TEXT, `medium_image_url` TEXT, `large_image_url` TEXT, `original_image_url` TEXT, `title` TEXT NOT NULL, `level` TEXT, `puzzlePiece` INTEGER NOT NULL, `artwork_id` INTEGER, PRIMARY KEY(`puzzle_id`))");
        _db.F("CREATE INDEX IF NOT EXISTS `index_puzzles_puzzle_id` ON `puzzles` (`puzzle_id`)");
        // room_master_table is created after the entity tables and holds the identity string
        // written on the next line.
        _db.F("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The same identity string is passed to the helper below; the two copies must stay
        // identical, or a database created here no longer matches what the helper expects. INSERT
        // OR REPLACE on a fixed id keeps room_master_table at a single row however often this
        // runs.
        _db.F("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '13d76cd131d7f592227f28c696b2e283')");
      }

      // Drops all ten entity tables, then notifies each callback in h. room_master_table is not
      // dropped here. IF EXISTS lets this run even when some tables are missing.
      @Override
      public void b(f.q.a.b _db) {
        _db.F("DROP TABLE IF EXISTS `areas`");
        _db.F("DROP TABLE IF EXISTS `artists`");
        _db.F("DROP TABLE IF EXISTS `artworks`");
        _db.F("DROP TABLE IF EXISTS `artist_artwork_refs`");
        _db.F("DROP TABLE IF EXISTS `beacons`");
        _db.F("DROP TABLE IF EXISTS `activities`");
        _db.F("DROP TABLE IF EXISTS `events`");
        _db.F("DROP TABLE IF EXISTS `museums`");
        _db.F("DROP TABLE IF EXISTS `spotlights`");
        _db.F("DROP TABLE IF EXISTS `puzzles`");
        // h may be null when no callbacks were registered; the size is read once before the loop.
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).b(_db);
          }
        }
      }

      // Runs each callback's a() with the new database; if no callbacks were registered, nothing
      // happens.
      @Override
      protected void c(f.q.a.b _db) {
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).a(_db);
          }
        }
      }

      // a_4 is assigned before p and the callbacks run, so both already see it set to this
      // connection.
      @Override
      public void d(f.q.a.b _db) {
        AppDatabase_Impl.this.a_4 = _db;
        AppDatabase_Impl.this.p(_db);
        if (AppDatabase_Impl.this.h != null) {
          for (int _i = 0, _size = AppDatabase_Impl.this.h.size(); _i < _size; _i++) {
            AppDatabase_Impl.this.h.get(_i).c(_db);
          }
        }
      }

      @Override
      public void e(f.q.a.b _db) {
      }

      @Override
      public void f(f.q.a.b _db) {
        androidx.room.w.c.a(_db);
      }

      // Rebuilds the expected shape of each table and compares it with what the open database
      // reports. Tables are checked in a fixed order, and the first mismatch returns a failure
      // naming the entity and showing both shapes; later tables are then not checked. Any edit to
      // a CREATE statement in a() must be mirrored here, column for column and index for index, or
      // every database this code creates fails validation.
      @Override
      protected androidx.room.n_2.b g(f.q.a.b _db) {
        final HashMap<String, androidx.room.w.f_2.a> _columnsAreas = new HashMap<String, androidx.room.w.f_2.a>(15);
        // The third argument matches NOT NULL in the DDL, and the fourth gives the column's
        // position in the primary key, 0 meaning not part of it. For example, area_id is NOT NULL
        // and the sole key column, so it gets true and 1.
        _columnsAreas.put("area_id", new androidx.room.w.f_2.a("area_id", "INTEGER", true, 1, null, 1));
        _columnsAreas.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsAreas.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("large_second_image_url", new androidx.room.w.f_2.a("large_second_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("original_second_image_url", new androidx.room.w.f_2.a("original_second_image_url", "TEXT", false, 0, null, 1));
        _columnsAreas.put("title", new androidx.room.w.f_2.a("title", "TEXT", true, 0, null, 1));
        _columnsAreas.put("guide", new androidx.room.w.f_2.a("guide", "TEXT", false, 0, null, 1));
        _columnsAreas.put("date", new androidx.room.w.f_2.a("date", "TEXT", false, 0, null, 1));
        _columnsAreas.put("audio", new androidx.room.w.f_2.a("audio", "TEXT", false, 0, null, 1));
        _columnsAreas.put("moreInfo", new androidx.room.w.f_2.a("moreInfo", "TEXT", false, 0, null, 1));
        _columnsAreas.put("distance", new androidx.room.w.f_2.a("distance", "REAL", false, 0, null, 1));
        _columnsAreas.put("attempt", new androidx.room.w.f_2.a("attempt", "INTEGER", true, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysAreas = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesAreas = new HashSet<androidx.room.w.f_2.d>(2);
        _indicesAreas.add(new androidx.room.w.f_2.d("index_areas_area_id", false, Arrays.asList("area_id")));
        _indicesAreas.add(new androidx.room.w.f_2.d("index_areas_distance", false, Arrays.asList("distance")));
        final androidx.room.w.f_2 _infoAreas = new androidx.room.w.f_2("areas", _columnsAreas, _foreignKeysAreas, _indicesAreas);
        final androidx.room.w.f_2 _existingAreas = androidx.room.w.f_2.a(_db, "areas");
        // Validation fails on any difference in columns, types, nullability, key positions or
        // indices between the expected and existing shape.
        if (! _infoAreas.equals(_existingAreas)) {
          return new androidx.room.n_2.b(false, "areas(org.obnolor.villamassena.model.entity.area.AreaEntity).\n"
                  + " Expected:\n" + _infoAreas + "\n"
                  + " Found:\n" + _existingAreas);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsArtists = new HashMap<String, androidx.room.w.f_2.a>(10);
        _columnsArtists.put("artist_id", new androidx.room.w.f_2.a("artist_id", "INTEGER", true, 1, null, 1));
        _columnsArtists.put("birthday", new androidx.room.w.f_2.a("birthday", "TEXT", false, 0, null, 1));
        _columnsArtists.put("death", new androidx.room.w.f_2.a("death", "TEXT", false, 0, null, 1));
        _columnsArtists.put("first_name", new androidx.room.w.f_2.a("first_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("last_name", new androidx.room.w.f_2.a("last_name", "TEXT", false, 0, null, 1));
        _columnsArtists.put("biography", new androidx.room.w.f_2.a("biography", "TEXT", false, 0, null, 1));
        _columnsArtists.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsArtists.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysArtists = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesArtists = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesArtists.add(new androidx.room.w.f_2.d("index_artists_artist_id", false, Arrays.asList("artist_id")));
        final androidx.room.w.f_2 _infoArtists = new androidx.room.w.f_2("artists", _columnsArtists, _foreignKeysArtists, _indicesArtists);
        final androidx.room.w.f_2 _existingArtists = androidx.room.w.f_2.a(_db, "artists");
        if (! _infoArtists.equals(_existingArtists)) {
          return new androidx.room.n_2.b(false, "artists(org.obnolor.villamassena.model.entity.artist.ArtistEntity).\n"
                  + " Expected:\n" + _infoArtists + "\n"
                  + " Found:\n" + _existingArtists);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsArtworks = new HashMap<String, androidx.room.w.f_2.a>(14);
        _columnsArtworks.put("artwork_id", new androidx.room.w.f_2.a("artwork_id", "INTEGER", true, 1, null, 1));
        _columnsArtworks.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsArtworks.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("square_medium_image_url", new androidx.room.w.f_2.a("square_medium_image_url", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("title", new androidx.room.w.f_2.a("title", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("guide", new androidx.room.w.f_2.a("guide", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("info", new androidx.room.w.f_2.a("info", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("date", new androidx.room.w.f_2.a("date", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("audio", new androidx.room.w.f_2.a("audio", "TEXT", false, 0, null, 1));
        _columnsArtworks.put("distance", new androidx.room.w.f_2.a("distance", "REAL", false, 0, null, 1));
        _columnsArtworks.put("artwork_area_id", new androidx.room.w.f_2.a("artwork_area_id", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysArtworks = new HashSet<androidx.room.w.f_2.b>(0);
        // artworks is created with no index, so this set stays empty; adding an index to its
        // CREATE statement needs a matching entry here.
        final HashSet<androidx.room.w.f_2.d> _indicesArtworks = new HashSet<androidx.room.w.f_2.d>(0);
        final androidx.room.w.f_2 _infoArtworks = new androidx.room.w.f_2("artworks", _columnsArtworks, _foreignKeysArtworks, _indicesArtworks);
        final androidx.room.w.f_2 _existingArtworks = androidx.room.w.f_2.a(_db, "artworks");
        if (! _infoArtworks.equals(_existingArtworks)) {
          return new androidx.room.n_2.b(false, "artworks(org.obnolor.villamassena.model.entity.artwork.ArtworkEntity).\n"
                  + " Expected:\n" + _infoArtworks + "\n"
                  + " Found:\n" + _existingArtworks);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsArtistArtworkRefs = new HashMap<String, androidx.room.w.f_2.a>(2);
        // The composite key PRIMARY KEY(`artist_id`, `artwork_id`) gives positions 1 and 2 here;
        // swapping the column order in the DDL means swapping these numbers too.
        _columnsArtistArtworkRefs.put("artist_id", new androidx.room.w.f_2.a("artist_id", "INTEGER", true, 1, null, 1));
        _columnsArtistArtworkRefs.put("artwork_id", new androidx.room.w.f_2.a("artwork_id", "INTEGER", true, 2, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysArtistArtworkRefs = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesArtistArtworkRefs = new HashSet<androidx.room.w.f_2.d>(3);
        // Only this index carries true for uniqueness, matching the CREATE UNIQUE INDEX in a();
        // the two single-column indices stay false.
        _indicesArtistArtworkRefs.add(new androidx.room.w.f_2.d("index_artist_artwork_refs_artist_id_artwork_id", true, Arrays.asList("artist_id", "artwork_id")));
        _indicesArtistArtworkRefs.add(new androidx.room.w.f_2.d("index_artist_artwork_refs_artist_id", false, Arrays.asList("artist_id")));
        _indicesArtistArtworkRefs.add(new androidx.room.w.f_2.d("index_artist_artwork_refs_artwork_id", false, Arrays.asList("artwork_id")));
        final androidx.room.w.f_2 _infoArtistArtworkRefs = new androidx.room.w.f_2("artist_artwork_refs", _columnsArtistArtworkRefs, _foreignKeysArtistArtworkRefs, _indicesArtistArtworkRefs);
        final androidx.room.w.f_2 _existingArtistArtworkRefs = androidx.room.w.f_2.a(_db, "artist_artwork_refs");
        if (! _infoArtistArtworkRefs.equals(_existingArtistArtworkRefs)) {
          return new androidx.room.n_2.b(false, "artist_artwork_refs(org.obnolor.villamassena.model.entity.artist.ArtistArtworkCrossRef).\n"
                  + " Expected:\n" + _infoArtistArtworkRefs + "\n"
                  + " Found:\n" + _existingArtistArtworkRefs);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsBeacons = new HashMap<String, androidx.room.w.f_2.a>(6);
        _columnsBeacons.put("beacon_id", new androidx.room.w.f_2.a("beacon_id", "INTEGER", true, 1, null, 1));
        _columnsBeacons.put("name", new androidx.room.w.f_2.a("name", "TEXT", false, 0, null, 1));
        _columnsBeacons.put("major", new androidx.room.w.f_2.a("major", "INTEGER", true, 0, null, 1));
        _columnsBeacons.put("minor", new androidx.room.w.f_2.a("minor", "INTEGER", true, 0, null, 1));
        _columnsBeacons.put("artwork_id", new androidx.room.w.f_2.a("artwork_id", "INTEGER", false, 0, null, 1));
        _columnsBeacons.put("area_id", new androidx.room.w.f_2.a("area_id", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysBeacons = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesBeacons = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesBeacons.add(new androidx.room.w.f_2.d("index_beacons_major_minor", false, Arrays.asList("major", "minor")));
        final androidx.room.w.f_2 _infoBeacons = new androidx.room.w.f_2("beacons", _columnsBeacons, _foreignKeysBeacons, _indicesBeacons);
        final androidx.room.w.f_2 _existingBeacons = androidx.room.w.f_2.a(_db, "beacons");
        if (! _infoBeacons.equals(_existingBeacons)) {
          return new androidx.room.n_2.b(false, "beacons(org.obnolor.villamassena.model.entity.beacon.BeaconEntity).\n"
                  + " Expected:\n" + _infoBeacons + "\n"
                  + " Found:\n" + _existingBeacons);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsActivities = new HashMap<String, androidx.room.w.f_2.a>(9);
        _columnsActivities.put("activity_id", new androidx.room.w.f_2.a("activity_id", "INTEGER", true, 1, null, 1));
        _columnsActivities.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsActivities.put("email", new androidx.room.w.f_2.a("email", "TEXT", true, 0, null, 1));
        _columnsActivities.put("title", new androidx.room.w.f_2.a("title", "TEXT", false, 0, null, 1));
        _columnsActivities.put("description", new androidx.room.w.f_2.a("description", "TEXT", false, 0, null, 1));
        _columnsActivities.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsActivities.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysActivities = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesActivities = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesActivities.add(new androidx.room.w.f_2.d("index_activities_activity_id", false, Arrays.asList("activity_id")));
        final androidx.room.w.f_2 _infoActivities = new androidx.room.w.f_2("activities", _columnsActivities, _foreignKeysActivities, _indicesActivities);
        final androidx.room.w.f_2 _existingActivities = androidx.room.w.f_2.a(_db, "activities");
        if (! _infoActivities.equals(_existingActivities)) {
          return new androidx.room.n_2.b(false, "activities(org.obnolor.villamassena.model.entity.activtymuseum.ActivityMuseumEntity).\n"
                  + " Expected:\n" + _infoActivities + "\n"
                  + " Found:\n" + _existingActivities);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsEvents = new HashMap<String, androidx.room.w.f_2.a>(10);
        _columnsEvents.put("event_id", new androidx.room.w.f_2.a("event_id", "INTEGER", true, 1, null, 1));
        _columnsEvents.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsEvents.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        _columnsEvents.put("title", new androidx.room.w.f_2.a("title", "TEXT", true, 0, null, 1));
        _columnsEvents.put("detail", new androidx.room.w.f_2.a("detail", "TEXT", false, 0, null, 1));
        _columnsEvents.put("start", new androidx.room.w.f_2.a("start", "TEXT", false, 0, null, 1));
        _columnsEvents.put("end", new androidx.room.w.f_2.a("end", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysEvents = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesEvents = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesEvents.add(new androidx.room.w.f_2.d("index_events_event_id", false, Arrays.asList("event_id")));
        final androidx.room.w.f_2 _infoEvents = new androidx.room.w.f_2("events", _columnsEvents, _foreignKeysEvents, _indicesEvents);
        final androidx.room.w.f_2 _existingEvents = androidx.room.w.f_2.a(_db, "events");
        if (! _infoEvents.equals(_existingEvents)) {
          return new androidx.room.n_2.b(false, "events(org.obnolor.villamassena.model.entity.event.EventEntity).\n"
                  + " Expected:\n" + _infoEvents + "\n"
                  + " Found:\n" + _existingEvents);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsMuseums = new HashMap<String, androidx.room.w.f_2.a>(14);
        _columnsMuseums.put("museum_id", new androidx.room.w.f_2.a("museum_id", "INTEGER", true, 1, null, 1));
        _columnsMuseums.put("name", new androidx.room.w.f_2.a("name", "TEXT", true, 0, null, 1));
        _columnsMuseums.put("opening_hours", new androidx.room.w.f_2.a("opening_hours", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("price", new androidx.room.w.f_2.a("price", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("contact", new androidx.room.w.f_2.a("contact", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("latitude", new androidx.room.w.f_2.a("latitude", "REAL", false, 0, null, 1));
        _columnsMuseums.put("longitude", new androidx.room.w.f_2.a("longitude", "REAL", false, 0, null, 1));
        _columnsMuseums.put("legal_notices", new androidx.room.w.f_2.a("legal_notices", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("access", new androidx.room.w.f_2.a("access", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("facebook", new androidx.room.w.f_2.a("facebook", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("instagram", new androidx.room.w.f_2.a("instagram", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("twitter", new androidx.room.w.f_2.a("twitter", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("youtube", new androidx.room.w.f_2.a("youtube", "TEXT", false, 0, null, 1));
        _columnsMuseums.put("webSite", new androidx.room.w.f_2.a("webSite", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysMuseums = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesMuseums = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesMuseums.add(new androidx.room.w.f_2.d("index_museums_museum_id", false, Arrays.asList("museum_id")));
        final androidx.room.w.f_2 _infoMuseums = new androidx.room.w.f_2("museums", _columnsMuseums, _foreignKeysMuseums, _indicesMuseums);
        final androidx.room.w.f_2 _existingMuseums = androidx.room.w.f_2.a(_db, "museums");
        if (! _infoMuseums.equals(_existingMuseums)) {
          return new androidx.room.n_2.b(false, "museums(org.obnolor.villamassena.model.entity.museum.MuseumEntity).\n"
                  + " Expected:\n" + _infoMuseums + "\n"
                  + " Found:\n" + _existingMuseums);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsSpotlights = new HashMap<String, androidx.room.w.f_2.a>(9);
        _columnsSpotlights.put("spotlight_id", new androidx.room.w.f_2.a("spotlight_id", "INTEGER", true, 1, null, 1));
        _columnsSpotlights.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsSpotlights.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("title", new androidx.room.w.f_2.a("title", "TEXT", true, 0, null, 1));
        _columnsSpotlights.put("detail", new androidx.room.w.f_2.a("detail", "TEXT", false, 0, null, 1));
        _columnsSpotlights.put("youtube", new androidx.room.w.f_2.a("youtube", "TEXT", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysSpotlights = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesSpotlights = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesSpotlights.add(new androidx.room.w.f_2.d("index_spotlights_spotlight_id", false, Arrays.asList("spotlight_id")));
        final androidx.room.w.f_2 _infoSpotlights = new androidx.room.w.f_2("spotlights", _columnsSpotlights, _foreignKeysSpotlights, _indicesSpotlights);
        final androidx.room.w.f_2 _existingSpotlights = androidx.room.w.f_2.a(_db, "spotlights");
        if (! _infoSpotlights.equals(_existingSpotlights)) {
          return new androidx.room.n_2.b(false, "spotlights(org.obnolor.villamassena.model.entity.spotlight.SpotlightEntity).\n"
                  + " Expected:\n" + _infoSpotlights + "\n"
                  + " Found:\n" + _existingSpotlights);
        }
        final HashMap<String, androidx.room.w.f_2.a> _columnsPuzzles = new HashMap<String, androidx.room.w.f_2.a>(10);
        _columnsPuzzles.put("puzzle_id", new androidx.room.w.f_2.a("puzzle_id", "INTEGER", true, 1, null, 1));
        _columnsPuzzles.put("list_order", new androidx.room.w.f_2.a("list_order", "INTEGER", true, 0, null, 1));
        _columnsPuzzles.put("thumb_image_url", new androidx.room.w.f_2.a("thumb_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("medium_image_url", new androidx.room.w.f_2.a("medium_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("large_image_url", new androidx.room.w.f_2.a("large_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("original_image_url", new androidx.room.w.f_2.a("original_image_url", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("title", new androidx.room.w.f_2.a("title", "TEXT", true, 0, null, 1));
        _columnsPuzzles.put("level", new androidx.room.w.f_2.a("level", "TEXT", false, 0, null, 1));
        _columnsPuzzles.put("puzzlePiece", new androidx.room.w.f_2.a("puzzlePiece", "INTEGER", true, 0, null, 1));
        _columnsPuzzles.put("artwork_id", new androidx.room.w.f_2.a("artwork_id", "INTEGER", false, 0, null, 1));
        final HashSet<androidx.room.w.f_2.b> _foreignKeysPuzzles = new HashSet<androidx.room.w.f_2.b>(0);
        final HashSet<androidx.room.w.f_2.d> _indicesPuzzles = new HashSet<androidx.room.w.f_2.d>(1);
        _indicesPuzzles.add(new androidx.room.w.f_2.d("index_puzzles_puzzle_id", false, Arrays.asList("puzzle_id")));
        final androidx.room.w.f_2 _infoPuzzles = new androidx.room.w.f_2("puzzles", _columnsPuzzles, _foreignKeysPuzzles, _indicesPuzzles);
        final androidx.room.w.f_2 _existingPuzzles = androidx.room.w.f_2.a(_db, "puzzles");
        if (! _infoPuzzles.equals(_existingPuzzles)) {
          return new androidx.room.n_2.b(false, "puzzles(org.obnolor.villamassena.model.entity.game.PuzzleEntity).\n"
                  + " Expected:\n" + _infoPuzzles + "\n"
                  + " Found:\n" + _existingPuzzles);
        }
        // Reached only when all ten tables match.
        return new androidx.room.n_2.b(true, null);
      }
    }, "13d76cd131d7f592227f28c696b2e283", "14c3f1edff3a4225e594801f1002e425");
    final f.q.a.c.b.a builder = f.q.a.c.b.a(configuration.b);
    builder.c(configuration.c);
    builder.b(openHelper);
    final f.q.a.c.b config = builder.a();
    final f.q.a.c _db = configuration.a.a(config);
    return _db;
  }

  @Override
  public ArtworkDao getAreaDao() {
    if (areaDao != null) {
      return areaDao;
    } else {
      synchronized(this) {
        if(areaDao == null) {
          // The field is named areaDao but typed ArtworkDao; it holds an AreaDaoImpl built against
          // this database.
          areaDao = new AreaDaoImpl(this);
        }
        return areaDao;
      }
    }
  }

  @Override
  public ArtistDao getCategoryDao() {
    if (categoryDao != null) {
      return categoryDao;
    } else {
      synchronized(this) {
        if(categoryDao == null) {
          // Stored in categoryDao and returned as ArtistDao.
          categoryDao = new ArtistDaoImpl(this);
        }
        return categoryDao;
      }
    }
  }

  @Override
  public CollectionDao getSettingDao() {
    if (settingDao != null) {
      return settingDao;
    } else {
      synchronized(this) {
        if(settingDao == null) {
          // Stored in settingDao and returned as CollectionDao.
          settingDao = new ArtworkDaoImpl(this);
        }
        return settingDao;
      }
    }
  }
}
