/*
 * Declares the Room database over the Entering and Request entities at schema version 2 and hands
 * out one shared instance per process. getDatabase builds it lazily on first call, registering the
 * manual 1-to-2 migration so an existing version 1 file is upgraded rather than rejected.
 */
package ir.nordetor.calbefen.data.local

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import ir.nordetor.calbefen.data.local.dao.EnteringDao
import ir.nordetor.calbefen.data.local.dao.RequestDao
import ir.nordetor.calbefen.data.model.Entering
import ir.nordetor.calbefen.data.model.Request

@Database(
    entities = [Entering::class, Request::class],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {
    abstract fun requestDao(): RequestDao
    abstract fun enteringDao(): EnteringDao

    companion object {
        private const val DATABASE_NAME = "calbefen"

        /**
         * Volatile so a thread that skips the lock still sees an instance that another thread has
         * fully published.
         */
        @Volatile
        private var INSTANCE: AppDatabase? = null

        /**
         * Uses IF EXISTS so the upgrade also succeeds on a version 1 file that never had the
         * table.
         */
        private val MIGRATION_1_2 = object : Migration(1, 2) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // version 2 no longer contains the Karnameh table
                database.execSQL("DROP TABLE IF EXISTS `karnameh`")
            }
        }

        /**
         * Double-checked locking: the unlocked read serves the common case, and the second null
         * check inside synchronized stops two racing first callers from building two databases.
         * Only the application context is kept, so the singleton does not hold a shorter-lived
         * context.
         */
        fun getDatabase(context: Context): AppDatabase {
            return INSTANCE ?: synchronized(this) {
                val instance = INSTANCE ?: Room.databaseBuilder(
                    context.applicationContext,
                    AppDatabase::class.java,
                    DATABASE_NAME
                )
                    .addMigrations(MIGRATION_1_2)
                    .build()
                INSTANCE = instance
                instance
            }
        }
    }
}
