/*
 * Fetches the current user from userApi, returning its data or throwing.
 */
package app.bike.repository

class FetchUser(
    private val userRepository: UserRepository
) {

    suspend operator fun invoke() = userRepository.userApi.getUser().getDataOrThrow()

}
