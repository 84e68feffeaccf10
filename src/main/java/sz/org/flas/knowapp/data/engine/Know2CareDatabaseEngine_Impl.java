/*
 * Opens, creates, validates and clears the participant-details SQLite database, and hands out its
 * DAO. `createOpenHelper` wires a schema-version-1 delegate that creates the table and its two
 * unique indexes, drops the table on destructive migration, and on open records the database and
 * starts invalidation tracking. The same delegate also checks the live schema against the expected
 * columns and indexes. `createInvalidationTracker` watches the single table so observers hear of
 * changes, and `clearAllTables` empties it. `careDao` lazily builds one `Know2CareDao_Impl` per
 * engine and shares it across threads.
 */
package sz.org.flas.knowapp.data.engine;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import sz.org.flas.knowapp.data.dao.Know2CareDao;
import sz.org.flas.knowapp.data.dao.Know2CareDao_Impl;

@SuppressWarnings({"unchecked", "deprecation"})
public final class Know2CareDatabaseEngine_Impl extends Know2CareDatabaseEngine {
  // Marked volatile so the unlocked read in `careDao` sees a fully built DAO published by another
  // thread.
  private volatile Know2CareDao _know2CareDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The two strings after the delegate are identity hashes that `RoomOpenHelper` checks against
    // `room_master_table` to detect a schema mismatch. The first one is the value written into
    // that table in `createAllTables`.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // AUTOINCREMENT makes SQLite never reuse an `InternalId`, even after rows are deleted. No
        // column is NOT NULL, and `onValidateSchema` expects exactly this.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `TblParticipantDetails` (`InternalId` INTEGER PRIMARY KEY AUTOINCREMENT, `ParticipantId` TEXT, `participantName` TEXT, `participantEmail` TEXT, `participantContact` TEXT, `participantGender` TEXT, `participantAddress` TEXT, `participantDOB` TEXT, `participantSexuality` TEXT)");
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_ParticipantDetails_InternalId` ON `TblParticipantDetails` (`InternalId`)");
        // SQLite allows any number of NULL `ParticipantId` values under this unique index, but a
        // repeated non-null id makes the DAO's INSERT OR REPLACE remove the older row.
        _db.execSQL("CREATE UNIQUE INDEX IF NOT EXISTS `idx_ParticipantDetails_ParticipantId` ON `TblParticipantDetails` (`ParticipantId`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed row id 42 keeps a single identity row, so later opens always read and compare
        // the same record.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3a3d73067959236d06336bd45be79923')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Only the entity table is dropped here, and then every registered callback is told a
        // destructive migration happened.
        _db.execSQL("DROP TABLE IF EXISTS `TblParticipantDetails`");
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The handle is stored and invalidation tracking initialised on it before user callbacks
        // run, so their onOpen code sees a ready database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any FTS sync triggers before a migration touches the schema.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Builds the expected table description and compares it with what `TableInfo.read` finds on
      // disk. A mismatch returns failure carrying both descriptions so the differing part can be
      // seen.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsTblParticipantDetails = new HashMap<String, TableInfo.Column>(9);
        // The third argument says the column may be NULL. The fourth is its position in the
        // primary key: 1 for `InternalId`, while 0 on the other columns means they are not part of
        // the key.
        _columnsTblParticipantDetails.put("InternalId", new TableInfo.Column("InternalId", "INTEGER", false, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("ParticipantId", new TableInfo.Column("ParticipantId", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantName", new TableInfo.Column("participantName", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantEmail", new TableInfo.Column("participantEmail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantContact", new TableInfo.Column("participantContact", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantGender", new TableInfo.Column("participantGender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantAddress", new TableInfo.Column("participantAddress", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantDOB", new TableInfo.Column("participantDOB", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsTblParticipantDetails.put("participantSexuality", new TableInfo.Column("participantSexuality", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysTblParticipantDetails = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesTblParticipantDetails = new HashSet<TableInfo.Index>(2);
        // Both indexes must exist as unique, single-column and ascending, or validation fails.
        _indicesTblParticipantDetails.add(new TableInfo.Index("idx_ParticipantDetails_InternalId", true, Arrays.asList("InternalId"), Arrays.asList("ASC")));
        _indicesTblParticipantDetails.add(new TableInfo.Index("idx_ParticipantDetails_ParticipantId", true, Arrays.asList("ParticipantId"), Arrays.asList("ASC")));
        final TableInfo _infoTblParticipantDetails = new TableInfo("TblParticipantDetails", _columnsTblParticipantDetails, _foreignKeysTblParticipantDetails, _indicesTblParticipantDetails);
        final TableInfo _existingTblParticipantDetails = TableInfo.read(_db, "TblParticipantDetails");
        if (! _infoTblParticipantDetails.equals(_existingTblParticipantDetails)) {
          return new RoomOpenHelper.ValidationResult(false, "TblParticipantDetails(sz.org.flas.knowapp.data.entities.ParticipantDetails).\n"
                  + " Expected:\n" + _infoTblParticipantDetails + "\n"
                  + " Found:\n" + _existingTblParticipantDetails);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3a3d73067959236d06336bd45be79923", "40fe97a328c18f1e1dc05bfdbe8fa245");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The helper comes from the configured factory, so the name and callback set above decide
    // which file is opened and how it is set up.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // The table name listed last is the only one tracked, with no shadow tables or views.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "TblParticipantDetails");
  }

  @Override
  public void clearAllTables() {
    // Calling this on the main thread is rejected, because the delete, checkpoint and vacuum all
    // block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `TblParticipantDetails`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, a full WAL checkpoint is run. VACUUM runs only if no outer
      // transaction is still open, since SQLite refuses VACUUM inside a transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Maps the DAO to its converter list, which is empty.
    _typeConvertersMap.put(Know2CareDao.class, Know2CareDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // An empty set means no auto-migration specs are required.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(
      Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No automatic migrations exist for this schema.
    return Arrays.asList();
  }

  @Override
  public Know2CareDao careDao() {
    // Fast path without locking. The second null check inside synchronized stops two threads that
    // both saw null from each building a DAO.
    if (_know2CareDao != null) {
      return _know2CareDao;
    } else {
      synchronized(this) {
        if(_know2CareDao == null) {
          _know2CareDao = new Know2CareDao_Impl(this);
        }
        return _know2CareDao;
      }
    }
  }
}
