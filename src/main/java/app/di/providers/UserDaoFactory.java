package app.di.providers;

import app.auth.store.AuthStateStore;

import reflect.k_2;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class UserDaoFactory implements i.a.a {
  public final DatabaseModule module;

  public final i.a.a<LorverexDatabase> databaseProvider;

  public UserDaoFactory(DatabaseModule module, i.a.a<LorverexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    DatabaseModule instance = module;
    LorverexDatabase lorverexDatabase = databaseProvider.get();
    Objects.requireNonNull(instance);
    k_2.e(lorverexDatabase, "lorverexDatabase");
    // The DAO comes from whatever database this provider returns. If userDao() returns null, the
    // next line throws NullPointerException with that message.
    AuthStateStore dao = lorverexDatabase.userDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
