/*
 * Wraps EnteringDao for callers, exposing its two Flows and forwarding inserts and table wipes.
 */
package ir.nordetor.calbefen.data.local.repository

import ir.nordetor.calbefen.data.local.dao.EnteringDao
import ir.nordetor.calbefen.data.model.Entering
import kotlinx.coroutines.flow.Flow

class EnteringRepository(private val enteringDao: EnteringDao) {

    /**
     * Both Flows are built once, when the repository is constructed.
     */
    val all: Flow<List<Entering>> = enteringDao.getAll()
    val last: Flow<Entering> = enteringDao.last()

    suspend fun insert(entering: Entering) {
        enteringDao.insert(entering)
    }

    suspend fun nuke() {
        enteringDao.nukeTable()
    }
}
