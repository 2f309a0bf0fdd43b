package app.di.providers;

import app.auth.store.ItemListStore;

import reflect.k_2;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class BikeDaoFactory implements i.a.a {
  public final DatabaseModule module;

  public final i.a.a<LorverexDatabase> databaseProvider;

  public BikeDaoFactory(DatabaseModule module, i.a.a<LorverexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule instance = module;
    LorverexDatabase lorverexDatabase = databaseProvider.get();
    Objects.requireNonNull(instance);
    k_2.e(lorverexDatabase, "lorverexDatabase");
    // As with the user DAO, if bikeDao() returns null, the next line throws NullPointerException
    // with the given message.
    ItemListStore dao = lorverexDatabase.bikeDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
