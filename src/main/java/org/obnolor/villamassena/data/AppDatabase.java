package org.obnolor.villamassena.data;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import java.util.Arrays;

import k.z.d.l_2;

import org.obnolor.villamassena.db.dao.ArtworkDao;
import org.obnolor.villamassena.db.dao.ArtworkDao2;
import org.obnolor.villamassena.db.dao.ArtistDao;
import org.obnolor.villamassena.db.dao.CollectionDao;
import org.obnolor.villamassena.db.dao.MuseumDao;
import org.obnolor.villamassena.db.dao.PhotoDao;
import org.obnolor.villamassena.db.dao.RecordDao;
import org.obnolor.villamassena.dao.feature.FeatureDao;
import org.obnolor.villamassena.util.LanguageUtilsKt;

/**
 * Room database with one process-wide instance, created lazily by Companion.getDatabase.
 */
public abstract class AppDatabase extends RoomDatabase {

    public abstract RecordDao getPlaceDao();

    public abstract ArtworkDao getAreaDao();

    public abstract ArtistDao getCategoryDao();

    public abstract ArtworkDao2 getArtworkDao();

    public abstract MuseumDao getClosestAreaDao();

    public abstract FeatureDao getFavoriteDao();

    public abstract CollectionDao getSettingDao();

    public abstract PhotoDao getEventDao();

    /**
     * Volatile so that the unlocked first read in getDatabase sees a fully built instance
     * published by another thread.
     */
    private static volatile AppDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final AppDatabase getInstance() {
        return INSTANCE;
    }

    public static final void setInstance(AppDatabase instance) {
        INSTANCE = instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(k.z.d.g_2 marker) {
            this();
        }

        private final AppDatabase buildDatabase(Context context) {
            // One database file per language and schema tag. With "4" and a current language of
            // "fr", the name is "massena-db-4-fr".
            String dbName = String.format("massena-db-%s-%s", Arrays.copyOf(
                new Object[]{"4", LanguageUtilsKt.getCurrentLanguage()}, 2));

            l_2.d(dbName, "java.lang.String.format(this, *args)");
            RoomDatabase.Builder db = Room.databaseBuilder(context, AppDatabase.class, dbName);
            // If the schema version changes and there is no migration, Room drops and recreates
            // the tables, and stored rows are lost.
            db.fallbackToDestructiveMigration();
            RoomDatabase database = db.build();
            l_2.d(database, "Room.databaseBuilder(con\u2026uctiveMigration().build()");
            return (AppDatabase) database;
        }

        /**
         * The instance is built once, from the first caller's context and the language current at
         * that moment. Later calls return it unchanged.
         */
        public final AppDatabase getDatabase(Context context) {
            l_2.e(context, "context");
            AppDatabase instance = AppDatabase.getInstance();
            if (instance == null) {
                // The second check under the lock stops two threads that both saw null from each
                // building a database.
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
