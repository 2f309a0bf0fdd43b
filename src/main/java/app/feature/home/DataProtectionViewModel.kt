/*
 * Exposes accepting a GDPR version as LiveData whose view states come from setAcceptedGdprVersion;
 * each call builds a new LiveData.
 */
package app.feature.home

import androidx.lifecycle.liveData
import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel
import com.lorverex.mystromer.data.api.dto.GdprDto

class DataProtectionViewModel(val userRepository: UserRepository) :
    BaseViewModel() {

    fun acceptGdprVersion(gdpr: GdprDto) = liveData { setAcceptedGdprVersion(this@DataProtectionViewModel, gdpr) }
}
