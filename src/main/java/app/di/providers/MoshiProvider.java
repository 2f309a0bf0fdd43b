package app.di.providers;

import com.squareup.moshi.Moshi;
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory;
import com.lorverex.mystromer.data.api.jsonadapters.AutoPowerOffTimeAdapter;
import com.lorverex.mystromer.data.api.jsonadapters.LocalDateAdapter;
import com.lorverex.mystromer.data.api.jsonadapters.LorverexApiResultAdapter;
import com.lorverex.mystromer.data.api.jsonadapters.ZonedDateTimeAdapter;

import javax.inject.Provider;

/**
 * Builds the Moshi instance shared by the JSON converters.
 */
public final class MoshiProvider implements Provider {
  public final AppModule module;

  public MoshiProvider(AppModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    Moshi.Builder builder = new Moshi.Builder();
    // Moshi tries adapters in the order added; this reflective factory goes last, so the custom
    // adapters below win for the types they handle.
    builder.addLast(new KotlinJsonAdapterFactory());
    builder.add(new LocalDateAdapter());
    builder.add(new ZonedDateTimeAdapter());
    builder.add(new LorverexApiResultAdapter());
    builder.add(new AutoPowerOffTimeAdapter());
    // Adding or reordering adapters changes which one wins for a type.
    return builder.build();
  }
}
