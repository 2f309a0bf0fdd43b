/*
 * Stores and reads Shop rows in the tbShop table through Room. saveAll upserts a list inside one
 * transaction on Room's coroutine executor, and clear deletes every row synchronously on the
 * calling thread. observeItems returns a Flow that re-runs SELECT * whenever tbShop changes and
 * maps each row back to a Shop. The insert and delete statements are built once in the constructor
 * and shared by all calls, so bind() must keep the same column order as the INSERT text.
 */
package app.auth.store;

import android.database.Cursor;

import app.bike.Shop;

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

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class ShopDao implements ItemListStore {
	public final RoomDatabase database;
	/**
	 * Compiled once per DAO; binds the eleven Shop fields to placeholders 1 to 11 in the order the
	 * INSERT column list names them, writing SQL NULL for each null field.
	 */
	public final EntityInsertionAdapter<Shop> insertionAdapter;
	/**
	 * Shared statement for deleting all rows; every acquire() must be paired with release() so the
	 * next clear() can reuse the compiled statement.
	 */
	public final SharedSQLiteStatement deleteAdapter;

	public ShopDao(RoomDatabase database) {
		this.database = database;
		insertionAdapter = new EntityInsertionAdapter(database) {
			@Override
			public void bind(SupportSQLiteStatement statement, Object item) {
				Shop shop = (Shop) item;
				Long shopId = shop.shopId;
				if (shopId == null) {
					statement.bindNull(1);
				} else {
					statement.bindLong(1, shopId);
				}
				Double latitude = shop.latitude;
				if (latitude == null) {
					statement.bindNull(2);
				} else {
					statement.bindDouble(2, latitude);
				}
				Double longitude = shop.longitude;
				if (longitude == null) {
					statement.bindNull(3);
				} else {
					statement.bindDouble(3, longitude);
				}
				String name = shop.name;
				if (name == null) {
					statement.bindNull(4);
				} else {
					statement.bindString(4, name);
				}
				String phone = shop.phone;
				if (phone == null) {
					statement.bindNull(5);
				} else {
					statement.bindString(5, phone);
				}
				String street = shop.street;
				if (street == null) {
					statement.bindNull(6);
				} else {
					statement.bindString(6, street);
				}
				String houseNumber = shop.houseNumber;
				if (houseNumber == null) {
					statement.bindNull(7);
				} else {
					statement.bindString(7, houseNumber);
				}
				String postalCode = shop.postalCode;
				if (postalCode == null) {
					statement.bindNull(8);
				} else {
					statement.bindString(8, postalCode);
				}
				String city = shop.city;
				if (city == null) {
					statement.bindNull(9);
				} else {
					statement.bindString(9, city);
				}
				String countryName = shop.countryName;
				if (countryName == null) {
					statement.bindNull(10);
				} else {
					statement.bindString(10, countryName);
				}
				String countryCode = shop.countryCode;
				if (countryCode == null) {
					statement.bindNull(11);
				} else {
					statement.bindString(11, countryCode);
				}
			}

			@Override
			public String createQuery() {
				// OR REPLACE makes a row that clashes with an existing unique or primary key
				// overwrite the stored row instead of failing the insert.
				return "INSERT OR REPLACE INTO `tbShop` (`shopId`,`latitude`,`longitude`,`name`,`phone`,`street`,`houseNumber`,`postalCode`,`city`,`countryName`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		deleteAdapter = new SharedSQLiteStatement(database) {
			@Override
			public String createQuery() {
				return "DELETE FROM tbShop";
			}
		};
	}

	@Override
	public kotlinx.coroutines.flow.Flow<List<Shop>> observeItems() {
		// Acquired once per observeItems() call and reused on every re-query; it is released only
		// when the Callable is finalized, not after each emission.
		RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM tbShop", 0);
		// false means the read does not run in a transaction; listing tbShop makes Room re-run
		// call() and emit a fresh list after writes to that table.
		return CoroutinesRoom.createFlow(this.database, false, new String[]{"tbShop"}, new Callable() {
			@Override
			public Object call() {
				RoomDatabase db = ShopDao.this.database;
				RoomSQLiteQuery roomQuery = query;
				Long shopId = null;
				// No cancellation signal is passed; the cursor is closed in finally even when a
				// column lookup throws.
				Cursor cursor = DBUtil.query(db, roomQuery, false, null);
				ArrayList shops;
				try {
					// Each lookup throws if the column is missing, so a schema lacking any of
					// these names fails before a single row is read.
					int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "shopId");
					int latitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latitude");
					int longitudeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "longitude");
					int nameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "name");
					int phoneIndex = CursorUtil.getColumnIndexOrThrow(cursor, "phone");
					int streetIndex = CursorUtil.getColumnIndexOrThrow(cursor, "street");
					int houseNumberIndex = CursorUtil.getColumnIndexOrThrow(cursor, "houseNumber");
					int postalCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postalCode");
					int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
					int countryNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryName");
					int countryCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "countryCode");
					// getCount() presizes the list; an empty table yields an empty list, never
					// null.
					shops = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						Shop shop = new Shop();
						// shopId stays null unless the column holds a value and is reset after
						// each row, so a NULL id never inherits the previous row's id; rows with
						// ids 7 then NULL give 7 and null.
						if (!cursor.isNull(shopIdIndex)) {
							shopId = cursor.getLong(shopIdIndex);
						}
						shop.shopId = shopId;
						shop.latitude = cursor.isNull(latitudeIndex) ? null : Double.valueOf(cursor.getDouble(latitudeIndex));
						shop.longitude = cursor.isNull(longitudeIndex) ? null : Double.valueOf(cursor.getDouble(longitudeIndex));
						shop.name = cursor.isNull(nameIndex) ? null : cursor.getString(nameIndex);
						shop.phone = cursor.isNull(phoneIndex) ? null : cursor.getString(phoneIndex);
						shop.street = cursor.isNull(streetIndex) ? null : cursor.getString(streetIndex);
						shop.houseNumber = cursor.isNull(houseNumberIndex) ? null : cursor.getString(houseNumberIndex);
						shop.postalCode = cursor.isNull(postalCodeIndex) ? null : cursor.getString(postalCodeIndex);
						shop.city = cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex);
						shop.countryName = cursor.isNull(countryNameIndex) ? null : cursor.getString(countryNameIndex);
						shop.countryCode = cursor.isNull(countryCodeIndex) ? null : cursor.getString(countryCodeIndex);
						shops.add(shop);
						shopId = null;
					}
				} finally {
					cursor.close();
				}
				return shops;
			}

			@Override
			public void finalize() {
				query.release();
			}
		});
	}

	@Override
	public void clear() {
		// Throws if called from within a suspending Room transaction, since this delete blocks the
		// calling thread.
		database.assertNotSuspendingTransaction();
		SupportSQLiteStatement statement = this.deleteAdapter.acquire();
		// On failure the transaction ends without setTransactionSuccessful, so the delete is
		// rolled back, and the statement is still released before the exception is rethrown.
		database.beginTransaction();
		try {
			statement.executeUpdateDelete();
			database.setTransactionSuccessful();
		} catch (Throwable e) {
			database.endTransaction();
			this.deleteAdapter.release(statement);
			throw e;
		}
		database.endTransaction();
		SharedSQLiteStatement deleteAdapter = this.deleteAdapter;
		deleteAdapter.release(statement);
	}

	@Override
	public Object saveAll(List<Shop> items, Continuation<? super Unit> continuation) {
		// true runs the work on Room's transaction executor; the returned Object is either Unit or
		// the coroutine-suspended marker, and the caller resumes once the transaction ends.
		return CoroutinesRoom.execute(this.database, true, new Callable() {
			@Override
			public Object call() {
				ShopDao.this.database.beginTransaction();
				try {
					EntityInsertionAdapter<Shop> adapter = ShopDao.this.insertionAdapter;
					Iterable iterable = items;
					// One compiled statement is reused for every item, rebound and executed per
					// shop.
					// The statement is released even if binding or executing fails.
					adapter.insert(iterable);
					// Reached only if every insert succeeded; if any item throws, endTransaction
					// in finally rolls back the whole list, so no partial batch is kept. An empty
					// list commits with no change.
					ShopDao.this.database.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					ShopDao.this.database.endTransaction();
				}
			}
		}, continuation);
	}
}
