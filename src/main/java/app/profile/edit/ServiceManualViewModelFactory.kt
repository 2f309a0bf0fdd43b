package app.profile.edit

/** The service manual's view model factory under the name its fragment calls. */
internal fun ServiceManualViewModelFactory(fragment: ServiceManualFragment) = ViewModelFactory(fragment)

/** The account screen's view model factory under the name its fragment calls. */
fun ServiceManualViewModelFactory(fragment: UserAccountFragment) = UserAccountViewModelFactory(fragment)
