/*
 * Persists a User in the tbUser table through Room. save upserts one user and clear deletes all
 * rows, each as a transactional call on Room's coroutine executor. get reads the first row
 * synchronously on the calling thread, while observe returns a Flow that re-reads the first row
 * whenever tbUser changes; both map columns back the same way and yield null when the table is
 * empty. The INSERT binding and both readers must stay in step with the column list in the INSERT
 * text.
 */
package app.auth.store;

import android.database.Cursor;

import app.bike.User;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import androidx.room.CoroutinesRoom;

import androidx.room.EntityInsertionAdapter;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class UserDao implements SingleItemStore {
	public final RoomDatabase database;
	/**
	 * Compiled once; binds the seventeen User fields to placeholders 1 to 17 in the INSERT column
	 * order, writing SQL NULL for each null field.
	 */
	public final EntityInsertionAdapter<User> insertionAdapter;
	/**
	 * Shared DELETE statement reused by clear(); every acquire() is matched by a release() on both
	 * the success and failure paths.
	 */
	public final SharedSQLiteStatement deleteAdapter;

	public UserDao(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				User user = (User) item;
				String birthday = user.birthday;
				if (birthday == null) {
					statement.bindNull(1);
				} else {
					statement.bindString(1, birthday);
				}
				String phone = user.phone;
				if (phone == null) {
					statement.bindNull(2);
				} else {
					statement.bindString(2, phone);
				}
				String mobile = user.mobile;
				if (mobile == null) {
					statement.bindNull(3);
				} else {
					statement.bindString(3, mobile);
				}
				String organization = user.organization;
				if (organization == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, organization);
				}
				String streetName = user.streetName;
				if (streetName == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, streetName);
				}
				String postalCode = user.postalCode;
				if (postalCode == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, postalCode);
				}
				String city = user.city;
				if (city == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, city);
				}
				String houseNumber = user.houseNumber;
				if (houseNumber == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, houseNumber);
				}
				String country = user.country;
				if (country == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, country);
				}
				Float size = user.size;
				if (size == null) {
					statement.bindNull(10);
				} else {
					// The Float is widened to double for storage; widening is exact, so get() and
					// observe() read back the same float, e.g. 72.5f is stored and read as 72.5f.
					statement.bindDouble(10, size.floatValue());
				}
				Float weight = user.weight;
				if (weight == null) {
					statement.bindNull(11);
				} else {
					statement.bindDouble(11, weight.floatValue());
				}
				String gender = user.gender;
				if (gender == null) {
					statement.bindNull(12);
				} else {
					statement.bindString(12, gender);
				}
				String email = user.email;
				if (email == null) {
					statement.bindNull(13);
				} else {
					statement.bindString(13, email);
				}
				String firstName = user.firstName;
				if (firstName == null) {
					statement.bindNull(14);
				} else {
					statement.bindString(14, firstName);
				}
				String lastName = user.lastName;
				if (lastName == null) {
					statement.bindNull(15);
				} else {
					statement.bindString(15, lastName);
				}
				Boolean mayReceiveMails = user.mayReceiveMails;
				// Booleans are stored as 0/1 integers.
				Integer mayReceiveMailsValue;
				// true binds 1 and false binds 0, while a null Boolean binds SQL NULL, so all
				// three states survive the round trip.
				if (mayReceiveMails == null) {
					mayReceiveMailsValue = null;
				} else {
					mayReceiveMailsValue = mayReceiveMails.booleanValue() ? 1 : 0;
				}
				if (mayReceiveMailsValue == null) {
					statement.bindNull(16);
				} else {
					statement.bindLong(16, mayReceiveMailsValue.intValue());
				}
				String acceptedGdprVersion = user.acceptedGdprVersion;
				if (acceptedGdprVersion == null) {
					statement.bindNull(17);
				} else {
					statement.bindString(17, acceptedGdprVersion);
				}
			}

			@Override
			public String createQuery() {
				// OR REPLACE overwrites a row that clashes with an existing unique or primary key
				// instead of failing; whether a second save replaces or adds a row depends on the
				// keys defined for tbUser.
				return "INSERT OR REPLACE INTO `tbUser` (`birthday`,`phone`,`mobile`,`organization`,`streetName`,`postalCode`,`city`,`houseNumber`,`country`,`size`,`weight`,`gender`,`email`,`firstName`,`lastName`,`mayReceiveMails`,`acceptedGdprVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		new AtomicBoolean(false);
		deleteAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM tbUser";
			}
		};
	}

	@Override
	public Object clear(Continuation<? super Unit> continuation) {
		// true runs the delete on Room's transaction executor; the Callable still opens its own
		// transaction so the delete commits or rolls back as one unit.
		return CoroutinesRoom.execute(database, true, new Callable() {
			@Override
			public Object call() {
				SupportSQLiteStatement statement = UserDao.this.deleteAdapter.acquire();
				UserDao.this.database.beginTransaction();
				Unit result;
				try {
					// If the delete throws, the transaction ends uncommitted and the statement is
					// released before the exception reaches the caller's coroutine.
					statement.executeUpdateDelete();
					UserDao.this.database.setTransactionSuccessful();
					result = Unit.INSTANCE;
				} catch (Throwable e) {
					UserDao.this.database.endTransaction();
					UserDao.this.deleteAdapter.release(statement);
					throw e;
				}
				UserDao.this.database.endTransaction();
				SharedSQLiteStatement deleteAdapter = UserDao.this.deleteAdapter;
				deleteAdapter.release(statement);
				return result;
			}
		}, continuation);
	}

	@Override
	public User get() {
		// limit 1 reads only the first row SQLite returns; with several rows, no ORDER BY fixes
		// which one that is.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbUser limit 1", 0);
		// Throws if called from within a suspending Room transaction, where this blocking read is
		// not allowed.
		database.assertNotSuspendingTransaction();
		Cursor cursor = DBUtil.query(database, query, false, null);
		User user;
		try {
			// Column indexes are resolved by name before reading, and each lookup throws if tbUser
			// lacks that column.
			int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
			int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
			int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
			int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
			int streetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetName");
			int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
			int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
			int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "houseNumber");
			int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
			int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
			int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
			int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
			int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
			int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
			int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
			int mayReceiveMailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mayReceiveMails");
			int acceptedGdprVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acceptedGdprVersion");
			// moveToFirst() is false for an empty table, which makes get() return null rather than
			// throw.
			if (cursor.moveToFirst()) {
				String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
				String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
				String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
				String organization = cursor.isNull(organizationIndex) ? null : cursor.getString(organizationIndex);
				String streetName = cursor.isNull(streetNameIndex) ? null : cursor.getString(streetNameIndex);
				String postalCode = cursor.isNull(postalCodeIndex) ? null : cursor.getString(postalCodeIndex);
				String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
				String houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
				String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
				Float size = cursor.isNull(sizeIndex) ? null : Float.valueOf(cursor.getFloat(sizeIndex));
				Float weight = cursor.isNull(weightIndex) ? null : Float.valueOf(cursor.getFloat(weightIndex));
				String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
				String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
				String firstName;
				if (cursor.isNull(firstNameIndex)) {
					firstName = null;
				} else {
					firstName = cursor.getString(firstNameIndex);
				}
				String lastName;
				if (cursor.isNull(lastNameIndex)) {
					lastName = null;
				} else {
					lastName = cursor.getString(lastNameIndex);
				}
				Integer mayReceiveMailsValue;
				if (cursor.isNull(mayReceiveMailsIndex)) {
					mayReceiveMailsValue = null;
				} else {
					mayReceiveMailsValue = cursor.getInt(mayReceiveMailsIndex);
				}
				// Any non-zero integer reads as true, e.g. 1 or 2 give true and 0 gives false;
				// NULL stays null.
				Boolean mayReceiveMails = mayReceiveMailsValue == null ? null : Boolean.valueOf(mayReceiveMailsValue.intValue() != 0);
				String acceptedGdprVersion = cursor.isNull(acceptedGdprVersionIndex) ? null : cursor.getString(acceptedGdprVersionIndex);
				user = new User(birthday, phone, mobile, organization, streetName, postalCode, city, houseNumber, country, size, weight, gender, email, firstName, lastName, mayReceiveMails, acceptedGdprVersion);
			} else {
				user = null;
			}
		} finally {
			cursor.close();
			// Unlike observe(), get() releases its query right after use, since the query serves
			// only this one read.
			query.release();
		}
		return user;
	}

	@Override
	public Object save(User user, Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Object call() {
				UserDao.this.database.beginTransaction();
				try {
					UserDao.this.insertionAdapter.insert(user);
					// Reached only after the insert succeeds; if it throws, the finally block ends
					// the transaction uncommitted and no row is written.
					UserDao.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					UserDao.this.database.endTransaction();
				}
			}
		}, continuation);
	}

	@Override
	public kotlinx.coroutines.flow.Flow<User> observe() {
		// Acquired once per observe() call and reused for every re-query; the Callable's finalize
		// releases it.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbUser limit 1", 0);
		// Listing tbUser makes Room re-run call() after writes to that table, so save() or clear()
		// triggers a new emission, and an empty table emits null.
		return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbUser"}, new Callable() {
			@Override
			public Object call() {
				// The cursor is closed after every run, but the query is kept for the next one.
				Cursor cursor = DBUtil.query(UserDao.this.database, query, false, null);
				User user;
				try {
					int birthdayIndex = CursorUtil.getColumnIndexOrThrow(cursor, "birthday");
					int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
					int mobileIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mobile");
					int organizationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "organization");
					int streetNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "streetName");
					int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
					int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
					int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "houseNumber");
					int countryIndex = CursorUtil.getColumnIndexOrThrow(cursor, "country");
					int sizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "size");
					int weightIndex = CursorUtil.getColumnIndexOrThrow(cursor, "weight");
					int genderIndex = CursorUtil.getColumnIndexOrThrow(cursor, "gender");
					int emailIndex = CursorUtil.getColumnIndexOrThrow(cursor, "email");
					int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
					int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lastName");
					int mayReceiveMailsIndex = CursorUtil.getColumnIndexOrThrow(cursor, "mayReceiveMails");
					int acceptedGdprVersionIndex = CursorUtil.getColumnIndexOrThrow(cursor, "acceptedGdprVersion");
					// Same row mapping as get(); a change to one must be mirrored in the other.
					if (cursor.moveToFirst()) {
						String birthday = cursor.isNull(birthdayIndex) ? null : cursor.getString(birthdayIndex);
						String phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
						String mobile = cursor.isNull(mobileIndex) ? null : cursor.getString(mobileIndex);
						String organization = cursor.isNull(organizationIndex) ? null : cursor.getString(organizationIndex);
						String streetName = cursor.isNull(streetNameIndex) ? null : cursor.getString(streetNameIndex);
						String postalCode = cursor.isNull(postalCodeIndex) ? null : cursor.getString(postalCodeIndex);
						String city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
						String houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
						String country = cursor.isNull(countryIndex) ? null : cursor.getString(countryIndex);
						Float size = cursor.isNull(sizeIndex) ? null : Float.valueOf(cursor.getFloat(sizeIndex));
						Float weight = cursor.isNull(weightIndex) ? null : Float.valueOf(cursor.getFloat(weightIndex));
						String gender = cursor.isNull(genderIndex) ? null : cursor.getString(genderIndex);
						String email = cursor.isNull(emailIndex) ? null : cursor.getString(emailIndex);
						String firstName;
						if (cursor.isNull(firstNameIndex)) {
							firstName = null;
						} else {
							firstName = cursor.getString(firstNameIndex);
						}
						String lastName;
						if (cursor.isNull(lastNameIndex)) {
							lastName = null;
						} else {
							lastName = cursor.getString(lastNameIndex);
						}
						Integer mayReceiveMailsValue;
						if (cursor.isNull(mayReceiveMailsIndex)) {
							mayReceiveMailsValue = null;
						} else {
							mayReceiveMailsValue = cursor.getInt(mayReceiveMailsIndex);
						}
						Boolean mayReceiveMails = mayReceiveMailsValue == null ? null : Boolean.valueOf(mayReceiveMailsValue.intValue() != 0);
						String acceptedGdprVersion = cursor.isNull(acceptedGdprVersionIndex) ? null : cursor.getString(acceptedGdprVersionIndex);
						user = new User(birthday, phone, mobile, organization, streetName, postalCode, city, houseNumber, country, size, weight, gender, email, firstName, lastName, mayReceiveMails, acceptedGdprVersion);
					} else {
						user = null;
					}
				} finally {
					cursor.close();
				}
				return user;
			}

			@Override
			public void finalize() {
				query.release();
			}
		});
	}
}
