package com.lorverex.mystromer.data.db;

import android.content.Context;

import app.auth.store.AuthStateStore;
import app.auth.store.BikeDao_Impl;
import app.auth.store.ItemListStore;
import app.auth.store.ShopDao;
import app.auth.store.SingleItemStore;
import app.auth.store.UserDao;

import g.u.h_2;
import g.u.n_2;
import g.u.o_2;
import g.u.p;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class LorverexDatabase_Impl extends LorverexDatabase {
    public volatile AuthStateStore bikeDao;
    public volatile SingleItemStore logDao;
    public volatile ItemListStore settingsDao;

    @Override
    public n_2 e() {
        HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // The table names listed here must match the three tables created and cleared below; a
        // table left out would not be tracked for invalidation.
        return new n_2(this, _shadowTablesMap, _viewTables, "tbBike","tbUser","tbShop");
    }

    @Override
    public void d() {
        super.a();
        // d is the inherited open helper
        final g.w.a.b_2 _db = d.m0();
        try {
            super.c();
            // The three deletes run inside one transaction, so a failure partway rolls back and
            // leaves every table as it was.
            _db.s("DELETE FROM `tbBike`");
            _db.s("DELETE FROM `tbUser`");
            _db.s("DELETE FROM `tbShop`");
            super.o();
        } finally {
            super.g();
            // The checkpoint comes after the transaction ends in the finally block, so it runs
            // whether or not the deletes succeeded.
            _db.p0("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped while one is still open on
            // this connection.
            if (!_db.Q()) {
                _db.s("VACUUM");
            }
        }
    }

    @Override
    public g.w.a.c_2 f(h_2 config) {
        // The 1 passed here is the schema version; raising it without a matching migration takes
        // the path that drops and recreates the tables.
        final p _openCallback = new p(config, new p.a(1) {
            @Override
            public void a(g.w.a.b_2 _db) {
                _db.s("CREATE TABLE IF NOT EXISTS `tbBike` (`bikeId` INTEGER NOT NULL, `nickName` TEXT, `bikeType` TEXT, `bikeModel` TEXT, `bikeSize` TEXT, `color` TEXT, `hardwareVersion` TEXT, `latitude` REAL, `longitude` REAL, `altitude` REAL, `timets` INTEGER, `positionRcvts` INTEGER, `positionSpeed` REAL, `tripTime` INTEGER, `lightOn` INTEGER, `averageEnergyConsumption` INTEGER, `lockFlag` INTEGER, `theftFlag` INTEGER, `tripDistance` REAL, `atmosphericPressure` INTEGER, `totalDistance` REAL, `totalTime` INTEGER, `tripAverageSpeed` REAL, `totalAverageSpeed` REAL, `suiVersion` TEXT, `batterySOC` INTEGER, `batteryHealth` INTEGER, `assistanceLevel` INTEGER, `powerOnCycles` INTEGER, `bikeSpeed` REAL, `totalEnergyConsumption` INTEGER, `tntVersion` TEXT, `stateRcvts` INTEGER, `batteryTemperature` REAL, `motorTemperature` REAL, `torque` INTEGER, `agility` INTEGER, `tuningSpeed` INTEGER, `autoPowerOffTime` INTEGER, `language` TEXT, `systemOfUnit` TEXT, `clockFormat` TEXT, `dateFormat` TEXT NOT NULL, `autoLockMode` INTEGER, `lightOnMode` TEXT, `recupLevelUserOffset` INTEGER, `userTorqueSensitivity` INTEGER, `latestSettingsUpdate` TEXT, PRIMARY KEY(`bikeId`))");
                _db.s("CREATE TABLE IF NOT EXISTS `tbUser` (`birthday` TEXT, `phone` TEXT, `mobile` TEXT, `organization` TEXT, `streetName` TEXT, `postalCode` TEXT, `city` TEXT, `houseNumber` TEXT, `country` TEXT, `size` REAL, `weight` REAL, `gender` TEXT, `email` TEXT NOT NULL, `firstName` TEXT, `lastName` TEXT, `mayReceiveMails` INTEGER, `acceptedGdprVersion` TEXT, PRIMARY KEY(`email`))");
                _db.s("CREATE TABLE IF NOT EXISTS `tbShop` (`shopId` INTEGER PRIMARY KEY AUTOINCREMENT, `latitude` REAL, `longitude` REAL, `name` TEXT, `phone` TEXT, `street` TEXT, `houseNumber` TEXT, `postalCode` TEXT, `city` TEXT, `countryName` TEXT, `countryCode` TEXT)");
                _db.s("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // The hash written here must equal the first hash passed to the open callback
                // below, or the stored schema will be treated as not matching.
                _db.s("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af490e8aa36fc509d2bb62f04dd18746')");
            }

            @Override
            public void b(g.w.a.b_2 _db) {
                // Dropping all three tables discards every stored row; the tables are recreated
                // afterwards from the CREATE statements above.
                _db.s("DROP TABLE IF EXISTS `tbBike`");
                _db.s("DROP TABLE IF EXISTS `tbUser`");
                _db.s("DROP TABLE IF EXISTS `tbShop`");
                // the registered callbacks are only null-checked here
                final List<o_2.b_2> _callbacks = LorverexDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LorverexDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(g.w.a.b_2 _db) {
                // the registered callbacks are only null-checked here
                final List<o_2.b_2> _callbacks = LorverexDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(LorverexDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(g.w.a.b_2 _db) {
                // The connection is stored before l and the callbacks run, so code they reach sees
                // the open database.
                LorverexDatabase_Impl.this.a_4 = _db;
                LorverexDatabase_Impl.this.l(_db);
                final List<o_2.b_2> _callbacks = LorverexDatabase_Impl.this.h;
                if (_callbacks != null) {
                    for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
                        // Each registered callback receives the open database in list order, after
                        // the internal setup above.
                        LorverexDatabase_Impl.this.h.get(_i).a(_db);
                    }
                }
            }

            @Override
            public void e(g.w.a.b_2 _db) {
            }

            @Override
            public void f(g.w.a.b_2 _db) {
                // Runs before the validation below, on the database that is about to be checked.
                g.u.w.b_2.a(_db);
            }

            @Override
            public p.b_2 g(g.w.a.b_2 _db) {
                // The capacity 48 equals the number of tbBike columns, and each entry must mirror
                // the CREATE TABLE statement exactly in type, nullability and primary-key
                // position.
                final HashMap<String, g.u.w.c_2.a> _columnsTbBike = new HashMap<String, g.u.w.c_2.a>(48);
                // The fourth argument is the column's position in the primary key, so 1 marks
                // bikeId as its only key column and 0 marks every other column.
                _columnsTbBike.put("bikeId", new g.u.w.c_2.a("bikeId", "INTEGER", true, 1, null, 1));
                _columnsTbBike.put("nickName", new g.u.w.c_2.a("nickName", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeType", new g.u.w.c_2.a("bikeType", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeModel", new g.u.w.c_2.a("bikeModel", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("bikeSize", new g.u.w.c_2.a("bikeSize", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("color", new g.u.w.c_2.a("color", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("hardwareVersion", new g.u.w.c_2.a("hardwareVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("latitude", new g.u.w.c_2.a("latitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("longitude", new g.u.w.c_2.a("longitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("altitude", new g.u.w.c_2.a("altitude", "REAL", false, 0, null, 1));
                _columnsTbBike.put("timets", new g.u.w.c_2.a("timets", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("positionRcvts", new g.u.w.c_2.a("positionRcvts", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("positionSpeed", new g.u.w.c_2.a("positionSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("tripTime", new g.u.w.c_2.a("tripTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lightOn", new g.u.w.c_2.a("lightOn", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("averageEnergyConsumption", new g.u.w.c_2.a("averageEnergyConsumption", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lockFlag", new g.u.w.c_2.a("lockFlag", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("theftFlag", new g.u.w.c_2.a("theftFlag", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tripDistance", new g.u.w.c_2.a("tripDistance", "REAL", false, 0, null, 1));
                _columnsTbBike.put("atmosphericPressure", new g.u.w.c_2.a("atmosphericPressure", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("totalDistance", new g.u.w.c_2.a("totalDistance", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalTime", new g.u.w.c_2.a("totalTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tripAverageSpeed", new g.u.w.c_2.a("tripAverageSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalAverageSpeed", new g.u.w.c_2.a("totalAverageSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("suiVersion", new g.u.w.c_2.a("suiVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("batterySOC", new g.u.w.c_2.a("batterySOC", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("batteryHealth", new g.u.w.c_2.a("batteryHealth", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("assistanceLevel", new g.u.w.c_2.a("assistanceLevel", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("powerOnCycles", new g.u.w.c_2.a("powerOnCycles", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("bikeSpeed", new g.u.w.c_2.a("bikeSpeed", "REAL", false, 0, null, 1));
                _columnsTbBike.put("totalEnergyConsumption", new g.u.w.c_2.a("totalEnergyConsumption", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tntVersion", new g.u.w.c_2.a("tntVersion", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("stateRcvts", new g.u.w.c_2.a("stateRcvts", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("batteryTemperature", new g.u.w.c_2.a("batteryTemperature", "REAL", false, 0, null, 1));
                _columnsTbBike.put("motorTemperature", new g.u.w.c_2.a("motorTemperature", "REAL", false, 0, null, 1));
                _columnsTbBike.put("torque", new g.u.w.c_2.a("torque", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("agility", new g.u.w.c_2.a("agility", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("tuningSpeed", new g.u.w.c_2.a("tuningSpeed", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("autoPowerOffTime", new g.u.w.c_2.a("autoPowerOffTime", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("language", new g.u.w.c_2.a("language", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("systemOfUnit", new g.u.w.c_2.a("systemOfUnit", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("clockFormat", new g.u.w.c_2.a("clockFormat", "TEXT", false, 0, null, 1));
                // dateFormat is the only tbBike column besides bikeId declared NOT NULL, so it
                // alone after the key is marked true here.
                _columnsTbBike.put("dateFormat", new g.u.w.c_2.a("dateFormat", "TEXT", true, 0, null, 1));
                _columnsTbBike.put("autoLockMode", new g.u.w.c_2.a("autoLockMode", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("lightOnMode", new g.u.w.c_2.a("lightOnMode", "TEXT", false, 0, null, 1));
                _columnsTbBike.put("recupLevelUserOffset", new g.u.w.c_2.a("recupLevelUserOffset", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("userTorqueSensitivity", new g.u.w.c_2.a("userTorqueSensitivity", "INTEGER", false, 0, null, 1));
                _columnsTbBike.put("latestSettingsUpdate", new g.u.w.c_2.a("latestSettingsUpdate", "TEXT", false, 0, null, 1));
                final HashSet<g.u.w.c_2.b_2> _foreignKeysTbBike = new HashSet<g.u.w.c_2.b_2>(0);
                final HashSet<g.u.w.c_2.d> _indicesTbBike = new HashSet<g.u.w.c_2.d>(0);
                final g.u.w.c_2 _infoTbBike = new g.u.w.c_2("tbBike", _columnsTbBike, _foreignKeysTbBike, _indicesTbBike);
                final g.u.w.c_2 _existingTbBike = g.u.w.c_2.a(_db, "tbBike");
                // The check stops at the first table that differs; the message names the model
                // class and shows the expected and found schemas side by side.
                if (!_infoTbBike.equals(_existingTbBike)) {
                    return new p.b_2(false, "tbBike(com.lorverex.mystromer.domain.model.Bike).\n"
                            + " Expected:\n" + _infoTbBike + "\n"
                            + " Found:\n" + _existingTbBike);
                }
                final HashMap<String, g.u.w.c_2.a> _columnsTbUser = new HashMap<String, g.u.w.c_2.a>(17);
                _columnsTbUser.put("birthday", new g.u.w.c_2.a("birthday", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("phone", new g.u.w.c_2.a("phone", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("mobile", new g.u.w.c_2.a("mobile", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("organization", new g.u.w.c_2.a("organization", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("streetName", new g.u.w.c_2.a("streetName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("postalCode", new g.u.w.c_2.a("postalCode", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("city", new g.u.w.c_2.a("city", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("houseNumber", new g.u.w.c_2.a("houseNumber", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("country", new g.u.w.c_2.a("country", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("size", new g.u.w.c_2.a("size", "REAL", false, 0, null, 1));
                _columnsTbUser.put("weight", new g.u.w.c_2.a("weight", "REAL", false, 0, null, 1));
                _columnsTbUser.put("gender", new g.u.w.c_2.a("gender", "TEXT", false, 0, null, 1));
                // email is the primary key of tbUser, so it is both required and at key position
                // 1.
                _columnsTbUser.put("email", new g.u.w.c_2.a("email", "TEXT", true, 1, null, 1));
                _columnsTbUser.put("firstName", new g.u.w.c_2.a("firstName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("lastName", new g.u.w.c_2.a("lastName", "TEXT", false, 0, null, 1));
                _columnsTbUser.put("mayReceiveMails", new g.u.w.c_2.a("mayReceiveMails", "INTEGER", false, 0, null, 1));
                _columnsTbUser.put("acceptedGdprVersion", new g.u.w.c_2.a("acceptedGdprVersion", "TEXT", false, 0, null, 1));
                final HashSet<g.u.w.c_2.b_2> _foreignKeysTbUser = new HashSet<g.u.w.c_2.b_2>(0);
                final HashSet<g.u.w.c_2.d> _indicesTbUser = new HashSet<g.u.w.c_2.d>(0);
                final g.u.w.c_2 _infoTbUser = new g.u.w.c_2("tbUser", _columnsTbUser, _foreignKeysTbUser, _indicesTbUser);
                final g.u.w.c_2 _existingTbUser = g.u.w.c_2.a(_db, "tbUser");
                if (!_infoTbUser.equals(_existingTbUser)) {
                    return new p.b_2(false, "tbUser(com.lorverex.mystromer.domain.model.User).\n"
                            + " Expected:\n" + _infoTbUser + "\n"
                            + " Found:\n" + _existingTbUser);
                }
                final HashMap<String, g.u.w.c_2.a> _columnsTbShop = new HashMap<String, g.u.w.c_2.a>(11);
                // shopId is an AUTOINCREMENT integer key with no NOT NULL, so it is key position 1
                // yet not marked required.
                _columnsTbShop.put("shopId", new g.u.w.c_2.a("shopId", "INTEGER", false, 1, null, 1));
                _columnsTbShop.put("latitude", new g.u.w.c_2.a("latitude", "REAL", false, 0, null, 1));
                _columnsTbShop.put("longitude", new g.u.w.c_2.a("longitude", "REAL", false, 0, null, 1));
                _columnsTbShop.put("name", new g.u.w.c_2.a("name", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("phone", new g.u.w.c_2.a("phone", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("street", new g.u.w.c_2.a("street", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("houseNumber", new g.u.w.c_2.a("houseNumber", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("postalCode", new g.u.w.c_2.a("postalCode", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("city", new g.u.w.c_2.a("city", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("countryName", new g.u.w.c_2.a("countryName", "TEXT", false, 0, null, 1));
                _columnsTbShop.put("countryCode", new g.u.w.c_2.a("countryCode", "TEXT", false, 0, null, 1));
                final HashSet<g.u.w.c_2.b_2> _foreignKeysTbShop = new HashSet<g.u.w.c_2.b_2>(0);
                final HashSet<g.u.w.c_2.d> _indicesTbShop = new HashSet<g.u.w.c_2.d>(0);
                final g.u.w.c_2 _infoTbShop = new g.u.w.c_2("tbShop", _columnsTbShop, _foreignKeysTbShop, _indicesTbShop);
                final g.u.w.c_2 _existingTbShop = g.u.w.c_2.a(_db, "tbShop");
                if (!_infoTbShop.equals(_existingTbShop)) {
                    return new p.b_2(false, "tbShop(com.lorverex.mystromer.domain.model.Shop).\n"
                            + " Expected:\n" + _infoTbShop + "\n"
                            + " Found:\n" + _existingTbShop);
                }
                // Validation succeeds only when all three tables matched.
                return new p.b_2(true, null);
            }
        }, "af490e8aa36fc509d2bb62f04dd18746", "193a20152ce44343e7535af27979cb25");
        final Context _context = config.b;
        final String _name = config.c;
        // A null context fails here with an IllegalArgumentException before any helper is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final g.w.a.c_2.b_2 _sqliteConfig = new g.w.a.c_2.b_2(_context, _name, _openCallback, false);
        // The helper itself is built by the factory held in the configuration, not created
        // directly here.
        final g.w.a.c_2 _helper = config.a.a(_sqliteConfig);
        return _helper;
    }

    @Override
    public Map<Class<?>, List<Class<?>>> h() {
        // All three stores map to empty lists, so none of them needs a type converter.
        final Map<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(AuthStateStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ItemListStore.class, Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(SingleItemStore.class, Collections.<Class<?>>emptyList());
        return _typeConvertersMap;
    }

    @Override
    public AuthStateStore getSettingsDao() {
        // Double-checked locking: the volatile field makes the first unlocked read return only a
        // fully built instance, and the second check under the lock keeps two threads from each
        // building one.
        if (bikeDao != null) {
            return bikeDao;
        } else {
            synchronized(this) {
                if(bikeDao == null) {
                    bikeDao = new BikeDao_Impl(this);
                }
                return bikeDao;
            }
        }
    }

    @Override
    public ItemListStore getBikeDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    // This getter fills the settingsDao field with a ShopDao, unlike its name; the
                    // field and created class must stay paired with getBikeDao's return type.
                    settingsDao = new ShopDao(this);
                }
                return settingsDao;
            }
        }
    }

    @Override
    public SingleItemStore getLogDao() {
        if (logDao != null) {
            return logDao;
        } else {
            synchronized(this) {
                if(logDao == null) {
                    // The instance is created at most once per database object and then reused on
                    // every later call.
                    logDao = new UserDao(this);
                }
                return logDao;
            }
        }
    }
}
