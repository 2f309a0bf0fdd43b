/*
 * presetViewModel and sensorsViewModel both return the component's configViewModel, so those
 * screens read the same property.
 */
package app.feature.config.pin

import app.component2.AppComponent
import app.config.screen.ConfigViewModel

fun AppComponent.presetViewModel(): ConfigViewModel = configViewModel

fun AppComponent.sensorsViewModel(): ConfigViewModel = configViewModel

fun AppComponent.pinSettingViewModel(): PinSettingViewModel = pinSettingViewModel
