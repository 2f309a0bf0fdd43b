/*
 * Calls getUser on the user repository and discards the result, emitting no view state.
 */
package app.feature.home

suspend fun silentlyLoadUser(viewModel: HomeViewModel) {
    viewModel.userRepository.getUser()
}
