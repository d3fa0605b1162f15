/*
 * Room queries and writes for the requests table. Reads come back as a capped Flow, and writes are
 * suspend calls that must run in a coroutine.
 */
package ir.nordetor.calbefen.data.local.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import ir.nordetor.calbefen.data.model.Request
import kotlinx.coroutines.flow.Flow

@Dao
interface RequestDao {

    /**
     * Returns the highest ids first, at most limit rows, or five rows when no argument is given.
     */
    @Query("SELECT * FROM requests ORDER BY id DESC LIMIT :limit")
    fun getAll(limit: Int = 5): Flow<List<Request>>

    @Insert(onConflict = 1/*OnConflictStrategy.REPLACE*/)
    suspend fun insert(entry: Request): Long

    @Insert(onConflict = 1/*OnConflictStrategy.REPLACE*/)
    suspend fun insertAll(list: List<Request>)

    @Update
    suspend fun update(entry: Request)

    @Delete
    suspend fun delete(request: Request)

    @Query("DELETE FROM requests")
    suspend fun nukeTable()
}
