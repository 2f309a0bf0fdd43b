package app.di.providers

/**
 * Declares no members or constructor parameters, so instances carry no state.
 */
class PreferenceKeys

/** The same empty module under the name the providers take. */
class AppModule
