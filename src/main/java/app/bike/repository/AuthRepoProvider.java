/*
 * Builds an AuthRepo for injection: each get() asks the held UserPreferences provider for an
 * instance and wraps it in a new AuthRepo.
 */
package app.bike.repository;

import javax.inject.Provider;

import app.data.store.UserPreferences;

public final class AuthRepoProvider implements Provider<AuthRepo> {
  public final Provider<UserPreferences> userPreferencesProvider;

  public AuthRepoProvider(Provider<UserPreferences> userPreferencesProvider) {
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AuthRepo get() {
    UserPreferences userPreferences = userPreferencesProvider.get();

    return new AuthRepo(userPreferences);
  }
}
