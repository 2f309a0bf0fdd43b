package app.feature.config.setting

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.config.screen.ConfigViewModel
import app.di.appComponent

val Fragment.component: AppComponent get() = appComponent()

fun AppComponent.configViewModel(): ConfigViewModel = configViewModel
