/*
 * Room database that exposes eight DAOs, built once and shared through a volatile static field.
 * Companion.getDatabase uses double-checked locking: it reads INSTANCE without a lock, then reads
 * it again inside synchronized(Companion) before building, so concurrent first callers get the
 * same instance. The file name includes the current language, so the language at the first build
 * picks the file, and later calls reuse that instance.
 */
package org.obnolor.villamassena.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.obnolor.villamassena.db.dao.AreaDao;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.BeaconDao;
import org.obnolor.villamassena.db.dao.EventDao;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.SpotlightDao;
import org.obnolor.villamassena.db.dao.puzzle.PuzzleDao;
import org.obnolor.villamassena.util.LanguageUtilsKt;

public abstract class AppDatabase extends RoomDatabase {

    public abstract SpotlightDao getSpotlightDao();

    public abstract AreaDao getAreaDao();

    public abstract ArtistDao getArtistDao();

    public abstract EventDao getEventDao();

    public abstract MuseumDao getMuseumDao();

    public abstract PuzzleDao getPuzzleDao();

    public abstract ArtworkDao getArtworkDao();

    public abstract BeaconDao getBeaconDao();

    /**
     * volatile so a reference published by setInstance is fully visible to threads that read it
     * without the lock.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final AppDatabase getInstance() {
        return INSTANCE;
    }

    /**
     * Public setter; a value set here bypasses the locking in getDatabase.
     */
    public static final void setInstance(AppDatabase instance) {
        INSTANCE = instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private final AppDatabase buildDatabase(Context context) {
            // Example: with "4" and a current language of "it", the name is massena-db-4-it, so
            // each language gets its own database file.
            String dbName = String.format("massena-db-%s-%s", Arrays.copyOf(
                new Object[]{"4", LanguageUtilsKt.getCurrentLanguage()}, 2));

            RoomDatabase.Builder db = Room.databaseBuilder(context, AppDatabase.class, dbName);
            // When the schema version changes and no migration exists, Room drops and recreates
            // the tables, and the stored data is lost.
            db.fallbackToDestructiveMigration();
            RoomDatabase database = db.build();
            return (AppDatabase) database;
        }

        public final AppDatabase getDatabase(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            AppDatabase instance = AppDatabase.getInstance();
            if (instance == null) {
                // Locks on the Companion; the second read catches a database that another thread
                // finished building while this one waited.
                synchronized (this) {
                    instance = AppDatabase.getInstance();
                    if (instance == null) {
                        instance = AppDatabase.Companion.buildDatabase(context);
                        AppDatabase.setInstance(instance);
                    }
                }
            }
            return instance;
        }
    }
}
