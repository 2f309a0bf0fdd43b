/*
 * Supplies the shop DAO by taking the database from its provider and calling shopDao() on it. The
 * module is only null-checked, and each get() asks the database provider again.
 */
package app.di.providers;

import app.auth.store.ItemListStore;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class ShopDaoProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<LorverexDatabase> databaseProvider;

  public ShopDaoProvider(DatabaseModule module, javax.inject.Provider<LorverexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule instance = module;
    LorverexDatabase lorverexDatabase = databaseProvider.get();
    Objects.requireNonNull(instance);
    // A null database fails here with an exception naming lorverexDatabase, before shopDao() is
    // called.
    Intrinsics.checkNotNullParameter(lorverexDatabase, "lorverexDatabase");
    // As with the user DAO, if shopDao() returns null, the next line throws NullPointerException
    // with the given message.
    ItemListStore dao = lorverexDatabase.shopDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
