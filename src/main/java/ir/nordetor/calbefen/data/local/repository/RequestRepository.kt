/*
 * Forwards request reads and writes to RequestDao without adding logic.
 */
package ir.nordetor.calbefen.data.local.repository

import ir.nordetor.calbefen.data.local.dao.RequestDao
import ir.nordetor.calbefen.data.model.Request
import kotlinx.coroutines.flow.Flow

class RequestRepository(private val requestDao: RequestDao) {

    /**
     * Creates a new Flow on each call, and unlike the DAO, limit has no default here.
     */
    fun all(limit: Int): Flow<List<Request>> = requestDao.getAll(limit)

    suspend fun insert(request: Request) {
        requestDao.insert(request)
    }

    /**
     * Rows with conflicting keys are replaced, as the DAO's insert strategy sets.
     */
    suspend fun insertAll(list: List<Request>) {
        requestDao.insertAll(list)
    }

    suspend fun delete(request: Request) {
        requestDao.delete(request)
    }

    suspend fun nuke() {
        requestDao.nukeTable()
    }
}
