/*
 * Declares what the app's screens draw from: one read-only property per view model, plus the auth
 * service and the bike repository, and an inject method that takes the application.
 * AppComponentProvider.appComponent returns this type, so callers reach these objects only through
 * the provider.
 */
package app.component2

import app.cybero.CybeRoViewModel
import app.auth.AuthService as LorverexAuthService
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
 * The view models of the screens, the auth service and the bike repository, as AppComponentImpl builds them.
 */
interface AppComponent {

    val personalDataViewModel: PersonalDataViewModel

    val editContactViewModel: EditContactViewModel

    /**
     * The type is app.auth.AuthService; LorverexAuthService is only the import alias used in this
     * file.
     */
    val authService: LorverexAuthService

    val statisticPileViewModel: StatisticPileViewModel

    val configViewModel: ConfigViewModel

    val logoutViewModel: LogoutViewModel

    val homeViewModel: HomeViewModel

    val dataProtectionViewModel: DataProtectionViewModel

    val userAccountViewModel: UserAccountViewModel

    val tripInfoViewModel: TripInfoViewModel

    val statisticDetailViewModel: StatisticDetailViewModel

    val statisticTotalsViewModel: StatisticTotalsViewModel

    /**
     * The one repository exposed here; BikeFetchStateUpdate reads and writes its
     * pendingFetchState.
     */
    val bikeRepository: BikeRepository

    val cybeRoViewModel: CybeRoViewModel

    val editNewsletterViewModel: EditNewsletterViewModel

    val pinSettingViewModel: PinSettingViewModel

    val userInfoViewModel: UserInfoViewModel

    val serviceManualViewModel: ServiceManualViewModel

    val theftViewModel: TheftViewModel

    val profileViewModel: ProfileViewModel

    val mapViewModel: MapViewModel

    val statisticViewModel: StatisticViewModel

    val editEmailViewModel: EditEmailViewModel

    /**
     * Takes the LorverexOmniApplication; what gets set on it is decided by the implementing class,
     * not by this interface.
     */
    fun inject(application: LorverexOmniApplication)
}
