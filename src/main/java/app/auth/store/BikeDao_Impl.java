/*
 * Stores Bike rows in the SQLite table tbBike through Room and serves them back as Bike objects,
 * implementing AuthStateStore. The constructor builds three reusable write statements: an INSERT
 * OR REPLACE and an UPDATE OR ABORT that bind 48 Bike properties by position, and a
 * single-parameter DELETE. insert, update and deleteById run their statement inside a Room
 * transaction through CoroutinesRoom.execute; getById may run inline or suspend, getAll blocks,
 * and observeAll returns a Flow that re-queries whenever tbBike changes. The SQL column lists, the
 * bind positions, the name lookups in the three readers and Bike's 48-argument constructor order
 * must all change together.
 */
package app.auth.store;

import android.database.Cursor;
import android.os.CancellationSignal;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import app.bike.Bike;
import app.bike.UnitSystem;

import app.data.convert.AutoPowerOffTimeMapper;
import app.data.convert.ClockFormatMapper;
import app.data.convert.DateParser;
import app.data.convert.DateStampConverter;
import app.data.convert.LanguageMapper;
import app.data.convert.UnitSystemMapper;

import com.lorverex.mystromer.domain.model.AutoPowerOffTime;
import com.lorverex.mystromer.domain.model.ClockFormat;
import com.lorverex.mystromer.domain.model.Language;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import androidx.room.CoroutinesRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

import org.threeten.bp.LocalDateTime;
import org.threeten.bp.ZonedDateTime;

/**
 * Silences unchecked and deprecation warnings for the whole class, so any such warning added by a
 * later edit here will not surface at build time; casts and deprecated Room calls touched in this
 * class have to be checked by hand.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class BikeDao_Impl implements AuthStateStore {

    // Database handle shared by every operation. The adapters and the delete statement are bound
    // to it in the constructor, the write methods open and close transactions on it, and getById
    // asks it whether it is open and inside a transaction to decide between running inline and
    // going through CoroutinesRoom.execute.
    public final RoomDatabase __db;

    // Reusable INSERT OR REPLACE statement for one Bike; insert() calls its insert(bike), which
    // binds the entity through the anonymous bind method below and executes the statement once per
    // call.
    public final EntityInsertionAdapter<Bike> __insertionAdapterOfBike;

    // Reusable UPDATE OR ABORT statement matched on bikeId; update() passes a Bike to its handle
    // method, which binds all 49 parameters through the bind method below and runs the statement.
    public final EntityDeletionOrUpdateAdapter<Bike> __updateAdapterOfBike;

    // Shared DELETE statement with one parameter. deleteById acquires it, binds the id at position
    // 1 and hands it back with release in its finally block, so later calls can reuse the same
    // compiled statement.
    public final SharedSQLiteStatement __preparedStmtOfDeleteById;

    // Converts the three timestamp properties (timestamp, positionTimestamp and stateTimestamp) to
    // a Long with toUnixDateStamp when binding, and back to ZonedDateTime with fromUnixDateStamp
    // when reading; a stored value only loads back unchanged if these two methods invert each
    // other.
    public final DateStampConverter __dateTimeConverter = new DateStampConverter();

    // Only its toAutoPowerOffTime method is called, on the read side. When writing, the bind code
    // takes getTime() from the model value directly, so toAutoPowerOffTime must rebuild the same
    // value from that Integer for a saved setting to load back unchanged.
    public final AutoPowerOffTimeMapper __autoPowerOffTimeConverter = new AutoPowerOffTimeMapper();

    // Read side only: toLanguage turns the stored text back into a Language, while the write side
    // stores Language.getJsonValue(). Changing how either side represents a language without the
    // other breaks loading of rows already on disk.
    public final LanguageMapper __languageConverter = new LanguageMapper();

    // Used only when reading, through toUnitSystem. The write side stores UnitSystem.getValue(),
    // so the text in the systemOfUnit column is whatever that getter returns, and toUnitSystem
    // must accept exactly that text.
    public final UnitSystemMapper __systemOfUnitConverter = new UnitSystemMapper();

    // Used only when reading, through toClockFormat. Writes store ClockFormat.getJsonValue(), so
    // this mapper has to accept that text to rebuild the same clock format.
    public final ClockFormatMapper __clockFormatConverter = new ClockFormatMapper();

    // Parses the latestSettingsUpdate text column back into a LocalDateTime with parseDate. The
    // write side stores LocalDateTime.toString(), so parseDate has to accept that ISO-8601 text
    // for saved settings timestamps to load.
    public final DateParser __latestSettingsUpdateConverter = new DateParser();

    // Wires the three write statements to the given database. Nothing is executed here: each
    // adapter only holds its SQL text and binding logic until one of the methods below runs it, so
    // constructing this class does not touch the table.
    public BikeDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // Insertion adapter whose bind positions 1 to 48 must follow the column order of
        // createQuery exactly, because SQLite fills placeholders by position, not by name;
        // inserting a new column means adding it to the SQL, shifting every later bind index and
        // adding a read in all three readers.
        this.__insertionAdapterOfBike = new EntityInsertionAdapter<Bike>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that conflicts with this one on a unique or primary-key
                // constraint is deleted and this row inserted instead of the statement failing, so
                // insert also serves as an overwrite. Several column names differ from the
                // property names: timets holds timestamp, positionRcvts holds positionTimestamp,
                // stateRcvts holds stateTimestamp and batterySOC holds batterySoc.
                return "INSERT OR REPLACE INTO `tbBike` (`bikeId`,`nickName`,`bikeType`,`bikeModel`,`bikeSize`,`color`,`hardwareVersion`,`latitude`,`longitude`,`altitude`,`timets`,`positionRcvts`,`positionSpeed`,`tripTime`,`lightOn`,`averageEnergyConsumption`,`lockFlag`,`theftFlag`,`tripDistance`,`atmosphericPressure`,`totalDistance`,`totalTime`,`tripAverageSpeed`,`totalAverageSpeed`,`suiVersion`,`batterySOC`,`batteryHealth`,`assistanceLevel`,`powerOnCycles`,`bikeSpeed`,`totalEnergyConsumption`,`tntVersion`,`stateRcvts`,`batteryTemperature`,`motorTemperature`,`torque`,`agility`,`tuningSpeed`,`autoPowerOffTime`,`language`,`systemOfUnit`,`clockFormat`,`dateFormat`,`autoLockMode`,`lightOnMode`,`recupLevelUserOffset`,`userTorqueSensitivity`,`latestSettingsUpdate`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            // Fills every placeholder for one entity: absent nullable properties become SQL NULL,
            // boxed numbers are unboxed into bindLong or bindDouble, Booleans become 1 or 0, and
            // enum-like settings are first turned into their stored Integer or String.
            @Override
            public void bind(SupportSQLiteStatement statement, Bike entity) {
                // bikeId is bound with no null branch, so the property is treated as a primitive
                // long that always has a value; it is the only property bound this way apart from
                // the three converted timestamps.
                statement.bindLong(1, entity.bikeId);
                // Each nullable text property follows the same shape: null becomes SQL NULL,
                // anything else is bound as text. An empty string is stored as an empty text
                // value, not as NULL, so readers see it back as an empty string.
                if (entity.nickName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.nickName);
                }
                if (entity.bikeType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.bikeType);
                }
                if (entity.bikeModel == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.bikeModel);
                }
                if (entity.bikeSize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.bikeSize);
                }
                if (entity.color == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.color);
                }
                if (entity.hardwareVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.hardwareVersion);
                }
                // Coordinates are bound as REAL. A missing latitude, longitude or altitude stays
                // NULL rather than becoming 0.0, so the readers can tell an unknown position apart
                // from one at zero.
                if (entity.latitude == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.latitude);
                }
                if (entity.longitude == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.longitude);
                }
                if (entity.altitude == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.altitude);
                }
                final Long _tmp;
                // Unlike the other nullable columns, timets has no null branch: the converter's
                // Long is unboxed for bindLong, so if toUnixDateStamp returned null the bind would
                // throw NullPointerException and the insert would fail before the statement runs.
                _tmp = __dateTimeConverter.toUnixDateStamp(entity.timestamp);
                statement.bindLong(11, _tmp);
                final Long _tmp_1;
                // positionRcvts follows the same rule as timets: the converted Long must be
                // non-null, because unboxing a null for bindLong throws before anything is
                // written.
                _tmp_1 = __dateTimeConverter.toUnixDateStamp(entity.positionTimestamp);
                statement.bindLong(12, _tmp_1);
                // positionSpeed is bound as a double, but every reader fetches it with getFloat,
                // so only float precision survives a save and load; for example a value of
                // 12.3456789 comes back as roughly 12.345679.
                if (entity.positionSpeed == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.positionSpeed);
                }
                // tripTime is bound with bindLong and read back with getLong, so it keeps the full
                // 64-bit range through a round trip.
                if (entity.tripTime == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.tripTime);
                }
                if (entity.lightOn == null) {
                    statement.bindNull(15);
                } else {
                    // lightOn is a plain integer column, not the 1/0 Boolean encoding used for
                    // lockFlag, so any integer the entity holds is stored and returned as is.
                    statement.bindLong(15, entity.lightOn);
                }
                if (entity.averageEnergyConsumption == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.averageEnergyConsumption);
                }
                // Nullable Booleans become a three-state integer column: null stays NULL, true is
                // stored as 1 and false as 0. The readers map any non-zero value back to true, so
                // NULL and false stay distinguishable after a round trip.
                final Integer _tmp_2;
                final Boolean _tmp_3;
                _tmp_3 = entity.lockFlag;
                if (_tmp_3 == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _tmp_3 ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_2);
                }
                // theftFlag uses the same three-state encoding as lockFlag, keeping an unknown
                // flag (NULL) separate from false (0).
                final Integer _tmp_4;
                final Boolean _tmp_5;
                _tmp_5 = entity.theftFlag;
                if (_tmp_5 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_5 ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_4);
                }
                if (entity.tripDistance == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, entity.tripDistance);
                }
                if (entity.atmosphericPressure == null) {
                    statement.bindNull(20);
                } else {
                    // atmosphericPressure is bound with bindLong but every reader fetches it with
                    // getInt, so stored values are expected to fit in an int.
                    statement.bindLong(20, entity.atmosphericPressure);
                }
                if (entity.totalDistance == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.totalDistance);
                }
                if (entity.totalTime == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.totalTime);
                }
                if (entity.tripAverageSpeed == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, entity.tripAverageSpeed);
                }
                if (entity.totalAverageSpeed == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, entity.totalAverageSpeed);
                }
                if (entity.suiVersion == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.suiVersion);
                }
                // The batterySoc property is written to the column named batterySOC; the three
                // readers look the column up under that same name, so a rename has to touch the
                // SQL strings and all the lookups.
                if (entity.batterySoc == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.batterySoc);
                }
                if (entity.batteryHealth == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.batteryHealth);
                }
                if (entity.assistanceLevel == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.assistanceLevel);
                }
                if (entity.powerOnCycles == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.powerOnCycles);
                }
                if (entity.bikeSpeed == null) {
                    statement.bindNull(30);
                } else {
                    // bikeSpeed, like positionSpeed, is bound as a double but read back with
                    // getFloat, so it also loses precision beyond float on a round trip.
                    statement.bindDouble(30, entity.bikeSpeed);
                }
                if (entity.totalEnergyConsumption == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.totalEnergyConsumption);
                }
                if (entity.tntVersion == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.tntVersion);
                }
                final Long _tmp_6;
                // stateRcvts is the third timestamp column bound without a null branch; the
                // converter's result must be non-null here as well, or unboxing throws and the
                // whole insert fails.
                _tmp_6 = __dateTimeConverter.toUnixDateStamp(entity.stateTimestamp);
                statement.bindLong(33, _tmp_6);
                if (entity.batteryTemperature == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindDouble(34, entity.batteryTemperature);
                }
                if (entity.motorTemperature == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindDouble(35, entity.motorTemperature);
                }
                if (entity.torque == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.torque);
                }
                if (entity.agility == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, entity.agility);
                }
                if (entity.tuningSpeed == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, entity.tuningSpeed);
                }
                final Integer _tmp_7;
                // The auto-power-off setting is stored as the Integer from getTime(), and a null
                // setting as NULL. The requireNonNull line checks only the converter field, which
                // is final and assigned at declaration, so that check always passes and the
                // converter itself is not called while writing.
                final AutoPowerOffTime _tmpAutoPowerOffTime = entity.autoPowerOffTime;
                Objects.requireNonNull(__autoPowerOffTimeConverter);
                if (_tmpAutoPowerOffTime == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _tmpAutoPowerOffTime.getTime();
                }
                if (_tmp_7 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, _tmp_7);
                }
                final String _tmp_8;
                // Language is stored as the text from getJsonValue(); a null language becomes
                // NULL, and on read toLanguage receives that text or null.
                final Language _tmpLanguage = entity.language;
                Objects.requireNonNull(__languageConverter);
                if (_tmpLanguage == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmpLanguage.getJsonValue();
                }
                if (_tmp_8 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_8);
                }
                final String _tmp_9;
                // The unit system is stored through getValue(), while language and clock format
                // use getJsonValue(); the systemOfUnit column therefore holds that getter's
                // output, which is what toUnitSystem sees when reading.
                final UnitSystem _tmpSystemOfUnit = entity.systemOfUnit;
                Objects.requireNonNull(__systemOfUnitConverter);
                if (_tmpSystemOfUnit == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _tmpSystemOfUnit.getValue();
                }
                if (_tmp_9 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_9);
                }
                final String _tmp_10;
                // The clock format is stored through getJsonValue() in the same way as the
                // language, with a null value kept as NULL.
                final ClockFormat _tmpClockFormat = entity.clockFormat;
                Objects.requireNonNull(__clockFormatConverter);
                if (_tmpClockFormat == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmpClockFormat.getJsonValue();
                }
                if (_tmp_10 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_10);
                }
                // dateFormat is kept as raw text with no mapper in either direction, so whatever
                // string the entity holds is stored and returned unchanged.
                if (entity.dateFormat == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, entity.dateFormat);
                }
                final Integer _tmp_11;
                final Boolean _tmp_12;
                // autoLockMode shares the 1/0/NULL encoding of lockFlag and theftFlag, and is
                // decoded with the same non-zero-is-true rule when read.
                _tmp_12 = entity.autoLockMode;
                if (_tmp_12 == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _tmp_12 ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, _tmp_11);
                }
                if (entity.lightOnMode == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, entity.lightOnMode);
                }
                // The two user tuning values are nullable integers bound with bindLong and read
                // back with getInt, so they are expected to fit in an int.
                if (entity.recupLevelUserOffset == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindLong(46, entity.recupLevelUserOffset);
                }
                if (entity.userTorqueSensitivity == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindLong(47, entity.userTorqueSensitivity);
                }
                final String _tmp_13;
                // latestSettingsUpdate is stored as the ISO-8601 text from
                // LocalDateTime.toString(). That method leaves out seconds and fractions when they
                // are zero, so stored strings vary in length, and parseDate on the read side must
                // accept every such form.
                final LocalDateTime _tmpLatestSettingsUpdate = entity.latestSettingsUpdate;
                Objects.requireNonNull(__latestSettingsUpdateConverter);
                if (_tmpLatestSettingsUpdate == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _tmpLatestSettingsUpdate.toString();
                }
                if (_tmp_13 == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, _tmp_13);
                }
            }
        };
        new AtomicBoolean(false);
        // Update adapter that reuses the insertion adapter's 48 positions for the SET list and
        // binds the key once more at position 49 for the WHERE clause.
        this.__updateAdapterOfBike = new EntityDeletionOrUpdateAdapter<Bike>(__db) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation stop this statement, undo its own changes
                // and raise an error; update() then leaves its transaction without marking it
                // successful, so nothing is committed. Setting bikeId to the same value it is
                // matched on leaves the key unchanged.
                return "UPDATE OR ABORT `tbBike` SET `bikeId` = ?,`nickName` = ?,`bikeType` = ?,`bikeModel` = ?,`bikeSize` = ?,`color` = ?,`hardwareVersion` = ?,`latitude` = ?,`longitude` = ?,`altitude` = ?,`timets` = ?,`positionRcvts` = ?,`positionSpeed` = ?,`tripTime` = ?,`lightOn` = ?,`averageEnergyConsumption` = ?,`lockFlag` = ?,`theftFlag` = ?,`tripDistance` = ?,`atmosphericPressure` = ?,`totalDistance` = ?,`totalTime` = ?,`tripAverageSpeed` = ?,`totalAverageSpeed` = ?,`suiVersion` = ?,`batterySOC` = ?,`batteryHealth` = ?,`assistanceLevel` = ?,`powerOnCycles` = ?,`bikeSpeed` = ?,`totalEnergyConsumption` = ?,`tntVersion` = ?,`stateRcvts` = ?,`batteryTemperature` = ?,`motorTemperature` = ?,`torque` = ?,`agility` = ?,`tuningSpeed` = ?,`autoPowerOffTime` = ?,`language` = ?,`systemOfUnit` = ?,`clockFormat` = ?,`dateFormat` = ?,`autoLockMode` = ?,`lightOnMode` = ?,`recupLevelUserOffset` = ?,`userTorqueSensitivity` = ?,`latestSettingsUpdate` = ? WHERE `bikeId` = ?";
            }

            // Positions 1 to 48 are filled exactly as in the insertion adapter; any change to one
            // bind method has to be copied into the other, or inserted and updated rows would
            // store a property differently.
            @Override
            public void bind(SupportSQLiteStatement statement, Bike entity) {
                // bikeId appears twice in this statement: here as a SET value and at position 49
                // as the WHERE value. For bike 7 both are 7, so the row with id 7 is rewritten in
                // place; if no row has id 7, zero rows change and no error is raised.
                statement.bindLong(1, entity.bikeId);
                if (entity.nickName == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.nickName);
                }
                if (entity.bikeType == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.bikeType);
                }
                if (entity.bikeModel == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.bikeModel);
                }
                if (entity.bikeSize == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.bikeSize);
                }
                if (entity.color == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.color);
                }
                if (entity.hardwareVersion == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.hardwareVersion);
                }
                if (entity.latitude == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindDouble(8, entity.latitude);
                }
                if (entity.longitude == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindDouble(9, entity.longitude);
                }
                if (entity.altitude == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindDouble(10, entity.altitude);
                }
                final Long _tmp;
                // Same non-null precondition as on insert: a null from toUnixDateStamp would throw
                // while unboxing for bindLong, before the UPDATE runs.
                _tmp = __dateTimeConverter.toUnixDateStamp(entity.timestamp);
                statement.bindLong(11, _tmp);
                final Long _tmp_1;
                _tmp_1 = __dateTimeConverter.toUnixDateStamp(entity.positionTimestamp);
                statement.bindLong(12, _tmp_1);
                if (entity.positionSpeed == null) {
                    statement.bindNull(13);
                } else {
                    statement.bindDouble(13, entity.positionSpeed);
                }
                if (entity.tripTime == null) {
                    statement.bindNull(14);
                } else {
                    statement.bindLong(14, entity.tripTime);
                }
                if (entity.lightOn == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindLong(15, entity.lightOn);
                }
                if (entity.averageEnergyConsumption == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindLong(16, entity.averageEnergyConsumption);
                }
                // Same 1/0/NULL Boolean encoding as the insert, so inserted and updated rows read
                // back identically.
                final Integer _tmp_2;
                final Boolean _tmp_3;
                _tmp_3 = entity.lockFlag;
                if (_tmp_3 == null) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _tmp_3 ? 1 : 0;
                }
                if (_tmp_2 == null) {
                    statement.bindNull(17);
                } else {
                    statement.bindLong(17, _tmp_2);
                }
                final Integer _tmp_4;
                final Boolean _tmp_5;
                _tmp_5 = entity.theftFlag;
                if (_tmp_5 == null) {
                    _tmp_4 = null;
                } else {
                    _tmp_4 = _tmp_5 ? 1 : 0;
                }
                if (_tmp_4 == null) {
                    statement.bindNull(18);
                } else {
                    statement.bindLong(18, _tmp_4);
                }
                if (entity.tripDistance == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindDouble(19, entity.tripDistance);
                }
                if (entity.atmosphericPressure == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindLong(20, entity.atmosphericPressure);
                }
                if (entity.totalDistance == null) {
                    statement.bindNull(21);
                } else {
                    statement.bindDouble(21, entity.totalDistance);
                }
                if (entity.totalTime == null) {
                    statement.bindNull(22);
                } else {
                    statement.bindLong(22, entity.totalTime);
                }
                if (entity.tripAverageSpeed == null) {
                    statement.bindNull(23);
                } else {
                    statement.bindDouble(23, entity.tripAverageSpeed);
                }
                if (entity.totalAverageSpeed == null) {
                    statement.bindNull(24);
                } else {
                    statement.bindDouble(24, entity.totalAverageSpeed);
                }
                if (entity.suiVersion == null) {
                    statement.bindNull(25);
                } else {
                    statement.bindString(25, entity.suiVersion);
                }
                if (entity.batterySoc == null) {
                    statement.bindNull(26);
                } else {
                    statement.bindLong(26, entity.batterySoc);
                }
                if (entity.batteryHealth == null) {
                    statement.bindNull(27);
                } else {
                    statement.bindLong(27, entity.batteryHealth);
                }
                if (entity.assistanceLevel == null) {
                    statement.bindNull(28);
                } else {
                    statement.bindLong(28, entity.assistanceLevel);
                }
                if (entity.powerOnCycles == null) {
                    statement.bindNull(29);
                } else {
                    statement.bindLong(29, entity.powerOnCycles);
                }
                if (entity.bikeSpeed == null) {
                    statement.bindNull(30);
                } else {
                    statement.bindDouble(30, entity.bikeSpeed);
                }
                if (entity.totalEnergyConsumption == null) {
                    statement.bindNull(31);
                } else {
                    statement.bindLong(31, entity.totalEnergyConsumption);
                }
                if (entity.tntVersion == null) {
                    statement.bindNull(32);
                } else {
                    statement.bindString(32, entity.tntVersion);
                }
                final Long _tmp_6;
                _tmp_6 = __dateTimeConverter.toUnixDateStamp(entity.stateTimestamp);
                statement.bindLong(33, _tmp_6);
                if (entity.batteryTemperature == null) {
                    statement.bindNull(34);
                } else {
                    statement.bindDouble(34, entity.batteryTemperature);
                }
                if (entity.motorTemperature == null) {
                    statement.bindNull(35);
                } else {
                    statement.bindDouble(35, entity.motorTemperature);
                }
                if (entity.torque == null) {
                    statement.bindNull(36);
                } else {
                    statement.bindLong(36, entity.torque);
                }
                if (entity.agility == null) {
                    statement.bindNull(37);
                } else {
                    statement.bindLong(37, entity.agility);
                }
                if (entity.tuningSpeed == null) {
                    statement.bindNull(38);
                } else {
                    statement.bindLong(38, entity.tuningSpeed);
                }
                final Integer _tmp_7;
                // As on insert, the stored number comes straight from getTime(), and the converter
                // field check always passes.
                final AutoPowerOffTime _tmpAutoPowerOffTime = entity.autoPowerOffTime;
                Objects.requireNonNull(__autoPowerOffTimeConverter);
                if (_tmpAutoPowerOffTime == null) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _tmpAutoPowerOffTime.getTime();
                }
                if (_tmp_7 == null) {
                    statement.bindNull(39);
                } else {
                    statement.bindLong(39, _tmp_7);
                }
                final String _tmp_8;
                final Language _tmpLanguage = entity.language;
                Objects.requireNonNull(__languageConverter);
                if (_tmpLanguage == null) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _tmpLanguage.getJsonValue();
                }
                if (_tmp_8 == null) {
                    statement.bindNull(40);
                } else {
                    statement.bindString(40, _tmp_8);
                }
                final String _tmp_9;
                final UnitSystem _tmpSystemOfUnit = entity.systemOfUnit;
                Objects.requireNonNull(__systemOfUnitConverter);
                if (_tmpSystemOfUnit == null) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _tmpSystemOfUnit.getValue();
                }
                if (_tmp_9 == null) {
                    statement.bindNull(41);
                } else {
                    statement.bindString(41, _tmp_9);
                }
                final String _tmp_10;
                final ClockFormat _tmpClockFormat = entity.clockFormat;
                Objects.requireNonNull(__clockFormatConverter);
                if (_tmpClockFormat == null) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _tmpClockFormat.getJsonValue();
                }
                if (_tmp_10 == null) {
                    statement.bindNull(42);
                } else {
                    statement.bindString(42, _tmp_10);
                }
                if (entity.dateFormat == null) {
                    statement.bindNull(43);
                } else {
                    statement.bindString(43, entity.dateFormat);
                }
                final Integer _tmp_11;
                final Boolean _tmp_12;
                _tmp_12 = entity.autoLockMode;
                if (_tmp_12 == null) {
                    _tmp_11 = null;
                } else {
                    _tmp_11 = _tmp_12 ? 1 : 0;
                }
                if (_tmp_11 == null) {
                    statement.bindNull(44);
                } else {
                    statement.bindLong(44, _tmp_11);
                }
                if (entity.lightOnMode == null) {
                    statement.bindNull(45);
                } else {
                    statement.bindString(45, entity.lightOnMode);
                }
                if (entity.recupLevelUserOffset == null) {
                    statement.bindNull(46);
                } else {
                    statement.bindLong(46, entity.recupLevelUserOffset);
                }
                if (entity.userTorqueSensitivity == null) {
                    statement.bindNull(47);
                } else {
                    statement.bindLong(47, entity.userTorqueSensitivity);
                }
                final String _tmp_13;
                // Same ISO-8601 text as the insert writes, so rows changed by update stay readable
                // by parseDate in the same way as inserted ones.
                final LocalDateTime _tmpLatestSettingsUpdate = entity.latestSettingsUpdate;
                Objects.requireNonNull(__latestSettingsUpdateConverter);
                if (_tmpLatestSettingsUpdate == null) {
                    _tmp_13 = null;
                } else {
                    _tmp_13 = _tmpLatestSettingsUpdate.toString();
                }
                if (_tmp_13 == null) {
                    statement.bindNull(48);
                } else {
                    statement.bindString(48, _tmp_13);
                }
                // The 49th placeholder is the WHERE bikeId value. An unbound parameter is NULL in
                // SQLite, and bikeId = NULL matches no row, so leaving this out would make every
                // update change nothing.
                statement.bindLong(49, entity.bikeId);
            }
        };
        // Shared one-parameter delete; a single compiled statement is reused across calls through
        // acquire and release instead of being prepared each time.
        this.__preparedStmtOfDeleteById = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row whose bikeId equals the bound value; an id with no row deletes
                // nothing and is not an error.
                return "DELETE FROM tbBike where bikeId = ?";
            }
        };
    }

    // Runs the insert through CoroutinesRoom.execute with inTransaction set to true, so the work
    // happens on Room's transaction executor and the caller's coroutine suspends until it
    // finishes. The returned Object is Unit or the coroutine suspension marker, as for any suspend
    // function called from Java.
    @Override
    public Object insert(final Bike bike, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The explicit transaction makes the write all-or-nothing:
                // setTransactionSuccessful is reached only if insert returns normally, and
                // endTransaction in finally then commits, or rolls back when insert threw.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfBike.insert(bike);
                    __db.setTransactionSuccessful();
                    // Unit.INSTANCE is the Kotlin result of a suspend function declared to return
                    // nothing.
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Same execution path as insert but through the update adapter, so a Bike whose bikeId has no
    // row changes nothing instead of adding one.
    @Override
    public Object update(final Bike bike, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                __db.beginTransaction();
                try {
                    final EntityDeletionOrUpdateAdapter<Bike> _adapter = __updateAdapterOfBike;
                    // handle binds the entity and runs the UPDATE; the count of affected rows it
                    // reports is dropped, so callers cannot tell from this method whether a row
                    // matched.
                    _adapter.handle(bike);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, continuation);
    }

    // Deletes by key inside a transaction on Room's transaction executor, suspending the caller
    // until the delete has been committed or rolled back.
    @Override
    public Object deleteById(final long bikeId, final Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The shared statement is acquired before the transaction begins and released in
                // the finally block after endTransaction, so it is handed back even when the
                // delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteById.acquire();
                // Position 1 is rebound on every call, overwriting whatever id the shared
                // statement held from its last use.
                _stmt.bindLong(1, bikeId);
                __db.beginTransaction();
                try {
                    // executeUpdateDelete returns the number of deleted rows, which is ignored
                    // here; any count, including zero, ends with a commit.
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    // Release comes after endTransaction, so the statement goes back for reuse by
                    // later calls only once this call is completely done with it.
                    __preparedStmtOfDeleteById.release(_stmt);
                }
            }
        }, continuation);
    }

    // Looks up one bike by id and yields the mapped Bike, or null when no row matches; whether the
    // result arrives directly or after suspension depends on the transaction check near the end.
    @Override
    public Object getById(final long bikeId, final Continuation<? super Bike> continuation) {
        // Acquires a pooled query with room for one argument; its matching release sits in the
        // callable's finally block, so the query goes back only after the cursor has been read.
        // LIMIT 1 keeps at most one row even if several rows shared the id.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM tbBike WHERE bikeId = ? LIMIT 1", 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, bikeId);
        // The signal is handed to CoroutinesRoom.execute so that cancelling the calling coroutine
        // can also cancel the pending query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        final RoomDatabase _db = __db;
        final var _callable = new Callable<Bike>() {
            @Override
            public Bike call() {
                // Opens the cursor on the bound query; false tells Room not to copy the cursor
                // first, and no cancellation signal is passed at this level.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column positions are resolved by name once, before any value is read.
                    // getColumnIndexOrThrow throws if a name is missing, so a schema change that
                    // drops or renames a column fails here instead of reading the wrong field.
                    final int _cursorIndexOfBikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeId");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfBikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeType");
                    final int _cursorIndexOfBikeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeModel");
                    final int _cursorIndexOfBikeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSize");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    // The timestamp property lives in the column timets, and the next lookup maps
                    // positionRcvts the same way; these names must match the column names used in
                    // the insert and update SQL.
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timets");
                    final int _cursorIndexOfPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "positionRcvts");
                    final int _cursorIndexOfPositionSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "positionSpeed");
                    final int _cursorIndexOfTripTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTime");
                    final int _cursorIndexOfLightOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOn");
                    final int _cursorIndexOfAverageEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageEnergyConsumption");
                    final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFlag");
                    final int _cursorIndexOfTheftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "theftFlag");
                    final int _cursorIndexOfTripDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDistance");
                    final int _cursorIndexOfAtmosphericPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosphericPressure");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
                    final int _cursorIndexOfTripAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAverageSpeed");
                    final int _cursorIndexOfTotalAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAverageSpeed");
                    final int _cursorIndexOfSuiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "suiVersion");
                    // batterySoc is read from the column spelled batterySOC, the same name the
                    // write statements use.
                    final int _cursorIndexOfBatterySoc = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySOC");
                    final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryHealth");
                    final int _cursorIndexOfAssistanceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assistanceLevel");
                    final int _cursorIndexOfPowerOnCycles = CursorUtil.getColumnIndexOrThrow(_cursor, "powerOnCycles");
                    final int _cursorIndexOfBikeSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSpeed");
                    final int _cursorIndexOfTotalEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergyConsumption");
                    final int _cursorIndexOfTntVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tntVersion");
                    final int _cursorIndexOfStateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRcvts");
                    final int _cursorIndexOfBatteryTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryTemperature");
                    final int _cursorIndexOfMotorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "motorTemperature");
                    final int _cursorIndexOfTorque = CursorUtil.getColumnIndexOrThrow(_cursor, "torque");
                    final int _cursorIndexOfAgility = CursorUtil.getColumnIndexOrThrow(_cursor, "agility");
                    final int _cursorIndexOfTuningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tuningSpeed");
                    final int _cursorIndexOfAutoPowerOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPowerOffTime");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfSystemOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "systemOfUnit");
                    final int _cursorIndexOfClockFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "clockFormat");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
                    final int _cursorIndexOfAutoLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLockMode");
                    final int _cursorIndexOfLightOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOnMode");
                    final int _cursorIndexOfRecupLevelUserOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "recupLevelUserOffset");
                    final int _cursorIndexOfUserTorqueSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "userTorqueSensitivity");
                    final int _cursorIndexOfLatestSettingsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSettingsUpdate");
                    final Bike _result;
                    // moveToFirst returns false on an empty result, which is the not-found case;
                    // otherwise it puts the cursor on the single row allowed by LIMIT 1.
                    if (_cursor.moveToFirst()) {
                        final long _tmpBikeId;
                        // bikeId is read without a null check, matching its bind as a primitive
                        // long.
                        _tmpBikeId = _cursor.getLong(_cursorIndexOfBikeId);
                        final String _tmpNickName;
                        // Each nullable column is tested with isNull before its getter, so SQL
                        // NULL becomes Java null rather than whatever the getter would yield for a
                        // NULL cell.
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpBikeType;
                        if (_cursor.isNull(_cursorIndexOfBikeType)) {
                            _tmpBikeType = null;
                        } else {
                            _tmpBikeType = _cursor.getString(_cursorIndexOfBikeType);
                        }
                        final String _tmpBikeModel;
                        if (_cursor.isNull(_cursorIndexOfBikeModel)) {
                            _tmpBikeModel = null;
                        } else {
                            _tmpBikeModel = _cursor.getString(_cursorIndexOfBikeModel);
                        }
                        final String _tmpBikeSize;
                        if (_cursor.isNull(_cursorIndexOfBikeSize)) {
                            _tmpBikeSize = null;
                        } else {
                            _tmpBikeSize = _cursor.getString(_cursorIndexOfBikeSize);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpHardwareVersion;
                        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
                            _tmpHardwareVersion = null;
                        } else {
                            _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final Double _tmpAltitude;
                        if (_cursor.isNull(_cursorIndexOfAltitude)) {
                            _tmpAltitude = null;
                        } else {
                            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        }
                        final long _tmp;
                        // The three timestamp columns are read straight with getLong and no isNull
                        // test, so they are assumed to hold a value, which the write paths always
                        // bind; the number is then turned back into a ZonedDateTime by the same
                        // converter instance.
                        _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final ZonedDateTime _tmpTimestamp;
                        _tmpTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp);
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfPositionTimestamp);
                        final ZonedDateTime _tmpPositionTimestamp;
                        _tmpPositionTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_1);
                        // positionSpeed is read with getFloat and boxed as Float, so values
                        // written as doubles come back at float precision.
                        final Float _tmpPositionSpeed;
                        if (_cursor.isNull(_cursorIndexOfPositionSpeed)) {
                            _tmpPositionSpeed = null;
                        } else {
                            _tmpPositionSpeed = _cursor.getFloat(_cursorIndexOfPositionSpeed);
                        }
                        final Long _tmpTripTime;
                        if (_cursor.isNull(_cursorIndexOfTripTime)) {
                            _tmpTripTime = null;
                        } else {
                            _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
                        }
                        // lightOn is returned as a plain Integer, with no conversion to Boolean.
                        final Integer _tmpLightOn;
                        if (_cursor.isNull(_cursorIndexOfLightOn)) {
                            _tmpLightOn = null;
                        } else {
                            _tmpLightOn = _cursor.getInt(_cursorIndexOfLightOn);
                        }
                        final Integer _tmpAverageEnergyConsumption;
                        if (_cursor.isNull(_cursorIndexOfAverageEnergyConsumption)) {
                            _tmpAverageEnergyConsumption = null;
                        } else {
                            _tmpAverageEnergyConsumption = _cursor.getInt(_cursorIndexOfAverageEnergyConsumption);
                        }
                        // The flag is decoded in two steps: NULL becomes null, otherwise any
                        // non-zero integer counts as true. A stored 1 or 2 both read as true, and
                        // 0 reads as false.
                        final Boolean _tmpLockFlag;
                        final Integer _tmp_2;
                        if (_cursor.isNull(_cursorIndexOfLockFlag)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfLockFlag);
                        }
                        if (_tmp_2 == null) {
                            _tmpLockFlag = null;
                        } else {
                            _tmpLockFlag = _tmp_2 != 0;
                        }
                        final Boolean _tmpTheftFlag;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTheftFlag)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfTheftFlag);
                        }
                        if (_tmp_3 == null) {
                            _tmpTheftFlag = null;
                        } else {
                            _tmpTheftFlag = _tmp_3 != 0;
                        }
                        final Double _tmpTripDistance;
                        if (_cursor.isNull(_cursorIndexOfTripDistance)) {
                            _tmpTripDistance = null;
                        } else {
                            _tmpTripDistance = _cursor.getDouble(_cursorIndexOfTripDistance);
                        }
                        final Integer _tmpAtmosphericPressure;
                        if (_cursor.isNull(_cursorIndexOfAtmosphericPressure)) {
                            _tmpAtmosphericPressure = null;
                        } else {
                            _tmpAtmosphericPressure = _cursor.getInt(_cursorIndexOfAtmosphericPressure);
                        }
                        final Double _tmpTotalDistance;
                        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
                            _tmpTotalDistance = null;
                        } else {
                            _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
                        }
                        final Long _tmpTotalTime;
                        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
                            _tmpTotalTime = null;
                        } else {
                            _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
                        }
                        final Double _tmpTripAverageSpeed;
                        if (_cursor.isNull(_cursorIndexOfTripAverageSpeed)) {
                            _tmpTripAverageSpeed = null;
                        } else {
                            _tmpTripAverageSpeed = _cursor.getDouble(_cursorIndexOfTripAverageSpeed);
                        }
                        final Double _tmpTotalAverageSpeed;
                        if (_cursor.isNull(_cursorIndexOfTotalAverageSpeed)) {
                            _tmpTotalAverageSpeed = null;
                        } else {
                            _tmpTotalAverageSpeed = _cursor.getDouble(_cursorIndexOfTotalAverageSpeed);
                        }
                        final String _tmpSuiVersion;
                        if (_cursor.isNull(_cursorIndexOfSuiVersion)) {
                            _tmpSuiVersion = null;
                        } else {
                            _tmpSuiVersion = _cursor.getString(_cursorIndexOfSuiVersion);
                        }
                        final Integer _tmpBatterySoc;
                        if (_cursor.isNull(_cursorIndexOfBatterySoc)) {
                            _tmpBatterySoc = null;
                        } else {
                            _tmpBatterySoc = _cursor.getInt(_cursorIndexOfBatterySoc);
                        }
                        final Integer _tmpBatteryHealth;
                        if (_cursor.isNull(_cursorIndexOfBatteryHealth)) {
                            _tmpBatteryHealth = null;
                        } else {
                            _tmpBatteryHealth = _cursor.getInt(_cursorIndexOfBatteryHealth);
                        }
                        final Integer _tmpAssistanceLevel;
                        if (_cursor.isNull(_cursorIndexOfAssistanceLevel)) {
                            _tmpAssistanceLevel = null;
                        } else {
                            _tmpAssistanceLevel = _cursor.getInt(_cursorIndexOfAssistanceLevel);
                        }
                        final Integer _tmpPowerOnCycles;
                        if (_cursor.isNull(_cursorIndexOfPowerOnCycles)) {
                            _tmpPowerOnCycles = null;
                        } else {
                            _tmpPowerOnCycles = _cursor.getInt(_cursorIndexOfPowerOnCycles);
                        }
                        final Float _tmpBikeSpeed;
                        if (_cursor.isNull(_cursorIndexOfBikeSpeed)) {
                            _tmpBikeSpeed = null;
                        } else {
                            _tmpBikeSpeed = _cursor.getFloat(_cursorIndexOfBikeSpeed);
                        }
                        final Long _tmpTotalEnergyConsumption;
                        if (_cursor.isNull(_cursorIndexOfTotalEnergyConsumption)) {
                            _tmpTotalEnergyConsumption = null;
                        } else {
                            _tmpTotalEnergyConsumption = _cursor.getLong(_cursorIndexOfTotalEnergyConsumption);
                        }
                        final String _tmpTntVersion;
                        if (_cursor.isNull(_cursorIndexOfTntVersion)) {
                            _tmpTntVersion = null;
                        } else {
                            _tmpTntVersion = _cursor.getString(_cursorIndexOfTntVersion);
                        }
                        final long _tmp_4;
                        // stateRcvts is the last timestamp column read without a null check,
                        // converted by the same fromUnixDateStamp call as the other two.
                        _tmp_4 = _cursor.getLong(_cursorIndexOfStateTimestamp);
                        final ZonedDateTime _tmpStateTimestamp;
                        _tmpStateTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_4);
                        final Double _tmpBatteryTemperature;
                        if (_cursor.isNull(_cursorIndexOfBatteryTemperature)) {
                            _tmpBatteryTemperature = null;
                        } else {
                            _tmpBatteryTemperature = _cursor.getDouble(_cursorIndexOfBatteryTemperature);
                        }
                        final Double _tmpMotorTemperature;
                        if (_cursor.isNull(_cursorIndexOfMotorTemperature)) {
                            _tmpMotorTemperature = null;
                        } else {
                            _tmpMotorTemperature = _cursor.getDouble(_cursorIndexOfMotorTemperature);
                        }
                        final Integer _tmpTorque;
                        if (_cursor.isNull(_cursorIndexOfTorque)) {
                            _tmpTorque = null;
                        } else {
                            _tmpTorque = _cursor.getInt(_cursorIndexOfTorque);
                        }
                        final Integer _tmpAgility;
                        if (_cursor.isNull(_cursorIndexOfAgility)) {
                            _tmpAgility = null;
                        } else {
                            _tmpAgility = _cursor.getInt(_cursorIndexOfAgility);
                        }
                        final Integer _tmpTuningSpeed;
                        if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
                            _tmpTuningSpeed = null;
                        } else {
                            _tmpTuningSpeed = _cursor.getInt(_cursorIndexOfTuningSpeed);
                        }
                        final Integer _tmp_5;
                        // The auto-power-off Integer, or null for a NULL cell, goes to
                        // toAutoPowerOffTime; how null or an unrecognised number is represented in
                        // the model is left entirely to that mapper.
                        if (_cursor.isNull(_cursorIndexOfAutoPowerOffTime)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAutoPowerOffTime);
                        }
                        final AutoPowerOffTime _tmpAutoPowerOffTime;
                        _tmpAutoPowerOffTime = __autoPowerOffTimeConverter.toAutoPowerOffTime(_tmp_5);
                        final String _tmp_6;
                        // Language text, or null, goes to toLanguage; as with the other enum-like
                        // settings, null is passed on instead of being filtered here.
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final Language _tmpLanguage;
                        _tmpLanguage = __languageConverter.toLanguage(_tmp_6);
                        final String _tmp_7;
                        // The unit system text, as written by getValue(), goes through
                        // toUnitSystem.
                        if (_cursor.isNull(_cursorIndexOfSystemOfUnit)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfSystemOfUnit);
                        }
                        final UnitSystem _tmpSystemOfUnit;
                        _tmpSystemOfUnit = __systemOfUnitConverter.toUnitSystem(_tmp_7);
                        final String _tmp_8;
                        // The clock format text, as written by getJsonValue(), goes through
                        // toClockFormat.
                        if (_cursor.isNull(_cursorIndexOfClockFormat)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfClockFormat);
                        }
                        final ClockFormat _tmpClockFormat;
                        _tmpClockFormat = __clockFormatConverter.toClockFormat(_tmp_8);
                        final String _tmpDateFormat;
                        // dateFormat comes back as the raw stored string, with no mapper involved.
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Boolean _tmpAutoLockMode;
                        final Integer _tmp_9;
                        // autoLockMode is decoded with the same non-zero-is-true rule as lockFlag
                        // and theftFlag.
                        if (_cursor.isNull(_cursorIndexOfAutoLockMode)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfAutoLockMode);
                        }
                        if (_tmp_9 == null) {
                            _tmpAutoLockMode = null;
                        } else {
                            _tmpAutoLockMode = _tmp_9 != 0;
                        }
                        final String _tmpLightOnMode;
                        if (_cursor.isNull(_cursorIndexOfLightOnMode)) {
                            _tmpLightOnMode = null;
                        } else {
                            _tmpLightOnMode = _cursor.getString(_cursorIndexOfLightOnMode);
                        }
                        final Integer _tmpRecupLevelUserOffset;
                        if (_cursor.isNull(_cursorIndexOfRecupLevelUserOffset)) {
                            _tmpRecupLevelUserOffset = null;
                        } else {
                            _tmpRecupLevelUserOffset = _cursor.getInt(_cursorIndexOfRecupLevelUserOffset);
                        }
                        final Integer _tmpUserTorqueSensitivity;
                        if (_cursor.isNull(_cursorIndexOfUserTorqueSensitivity)) {
                            _tmpUserTorqueSensitivity = null;
                        } else {
                            _tmpUserTorqueSensitivity = _cursor.getInt(_cursorIndexOfUserTorqueSensitivity);
                        }
                        final String _tmp_10;
                        // latestSettingsUpdate text, or null, goes to parseDate; it is the only
                        // column parsed from text into a date-time.
                        if (_cursor.isNull(_cursorIndexOfLatestSettingsUpdate)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfLatestSettingsUpdate);
                        }
                        final LocalDateTime _tmpLatestSettingsUpdate;
                        _tmpLatestSettingsUpdate = __latestSettingsUpdateConverter.parseDate(_tmp_10);
                        // The 48 values go into Bike's constructor by position, in the table's
                        // column order; swapping two arguments of the same type, such as the two
                        // Double temperatures, would still compile and quietly mix them up.
                        _result = new Bike(_tmpBikeId,_tmpNickName,_tmpBikeType,_tmpBikeModel,_tmpBikeSize,_tmpColor,_tmpHardwareVersion,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpTimestamp,_tmpPositionTimestamp,_tmpPositionSpeed,_tmpTripTime,_tmpLightOn,_tmpAverageEnergyConsumption,_tmpLockFlag,_tmpTheftFlag,_tmpTripDistance,_tmpAtmosphericPressure,_tmpTotalDistance,_tmpTotalTime,_tmpTripAverageSpeed,_tmpTotalAverageSpeed,_tmpSuiVersion,_tmpBatterySoc,_tmpBatteryHealth,_tmpAssistanceLevel,_tmpPowerOnCycles,_tmpBikeSpeed,_tmpTotalEnergyConsumption,_tmpTntVersion,_tmpStateTimestamp,_tmpBatteryTemperature,_tmpMotorTemperature,_tmpTorque,_tmpAgility,_tmpTuningSpeed,_tmpAutoPowerOffTime,_tmpLanguage,_tmpSystemOfUnit,_tmpClockFormat,_tmpDateFormat,_tmpAutoLockMode,_tmpLightOnMode,_tmpRecupLevelUserOffset,_tmpUserTorqueSensitivity,_tmpLatestSettingsUpdate);
                    } else {
                        // No matching row gives null, which the caller receives as the result of
                        // the suspend call.
                        _result = null;
                    }
                    return _result;
                } finally {
                    // Both the cursor and the pooled query are released whether mapping succeeded
                    // or threw; the query is released inside the callable because the callable is
                    // what reads it.
                    _cursor.close();
                    _statement.release();
                }
            }
        };
        // Holds either the Bike or null when the callable runs inline, or whatever
        // CoroutinesRoom.execute returns, which may be the coroutine suspension marker.
        final Object _outcome;
        // Inside an open transaction the query runs directly; otherwise it is launched
        // on the query dispatcher and cancelled together with the calling coroutine.
        if (_db.isOpen() && _db.inTransaction()) {
            _outcome = _callable.call();
        } else {
            // false means this read does not open a transaction of its own.
            _outcome = CoroutinesRoom.execute(_db, false, _cancellationSignal, _callable, continuation);
        }
        return _outcome;
    }

    // Blocking read of every row: it is not a suspend function, so it runs entirely on the calling
    // thread. An empty table yields an empty list, never null.
    @Override
    public List<Bike> getAll() {
        final String _sql = "SELECT * FROM tbBike";
        // The pooled query has no arguments; it is released in the finally block below together
        // with the cursor.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // Room's guard throws if this blocking call is made from within a suspending Room
        // transaction, so that case fails fast instead of running the query.
        __db.assertNotSuspendingTransaction();
        // Opens the cursor directly on the caller's thread, with no cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column indexes are looked up once, before the loop, so every row reuses them; a
            // missing column throws before any row is mapped.
            final int _cursorIndexOfBikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeId");
            final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
            final int _cursorIndexOfBikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeType");
            final int _cursorIndexOfBikeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeModel");
            final int _cursorIndexOfBikeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSize");
            final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
            final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
            final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
            final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
            final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
            final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timets");
            final int _cursorIndexOfPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "positionRcvts");
            final int _cursorIndexOfPositionSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "positionSpeed");
            final int _cursorIndexOfTripTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTime");
            final int _cursorIndexOfLightOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOn");
            final int _cursorIndexOfAverageEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageEnergyConsumption");
            final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFlag");
            final int _cursorIndexOfTheftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "theftFlag");
            final int _cursorIndexOfTripDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDistance");
            final int _cursorIndexOfAtmosphericPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosphericPressure");
            final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
            final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
            final int _cursorIndexOfTripAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAverageSpeed");
            final int _cursorIndexOfTotalAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAverageSpeed");
            final int _cursorIndexOfSuiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "suiVersion");
            final int _cursorIndexOfBatterySoc = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySOC");
            final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryHealth");
            final int _cursorIndexOfAssistanceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assistanceLevel");
            final int _cursorIndexOfPowerOnCycles = CursorUtil.getColumnIndexOrThrow(_cursor, "powerOnCycles");
            final int _cursorIndexOfBikeSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSpeed");
            final int _cursorIndexOfTotalEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergyConsumption");
            final int _cursorIndexOfTntVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tntVersion");
            final int _cursorIndexOfStateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRcvts");
            final int _cursorIndexOfBatteryTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryTemperature");
            final int _cursorIndexOfMotorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "motorTemperature");
            final int _cursorIndexOfTorque = CursorUtil.getColumnIndexOrThrow(_cursor, "torque");
            final int _cursorIndexOfAgility = CursorUtil.getColumnIndexOrThrow(_cursor, "agility");
            final int _cursorIndexOfTuningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tuningSpeed");
            final int _cursorIndexOfAutoPowerOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPowerOffTime");
            final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
            final int _cursorIndexOfSystemOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "systemOfUnit");
            final int _cursorIndexOfClockFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "clockFormat");
            final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
            final int _cursorIndexOfAutoLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLockMode");
            final int _cursorIndexOfLightOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOnMode");
            final int _cursorIndexOfRecupLevelUserOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "recupLevelUserOffset");
            final int _cursorIndexOfUserTorqueSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "userTorqueSensitivity");
            final int _cursorIndexOfLatestSettingsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSettingsUpdate");
            // The list is presized from getCount, so a table of 3 bikes allocates room for exactly
            // 3 entries. Rows are appended in the order the cursor returns them, and the query has
            // no ORDER BY, so no order is promised.
            final List<Bike> _result = new ArrayList<Bike>(_cursor.getCount());
            // moveToNext starts before the first row, so the loop visits every row once and does
            // nothing for an empty table.
            while(_cursor.moveToNext()) {
                final Bike _item;
                final long _tmpBikeId;
                _tmpBikeId = _cursor.getLong(_cursorIndexOfBikeId);
                final String _tmpNickName;
                if (_cursor.isNull(_cursorIndexOfNickName)) {
                    _tmpNickName = null;
                } else {
                    _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                }
                final String _tmpBikeType;
                if (_cursor.isNull(_cursorIndexOfBikeType)) {
                    _tmpBikeType = null;
                } else {
                    _tmpBikeType = _cursor.getString(_cursorIndexOfBikeType);
                }
                final String _tmpBikeModel;
                if (_cursor.isNull(_cursorIndexOfBikeModel)) {
                    _tmpBikeModel = null;
                } else {
                    _tmpBikeModel = _cursor.getString(_cursorIndexOfBikeModel);
                }
                final String _tmpBikeSize;
                if (_cursor.isNull(_cursorIndexOfBikeSize)) {
                    _tmpBikeSize = null;
                } else {
                    _tmpBikeSize = _cursor.getString(_cursorIndexOfBikeSize);
                }
                final String _tmpColor;
                if (_cursor.isNull(_cursorIndexOfColor)) {
                    _tmpColor = null;
                } else {
                    _tmpColor = _cursor.getString(_cursorIndexOfColor);
                }
                final String _tmpHardwareVersion;
                if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
                    _tmpHardwareVersion = null;
                } else {
                    _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
                }
                final Double _tmpLatitude;
                if (_cursor.isNull(_cursorIndexOfLatitude)) {
                    _tmpLatitude = null;
                } else {
                    _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                }
                final Double _tmpLongitude;
                if (_cursor.isNull(_cursorIndexOfLongitude)) {
                    _tmpLongitude = null;
                } else {
                    _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                }
                final Double _tmpAltitude;
                if (_cursor.isNull(_cursorIndexOfAltitude)) {
                    _tmpAltitude = null;
                } else {
                    _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                }
                final long _tmp;
                // Timestamps are read without an isNull test, matching the writes, which always
                // bind a value for these three columns.
                _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                final ZonedDateTime _tmpTimestamp;
                _tmpTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp);
                final long _tmp_1;
                _tmp_1 = _cursor.getLong(_cursorIndexOfPositionTimestamp);
                final ZonedDateTime _tmpPositionTimestamp;
                _tmpPositionTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_1);
                final Float _tmpPositionSpeed;
                if (_cursor.isNull(_cursorIndexOfPositionSpeed)) {
                    _tmpPositionSpeed = null;
                } else {
                    _tmpPositionSpeed = _cursor.getFloat(_cursorIndexOfPositionSpeed);
                }
                final Long _tmpTripTime;
                if (_cursor.isNull(_cursorIndexOfTripTime)) {
                    _tmpTripTime = null;
                } else {
                    _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
                }
                final Integer _tmpLightOn;
                if (_cursor.isNull(_cursorIndexOfLightOn)) {
                    _tmpLightOn = null;
                } else {
                    _tmpLightOn = _cursor.getInt(_cursorIndexOfLightOn);
                }
                final Integer _tmpAverageEnergyConsumption;
                if (_cursor.isNull(_cursorIndexOfAverageEnergyConsumption)) {
                    _tmpAverageEnergyConsumption = null;
                } else {
                    _tmpAverageEnergyConsumption = _cursor.getInt(_cursorIndexOfAverageEnergyConsumption);
                }
                final Boolean _tmpLockFlag;
                // Same non-zero-is-true decoding as getById: a stored 0 gives false, NULL gives
                // null, anything else gives true.
                final Integer _tmp_2;
                if (_cursor.isNull(_cursorIndexOfLockFlag)) {
                    _tmp_2 = null;
                } else {
                    _tmp_2 = _cursor.getInt(_cursorIndexOfLockFlag);
                }
                if (_tmp_2 == null) {
                    _tmpLockFlag = null;
                } else {
                    _tmpLockFlag = _tmp_2 != 0;
                }
                final Boolean _tmpTheftFlag;
                final Integer _tmp_3;
                if (_cursor.isNull(_cursorIndexOfTheftFlag)) {
                    _tmp_3 = null;
                } else {
                    _tmp_3 = _cursor.getInt(_cursorIndexOfTheftFlag);
                }
                if (_tmp_3 == null) {
                    _tmpTheftFlag = null;
                } else {
                    _tmpTheftFlag = _tmp_3 != 0;
                }
                final Double _tmpTripDistance;
                if (_cursor.isNull(_cursorIndexOfTripDistance)) {
                    _tmpTripDistance = null;
                } else {
                    _tmpTripDistance = _cursor.getDouble(_cursorIndexOfTripDistance);
                }
                final Integer _tmpAtmosphericPressure;
                if (_cursor.isNull(_cursorIndexOfAtmosphericPressure)) {
                    _tmpAtmosphericPressure = null;
                } else {
                    _tmpAtmosphericPressure = _cursor.getInt(_cursorIndexOfAtmosphericPressure);
                }
                final Double _tmpTotalDistance;
                if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
                    _tmpTotalDistance = null;
                } else {
                    _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
                }
                final Long _tmpTotalTime;
                if (_cursor.isNull(_cursorIndexOfTotalTime)) {
                    _tmpTotalTime = null;
                } else {
                    _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
                }
                final Double _tmpTripAverageSpeed;
                if (_cursor.isNull(_cursorIndexOfTripAverageSpeed)) {
                    _tmpTripAverageSpeed = null;
                } else {
                    _tmpTripAverageSpeed = _cursor.getDouble(_cursorIndexOfTripAverageSpeed);
                }
                final Double _tmpTotalAverageSpeed;
                if (_cursor.isNull(_cursorIndexOfTotalAverageSpeed)) {
                    _tmpTotalAverageSpeed = null;
                } else {
                    _tmpTotalAverageSpeed = _cursor.getDouble(_cursorIndexOfTotalAverageSpeed);
                }
                final String _tmpSuiVersion;
                if (_cursor.isNull(_cursorIndexOfSuiVersion)) {
                    _tmpSuiVersion = null;
                } else {
                    _tmpSuiVersion = _cursor.getString(_cursorIndexOfSuiVersion);
                }
                final Integer _tmpBatterySoc;
                if (_cursor.isNull(_cursorIndexOfBatterySoc)) {
                    _tmpBatterySoc = null;
                } else {
                    _tmpBatterySoc = _cursor.getInt(_cursorIndexOfBatterySoc);
                }
                final Integer _tmpBatteryHealth;
                if (_cursor.isNull(_cursorIndexOfBatteryHealth)) {
                    _tmpBatteryHealth = null;
                } else {
                    _tmpBatteryHealth = _cursor.getInt(_cursorIndexOfBatteryHealth);
                }
                final Integer _tmpAssistanceLevel;
                if (_cursor.isNull(_cursorIndexOfAssistanceLevel)) {
                    _tmpAssistanceLevel = null;
                } else {
                    _tmpAssistanceLevel = _cursor.getInt(_cursorIndexOfAssistanceLevel);
                }
                final Integer _tmpPowerOnCycles;
                if (_cursor.isNull(_cursorIndexOfPowerOnCycles)) {
                    _tmpPowerOnCycles = null;
                } else {
                    _tmpPowerOnCycles = _cursor.getInt(_cursorIndexOfPowerOnCycles);
                }
                final Float _tmpBikeSpeed;
                // bikeSpeed, like positionSpeed, is narrowed to float on read even though writes
                // bind it with bindDouble.
                if (_cursor.isNull(_cursorIndexOfBikeSpeed)) {
                    _tmpBikeSpeed = null;
                } else {
                    _tmpBikeSpeed = _cursor.getFloat(_cursorIndexOfBikeSpeed);
                }
                final Long _tmpTotalEnergyConsumption;
                if (_cursor.isNull(_cursorIndexOfTotalEnergyConsumption)) {
                    _tmpTotalEnergyConsumption = null;
                } else {
                    _tmpTotalEnergyConsumption = _cursor.getLong(_cursorIndexOfTotalEnergyConsumption);
                }
                final String _tmpTntVersion;
                if (_cursor.isNull(_cursorIndexOfTntVersion)) {
                    _tmpTntVersion = null;
                } else {
                    _tmpTntVersion = _cursor.getString(_cursorIndexOfTntVersion);
                }
                final long _tmp_4;
                _tmp_4 = _cursor.getLong(_cursorIndexOfStateTimestamp);
                final ZonedDateTime _tmpStateTimestamp;
                _tmpStateTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_4);
                final Double _tmpBatteryTemperature;
                if (_cursor.isNull(_cursorIndexOfBatteryTemperature)) {
                    _tmpBatteryTemperature = null;
                } else {
                    _tmpBatteryTemperature = _cursor.getDouble(_cursorIndexOfBatteryTemperature);
                }
                final Double _tmpMotorTemperature;
                if (_cursor.isNull(_cursorIndexOfMotorTemperature)) {
                    _tmpMotorTemperature = null;
                } else {
                    _tmpMotorTemperature = _cursor.getDouble(_cursorIndexOfMotorTemperature);
                }
                final Integer _tmpTorque;
                if (_cursor.isNull(_cursorIndexOfTorque)) {
                    _tmpTorque = null;
                } else {
                    _tmpTorque = _cursor.getInt(_cursorIndexOfTorque);
                }
                final Integer _tmpAgility;
                if (_cursor.isNull(_cursorIndexOfAgility)) {
                    _tmpAgility = null;
                } else {
                    _tmpAgility = _cursor.getInt(_cursorIndexOfAgility);
                }
                final Integer _tmpTuningSpeed;
                if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
                    _tmpTuningSpeed = null;
                } else {
                    _tmpTuningSpeed = _cursor.getInt(_cursorIndexOfTuningSpeed);
                }
                final Integer _tmp_5;
                // toAutoPowerOffTime receives null for a NULL cell; how that maps into the model
                // is up to the mapper.
                if (_cursor.isNull(_cursorIndexOfAutoPowerOffTime)) {
                    _tmp_5 = null;
                } else {
                    _tmp_5 = _cursor.getInt(_cursorIndexOfAutoPowerOffTime);
                }
                final AutoPowerOffTime _tmpAutoPowerOffTime;
                _tmpAutoPowerOffTime = __autoPowerOffTimeConverter.toAutoPowerOffTime(_tmp_5);
                final String _tmp_6;
                if (_cursor.isNull(_cursorIndexOfLanguage)) {
                    _tmp_6 = null;
                } else {
                    _tmp_6 = _cursor.getString(_cursorIndexOfLanguage);
                }
                final Language _tmpLanguage;
                _tmpLanguage = __languageConverter.toLanguage(_tmp_6);
                final String _tmp_7;
                if (_cursor.isNull(_cursorIndexOfSystemOfUnit)) {
                    _tmp_7 = null;
                } else {
                    _tmp_7 = _cursor.getString(_cursorIndexOfSystemOfUnit);
                }
                final UnitSystem _tmpSystemOfUnit;
                _tmpSystemOfUnit = __systemOfUnitConverter.toUnitSystem(_tmp_7);
                final String _tmp_8;
                if (_cursor.isNull(_cursorIndexOfClockFormat)) {
                    _tmp_8 = null;
                } else {
                    _tmp_8 = _cursor.getString(_cursorIndexOfClockFormat);
                }
                final ClockFormat _tmpClockFormat;
                _tmpClockFormat = __clockFormatConverter.toClockFormat(_tmp_8);
                final String _tmpDateFormat;
                if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                    _tmpDateFormat = null;
                } else {
                    _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                }
                final Boolean _tmpAutoLockMode;
                final Integer _tmp_9;
                if (_cursor.isNull(_cursorIndexOfAutoLockMode)) {
                    _tmp_9 = null;
                } else {
                    _tmp_9 = _cursor.getInt(_cursorIndexOfAutoLockMode);
                }
                if (_tmp_9 == null) {
                    _tmpAutoLockMode = null;
                } else {
                    _tmpAutoLockMode = _tmp_9 != 0;
                }
                final String _tmpLightOnMode;
                if (_cursor.isNull(_cursorIndexOfLightOnMode)) {
                    _tmpLightOnMode = null;
                } else {
                    _tmpLightOnMode = _cursor.getString(_cursorIndexOfLightOnMode);
                }
                final Integer _tmpRecupLevelUserOffset;
                if (_cursor.isNull(_cursorIndexOfRecupLevelUserOffset)) {
                    _tmpRecupLevelUserOffset = null;
                } else {
                    _tmpRecupLevelUserOffset = _cursor.getInt(_cursorIndexOfRecupLevelUserOffset);
                }
                final Integer _tmpUserTorqueSensitivity;
                if (_cursor.isNull(_cursorIndexOfUserTorqueSensitivity)) {
                    _tmpUserTorqueSensitivity = null;
                } else {
                    _tmpUserTorqueSensitivity = _cursor.getInt(_cursorIndexOfUserTorqueSensitivity);
                }
                final String _tmp_10;
                // The settings timestamp is stored as text, so parseDate runs once for every row
                // read.
                if (_cursor.isNull(_cursorIndexOfLatestSettingsUpdate)) {
                    _tmp_10 = null;
                } else {
                    _tmp_10 = _cursor.getString(_cursorIndexOfLatestSettingsUpdate);
                }
                final LocalDateTime _tmpLatestSettingsUpdate;
                _tmpLatestSettingsUpdate = __latestSettingsUpdateConverter.parseDate(_tmp_10);
                // Same positional constructor call as in getById; the copies here, in getById and
                // in observeAll must stay in step with Bike's parameter list.
                _item = new Bike(_tmpBikeId,_tmpNickName,_tmpBikeType,_tmpBikeModel,_tmpBikeSize,_tmpColor,_tmpHardwareVersion,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpTimestamp,_tmpPositionTimestamp,_tmpPositionSpeed,_tmpTripTime,_tmpLightOn,_tmpAverageEnergyConsumption,_tmpLockFlag,_tmpTheftFlag,_tmpTripDistance,_tmpAtmosphericPressure,_tmpTotalDistance,_tmpTotalTime,_tmpTripAverageSpeed,_tmpTotalAverageSpeed,_tmpSuiVersion,_tmpBatterySoc,_tmpBatteryHealth,_tmpAssistanceLevel,_tmpPowerOnCycles,_tmpBikeSpeed,_tmpTotalEnergyConsumption,_tmpTntVersion,_tmpStateTimestamp,_tmpBatteryTemperature,_tmpMotorTemperature,_tmpTorque,_tmpAgility,_tmpTuningSpeed,_tmpAutoPowerOffTime,_tmpLanguage,_tmpSystemOfUnit,_tmpClockFormat,_tmpDateFormat,_tmpAutoLockMode,_tmpLightOnMode,_tmpRecupLevelUserOffset,_tmpUserTorqueSensitivity,_tmpLatestSettingsUpdate);
                _result.add(_item);
            }
            // The returned list holds one Bike per row read; nothing in this class keeps a
            // reference to it after returning.
            return _result;
        } finally {
            // The cursor is closed and the pooled query released even when mapping a row throws,
            // so the exception propagates with no list returned.
            _cursor.close();
            _statement.release();
        }
    }

    // Returns a Flow that runs the full-table query when collected and again each time Room
    // reports tbBike as changed, emitting a new List<Bike> each time; writes made through insert,
    // update or deleteById therefore lead to a fresh emission.
    @Override
    public kotlinx.coroutines.flow.Flow<List<Bike>> observeAll() {
        final String _sql = "SELECT * FROM tbBike";
        // This pooled query is acquired once per Flow, not once per emission, and is reused for
        // every re-query; it is only released from finalize at the end of the callable.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // false means each query runs without a transaction. The table array names what Room
        // watches, so a query that also read another table would need that table listed to re-emit
        // on its changes.
        return CoroutinesRoom.createFlow(__db, false, new String[] {"tbBike"}, new Callable<List<Bike>>() {
            @Override
            public List<Bike> call() throws Exception {
                // Runs once per emission on Room's query executor, reusing the same bound query
                // every time.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indexes are resolved again on every emission, since each run opens a
                    // new cursor.
                    final int _cursorIndexOfBikeId = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeId");
                    final int _cursorIndexOfNickName = CursorUtil.getColumnIndexOrThrow(_cursor, "nickName");
                    final int _cursorIndexOfBikeType = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeType");
                    final int _cursorIndexOfBikeModel = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeModel");
                    final int _cursorIndexOfBikeSize = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSize");
                    final int _cursorIndexOfColor = CursorUtil.getColumnIndexOrThrow(_cursor, "color");
                    final int _cursorIndexOfHardwareVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "hardwareVersion");
                    final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
                    final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
                    final int _cursorIndexOfAltitude = CursorUtil.getColumnIndexOrThrow(_cursor, "altitude");
                    final int _cursorIndexOfTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "timets");
                    final int _cursorIndexOfPositionTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "positionRcvts");
                    final int _cursorIndexOfPositionSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "positionSpeed");
                    final int _cursorIndexOfTripTime = CursorUtil.getColumnIndexOrThrow(_cursor, "tripTime");
                    final int _cursorIndexOfLightOn = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOn");
                    final int _cursorIndexOfAverageEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "averageEnergyConsumption");
                    final int _cursorIndexOfLockFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "lockFlag");
                    final int _cursorIndexOfTheftFlag = CursorUtil.getColumnIndexOrThrow(_cursor, "theftFlag");
                    final int _cursorIndexOfTripDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "tripDistance");
                    final int _cursorIndexOfAtmosphericPressure = CursorUtil.getColumnIndexOrThrow(_cursor, "atmosphericPressure");
                    final int _cursorIndexOfTotalDistance = CursorUtil.getColumnIndexOrThrow(_cursor, "totalDistance");
                    final int _cursorIndexOfTotalTime = CursorUtil.getColumnIndexOrThrow(_cursor, "totalTime");
                    final int _cursorIndexOfTripAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tripAverageSpeed");
                    final int _cursorIndexOfTotalAverageSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "totalAverageSpeed");
                    final int _cursorIndexOfSuiVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "suiVersion");
                    final int _cursorIndexOfBatterySoc = CursorUtil.getColumnIndexOrThrow(_cursor, "batterySOC");
                    final int _cursorIndexOfBatteryHealth = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryHealth");
                    final int _cursorIndexOfAssistanceLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "assistanceLevel");
                    final int _cursorIndexOfPowerOnCycles = CursorUtil.getColumnIndexOrThrow(_cursor, "powerOnCycles");
                    final int _cursorIndexOfBikeSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "bikeSpeed");
                    final int _cursorIndexOfTotalEnergyConsumption = CursorUtil.getColumnIndexOrThrow(_cursor, "totalEnergyConsumption");
                    final int _cursorIndexOfTntVersion = CursorUtil.getColumnIndexOrThrow(_cursor, "tntVersion");
                    final int _cursorIndexOfStateTimestamp = CursorUtil.getColumnIndexOrThrow(_cursor, "stateRcvts");
                    final int _cursorIndexOfBatteryTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "batteryTemperature");
                    final int _cursorIndexOfMotorTemperature = CursorUtil.getColumnIndexOrThrow(_cursor, "motorTemperature");
                    final int _cursorIndexOfTorque = CursorUtil.getColumnIndexOrThrow(_cursor, "torque");
                    final int _cursorIndexOfAgility = CursorUtil.getColumnIndexOrThrow(_cursor, "agility");
                    final int _cursorIndexOfTuningSpeed = CursorUtil.getColumnIndexOrThrow(_cursor, "tuningSpeed");
                    final int _cursorIndexOfAutoPowerOffTime = CursorUtil.getColumnIndexOrThrow(_cursor, "autoPowerOffTime");
                    final int _cursorIndexOfLanguage = CursorUtil.getColumnIndexOrThrow(_cursor, "language");
                    final int _cursorIndexOfSystemOfUnit = CursorUtil.getColumnIndexOrThrow(_cursor, "systemOfUnit");
                    final int _cursorIndexOfClockFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "clockFormat");
                    final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "dateFormat");
                    final int _cursorIndexOfAutoLockMode = CursorUtil.getColumnIndexOrThrow(_cursor, "autoLockMode");
                    final int _cursorIndexOfLightOnMode = CursorUtil.getColumnIndexOrThrow(_cursor, "lightOnMode");
                    final int _cursorIndexOfRecupLevelUserOffset = CursorUtil.getColumnIndexOrThrow(_cursor, "recupLevelUserOffset");
                    final int _cursorIndexOfUserTorqueSensitivity = CursorUtil.getColumnIndexOrThrow(_cursor, "userTorqueSensitivity");
                    final int _cursorIndexOfLatestSettingsUpdate = CursorUtil.getColumnIndexOrThrow(_cursor, "latestSettingsUpdate");
                    // A new list is built for each emission, so lists emitted earlier are not
                    // altered by later queries.
                    final List<Bike> _result = new ArrayList<Bike>(_cursor.getCount());
                    while(_cursor.moveToNext()) {
                        final Bike _item;
                        final long _tmpBikeId;
                        _tmpBikeId = _cursor.getLong(_cursorIndexOfBikeId);
                        final String _tmpNickName;
                        if (_cursor.isNull(_cursorIndexOfNickName)) {
                            _tmpNickName = null;
                        } else {
                            _tmpNickName = _cursor.getString(_cursorIndexOfNickName);
                        }
                        final String _tmpBikeType;
                        if (_cursor.isNull(_cursorIndexOfBikeType)) {
                            _tmpBikeType = null;
                        } else {
                            _tmpBikeType = _cursor.getString(_cursorIndexOfBikeType);
                        }
                        final String _tmpBikeModel;
                        if (_cursor.isNull(_cursorIndexOfBikeModel)) {
                            _tmpBikeModel = null;
                        } else {
                            _tmpBikeModel = _cursor.getString(_cursorIndexOfBikeModel);
                        }
                        final String _tmpBikeSize;
                        if (_cursor.isNull(_cursorIndexOfBikeSize)) {
                            _tmpBikeSize = null;
                        } else {
                            _tmpBikeSize = _cursor.getString(_cursorIndexOfBikeSize);
                        }
                        final String _tmpColor;
                        if (_cursor.isNull(_cursorIndexOfColor)) {
                            _tmpColor = null;
                        } else {
                            _tmpColor = _cursor.getString(_cursorIndexOfColor);
                        }
                        final String _tmpHardwareVersion;
                        if (_cursor.isNull(_cursorIndexOfHardwareVersion)) {
                            _tmpHardwareVersion = null;
                        } else {
                            _tmpHardwareVersion = _cursor.getString(_cursorIndexOfHardwareVersion);
                        }
                        final Double _tmpLatitude;
                        if (_cursor.isNull(_cursorIndexOfLatitude)) {
                            _tmpLatitude = null;
                        } else {
                            _tmpLatitude = _cursor.getDouble(_cursorIndexOfLatitude);
                        }
                        final Double _tmpLongitude;
                        if (_cursor.isNull(_cursorIndexOfLongitude)) {
                            _tmpLongitude = null;
                        } else {
                            _tmpLongitude = _cursor.getDouble(_cursorIndexOfLongitude);
                        }
                        final Double _tmpAltitude;
                        if (_cursor.isNull(_cursorIndexOfAltitude)) {
                            _tmpAltitude = null;
                        } else {
                            _tmpAltitude = _cursor.getDouble(_cursorIndexOfAltitude);
                        }
                        final long _tmp;
                        // Timestamp columns are again read without null checks, as in the other
                        // two readers.
                        _tmp = _cursor.getLong(_cursorIndexOfTimestamp);
                        final ZonedDateTime _tmpTimestamp;
                        _tmpTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp);
                        final long _tmp_1;
                        _tmp_1 = _cursor.getLong(_cursorIndexOfPositionTimestamp);
                        final ZonedDateTime _tmpPositionTimestamp;
                        _tmpPositionTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_1);
                        final Float _tmpPositionSpeed;
                        if (_cursor.isNull(_cursorIndexOfPositionSpeed)) {
                            _tmpPositionSpeed = null;
                        } else {
                            _tmpPositionSpeed = _cursor.getFloat(_cursorIndexOfPositionSpeed);
                        }
                        final Long _tmpTripTime;
                        if (_cursor.isNull(_cursorIndexOfTripTime)) {
                            _tmpTripTime = null;
                        } else {
                            _tmpTripTime = _cursor.getLong(_cursorIndexOfTripTime);
                        }
                        final Integer _tmpLightOn;
                        if (_cursor.isNull(_cursorIndexOfLightOn)) {
                            _tmpLightOn = null;
                        } else {
                            _tmpLightOn = _cursor.getInt(_cursorIndexOfLightOn);
                        }
                        final Integer _tmpAverageEnergyConsumption;
                        if (_cursor.isNull(_cursorIndexOfAverageEnergyConsumption)) {
                            _tmpAverageEnergyConsumption = null;
                        } else {
                            _tmpAverageEnergyConsumption = _cursor.getInt(_cursorIndexOfAverageEnergyConsumption);
                        }
                        final Boolean _tmpLockFlag;
                        final Integer _tmp_2;
                        // Flag decoding is the same as in getById and getAll: NULL to null,
                        // non-zero to true, zero to false.
                        if (_cursor.isNull(_cursorIndexOfLockFlag)) {
                            _tmp_2 = null;
                        } else {
                            _tmp_2 = _cursor.getInt(_cursorIndexOfLockFlag);
                        }
                        if (_tmp_2 == null) {
                            _tmpLockFlag = null;
                        } else {
                            _tmpLockFlag = _tmp_2 != 0;
                        }
                        final Boolean _tmpTheftFlag;
                        final Integer _tmp_3;
                        if (_cursor.isNull(_cursorIndexOfTheftFlag)) {
                            _tmp_3 = null;
                        } else {
                            _tmp_3 = _cursor.getInt(_cursorIndexOfTheftFlag);
                        }
                        if (_tmp_3 == null) {
                            _tmpTheftFlag = null;
                        } else {
                            _tmpTheftFlag = _tmp_3 != 0;
                        }
                        final Double _tmpTripDistance;
                        if (_cursor.isNull(_cursorIndexOfTripDistance)) {
                            _tmpTripDistance = null;
                        } else {
                            _tmpTripDistance = _cursor.getDouble(_cursorIndexOfTripDistance);
                        }
                        final Integer _tmpAtmosphericPressure;
                        if (_cursor.isNull(_cursorIndexOfAtmosphericPressure)) {
                            _tmpAtmosphericPressure = null;
                        } else {
                            _tmpAtmosphericPressure = _cursor.getInt(_cursorIndexOfAtmosphericPressure);
                        }
                        final Double _tmpTotalDistance;
                        if (_cursor.isNull(_cursorIndexOfTotalDistance)) {
                            _tmpTotalDistance = null;
                        } else {
                            _tmpTotalDistance = _cursor.getDouble(_cursorIndexOfTotalDistance);
                        }
                        final Long _tmpTotalTime;
                        if (_cursor.isNull(_cursorIndexOfTotalTime)) {
                            _tmpTotalTime = null;
                        } else {
                            _tmpTotalTime = _cursor.getLong(_cursorIndexOfTotalTime);
                        }
                        final Double _tmpTripAverageSpeed;
                        if (_cursor.isNull(_cursorIndexOfTripAverageSpeed)) {
                            _tmpTripAverageSpeed = null;
                        } else {
                            _tmpTripAverageSpeed = _cursor.getDouble(_cursorIndexOfTripAverageSpeed);
                        }
                        final Double _tmpTotalAverageSpeed;
                        if (_cursor.isNull(_cursorIndexOfTotalAverageSpeed)) {
                            _tmpTotalAverageSpeed = null;
                        } else {
                            _tmpTotalAverageSpeed = _cursor.getDouble(_cursorIndexOfTotalAverageSpeed);
                        }
                        final String _tmpSuiVersion;
                        if (_cursor.isNull(_cursorIndexOfSuiVersion)) {
                            _tmpSuiVersion = null;
                        } else {
                            _tmpSuiVersion = _cursor.getString(_cursorIndexOfSuiVersion);
                        }
                        final Integer _tmpBatterySoc;
                        if (_cursor.isNull(_cursorIndexOfBatterySoc)) {
                            _tmpBatterySoc = null;
                        } else {
                            _tmpBatterySoc = _cursor.getInt(_cursorIndexOfBatterySoc);
                        }
                        final Integer _tmpBatteryHealth;
                        if (_cursor.isNull(_cursorIndexOfBatteryHealth)) {
                            _tmpBatteryHealth = null;
                        } else {
                            _tmpBatteryHealth = _cursor.getInt(_cursorIndexOfBatteryHealth);
                        }
                        final Integer _tmpAssistanceLevel;
                        if (_cursor.isNull(_cursorIndexOfAssistanceLevel)) {
                            _tmpAssistanceLevel = null;
                        } else {
                            _tmpAssistanceLevel = _cursor.getInt(_cursorIndexOfAssistanceLevel);
                        }
                        final Integer _tmpPowerOnCycles;
                        if (_cursor.isNull(_cursorIndexOfPowerOnCycles)) {
                            _tmpPowerOnCycles = null;
                        } else {
                            _tmpPowerOnCycles = _cursor.getInt(_cursorIndexOfPowerOnCycles);
                        }
                        final Float _tmpBikeSpeed;
                        if (_cursor.isNull(_cursorIndexOfBikeSpeed)) {
                            _tmpBikeSpeed = null;
                        } else {
                            _tmpBikeSpeed = _cursor.getFloat(_cursorIndexOfBikeSpeed);
                        }
                        final Long _tmpTotalEnergyConsumption;
                        if (_cursor.isNull(_cursorIndexOfTotalEnergyConsumption)) {
                            _tmpTotalEnergyConsumption = null;
                        } else {
                            _tmpTotalEnergyConsumption = _cursor.getLong(_cursorIndexOfTotalEnergyConsumption);
                        }
                        final String _tmpTntVersion;
                        if (_cursor.isNull(_cursorIndexOfTntVersion)) {
                            _tmpTntVersion = null;
                        } else {
                            _tmpTntVersion = _cursor.getString(_cursorIndexOfTntVersion);
                        }
                        final long _tmp_4;
                        _tmp_4 = _cursor.getLong(_cursorIndexOfStateTimestamp);
                        final ZonedDateTime _tmpStateTimestamp;
                        _tmpStateTimestamp = __dateTimeConverter.fromUnixDateStamp(_tmp_4);
                        final Double _tmpBatteryTemperature;
                        if (_cursor.isNull(_cursorIndexOfBatteryTemperature)) {
                            _tmpBatteryTemperature = null;
                        } else {
                            _tmpBatteryTemperature = _cursor.getDouble(_cursorIndexOfBatteryTemperature);
                        }
                        final Double _tmpMotorTemperature;
                        if (_cursor.isNull(_cursorIndexOfMotorTemperature)) {
                            _tmpMotorTemperature = null;
                        } else {
                            _tmpMotorTemperature = _cursor.getDouble(_cursorIndexOfMotorTemperature);
                        }
                        final Integer _tmpTorque;
                        if (_cursor.isNull(_cursorIndexOfTorque)) {
                            _tmpTorque = null;
                        } else {
                            _tmpTorque = _cursor.getInt(_cursorIndexOfTorque);
                        }
                        final Integer _tmpAgility;
                        if (_cursor.isNull(_cursorIndexOfAgility)) {
                            _tmpAgility = null;
                        } else {
                            _tmpAgility = _cursor.getInt(_cursorIndexOfAgility);
                        }
                        final Integer _tmpTuningSpeed;
                        if (_cursor.isNull(_cursorIndexOfTuningSpeed)) {
                            _tmpTuningSpeed = null;
                        } else {
                            _tmpTuningSpeed = _cursor.getInt(_cursorIndexOfTuningSpeed);
                        }
                        final Integer _tmp_5;
                        // The auto-power-off column passes through the same mapper as in the other
                        // readers, with null handed on unchanged.
                        if (_cursor.isNull(_cursorIndexOfAutoPowerOffTime)) {
                            _tmp_5 = null;
                        } else {
                            _tmp_5 = _cursor.getInt(_cursorIndexOfAutoPowerOffTime);
                        }
                        final AutoPowerOffTime _tmpAutoPowerOffTime;
                        _tmpAutoPowerOffTime = __autoPowerOffTimeConverter.toAutoPowerOffTime(_tmp_5);
                        final String _tmp_6;
                        if (_cursor.isNull(_cursorIndexOfLanguage)) {
                            _tmp_6 = null;
                        } else {
                            _tmp_6 = _cursor.getString(_cursorIndexOfLanguage);
                        }
                        final Language _tmpLanguage;
                        _tmpLanguage = __languageConverter.toLanguage(_tmp_6);
                        final String _tmp_7;
                        if (_cursor.isNull(_cursorIndexOfSystemOfUnit)) {
                            _tmp_7 = null;
                        } else {
                            _tmp_7 = _cursor.getString(_cursorIndexOfSystemOfUnit);
                        }
                        final UnitSystem _tmpSystemOfUnit;
                        _tmpSystemOfUnit = __systemOfUnitConverter.toUnitSystem(_tmp_7);
                        final String _tmp_8;
                        if (_cursor.isNull(_cursorIndexOfClockFormat)) {
                            _tmp_8 = null;
                        } else {
                            _tmp_8 = _cursor.getString(_cursorIndexOfClockFormat);
                        }
                        final ClockFormat _tmpClockFormat;
                        _tmpClockFormat = __clockFormatConverter.toClockFormat(_tmp_8);
                        final String _tmpDateFormat;
                        if (_cursor.isNull(_cursorIndexOfDateFormat)) {
                            _tmpDateFormat = null;
                        } else {
                            _tmpDateFormat = _cursor.getString(_cursorIndexOfDateFormat);
                        }
                        final Boolean _tmpAutoLockMode;
                        final Integer _tmp_9;
                        if (_cursor.isNull(_cursorIndexOfAutoLockMode)) {
                            _tmp_9 = null;
                        } else {
                            _tmp_9 = _cursor.getInt(_cursorIndexOfAutoLockMode);
                        }
                        if (_tmp_9 == null) {
                            _tmpAutoLockMode = null;
                        } else {
                            _tmpAutoLockMode = _tmp_9 != 0;
                        }
                        final String _tmpLightOnMode;
                        if (_cursor.isNull(_cursorIndexOfLightOnMode)) {
                            _tmpLightOnMode = null;
                        } else {
                            _tmpLightOnMode = _cursor.getString(_cursorIndexOfLightOnMode);
                        }
                        final Integer _tmpRecupLevelUserOffset;
                        if (_cursor.isNull(_cursorIndexOfRecupLevelUserOffset)) {
                            _tmpRecupLevelUserOffset = null;
                        } else {
                            _tmpRecupLevelUserOffset = _cursor.getInt(_cursorIndexOfRecupLevelUserOffset);
                        }
                        final Integer _tmpUserTorqueSensitivity;
                        if (_cursor.isNull(_cursorIndexOfUserTorqueSensitivity)) {
                            _tmpUserTorqueSensitivity = null;
                        } else {
                            _tmpUserTorqueSensitivity = _cursor.getInt(_cursorIndexOfUserTorqueSensitivity);
                        }
                        final String _tmp_10;
                        if (_cursor.isNull(_cursorIndexOfLatestSettingsUpdate)) {
                            _tmp_10 = null;
                        } else {
                            _tmp_10 = _cursor.getString(_cursorIndexOfLatestSettingsUpdate);
                        }
                        final LocalDateTime _tmpLatestSettingsUpdate;
                        _tmpLatestSettingsUpdate = __latestSettingsUpdateConverter.parseDate(_tmp_10);
                        // Third copy of the positional Bike construction; keep it identical to the
                        // other two, including argument order.
                        _item = new Bike(_tmpBikeId,_tmpNickName,_tmpBikeType,_tmpBikeModel,_tmpBikeSize,_tmpColor,_tmpHardwareVersion,_tmpLatitude,_tmpLongitude,_tmpAltitude,_tmpTimestamp,_tmpPositionTimestamp,_tmpPositionSpeed,_tmpTripTime,_tmpLightOn,_tmpAverageEnergyConsumption,_tmpLockFlag,_tmpTheftFlag,_tmpTripDistance,_tmpAtmosphericPressure,_tmpTotalDistance,_tmpTotalTime,_tmpTripAverageSpeed,_tmpTotalAverageSpeed,_tmpSuiVersion,_tmpBatterySoc,_tmpBatteryHealth,_tmpAssistanceLevel,_tmpPowerOnCycles,_tmpBikeSpeed,_tmpTotalEnergyConsumption,_tmpTntVersion,_tmpStateTimestamp,_tmpBatteryTemperature,_tmpMotorTemperature,_tmpTorque,_tmpAgility,_tmpTuningSpeed,_tmpAutoPowerOffTime,_tmpLanguage,_tmpSystemOfUnit,_tmpClockFormat,_tmpDateFormat,_tmpAutoLockMode,_tmpLightOnMode,_tmpRecupLevelUserOffset,_tmpUserTorqueSensitivity,_tmpLatestSettingsUpdate);
                        _result.add(_item);
                    }
                    // Returning the list ends one emission; the query is not released here because
                    // the next emission needs it.
                    return _result;
                } finally {
                    // Only the cursor is closed per run; the query stays acquired for as long as
                    // this callable exists.
                    _cursor.close();
                }
            }

            // finalize hands the shared query back when the callable object is garbage-collected,
            // after nothing references the Flow any longer; until then the pooled query stays out
            // of Room's pool.
            @Override
            public void finalize() {
                _statement.release();
            }
        });
    }
}
