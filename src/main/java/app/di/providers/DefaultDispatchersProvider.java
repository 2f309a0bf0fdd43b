/*
 * Supplies a new AppDispatchers on each call; it needs no dependencies, so only the module is
 * held.
 */
package app.di.providers;

import app.dispatch.AppDispatchers;

import javax.inject.Provider;

public final class DefaultDispatchersProvider implements Provider {
  public final DataModule module;

  public DefaultDispatchersProvider(DataModule module) {
    this.module = module;
  }

  @Override
  public Object get() {
    return new AppDispatchers();
  }
}
