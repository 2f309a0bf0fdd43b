package app.di.providers

/**
 * Declares no members or constructor parameters, so instances carry no state.
 */
class PreferenceCache

/** The same empty module under the name the providers take. */
class AuthModule
