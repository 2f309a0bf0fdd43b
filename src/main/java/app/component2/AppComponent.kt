package app.component2

import app.cybero.CybeRoViewModel
import app.auth.AuthService
import app.bike.repository.BikeRepository
import app.config.screen.ConfigViewModel
import app.feature.config.pin.PinSettingViewModel
import app.feature.home.DataProtectionViewModel
import app.feature.home.HomeViewModel
import app.feature.home.tripinfo.TripInfoViewModel
import app.feature.statistic.piles.StatisticPileViewModel
import app.logout.LogoutViewModel
import app.map.MapViewModel
import app.profile.edit.EditContactViewModel
import app.profile.edit.EditEmailViewModel
import app.profile.edit.EditNewsletterViewModel
import app.profile.edit.PersonalDataViewModel
import app.profile.edit.ProfileViewModel
import app.profile.edit.ServiceManualViewModel
import app.profile.edit.UserAccountViewModel
import app.profile.edit.UserInfoViewModel
import app.statistic.detail.StatisticTotalsViewModel
import app.statistic.observer.StatisticViewModel
import app.statistic.observer.toggle.StatisticDetailViewModel
import app.theft.TheftViewModel
import com.lorverex.mystromer.LorverexOmniApplication

/**
 * Each member is named as its callers look it up; the declared type decides what it returns.
 */
interface AppComponent {

    fun personalDataViewModel(): PersonalDataViewModel

    fun editContactViewModel(): EditContactViewModel

    fun contactViewModel(): EditContactViewModel = editContactViewModel()

    val authService: AuthService

    fun viewModel(): StatisticPileViewModel

    fun configViewModel(): ConfigViewModel

    fun presetViewModel(): ConfigViewModel = configViewModel()

    fun sensorsViewModel(): ConfigViewModel = configViewModel()

    fun logoutViewModel(): LogoutViewModel

    fun homeViewModel(): HomeViewModel

    fun gdprDialogViewModel(): DataProtectionViewModel

    fun deleteDialogViewModel(): UserAccountViewModel

    fun getTripInfoViewModel(): TripInfoViewModel

    fun statisticDetailViewModel(): StatisticDetailViewModel

    fun statisticTotalsViewModel(): StatisticTotalsViewModel

    /**
     * The only repository exposed here; the rest are view models and the auth service.
     */
    val bikeRepository: BikeRepository

    fun cybeRoViewModel(): CybeRoViewModel

    fun editNewsletterViewModel(): EditNewsletterViewModel

    fun pinSettingViewModel(): PinSettingViewModel

    fun editAddressViewModel(): UserInfoViewModel

    val serviceManualViewModel: ServiceManualViewModel

    fun theftViewModel(): TheftViewModel

    fun profileViewModel(): ProfileViewModel

    fun mapViewModel(): MapViewModel

    fun statisticViewModel(): StatisticViewModel

    fun editEmailViewModel(): EditEmailViewModel

    /**
     * Supplies the application's dependencies; call it before the application uses any of them.
     */
    fun inject(application: LorverexOmniApplication)
}
