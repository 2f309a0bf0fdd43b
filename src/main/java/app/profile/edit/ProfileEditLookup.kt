package app.profile.edit

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.componentOf(): AppComponent = appComponent()

fun Fragment.injector(): AppComponent = appComponent()

val Fragment.injector: AppComponent get() = appComponent()

fun Fragment.appComponent(): AppComponent = requireContext().appComponent()

fun AppComponent.personalDataViewModel(): PersonalDataViewModel = identityComponent

fun AppComponent.editContactViewModel(): EditContactViewModel = vehicleComponent

fun AppComponent.contactViewModel(): EditContactViewModel = vehicleComponent

fun AppComponent.deleteDialogViewModel(): UserAccountViewModel = bikeComponent

fun AppComponent.editNewsletterViewModel(): EditNewsletterViewModel = dispatcherComponent

fun AppComponent.editAddressViewModel(): UserInfoViewModel = authComponent

val AppComponent.serviceManualViewModel: ServiceManualViewModel get() = locationComponent

fun AppComponent.profileViewModel(): ProfileViewModel = paymentComponent

fun AppComponent.editEmailViewModel(): EditEmailViewModel = cacheComponent
