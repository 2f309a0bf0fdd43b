package app.di

import android.content.Context
import androidx.fragment.app.Fragment
import app.component.AppComponentProvider
import app.component2.AppComponent

/**
 * The one component the application built; every component look-up in the app resolves to it.
 */
fun Context.appComponent(): AppComponent = (applicationContext as AppComponentProvider).appComponent()

/**
 * requireContext throws IllegalStateException when the fragment is not attached. Every lookup
 * below goes through this, so each needs an attached fragment.
 */
fun Fragment.appComponent(): AppComponent = requireContext().appComponent()

val Fragment.component: AppComponent get() = appComponent()

fun Fragment.injector(): AppComponent = appComponent()

val Fragment.injector: AppComponent get() = appComponent()
