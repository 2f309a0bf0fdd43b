/*
 * Component look-ups whose names differ from the properties they read. editContactViewModel and
 * contactViewModel both return editContactViewModel, deleteDialogViewModel returns
 * userAccountViewModel, and editAddressViewModel returns userInfoViewModel.
 */
package app.profile.edit

import app.component2.AppComponent

fun AppComponent.personalDataViewModel(): PersonalDataViewModel = personalDataViewModel

fun AppComponent.editContactViewModel(): EditContactViewModel = editContactViewModel

fun AppComponent.contactViewModel(): EditContactViewModel = editContactViewModel

fun AppComponent.deleteDialogViewModel(): UserAccountViewModel = userAccountViewModel

fun AppComponent.editNewsletterViewModel(): EditNewsletterViewModel = editNewsletterViewModel

fun AppComponent.editAddressViewModel(): UserInfoViewModel = userInfoViewModel

fun AppComponent.profileViewModel(): ProfileViewModel = profileViewModel

fun AppComponent.editEmailViewModel(): EditEmailViewModel = editEmailViewModel
