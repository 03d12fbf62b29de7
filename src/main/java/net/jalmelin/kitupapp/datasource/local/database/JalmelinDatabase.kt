/*
 * Defines the Room database that holds the books and localized_book_content tables, and hands out
 * one shared instance of it. The DAOs are reached through this database. The schema is at version
 * 2, and a hand-written migration brings version 1 files up to date. Any other version gap
 * rebuilds the database and loses its data.
 */
package net.jalmelin.kitupapp.datasource.local.database

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import net.jalmelin.kitupapp.datasource.local.database.dao.BookEntityDao
import net.jalmelin.kitupapp.datasource.local.database.dao.LocalizedBookContentEntityDao
import net.jalmelin.kitupapp.datasource.local.database.entity.BookEntity
import net.jalmelin.kitupapp.datasource.local.database.entity.LocalizedBookContentEntity

@Database(
    entities = [
        BookEntity::class,
        LocalizedBookContentEntity::class
    ],
    version = JalmelinDatabase.VERSION,
)
abstract class JalmelinDatabase : RoomDatabase() {
    companion object {
        /**
         * This is the on-disk file name, so changing it opens a new, empty database.
         */
        private const val DatabaseName = "jalmelin_android_database_v2"
        const val VERSION = 2

        @Volatile
        private var instance: JalmelinDatabase? = null

        /**
         * Uses double-checked locking: the unlocked read is the fast path, and the second check
         * inside synchronized stops two threads from each building a database. The application
         * context is used so no Activity is retained.
         */
        fun getInstance(applicationContext: Context) = instance ?: synchronized(this) {
            // fallbackToDestructiveMigration recreates the tables whenever no registered migration
            // covers the version change.
            instance ?: Room.databaseBuilder(
                context = applicationContext.applicationContext,
                klass = JalmelinDatabase::class.java,
                name = DatabaseName,
            )
                .addMigrations(MIGRATION_1_2)
                .fallbackToDestructiveMigration()
                .build()
                .also { instance = it }
        }

        /**
         * Migration from version 1 to version 2:
         * Adds a new nullable persistent last listen position to
         * LocalizedBookContentEntity table
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(db: SupportSQLiteDatabase) {
                // The new column is nullable with a NULL default, so existing rows get no listen
                // position, which matches the Long? field.
                db.execSQL("ALTER TABLE localized_book_content ADD COLUMN last_listen_position INTEGER DEFAULT NULL")
            }

        }
    }

    abstract fun bookDao(): BookEntityDao
    abstract fun localizedBookDao(): LocalizedBookContentEntityDao
}
