/*
 * Takes the user store from the injected LorverexDatabase through its userDao accessor and refuses
 * to hand out null.
 */
package app.di.providers;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import app.auth.store.SingleItemStore;

import java.util.Objects;

import javax.inject.Provider;

public final class UserDaoProvider implements Provider {
  public final DatabaseModule module;

  public final Provider<LorverexDatabase> databaseProvider;

  public UserDaoProvider(DatabaseModule module, Provider<LorverexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public Object get() {
    LorverexDatabase database = databaseProvider.get();
    SingleItemStore userDao = database.userDao();
    // Throws a NullPointerException with this message when userDao() returns null, so a faulty
    // database setup fails during injection.
    Objects.requireNonNull(userDao, "Cannot return null from a non-@Nullable @Provides method");
    return userDao;
  }
}
