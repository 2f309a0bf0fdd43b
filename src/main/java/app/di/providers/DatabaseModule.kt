/*
 * Declares a class with an empty body, no constructor parameters or supertypes.
 */
package app.di.providers

class DatabaseModule
