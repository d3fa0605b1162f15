/*
 * Room queries and writes for the entering table. The two Flow queries re-emit when the table
 * changes, and the suspend writes must run inside a coroutine.
 */
package ir.nordetor.calbefen.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ir.nordetor.calbefen.data.model.Entering
import kotlinx.coroutines.flow.Flow

@Dao
interface EnteringDao {
    @Query("SELECT * FROM entering ORDER BY id DESC")
    fun getAll(): Flow<List<Entering>>

    /**
     * Picks the newest row by time, which may differ from the first row of getAll, because getAll
     * sorts by id.
     */
    @Query("SELECT * FROM entering ORDER BY time DESC LIMIT 1")
    fun last(): Flow<Entering>

    @Insert(onConflict = 1/*OnConflictStrategy.REPLACE*/)
    suspend fun insert(entering: Entering): Long

    @Update
    suspend fun update(entering: Entering)

    @Delete
    suspend fun delete(entering: Entering)

    @Query("DELETE FROM entering")
    suspend fun nukeTable()
}
