package common.extensions

import androidx.fragment.app.Fragment
import app.component2.AppComponent
import app.di.appComponent

val Fragment.component: AppComponent get() = appComponent()
