package app.feature.config.pin

import app.component2.AppComponent
import app.config.screen.ConfigViewModel

fun AppComponent.presetViewModel(): ConfigViewModel = navigationComponent

fun AppComponent.sensorsViewModel(): ConfigViewModel = navigationComponent

fun AppComponent.pinSettingViewModel(): PinSettingViewModel = uiComponent
