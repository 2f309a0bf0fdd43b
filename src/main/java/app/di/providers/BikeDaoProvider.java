package app.di.providers;

import app.auth.store.AuthStateStore;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class BikeDaoProvider implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<LorverexDatabase> databaseProvider;

  public BikeDaoProvider(DatabaseModule module, javax.inject.Provider<LorverexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    // The module is only checked for null, after the database has already been resolved.
    DatabaseModule instance = module;
    LorverexDatabase lorverexDatabase = databaseProvider.get();
    Objects.requireNonNull(instance);
    // A null database fails here, naming lorverexDatabase, before bikeDao() is called.
    Intrinsics.checkNotNullParameter(lorverexDatabase, "lorverexDatabase");
    // The DAO comes from whatever database this provider returns. If bikeDao() returns null, the
    // next line throws NullPointerException with that message.
    AuthStateStore dao = lorverexDatabase.bikeDao();
    Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
    return dao;
  }
}
