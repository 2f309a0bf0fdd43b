package app.di.providers;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.data.db.LorverexDatabase;

import java.util.Objects;

public final class DatabaseFactory implements javax.inject.Provider {
  public final DatabaseModule module;

  public final javax.inject.Provider<Context> contextProvider;

  public DatabaseFactory(DatabaseModule module, javax.inject.Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Object get() {
    DatabaseModule instance = module;
    Context context = contextProvider.get();
    Objects.requireNonNull(instance);
    Intrinsics.checkNotNullParameter(context, "context");
    // Each call builds a new database object named "lorverex-db". Keeping a single instance depends
    // on how this provider is scoped.
    androidx.room.RoomDatabase database = androidx.room.Room.databaseBuilder(context, LorverexDatabase.class, "lorverex-db").build();
    Intrinsics.checkNotNullExpressionValue(database,
        "databaseBuilder(context, LorverexDatabase::class.java, \"lorverex-db\")\n                .build()");
    // The cast assumes the built object is a LorverexDatabase. Any other type throws
    // ClassCastException.
    return (LorverexDatabase) database;
  }
}
