package net.jalmelin.kitupapp.datasource.local.database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.lang.SuppressWarnings;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.jalmelin.kitupapp.datasource.local.database.dao.BookEntityDao;
import net.jalmelin.kitupapp.datasource.local.database.dao.BookEntityDao_Impl;
import net.jalmelin.kitupapp.datasource.local.database.dao.LocalizedBookContentEntityDao;
import net.jalmelin.kitupapp.datasource.local.database.dao.LocalizedBookContentEntityDao_Impl;

/**
 * Room implementation of JalmelinDatabase; each DAO is created lazily once and cached.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JalmelinDatabase_Impl extends JalmelinDatabase {
  private volatile BookEntityDao _bookEntityDao;

  private volatile LocalizedBookContentEntityDao _localizedBookContentEntityDao;

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `books` (`book_id` TEXT NOT NULL, `book_image` TEXT NOT NULL, `author` TEXT NOT NULL, PRIMARY KEY(`book_id`))");
        db.execSQL("CREATE TABLE IF NOT EXISTS `localized_book_content` (`book_id` TEXT NOT NULL, `language` TEXT NOT NULL, `name` TEXT NOT NULL, `epub_url` TEXT, `last_read_position` TEXT, `last_listen_position` INTEGER, `audio_url` TEXT, PRIMARY KEY(`book_id`, `language`), FOREIGN KEY(`book_id`) REFERENCES `books`(`book_id`) ON UPDATE CASCADE ON DELETE CASCADE )");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_localized_book_content_book_id` ON `localized_book_content` (`book_id`)");
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_localized_book_content_language` ON `localized_book_content` (`language`)");
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '74ecc80d4e4dc1b07e65603df1046b01')");
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS `books`");
        db.execSQL("DROP TABLE IF EXISTS `localized_book_content`");
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        mDatabase = db;
        // The localized content rows hang off their book row, so the cascade needs foreign keys on.
        db.execSQL("PRAGMA foreign_keys = ON");
        internalInitInvalidationTracker(db);
        final List<? extends RoomDatabase.Callback> _callbacks = mCallbacks;
        if (_callbacks != null) {
          for (RoomDatabase.Callback _callback : _callbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      public void onPreMigrate(@NonNull final SupportSQLiteDatabase db) {
        DBUtil.dropFtsSyncTriggers(db);
      }

      @Override
      public void onPostMigrate(@NonNull final SupportSQLiteDatabase db) {
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(
          @NonNull final SupportSQLiteDatabase db) {
        final HashMap<String, TableInfo.Column> _columnsBooks = new HashMap<String, TableInfo.Column>(3);
        _columnsBooks.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("book_image", new TableInfo.Column("book_image", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsBooks.put("author", new TableInfo.Column("author", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysBooks = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesBooks = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoBooks = new TableInfo("books", _columnsBooks, _foreignKeysBooks, _indicesBooks);
        final TableInfo _existingBooks = TableInfo.read(db, "books");
        if (!_infoBooks.equals(_existingBooks)) {
          return new RoomOpenHelper.ValidationResult(false, "books(net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity).\n"
                  + " Expected:\n" + _infoBooks + "\n"
                  + " Found:\n" + _existingBooks);
        }
        final HashMap<String, TableInfo.Column> _columnsLocalizedBookContent = new HashMap<String, TableInfo.Column>(7);
        _columnsLocalizedBookContent.put("book_id", new TableInfo.Column("book_id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("language", new TableInfo.Column("language", "TEXT", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("epub_url", new TableInfo.Column("epub_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("last_read_position", new TableInfo.Column("last_read_position", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("last_listen_position", new TableInfo.Column("last_listen_position", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLocalizedBookContent.put("audio_url", new TableInfo.Column("audio_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysLocalizedBookContent = new HashSet<TableInfo.ForeignKey>(1);
        _foreignKeysLocalizedBookContent.add(new TableInfo.ForeignKey("books", "CASCADE", "CASCADE", Arrays.asList("book_id"), Arrays.asList("book_id")));
        final HashSet<TableInfo.Index> _indicesLocalizedBookContent = new HashSet<TableInfo.Index>(2);
        _indicesLocalizedBookContent.add(new TableInfo.Index("index_localized_book_content_book_id", false, Arrays.asList("book_id"), Arrays.asList("ASC")));
        _indicesLocalizedBookContent.add(new TableInfo.Index("index_localized_book_content_language", false, Arrays.asList("language"), Arrays.asList("ASC")));
        final TableInfo _infoLocalizedBookContent = new TableInfo("localized_book_content", _columnsLocalizedBookContent, _foreignKeysLocalizedBookContent, _indicesLocalizedBookContent);
        final TableInfo _existingLocalizedBookContent = TableInfo.read(db, "localized_book_content");
        if (!_infoLocalizedBookContent.equals(_existingLocalizedBookContent)) {
          return new RoomOpenHelper.ValidationResult(false, "localized_book_content(net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity).\n"
                  + " Expected:\n" + _infoLocalizedBookContent + "\n"
                  + " Found:\n" + _existingLocalizedBookContent);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "74ecc80d4e4dc1b07e65603df1046b01", "74ecc80d4e4dc1b07e65603df1046b01");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "books","localized_book_content");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE");
      _db.execSQL("DELETE FROM `books`");
      _db.execSQL("DELETE FROM `localized_book_content`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(BookEntityDao.class, BookEntityDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(LocalizedBookContentEntityDao.class, LocalizedBookContentEntityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    final List<Migration> _autoMigrations = new ArrayList<Migration>();
    return _autoMigrations;
  }

  @Override
  public BookEntityDao bookDao() {
    if (_bookEntityDao != null) {
      return _bookEntityDao;
    } else {
      synchronized(this) {
        if(_bookEntityDao == null) {
          _bookEntityDao = new BookEntityDao_Impl(this);
        }
        return _bookEntityDao;
      }
    }
  }

  @Override
  public LocalizedBookContentEntityDao localizedBookDao() {
    if (_localizedBookContentEntityDao != null) {
      return _localizedBookContentEntityDao;
    } else {
      synchronized(this) {
        if(_localizedBookContentEntityDao == null) {
          _localizedBookContentEntityDao = new LocalizedBookContentEntityDao_Impl(this);
        }
        return _localizedBookContentEntityDao;
      }
    }
  }
}
