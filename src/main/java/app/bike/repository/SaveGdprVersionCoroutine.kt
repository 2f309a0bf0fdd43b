/*
 * Records an accepted GDPR version by sending an update request built from just that version,
 * unwrapping the returned user with dataOrThrow, then replacing the stored user with it.
 */
package app.bike.repository

import com.lorverex.mystromer.data.api.dto.GdprDto
import com.lorverex.mystromer.data.api.requests.UpdateUserRequest

class SaveGdprVersionCoroutine(private val repository: UserRepository, private val gdprDto: GdprDto) {

    suspend operator fun invoke() {
        val updateUserRequest = UpdateUserRequest(
            acceptedGdprVersion = gdprDto.version
        )
        val user = repository.userApi.updateUser(updateUserRequest).dataOrThrow
        repository.replaceUserInDB(user)
    }
}
