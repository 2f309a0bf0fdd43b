package app.profile.edit

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

fun Fragment.componentOf(): AppComponent = appComponent()

fun Fragment.injector(): AppComponent = appComponent()

val Fragment.injector: AppComponent get() = appComponent()

fun Fragment.appComponent(): AppComponent = requireContext().appComponent()
