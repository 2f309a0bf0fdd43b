package app.profile.edit

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.injector(): AppComponent = appComponent()

val Fragment.injector: AppComponent get() = appComponent()

fun Fragment.appComponent(): AppComponent = requireContext().appComponent()

fun AppComponent.personalDataViewModel(): PersonalDataViewModel = personalDataViewModel

fun AppComponent.editContactViewModel(): EditContactViewModel = editContactViewModel

fun AppComponent.contactViewModel(): EditContactViewModel = editContactViewModel

fun AppComponent.deleteDialogViewModel(): UserAccountViewModel = userAccountViewModel

fun AppComponent.editNewsletterViewModel(): EditNewsletterViewModel = editNewsletterViewModel

fun AppComponent.editAddressViewModel(): UserInfoViewModel = userInfoViewModel

fun AppComponent.profileViewModel(): ProfileViewModel = profileViewModel

fun AppComponent.editEmailViewModel(): EditEmailViewModel = editEmailViewModel
