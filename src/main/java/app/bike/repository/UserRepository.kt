/*
 * Keeps the single locally stored user in step with the server. Each save method copies a subset
 * of a User's fields into an UpdateUserRequest, sends it through userApi and unwraps the reply
 * with dataOrThrow. It then hands the server's user to replaceUserInDB, so the store holds what
 * the server returned rather than what was sent. getUser fetches the profile the same way, and
 * userFlow exposes the store's observe stream.
 */
package app.bike.repository

import app.auth.store.SingleItemStore
import app.bike.User
import app.data.api.UserApi
import app.data.store.UserDataStore
import app.dispatch.DispatcherProvider
import app.error.AppException
import app.error.HttpException
import com.lorverex.mystromer.data.api.dto.GdprDto
import com.lorverex.mystromer.data.api.dto.UserComponentDto
import com.lorverex.mystromer.data.api.requests.UpdateUserRequest
import kotlinx.coroutines.withContext
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter

class UserRepository(
    private val userDao: SingleItemStore,
    val userApi: UserApi,
    val userDataStore: UserDataStore,
    val dispatchersProvider: DispatcherProvider
) {
    val userFlow = userDao.observe()

    suspend fun latestProfileFetcher() = getUser()

    suspend fun saveGdprVersion(gdpr: GdprDto) = SaveGdprVersionCoroutine(this, gdpr)()

    suspend fun getUser(): Unit = withContext(dispatchersProvider.io()) {
        userDao.hasItem()

        // The fetch runs on the main dispatcher; when it returns, the store write below continues
        // on the io context.
        val userDto = withContext(dispatchersProvider.main) { FetchUser(this@UserRepository).invoke() }
        replaceUserInDB(userDto)
    }

    suspend fun replaceUserInDB(userDto: UserComponentDto) {
        // A reply without an email throws IllegalStateException here, before clear runs, so the
        // previously stored user stays in place.
        val email = checkNotNull(userDto.email) { "E-Mail Address must not be null" }

        // Clearing before saving leaves the store holding only this user; toUser gets the email
        // already proven non-null above.
        userDao.clear()
        userDao.save(userDto.toUser(email))
    }

    suspend fun saveAddress(user: User) {
        val updateUserRequest = UpdateUserRequest(
            firstName = user.firstName,
            lastName = user.lastName,
            city = user.city,
            postalCode = user.postalCode,
            streetName = user.streetName,
            houseNumber = user.houseNumber,
            country = user.country
        )

        val userResponse = userApi.updateUser(updateUserRequest)
        val data = userResponse.dataOrThrow
        replaceUserInDB(data)
    }

    suspend fun saveContact(user: User) {
        val updateUserRequest = UpdateUserRequest(
            phone = user.phone,
            mobile = user.mobile
        )

        val userResponse = userApi.updateUser(updateUserRequest)
        val data = userResponse.dataOrThrow
        replaceUserInDB(data)
    }

    suspend fun saveEmail(user: User) {
        val updateUserRequest = UpdateUserRequest(
            email = user.email
        )

        // Only the conflict exception becomes a readable message, with the original kept as cause;
        // any other exception propagates unchanged and nothing is stored.
        val response = try {
            userApi.updateUser(updateUserRequest)
        }  catch (exception: HttpException.ClientErrorException.ConflictException) {
            throw AppException.AppExceptionMessage(
                message = "New E-Mail address is already in use", cause = exception
            )
        }
        replaceUserInDB(response.dataOrThrow)
    }

    suspend fun saveNewsletter(user: User) {
        val updateUserRequest = UpdateUserRequest(
            mayReceiveMails = user.mayReceiveMails,
        )

        val userResponse = userApi.updateUser(updateUserRequest)
        val data = userResponse.dataOrThrow
        replaceUserInDB(data)
    }

    suspend fun savePersonalData(user: User) {
        // Null, empty or "-" birthdays send null. Otherwise the display format is rewritten for
        // the request, e.g. "03.07.1990" becomes "19900703". A date that doesn't match dd.MM.yyyy
        // throws DateTimeParseException before any request is sent.
        val birthdate = if (user.birthday != null && user.birthday!!.isNotEmpty() && user.birthday != "-") {
            DateTimeFormatter.ofPattern("dd.MM.yyyy")
                .parse(user.birthday, LocalDate.FROM)
                .format(
                    DateTimeFormatter.ofPattern("yyyyMMdd")
                )
        } else {
            null
        }

        val updateUserRequest = UpdateUserRequest(
            birthday = birthdate,
            size = user.size,
            weight = user.weight,
            gender = user.gender
        )

        val userResponse = userApi.updateUser(updateUserRequest)
        val data = userResponse.dataOrThrow
        replaceUserInDB(data)
    }
}
