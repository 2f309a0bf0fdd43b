package com.lorverex.mystromer

import android.app.Application
import app.component.AppComponentProvider
import app.component2.AppComponent
import app.component2.AppComponentImpl
import app.di.providers.AppModule
import app.di.providers.AuthModule
import app.di.providers.DataModule
import app.di.providers.DatabaseModule
import app.di.providers.RepositoryModule
import com.bugsnag.android.Bugsnag
import com.bugsnag.android.Configuration
import com.bugsnag.android.EndpointConfiguration
import com.jakewharton.threetenabp.AndroidThreeTen

/**
 * Starts crash reporting and the time-zone data, and holds the one component every screen looks up.
 */
class LorverexOmniApplication : Application(), AppComponentProvider {

    /**
     * Built on first request rather than in onCreate; the component injects this application as it
     * is created.
     */
    private val component: AppComponent by lazy {
        AppComponentImpl(DataModule(), AppModule(), AuthModule(), RepositoryModule(), DatabaseModule(), applicationContext)
            .also { it.inject(this) }
    }

    override fun onCreate() {
        // Crash reporting starts first, so failures in the rest of startup are reported.
        super.onCreate()
        // The api key comes from the manifest meta-data, the endpoints from the settings.
        Bugsnag.start(this, Configuration.load(this).apply {
            endpoints = EndpointConfiguration(getString(R.string.bugsnag_notify_endpoint), getString(R.string.bugsnag_sessions_endpoint))
        })
        // Time-zone data must be loaded before any threetenbp date is used, such as the checks in
        // DateExtensions.
        AndroidThreeTen.init(this)
    }

    override fun appComponent(): AppComponent = component
}
