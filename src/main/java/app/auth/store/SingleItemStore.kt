/*
 * Declares storage for at most one User; hasItem derives presence from get returning non-null.
 */
package app.auth.store

import app.bike.User
import kotlinx.coroutines.flow.Flow

interface SingleItemStore {
    suspend fun save(user: User)
    fun get(): User?
    fun observe(): Flow<User?>
    suspend fun clear()
    fun hasItem(): Boolean = get() != null
}
