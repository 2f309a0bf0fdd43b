/*
 * Supplies Room's concrete database for three tables, `tbBike`, `tbUser` and `tbShop`.
 * `createOpenHelper` wraps a schema delegate in a `RoomOpenHelper` and hands it to the configured
 * SQLite helper factory. Through that delegate the helper creates, drops, migrates and validates
 * the schema, and on open it wires the invalidation tracker and the registered callbacks. The
 * three store accessors each build their store lazily, once per database instance, with
 * double-checked locking on `this`. `clearAllTables` empties all three tables in one transaction
 * and then checkpoints and compacts the file.
 */
package com.lorverex.mystromer.data.db;

import android.content.Context;

import app.auth.store.AuthStateStore;
import app.auth.store.BikeDao_Impl;
import app.auth.store.ItemListStore;
import app.auth.store.ShopDao;
import app.auth.store.SingleItemStore;
import app.auth.store.UserDao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * The store fields are filled by their accessors, never in a constructor, so a store is built only
 * when first asked for and then reused for the life of this database object.
 */
public final class LorverexDatabase_Impl extends LorverexDatabase {
    /**
     * `volatile` lets the unsynchronised first check in each accessor see a store that another
     * thread finished building inside the synchronized block, rather than a partly constructed
     * object.
     */
    public volatile AuthStateStore bikeDao;
    public volatile SingleItemStore logDao;
    public volatile ItemListStore shopDao;

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // Both maps are empty: the schema has no FTS shadow tables and no views, so the tracker
        // only has to watch the base tables listed below.
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // These names must match the tables created in `createAllTables` exactly, or writes to a
        // table would raise no change notification.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "tbBike","tbUser","tbShop");
    }

    @Override
    public void clearAllTables() {
        // Room's check fails on the main thread unless main-thread queries were allowed in the
        // configuration, because the deletes and `VACUUM` below can block for a long time.
        super.assertNotMainThread();
        // d is the inherited open helper
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The transaction is opened through the database object, not `_db` directly, so Room's
            // own transaction handling applies, and the three deletes commit together or not at
            // all.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `tbBike`");
            _db.execSQL("DELETE FROM `tbUser`");
            _db.execSQL("DELETE FROM `tbShop`");
            // Without this mark, `endTransaction` in the finally block would roll back all three
            // deletes.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // Runs after the transaction ends so the full checkpoint can copy the committed
            // deletions from the write-ahead log into the main file; the cursor is closed at once
            // because only the side effect is wanted.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // SQLite refuses `VACUUM` inside a transaction, so it is skipped when an enclosing
            // transaction is still open, for example when this method runs inside a caller's
            // transaction.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // The delegate declares schema version 1. The first hash passed after it is the identity
        // hash that `createAllTables` writes into `room_master_table`; the helper compares the
        // stored value with it on open to tell whether the schema changed.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // `bikeId` is the `INTEGER NOT NULL` primary key, and `dateFormat` is the only
                // other `NOT NULL` column. Any change here must be mirrored in `onValidateSchema`,
                // or every open fails validation.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbBike` (`bikeId` INTEGER NOT NULL, `nickName` TEXT, `bikeType` TEXT, `bikeModel` TEXT, `bikeSize` TEXT, `color` TEXT, `hardwareVersion` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `timets` INTEGER, `positionRcvts` INTEGER, `positionSpeed` REAL, `tripTime` INTEGER, `lightOn` INTEGER, `averageEnergyConsumption` INTEGER, `lockFlag` INTEGER, `theftFlag` INTEGER, `tripDistance` REAL, `atmosphericPressure` INTEGER, `totalDistance` REAL, `totalTime` INTEGER, `tripAverageSpeed` REAL, `totalAverageSpeed` REAL, `suiVersion` TEXT, `batterySOC` INTEGER, `batteryHealth` INTEGER, `assistanceLevel` INTEGER, `powerOnCycles` INTEGER, `bikeSpeed` REAL, `totalEnergyConsumption` INTEGER, `tntVersion` TEXT, `stateRcvts` INTEGER, `batteryTemperature` REAL, `motorTemperature` REAL, `torque` INTEGER, `agility` INTEGER, `tuningSpeed` INTEGER, `autoPowerOffTime` INTEGER, `language` TEXT, `systemOfUnit` TEXT, `clockFormat` TEXT, `dateFormat` TEXT NOT NULL, `autoLockMode` INTEGER, `lightOnMode` TEXT, `recupLevelUserOffset` INTEGER, `userTorqueSensitivity` INTEGER, `latestSettingsUpdate` TEXT, PRIMARY KEY(`bikeId`))");
                // `email` is the `TEXT` primary key, so two users with the same address cannot
                // coexist; an insert that replaces rows would overwrite the earlier one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbUser` (`birthday` TEXT, `phone` TEXT, `mobile` TEXT, `organization` TEXT, `streetName` TEXT, `postalCode` TEXT, `city` TEXT, `houseNumber` TEXT, `country` TEXT, `size` REAL, `weight` REAL, `gender` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `mayReceiveMails` INTEGER, `acceptedGdprVersion` TEXT, PRIMARY KEY(`email`))");
                // `shopId` is `AUTOINCREMENT` and nullable, so an inserted row with a null id gets
                // a fresh, never-reused id.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `tbShop` (`shopId` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL, `name` TEXT, `phone` TEXT, `street` TEXT, `houseNumber` TEXT, `postalCode` TEXT, `city` TEXT, `countryName` TEXT, `countryCode` TEXT)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // `INSERT OR REPLACE` on the fixed row id keeps exactly one hash row, even if this
                // runs against a file where the row already exists.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af490e8aa36fc509d2bb62f04dd18746')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                // Every drop uses `IF EXISTS` so a partly created or already emptied schema can be
                // dropped without error, for example during a destructive migration.
                _db.execSQL("DROP TABLE IF EXISTS `tbBike`");
                _db.execSQL("DROP TABLE IF EXISTS `tbUser`");
                _db.execSQL("DROP TABLE IF EXISTS `tbShop`");
                // the registered callbacks are only null-checked here
                final List<? extends RoomDatabase.Callback> _callbacks = LorverexDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LorverexDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // the registered callbacks are only null-checked here
                final List<? extends RoomDatabase.Callback> _callbacks = LorverexDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LorverexDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The open database is stored before the tracker is initialised and before the
                // callbacks run, so anything they reach through this object sees the live
                // connection.
                LorverexDatabase_Impl.this.mDatabase = _db;
                // Sets up the tracker's bookkeeping on this connection so later writes to the
                // three tables can be detected.
                LorverexDatabase_Impl.this.internalInitInvalidationTracker(_db);
                final List<? extends RoomDatabase.Callback> _callbacks = LorverexDatabase_Impl.this.mCallbacks;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Callbacks are told of the open in list order, after tracking is ready,
                        // so a callback may already query or write through this database.
                        LorverexDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Removes any FTS content-sync triggers before migrations alter tables. Since
                // `onPostMigrate` is empty and the schema declares no FTS tables, none are
                // recreated afterwards.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 48 equals the column count of `tbBike`. Each column entry gives
                // its name, SQL type, not-null flag, primary-key position (0 = not part of the
                // key), default value and how it was created.
                final HashMap<String, TableInfo.Column> _columnsTbBike = new HashMap<String, TableInfo.Column>(48);
                // `bikeId` has not-null set to true and primary-key position 1, matching `INTEGER
                // NOT NULL` and `PRIMARY KEY(bikeId)` in the CREATE statement.
                _columnsTbBike.put("bikeId", new TableInfo.Column("bikeId", "INTEGER", true, 1, null, 1));
                _columnsTbBike.put("nickName", new TableInfo.Column("nickName", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeType", new TableInfo.Column("bikeType", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeModel", new TableInfo.Column("bikeModel", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeSize", new TableInfo.Column("bikeSize", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("color", new TableInfo.Column("color", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("hardwareVersion", new TableInfo.Column("hardwareVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("altitude", new TableInfo.Column("altitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("timets", new TableInfo.Column("timets", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("positionRcvts", new TableInfo.Column("positionRcvts", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("positionSpeed", new TableInfo.Column("positionSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("tripTime", new TableInfo.Column("tripTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lightOn", new TableInfo.Column("lightOn", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("averageEnergyConsumption", new TableInfo.Column("averageEnergyConsumption", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lockFlag", new TableInfo.Column("lockFlag", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("theftFlag", new TableInfo.Column("theftFlag", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tripDistance", new TableInfo.Column("tripDistance", "REAL", false, 0, null, 1));
                _columnsTbBike.put("atmosphericPressure", new TableInfo.Column("atmosphericPressure", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("totalDistance", new TableInfo.Column("totalDistance", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalTime", new TableInfo.Column("totalTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tripAverageSpeed", new TableInfo.Column("tripAverageSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalAverageSpeed", new TableInfo.Column("totalAverageSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("suiVersion", new TableInfo.Column("suiVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("batterySOC", new TableInfo.Column("batterySOC", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("batteryHealth", new TableInfo.Column("batteryHealth", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("assistanceLevel", new TableInfo.Column("assistanceLevel", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("powerOnCycles", new TableInfo.Column("powerOnCycles", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("bikeSpeed", new TableInfo.Column("bikeSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalEnergyConsumption", new TableInfo.Column("totalEnergyConsumption", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tntVersion", new TableInfo.Column("tntVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("stateRcvts", new TableInfo.Column("stateRcvts", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("batteryTemperature", new TableInfo.Column("batteryTemperature", "REAL", false, 0, null, 1));
                _columnsTbBike.put("motorTemperature", new TableInfo.Column("motorTemperature", "REAL", false, 0, null, 1));
                _columnsTbBike.put("torque", new TableInfo.Column("torque", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("agility", new TableInfo.Column("agility", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tuningSpeed", new TableInfo.Column("tuningSpeed", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("autoPowerOffTime", new TableInfo.Column("autoPowerOffTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("language", new TableInfo.Column("language", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("systemOfUnit", new TableInfo.Column("systemOfUnit", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("clockFormat", new TableInfo.Column("clockFormat", "TEXT", false, 0, null, 1));
                // Not-null is true here only because the CREATE statement declares `dateFormat
                // TEXT NOT NULL`; the expected and actual column must agree on this flag.
                _columnsTbBike.put("dateFormat", new TableInfo.Column("dateFormat", "TEXT", true, 0, null, 1));
                _columnsTbBike.put("autoLockMode", new TableInfo.Column("autoLockMode", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lightOnMode", new TableInfo.Column("lightOnMode", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("recupLevelUserOffset", new TableInfo.Column("recupLevelUserOffset", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("userTorqueSensitivity", new TableInfo.Column("userTorqueSensitivity", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("latestSettingsUpdate", new TableInfo.Column("latestSettingsUpdate", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTbBike = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTbBike = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTbBike = new TableInfo("tbBike", _columnsTbBike, _foreignKeysTbBike, _indicesTbBike);
                // Reads the table's real columns, foreign keys and indices from the open file.
                // `equals` compares them with the expected description, and the first table that
                // differs returns a failure at once, so later tables are not checked.
                final TableInfo _existingTbBike = TableInfo.read(_db, "tbBike");
                if (!_infoTbBike.equals(_existingTbBike)) {
                    // The message names the table and its model class, then prints the expected
                    // and found descriptions, which is what a developer sees when the open is
                    // rejected.
                    return new RoomOpenHelper.ValidationResult(false, "tbBike(com.lorverex.mystromer.domain.model.Bike).\n"
                            + " Expected:\n" + _infoTbBike + "\n"
                            + " Found:\n" + _existingTbBike);
                }
                // Seventeen entries, one per `tbUser` column.
                final HashMap<String, TableInfo.Column> _columnsTbUser = new HashMap<String, TableInfo.Column>(17);
                _columnsTbUser.put("birthday", new TableInfo.Column("birthday", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("mobile", new TableInfo.Column("mobile", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("organization", new TableInfo.Column("organization", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("streetName", new TableInfo.Column("streetName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("country", new TableInfo.Column("country", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("size", new TableInfo.Column("size", "REAL", false, 0, null, 1));
                _columnsTbUser.put("weight", new TableInfo.Column("weight", "REAL", false, 0, null, 1));
                _columnsTbUser.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, 1));
                // `email` is the only not-null column in `tbUser` and the sole primary-key column
                // (position 1).
                _columnsTbUser.put("email", new TableInfo.Column("email", "TEXT", true, 1, null, 1));
                _columnsTbUser.put("firstName", new TableInfo.Column("firstName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("lastName", new TableInfo.Column("lastName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("mayReceiveMails", new TableInfo.Column("mayReceiveMails", "INTEGER", false, 0, null, 1));
                _columnsTbUser.put("acceptedGdprVersion", new TableInfo.Column("acceptedGdprVersion", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTbUser = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTbUser = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTbUser = new TableInfo("tbUser", _columnsTbUser, _foreignKeysTbUser, _indicesTbUser);
                final TableInfo _existingTbUser = TableInfo.read(_db, "tbUser");
                if (!_infoTbUser.equals(_existingTbUser)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbUser(com.lorverex.mystromer.domain.model.User).\n"
                            + " Expected:\n" + _infoTbUser + "\n"
                            + " Found:\n" + _existingTbUser);
                }
                // Eleven entries, one per `tbShop` column.
                final HashMap<String, TableInfo.Column> _columnsTbShop = new HashMap<String, TableInfo.Column>(11);
                // Not-null is false even though this is the primary key, because the CREATE
                // statement declares `shopId` without `NOT NULL`; flipping either side alone
                // breaks validation.
                _columnsTbShop.put("shopId", new TableInfo.Column("shopId", "INTEGER", false, 1, null, 1));
                _columnsTbShop.put("latitude", new TableInfo.Column("latitude", "REAL", false, 0, null, 1));
                _columnsTbShop.put("longitude", new TableInfo.Column("longitude", "REAL", false, 0, null, 1));
                _columnsTbShop.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("street", new TableInfo.Column("street", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("houseNumber", new TableInfo.Column("houseNumber", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("postalCode", new TableInfo.Column("postalCode", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("city", new TableInfo.Column("city", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("countryName", new TableInfo.Column("countryName", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("countryCode", new TableInfo.Column("countryCode", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysTbShop = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesTbShop = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoTbShop = new TableInfo("tbShop", _columnsTbShop, _foreignKeysTbShop, _indicesTbShop);
                final TableInfo _existingTbShop = TableInfo.read(_db, "tbShop");
                if (!_infoTbShop.equals(_existingTbShop)) {
                    return new RoomOpenHelper.ValidationResult(false, "tbShop(com.lorverex.mystromer.domain.model.Shop).\n"
                            + " Expected:\n" + _infoTbShop + "\n"
                            + " Found:\n" + _existingTbShop);
                }
                // Success is reached only after all three tables have matched their expected
                // descriptions.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af490e8aa36fc509d2bb62f04dd18746", "193a20152ce44343e7535af27979cb25");
        final Context _context = config.context;
        final String _name = config.name;
        // Only the context is required. A null name is passed through, and
        // `SupportSQLiteOpenHelper` treats a null name as an in-memory database with no file.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The configuration ties the name to `_openCallback`, so create, open, migration and
        // validation on the real connection all route to the delegate above.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openCallback, false, false);
        // The configured factory decides the concrete SQLite helper; this method does not open the
        // database, which happens when a readable or writable database is first requested.
        final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Every store class maps to an empty list, meaning none of the three stores needs a type
        // converter supplied at build time.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AuthStateStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemListStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SingleItemStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AuthStateStore bikeDao() {
        // The fast path reads the `volatile` field without locking once the store exists.
        if (bikeDao != null) {
            return bikeDao;
        } else {
            synchronized(this) {
                // The second null check, made under the lock, stops two threads that both saw null
                // from each building a store.
                if(bikeDao == null) {
                    // The store receives this database, so all its queries share this instance's
                    // connection and tracker.
                    bikeDao = new BikeDao_Impl(this);
                }
                return bikeDao;
            }
        }
    }

    @Override
    public ItemListStore shopDao() {
        // Same lazy pattern as `bikeDao`: a lock-free read first, then a checked creation under
        // the instance lock.
        if (shopDao != null) {
            return shopDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock so concurrent first calls end up sharing one store.
                if(shopDao == null) {
                    // This getter fills the shopDao field with a ShopDao; the
                    // field and created class must stay paired with shopDao's return type.
                    shopDao = new ShopDao(this);
                }
                return shopDao;
            }
        }
    }

    @Override
    public SingleItemStore userDao() {
        // This accessor is backed by the `logDao` field, so that field and this return type must
        // change together.
        if (logDao != null) {
            return logDao;
        } else {
            synchronized(this) {
                // Rechecked under the lock so only the first caller creates the store; any later
                // caller returns the same instance.
                if(logDao == null) {
                    logDao = new UserDao(this);
                }
                return logDao;
            }
        }
    }
}
