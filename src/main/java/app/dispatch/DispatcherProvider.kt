/*
 * Abstracts dispatcher choice; the main and io properties simply delegate to the matching
 * functions.
 */
package app.dispatch

import kotlinx.coroutines.CoroutineDispatcher

interface DispatcherProvider {
    fun main(): CoroutineDispatcher
    fun io(): CoroutineDispatcher

    val main: CoroutineDispatcher get() = main()
    val io: CoroutineDispatcher get() = io()
}
