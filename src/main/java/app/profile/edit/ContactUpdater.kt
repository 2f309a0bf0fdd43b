/*
 * Copies the typed phone and mobile numbers into the contact and saves it, setting the loading
 * state before the save and the success state after it.
 */
package app.profile.edit

import app.bike.User

class ContactUpdater(
    private val viewModel: EditContactViewModel,
    private val contact: User
) {

    suspend fun update() {
        viewModel.state.value = ViewState.Loading
        contact.phone = viewModel.email.value
        contact.mobile = viewModel.emailConfirm.value
        viewModel.userRepository.saveContact(contact)
        viewModel.state.value = ViewState.Success
    }
}
