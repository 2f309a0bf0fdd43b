/*
 * Shows one fragment screen inside a host layout. createIntent stores a tag in the intent.
 * onCreate looks that tag up in fragments to get a class name, instantiates the class through the
 * fragment factory, and places it in fragment_container under the same tag. All of the intent's
 * extras, the tag included, become the fragment's arguments.
 */
package com.lorverex.mystromer.feature.profile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import app.ui.base.BaseDialogActivity
import app.ui.binding.HostBinding
import com.lorverex.mystromer.R

/**
 * Hosts one sub-screen, chosen by the tag in the intent; the intent's extras become the
 * fragment's arguments.
 */
class DetailViewActivity : BaseDialogActivity() {

    companion object {
        const val BUNDLE_KEY_FRAGMENT_TAG = "bundle.key.fragment.tag"

        /**
         * Tag -> fragment class of each sub-screen.
         */
        val fragments = mapOf(
            "QRCodeScanningFragment" to "app.cybero.ScannerFragment",
            "UserAccountFragment" to "app.profile.edit.UserAccountFragment",
            "ServiceManualFragment" to "app.profile.edit.ServiceManualFragment",
            "SensorsDetailFragment" to "app.feature.config.pin.SensorsConfigFragment",
            "PinSettingFragment" to "app.feature.config.pin.PinSettingFragment",
            "MotorTuningDetailFragment" to "app.feature.config.pin.MotorTuningFragment",
            "ImprintFragment" to "app.profile.edit.ImprintFragment",
            "StatisticDetailFragment" to "app.statistic.observer.toggle.StatisticDetailsFragment",
        )

        @JvmStatic
        fun createIntent(context: Context, tag: String): Intent =
            Intent(context, DetailViewActivity::class.java).putExtra(BUNDLE_KEY_FRAGMENT_TAG, tag)
    }

    lateinit var vb: HostBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        vb = HostBinding.inflate(layoutInflater)
        setContentView(vb.root)
        // After a recreation the fragment manager restores the fragment itself.
        if (savedInstanceState == null) {
            val tag = intent.getStringExtra(BUNDLE_KEY_FRAGMENT_TAG)
            // A missing extra gives a null tag, and an unknown tag gives a null lookup; both stop
            // the start with an exception instead of showing an empty host.
            val className = fragments[tag] ?: throw IllegalArgumentException("No screen for tag $tag")
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, className)
            fragment.arguments = intent.extras
            // The fragment is added under its own tag, so it can be found again by that tag later.
            supportFragmentManager.beginTransaction().replace(R.id.fragment_container, fragment, tag).commit()
        }
    }
}
