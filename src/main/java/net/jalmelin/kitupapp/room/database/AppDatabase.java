/*
 * Declares the Room database with six DAO accessors and keeps one lazily built instance per
 * process, created on the first getInstance call under a class-level lock.
 */
package net.jalmelin.kitupapp.room.database;

import androidx.room.Room;
import androidx.room.RoomDatabase;

public abstract class AppDatabase extends androidx.room.RoomDatabase {
    private static net.jalmelin.kitupapp.room.database.AppDatabase instance;
    
    public abstract net.jalmelin.kitupapp.db.dao.ConfigurationDao getConfigurationDao();
    
    public abstract net.jalmelin.kitupapp.db.dao.LocationDao getLocationDao();
    
    public abstract net.jalmelin.kitupapp.db.dao.OfflineBookDao getOfflineBookDao();
    
    public abstract net.jalmelin.kitupapp.db.dao.AudioDao getAudioDao();
    
    public abstract net.jalmelin.kitupapp.db.dao.BillingDao getBillingDao();
    
    public abstract net.jalmelin.kitupapp.db.dao.LastBookAudioDao getLastBookAudioDao();
    
    public AppDatabase() {
        super();
    }
    
    @org.jetbrains.annotations.NotNull()
    public static net.jalmelin.kitupapp.room.database.AppDatabase getInstance(@org.jetbrains.annotations.NotNull()
    android.content.Context context) {
        if (instance == null) {
            synchronized (AppDatabase.class) {
                if (instance == null) {
                    // The application context is used so the stored singleton never holds on to
                    // the activity or service that first asked for it.
                    RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                            AppDatabase.class, "jalmelin_android_database");
                    // Lets DAO calls run on the main thread without Room throwing.
                    builder.allowMainThreadQueries();
                    // When no migration path exists to the current schema, Room drops and
                    // recreates the tables, so stored rows are lost.
                    builder.fallbackToDestructiveMigration();
                    instance = builder.build();
                }
            }
        }
        return instance;
    }
}
