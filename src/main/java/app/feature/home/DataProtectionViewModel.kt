package app.feature.home

import app.bike.repository.UserRepository
import app.ui.base.BaseViewModel

class DataProtectionViewModel(val userRepository: UserRepository) :
    BaseViewModel()
