package app.di.providers;

import android.content.Context;

import reflect.k_2;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class DatabaseFactory implements i.a.a {
  public final DatabaseModule module;

  public final i.a.a<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, i.a.a<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    DatabaseModule instance = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(instance);
    k_2.e(context, "context");
    // Each call builds a new database object named "lorverex-db". Keeping a single instance depends
    // on how this provider is scoped.
    g.u.o_2 database = g.s.u.b_2.g(context, LorverexDatabase.class, "lorverex-db").b();
    k_2.d(database,
        "databaseBuilder(context, LorverexDatabase::class.java, \"lorverex-db\")\n                .build()");
    // The cast assumes the built object is a LorverexDatabase. Any other type throws
    // ClassCastException.
    return (LorverexDatabase) database;
  }
}
