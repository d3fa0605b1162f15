/*
 * Implements AppDatabase for Room: Room.databaseBuilder in getDatabase yields this subclass.
 * createOpenHelper wires a delegate into the SQLite open helper that creates both tables on a
 * fresh file, checks their shape on open or after migration, and forwards lifecycle events to
 * registered callbacks. createInvalidationTracker names the two tables whose writes are observed,
 * and clearAllTables empties them. The two DAO accessors return lazily built instances bound to
 * this database, so each DAO is created once and shared.
 */
package ir.nordetor.calbefen.data.local

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.DBUtil
import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import ir.nordetor.calbefen.data.local.dao.EnteringDao
import ir.nordetor.calbefen.data.local.dao.EnteringDao_Impl
import ir.nordetor.calbefen.data.local.dao.RequestDao
import ir.nordetor.calbefen.data.local.dao.RequestDao_Impl

@Suppress(names = ["DEPRECATION"])
public class AppDatabase_Impl : AppDatabase() {
  /**
   * Kotlin's default lazy is synchronized, so concurrent first calls to requestDao() get the same
   * RequestDao_Impl.
   */
  private val _requestDao: Lazy<RequestDao> = lazy {
    RequestDao_Impl(this)
  }

  private val _enteringDao: Lazy<EnteringDao> = lazy {
    EnteringDao_Impl(this)
  }

  protected override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object :
        RoomOpenHelper.Delegate(2) {
      // Called only for a brand-new file. The identity hash written here must equal the first hash
      // passed to RoomOpenHelper below, or a later open treats the schema as changed.
      public override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `Entering` (`id` INTEGER NOT NULL, `date` TEXT NOT NULL, `tc1` TEXT, `tc2` TEXT, `tc3` TEXT, `tc4` TEXT, `tc5` TEXT, `tc6` TEXT, `tc7` TEXT, `tc8` TEXT, `tc9` TEXT, `tc10` TEXT, `tc11` TEXT, `tc12` TEXT, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `Request` (`id` TEXT NOT NULL, `businessKey` TEXT NOT NULL, `date` TEXT NOT NULL, `dates` TEXT NOT NULL, `type` TEXT, `typeName` TEXT NOT NULL, `status` TEXT NOT NULL, `statusName` TEXT NOT NULL, `deletable` INTEGER NOT NULL, `editable` INTEGER NOT NULL, `reportable` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '8f5795e8aabd17e6ff5857e336fa63f5')")
      }

      // Removes both tables when the schema is rebuilt destructively, then lets each registered
      // callback react to the lost data.
      public override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `Entering`")
        db.execSQL("DROP TABLE IF EXISTS `Request`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      // Runs after createAllTables on a new file, passing the event to each registered callback in
      // list order.
      public override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onCreate(db)
          }
        }
      }

      // The database reference and invalidation tracker are set before user callbacks run, so
      // callbacks that query or observe tables find them ready.
      public override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks.indices) {
            _callbacks.get(_i).onOpen(db)
          }
        }
      }

      // Drops any full-text-search sync triggers before migrations run; the shadow table map below
      // is empty, so neither entity declares such tables.
      public override fun onPreMigrate(db: SupportSQLiteDatabase): Unit {
        DBUtil.dropFtsSyncTriggers(db)
      }

      public override fun onPostMigrate(db: SupportSQLiteDatabase): Unit {
      }

      // Compares each table's declared shape with what TableInfo.read finds in the file. Each
      // Column takes name, type, not-null flag, primary key position and default; "id" has
      // position 1, and 0 means the column is not part of the key. A false result makes the open
      // or migration fail with the expected and found layouts.
      public override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsEntering: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(14)
        // Entering's key is a non-null INTEGER "id"; "date" is the only other non-null column, and
        // tc1 to tc12 are nullable TEXT.
        _columnsEntering.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc1", TableInfo.Column("tc1", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc2", TableInfo.Column("tc2", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc3", TableInfo.Column("tc3", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc4", TableInfo.Column("tc4", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc5", TableInfo.Column("tc5", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc6", TableInfo.Column("tc6", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc7", TableInfo.Column("tc7", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc8", TableInfo.Column("tc8", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc9", TableInfo.Column("tc9", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc10", TableInfo.Column("tc10", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc11", TableInfo.Column("tc11", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsEntering.put("tc12", TableInfo.Column("tc12", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY))
        // No foreign keys or indices are declared, so an index added to the file by hand would
        // also make validation fail.
        val _foreignKeysEntering: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesEntering: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoEntering: TableInfo = TableInfo("Entering", _columnsEntering, _foreignKeysEntering,
            _indicesEntering)
        val _existingEntering: TableInfo = TableInfo.read(db, "Entering")
        // The check stops at the first mismatched table, so a Request problem is reported only
        // once Entering matches.
        if (!_infoEntering.equals(_existingEntering)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Entering(ir.nordetor.calbefen.data.model.Entering).
              | Expected:
              |""".trimMargin() + _infoEntering + """
              |
              | Found:
              |""".trimMargin() + _existingEntering)
        }
        // Request is keyed by a TEXT "id"; only "type" is nullable, and the three flags are stored
        // as non-null INTEGER columns.
        val _columnsRequest: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        _columnsRequest.put("id", TableInfo.Column("id", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("businessKey", TableInfo.Column("businessKey", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("date", TableInfo.Column("date", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("dates", TableInfo.Column("dates", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("type", TableInfo.Column("type", "TEXT", false, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("typeName", TableInfo.Column("typeName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("status", TableInfo.Column("status", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("statusName", TableInfo.Column("statusName", "TEXT", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("deletable", TableInfo.Column("deletable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("editable", TableInfo.Column("editable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        _columnsRequest.put("reportable", TableInfo.Column("reportable", "INTEGER", true, 0, null,
            TableInfo.CREATED_FROM_ENTITY))
        val _foreignKeysRequest: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesRequest: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoRequest: TableInfo = TableInfo("Request", _columnsRequest, _foreignKeysRequest,
            _indicesRequest)
        val _existingRequest: TableInfo = TableInfo.read(db, "Request")
        if (!_infoRequest.equals(_existingRequest)) {
          return RoomOpenHelper.ValidationResult(false, """
              |Request(ir.nordetor.calbefen.data.model.Request).
              | Expected:
              |""".trimMargin() + _infoRequest + """
              |
              | Found:
              |""".trimMargin() + _existingRequest)
        }
        // Reached only when both tables match their expected layout exactly.
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "8f5795e8aabd17e6ff5857e336fa63f5", "d5978b0eb1e4ac8e457887f6079b7a1a")
    // Builds the platform helper from Room's configured factory, reusing the database name and
    // context from config.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration =
        SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * Writes to "Entering" or "Request" through Room mark those tables changed, so observers of
   * queries over them are notified; there are no views or shadow tables to track.
   */
  protected override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: HashMap<String, String> = HashMap<String, String>(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "Entering", "Request")
  }

  /**
   * Deletes every row but keeps the tables. Calling it on the main thread fails at the assert
   * before anything is touched.
   */
  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // If a DELETE throws, setTransactionSuccessful is skipped and endTransaction rolls back both
      // deletes together.
      super.beginTransaction()
      _db.execSQL("DELETE FROM `Entering`")
      _db.execSQL("DELETE FROM `Request`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // Runs even after a failure, forcing a full checkpoint so the write-ahead log is folded back
      // into the main file.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite rejects VACUUM inside a transaction, so when the caller already holds an outer one
      // the file is left uncompacted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes its implementation reports needing, so Room
   * can check them at build time.
   */
  protected override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(RequestDao::class.java, RequestDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(EnteringDao::class.java, EnteringDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * Returns an empty set: no auto-migration specs exist, so only MIGRATION_1_2 from AppDatabase
   * upgrades older files.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out
        AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Always empty, matching the empty spec set above.
   */
  public override
      fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * Each access returns the same lazily created instance rather than building a new DAO.
   */
  public override fun requestDao(): RequestDao = _requestDao.value

  public override fun enteringDao(): EnteringDao = _enteringDao.value
}
