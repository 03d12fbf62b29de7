/*
 * Concrete Room database behind AppDatabase: it builds the SQLite open helper, registers six
 * tables with the invalidation tracker and hands out DAO implementations. Each DAO getter creates
 * its implementation on first use, passing this database to it, and caches it in a volatile field.
 * A lock-free read covers the common case, and a block synchronized on this instance handles the
 * first creation, so concurrent callers all receive the same object.
 */
package net.jalmelin.kitupapp.room.database;

import androidx.room.RoomOpenHelper;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.Set;

import net.jalmelin.kitupapp.db.dao.AudioDao_Impl;
import net.jalmelin.kitupapp.db.dao.BillingDao_Impl;
import net.jalmelin.kitupapp.db.dao.ConfigurationDao_Impl;
import net.jalmelin.kitupapp.db.dao.LastBookAudioDao_Impl;
import net.jalmelin.kitupapp.db.dao.LocationDao_Impl;
import net.jalmelin.kitupapp.db.dao.OfflineBookDao_Impl;

public final class AppDatabase_Impl extends net.jalmelin.kitupapp.room.database.AppDatabase {
    /**
     * Each DAO field stays null until its getter first runs; volatile makes the reference written
     * inside the lock visible to the unsynchronized read in the getters.
     */
    private volatile net.jalmelin.kitupapp.db.dao.ConfigurationDao configurationDao;
    private volatile net.jalmelin.kitupapp.db.dao.LocationDao locationDao;
    private volatile net.jalmelin.kitupapp.db.dao.OfflineBookDao offlineBookDao;
    private volatile net.jalmelin.kitupapp.db.dao.AudioDao audioDao;
    private volatile net.jalmelin.kitupapp.db.dao.BillingDao billingDao;
    private volatile net.jalmelin.kitupapp.db.dao.LastBookAudioDao lastBookAudioDao;
    
    public AppDatabase_Impl() {
        super();
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected androidx.sqlite.db.SupportSQLiteOpenHelper createOpenHelper(@org.jetbrains.annotations.NotNull()
    androidx.room.DatabaseConfiguration config) {
        // RoomOpenHelper receives the schema delegate and the two hash strings and serves as the
        // SQLite open callback, so creation, upgrade and open checks all go through it.
        RoomOpenHelper openHelper = new RoomOpenHelper(config, new AppDatabaseOpenHelperDelegate(this, 11),
                "ee011977d5068e7db6bc493a86170c13", "de7b3d973d2d29e9af922dcb7464fb54");
        SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(openHelper);
        SupportSQLiteOpenHelper.Configuration helperConfig = builder.build();
        // The helper itself comes from the factory carried in the configuration, using the
        // database name and context given to the Room builder.
        return config.sqliteOpenHelperFactory.create(helperConfig);
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.NotNull()
    protected androidx.room.InvalidationTracker createInvalidationTracker() {
        // Both maps are empty because no shadow tables or views are registered, only the six plain
        // tables named below.
        HashMap<String, String> shadowTables = new HashMap<>(0);
        HashMap<String, Set<String>> viewTables = new HashMap<>(0);
        // Observers are told of changes only for these table names, so a table added to the schema
        // but left out here would not trigger invalidation.
        return new androidx.room.InvalidationTracker(this, shadowTables, viewTables, "android_configuration", "read_location",
                "offline_library_book", "last_book_audio", "audio_location", "billing_sku_details");
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.ConfigurationDao getConfigurationDao() {
        // Fast path: once the DAO has been created, it is returned without taking the lock.
        if (configurationDao != null) {
            return configurationDao;
        }
        synchronized (this) {
            // Checked again inside the lock because another thread may have created the DAO
            // between the first check and acquiring the monitor; without this check two instances
            // could be built.
            if (configurationDao == null) {
                configurationDao = new ConfigurationDao_Impl(this);
            }
            return configurationDao;
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.LocationDao getLocationDao() {
        if (locationDao != null) {
            return locationDao;
        }
        synchronized (this) {
            if (locationDao == null) {
                locationDao = new LocationDao_Impl(this);
            }
            return locationDao;
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.OfflineBookDao getOfflineBookDao() {
        if (offlineBookDao != null) {
            return offlineBookDao;
        }
        synchronized (this) {
            if (offlineBookDao == null) {
                offlineBookDao = new OfflineBookDao_Impl(this);
            }
            return offlineBookDao;
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.AudioDao getAudioDao() {
        if (audioDao != null) {
            return audioDao;
        }
        synchronized (this) {
            if (audioDao == null) {
                audioDao = new AudioDao_Impl(this);
            }
            return audioDao;
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.BillingDao getBillingDao() {
        if (billingDao != null) {
            return billingDao;
        }
        synchronized (this) {
            if (billingDao == null) {
                billingDao = new BillingDao_Impl(this);
            }
            return billingDao;
        }
    }
    
    @java.lang.Override()
    @org.jetbrains.annotations.Nullable()
    public net.jalmelin.kitupapp.db.dao.LastBookAudioDao getLastBookAudioDao() {
        if (lastBookAudioDao != null) {
            return lastBookAudioDao;
        }
        synchronized (this) {
            if (lastBookAudioDao == null) {
                lastBookAudioDao = new LastBookAudioDao_Impl(this);
            }
            return lastBookAudioDao;
        }
    }
}
