/*
 * Provides a generic Room DAO base with insert, update, upsert and delete operations for any
 * entity type T. The concrete DAOs inherit these operations and add their own queries. Conflict
 * handling differs by method, so pick the method whose behaviour on an existing primary key you
 * want.
 */
package net.jalmelin.kitupapp.datasource.local.database.dao

import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Update
import androidx.room.Upsert

@androidx.room.Dao
interface BaseDao<T> {
    // Inserts -------------------------------------------------
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insert(data: T)

    /**
     * On a primary-key conflict, the new row is skipped and the existing row is left unchanged,
     * with no error.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insertIgnore(data: T)

    /**
     * ABORT makes the call throw on any conflicting row.
     */
    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(data: List<T>)

    @Insert(onConflict = OnConflictStrategy.ABORT)
    suspend fun insertAll(data: Array<T>)

    // Updates -------------------------------------------------
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun update(data: T)

    /**
     * Update matches rows by primary key, so entities with no stored row are not written.
     */
    @Update(onConflict = OnConflictStrategy.ABORT)
    suspend fun updateAll(data: Array<T>)

    // Upserts -------------------------------------------------
    @Upsert
    suspend fun upsert(data: T)

    /**
     * Inserts each row, or updates it if its primary key already exists.
     */
    @Upsert
    suspend fun upsertAll(data: Array<T>)

    // Deletes -------------------------------------------------
    @Delete
    suspend fun delete(data: T)

    /**
     * Removes rows matched by primary key.
     */
    @Delete
    suspend fun delete(data: Array<T>)
}
