package app.auth.store;

import android.database.Cursor;

import app.bike.User;

import c.r;

import g.u.k_2;
import g.u.o_2;
import g.u.q;
import g.u.s;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Stores a single user in tbUser; reads take the first row only.
 */
public final class UserDao implements BaseDao {
	public final o_2 database;
	public final k_2<User> insertionAdapter;
	public final s deleteAdapter;

	public UserDao(o_2 database) {
		this.database = database;
		insertionAdapter = new k_2(database) {
			@Override
			public void e(g.w.a.f_2 statement, Object item) {
				User user = (User) item;
				String birthday = user.birthday;
				if (birthday == null) {
					// Null fields become SQL NULL so no placeholder is left unbound.
					statement.F(1);
				} else {
					statement.u(1, birthday);
				}
				String phone = user.phone;
				if (phone == null) {
					statement.F(2);
				} else {
					statement.u(2, phone);
				}
				String mobile = user.mobile;
				if (mobile == null) {
					statement.F(3);
				} else {
					statement.u(3, mobile);
				}
				String organization = user.organization;
				if (organization == null) {
					statement.F(4);
				} else {
					statement.u(4, organization);
				}
				String streetName = user.streetName;
				if (streetName == null) {
					statement.F(5);
				} else {
					statement.u(5, streetName);
				}
				String postalCode = user.postalCode;
				if (postalCode == null) {
					statement.F(6);
				} else {
					statement.u(6, postalCode);
				}
				String city = user.city;
				if (city == null) {
					statement.F(7);
				} else {
					statement.u(7, city);
				}
				String houseNumber = user.houseNumber;
				if (houseNumber == null) {
					statement.F(8);
				} else {
					statement.u(8, houseNumber);
				}
				String country = user.country;
				if (country == null) {
					statement.F(9);
				} else {
					statement.u(9, country);
				}
				Float size = user.size;
				if (size == null) {
					statement.F(10);
				} else {
					// size and weight are bound as floating-point values.
					statement.I(10, size.floatValue());
				}
				Float weight = user.weight;
				if (weight == null) {
					statement.F(11);
				} else {
					statement.I(11, weight.floatValue());
				}
				String gender = user.gender;
				if (gender == null) {
					statement.F(12);
				} else {
					statement.u(12, gender);
				}
				String email = user.email;
				if (email == null) {
					statement.F(13);
				} else {
					statement.u(13, email);
				}
				String firstName = user.firstName;
				if (firstName == null) {
					statement.F(14);
				} else {
					statement.u(14, firstName);
				}
				String lastName = user.lastName;
				if (lastName == null) {
					statement.F(15);
				} else {
					statement.u(15, lastName);
				}
				Boolean mayReceiveMails = user.mayReceiveMails;
				// Booleans are stored as 0/1 integers.
				Integer mayReceiveMailsValue;
				if (mayReceiveMails == null) {
					mayReceiveMailsValue = null;
				} else {
					mayReceiveMailsValue = mayReceiveMails.booleanValue() ? 1 : 0;
				}
				if (mayReceiveMailsValue == null) {
					statement.F(16);
				} else {
					statement.a0(16, mayReceiveMailsValue.intValue());
				}
				String acceptedGdprVersion = user.acceptedGdprVersion;
				if (acceptedGdprVersion == null) {
					statement.F(17);
				} else {
					statement.u(17, acceptedGdprVersion);
				}
			}

			@Override
			public String c() {
				// Replace semantics means a row with a conflicting key is overwritten rather than
				// raising an error.
				return "INSERT OR REPLACE INTO `tbUser` (`birthday`,`phone`,`mobile`,`organization`,`streetName`,`postalCode`,`city`,`houseNumber`,`country`,`size`,`weight`,`gender`,`email`,`firstName`,`lastName`,`mayReceiveMails`,`acceptedGdprVersion`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		new AtomicBoolean(false);
		deleteAdapter = new s(database) {
			@Override
			public String c() {
				return "DELETE FROM tbUser";
			}
		};
	}

	@Override
	public Object clear(c.v.d<? super r> continuation) {
		return g.u.g_2.b(database, true, new Callable() {
			@Override
			public Object call() {
				g.w.a.f_2 statement = UserDao.this.deleteAdapter.a();
				UserDao.this.database.c();
				r result;
				try {
					statement.z();
					// Without marking success, ending the transaction rolls the delete back.
					UserDao.this.database.o();
					result = r.a;
				} catch (Throwable e) {
					// On failure, ends the transaction and releases the statement before
					// rethrowing.
					UserDao.this.database.g();
					UserDao.this.deleteAdapter.d(statement);
					throw e;
				}
				UserDao.this.database.g();
				s deleteAdapter = UserDao.this.deleteAdapter;
				// Frees the shared statement only if this call used it.
				if (statement == deleteAdapter.c) {
					deleteAdapter.a.set(false);
				}
				return result;
			}
		}, continuation);
	}

	@Override
	public User get() {
		// With limit 1, extra rows are ignored and which one is returned is not ordered.
		q query = q.c("SELECT * FROM tbUser limit 1", 0);
		database.b();
		Cursor cursor = g.u.w.b_2.b(database, query, false, null);
		User user;
		try {
			// Columns are resolved by name, so schema column order can change safely.
			int birthdayIndex = g.s.u.b_2.h(cursor, "birthday");
			int phoneIndex = g.s.u.b_2.h(cursor, "phone");
			int mobileIndex = g.s.u.b_2.h(cursor, "mobile");
			int organizationIndex = g.s.u.b_2.h(cursor, "organization");
			int streetNameIndex = g.s.u.b_2.h(cursor, "streetName");
			int postalCodeIndex = g.s.u.b_2.h(cursor, "postalCode");
			int cityIndex = g.s.u.b_2.h(cursor, "city");
			int houseNumberIndex = g.s.u.b_2.h(cursor, "houseNumber");
			int countryIndex = g.s.u.b_2.h(cursor, "country");
			int sizeIndex = g.s.u.b_2.h(cursor, "size");
			int weightIndex = g.s.u.b_2.h(cursor, "weight");
			int genderIndex = g.s.u.b_2.h(cursor, "gender");
			int emailIndex = g.s.u.b_2.h(cursor, "email");
			int firstNameIndex = g.s.u.b_2.h(cursor, "firstName");
			int lastNameIndex = g.s.u.b_2.h(cursor, "lastName");
			int mayReceiveMailsIndex = g.s.u.b_2.h(cursor, "mayReceiveMails");
			int acceptedGdprVersionIndex = g.s.u.b_2.h(cursor, "acceptedGdprVersion");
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
				// Any non-zero stored value reads as true; NULL stays null.
				Boolean mayReceiveMails = mayReceiveMailsValue == null ? null : Boolean.valueOf(mayReceiveMailsValue.intValue() != 0);
				String acceptedGdprVersion = cursor.isNull(acceptedGdprVersionIndex) ? null : cursor.getString(acceptedGdprVersionIndex);
				user = new User(birthday, phone, mobile, organization, streetName, postalCode, city, houseNumber, country, size, weight, gender, email, firstName, lastName, mayReceiveMails, acceptedGdprVersion);
			} else {
				user = null;
			}
		} finally {
			// Both cursor and query are released even if mapping throws.
			cursor.close();
			query.h();
		}
		return user;
	}

	@Override
	public Object save(User user, c.v.d<? super r> continuation) {
		return g.u.g_2.b(this.database, true, new Callable() {
			@Override
			public Object call() {
				UserDao.this.database.c();
				try {
					UserDao.this.insertionAdapter.f(user);
					// Commits only if the insert did not throw; otherwise, ending the transaction
					// rolls it back.
					UserDao.this.database.o();
					return r.a;
				} finally {
					UserDao.this.database.g();
				}
			}
		}, continuation);
	}

	@Override
	public j.a.i2.d<User> observe() {
		q query = q.c("SELECT * FROM tbUser limit 1", 0);
		return g.u.g_2.a(this.database, false, new String[]{"tbUser"}, new Callable() {
			@Override
			public Object call() {
				Cursor cursor = g.u.w.b_2.b(UserDao.this.database, query, false, null);
				User user;
				try {
					int birthdayIndex = g.s.u.b_2.h(cursor, "birthday");
					int phoneIndex = g.s.u.b_2.h(cursor, "phone");
					int mobileIndex = g.s.u.b_2.h(cursor, "mobile");
					int organizationIndex = g.s.u.b_2.h(cursor, "organization");
					int streetNameIndex = g.s.u.b_2.h(cursor, "streetName");
					int postalCodeIndex = g.s.u.b_2.h(cursor, "postalCode");
					int cityIndex = g.s.u.b_2.h(cursor, "city");
					int houseNumberIndex = g.s.u.b_2.h(cursor, "houseNumber");
					int countryIndex = g.s.u.b_2.h(cursor, "country");
					int sizeIndex = g.s.u.b_2.h(cursor, "size");
					int weightIndex = g.s.u.b_2.h(cursor, "weight");
					int genderIndex = g.s.u.b_2.h(cursor, "gender");
					int emailIndex = g.s.u.b_2.h(cursor, "email");
					int firstNameIndex = g.s.u.b_2.h(cursor, "firstName");
					int lastNameIndex = g.s.u.b_2.h(cursor, "lastName");
					int mayReceiveMailsIndex = g.s.u.b_2.h(cursor, "mayReceiveMails");
					int acceptedGdprVersionIndex = g.s.u.b_2.h(cursor, "acceptedGdprVersion");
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
						// Non-zero means true; a stored NULL maps back to null.
						Boolean mayReceiveMails = mayReceiveMailsValue == null ? null : Boolean.valueOf(mayReceiveMailsValue.intValue() != 0);
						String acceptedGdprVersion = cursor.isNull(acceptedGdprVersionIndex) ? null : cursor.getString(acceptedGdprVersionIndex);
						user = new User(birthday, phone, mobile, organization, streetName, postalCode, city, houseNumber, country, size, weight, gender, email, firstName, lastName, mayReceiveMails, acceptedGdprVersion);
					} else {
						user = null;
					}
				} finally {
					// The cursor is closed per emission; the query lives until finalize.
					cursor.close();
				}
				return user;
			}

			@Override
			public void finalize() {
				// The query is released at finalize because every re-run of the callable reuses
				// it.
				query.h();
			}
		});
	}
}
