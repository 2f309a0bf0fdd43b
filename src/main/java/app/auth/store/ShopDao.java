package app.auth.store;

import android.database.Cursor;

import app.bike.Shop;

import c.r;

import g.u.g_2;
import g.u.k_2;
import g.u.o_2;
import g.u.q;
import g.u.s;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Persists shops in tbShop; saves replace rows with the same key, and clear deletes every row.
 */
public final class ShopDao implements ItemListStore {
	public final o_2 database;
	public final k_2<Shop> insertionAdapter;
	public final s deleteAdapter;

	public ShopDao(o_2 database) {
		this.database = database;
		insertionAdapter = new k_2(database) {
			@Override
			public void e(g.w.a.f_2 statement, Object item) {
				Shop shop = (Shop) item;
				Long shopId = shop.shopId;
				if (shopId == null) {
					// Null fields are bound as SQL NULL so every placeholder is always bound.
					statement.F(1);
				} else {
					statement.a0(1, shopId);
				}
				Double latitude = shop.latitude;
				if (latitude == null) {
					statement.F(2);
				} else {
					statement.I(2, latitude);
				}
				Double longitude = shop.longitude;
				if (longitude == null) {
					statement.F(3);
				} else {
					statement.I(3, longitude);
				}
				String name = shop.name;
				if (name == null) {
					statement.F(4);
				} else {
					statement.u(4, name);
				}
				String phone = shop.phone;
				if (phone == null) {
					statement.F(5);
				} else {
					statement.u(5, phone);
				}
				String street = shop.street;
				if (street == null) {
					statement.F(6);
				} else {
					statement.u(6, street);
				}
				String houseNumber = shop.houseNumber;
				if (houseNumber == null) {
					statement.F(7);
				} else {
					statement.u(7, houseNumber);
				}
				String postalCode = shop.postalCode;
				if (postalCode == null) {
					statement.F(8);
				} else {
					statement.u(8, postalCode);
				}
				String city = shop.city;
				if (city == null) {
					statement.F(9);
				} else {
					statement.u(9, city);
				}
				String countryName = shop.countryName;
				if (countryName == null) {
					statement.F(10);
				} else {
					statement.u(10, countryName);
				}
				String countryCode = shop.countryCode;
				if (countryCode == null) {
					statement.F(11);
				} else {
					statement.u(11, countryCode);
				}
			}

			@Override
			public String c() {
				// Replace semantics: saving a shop whose shopId already exists overwrites that
				// row.
				return "INSERT OR REPLACE INTO `tbShop` (`shopId`,`latitude`,`longitude`,`name`,`phone`,`street`,`houseNumber`,`postalCode`,`city`,`countryName`,`countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
			}
		};
		deleteAdapter = new s(database) {
			@Override
			public String c() {
				return "DELETE FROM tbShop";
			}
		};
	}

	@Override
	public j.a.i2.d<List<Shop>> observeItems() {
		q query = q.c("SELECT * FROM tbShop", 0);
		return g_2.a(this.database, false, new String[]{"tbShop"}, new Callable() {
			@Override
			public Object call() {
				o_2 db = ShopDao.this.database;
				q roomQuery = query;
				// shopId is reset after each row, so a NULL column never carries a previous row's
				// id.
				Long shopId = null;
				Cursor cursor = g.u.w.b_2.b(db, roomQuery, false, null);
				ArrayList shops;
				try {
					// Columns are looked up by name, so the column order of the SELECT does not
					// matter.
					int shopIdIndex = g.s.u.b_2.h(cursor, "shopId");
					int latitudeIndex = g.s.u.b_2.h(cursor, "latitude");
					int longitudeIndex = g.s.u.b_2.h(cursor, "longitude");
					int nameIndex = g.s.u.b_2.h(cursor, "name");
					int phoneIndex = g.s.u.b_2.h(cursor, "phone");
					int streetIndex = g.s.u.b_2.h(cursor, "street");
					int houseNumberIndex = g.s.u.b_2.h(cursor, "houseNumber");
					int postalCodeIndex = g.s.u.b_2.h(cursor, "postalCode");
					int cityIndex = g.s.u.b_2.h(cursor, "city");
					int countryNameIndex = g.s.u.b_2.h(cursor, "countryName");
					int countryCodeIndex = g.s.u.b_2.h(cursor, "countryCode");
					// The list is presized to the row count, and an empty table yields an empty
					// list.
					shops = new ArrayList<>(cursor.getCount());
					while (cursor.moveToNext()) {
						Shop shop = new Shop(null, null, null, null, null, null, null, null, null, null,
								null, null, 4095);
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
					// The cursor is closed even when reading a row fails.
					cursor.close();
				}
				return shops;
			}

			@Override
			public void finalize() {
				// The query is released only when the callable is finalized, since it is reused on
				// each re-emission.
				query.h();
			}
		});
	}

	@Override
	public void clear() {
		database.b();
		g.w.a.f_2 statement = this.deleteAdapter.a();
		database.c();
		try {
			statement.z();
			// Marking success before ending the transaction commits it; without it, the delete is
			// rolled back.
			database.o();
		} catch (Throwable e) {
			// On failure, ends the transaction uncommitted and releases the statement before
			// rethrowing.
			database.g();
			this.deleteAdapter.d(statement);
			throw e;
		}
		database.g();
		s deleteAdapter = this.deleteAdapter;
		// Marks the shared delete statement free again only when this call used it.
		if (statement == deleteAdapter.c) {
			deleteAdapter.a.set(false);
		}
	}

	@Override
	public Object saveAll(List<Shop> items, c.v.d<? super r> continuation) {
		return g_2.b(this.database, true, new Callable() {
			@Override
			public Object call() {
				ShopDao.this.database.c();
				try {
					k_2<Shop> adapter = ShopDao.this.insertionAdapter;
					Iterable iterable = items;
					// One compiled statement is reused for every item, rebound and executed per
					// shop.
					g.w.a.f_2 statement = adapter.a();
					try {
						for (Object item : iterable) {
							((k_2) adapter).e(statement, item);
							statement.o0();
						}
					} finally {
						// The statement is released even if binding or executing fails.
						adapter.d(statement);
					}
					// Commit happens only after every item is inserted; an empty list commits
					// nothing.
					ShopDao.this.database.o();
					return r.a;
				} finally {
					ShopDao.this.database.g();
				}
			}
		}, continuation);
	}
}
