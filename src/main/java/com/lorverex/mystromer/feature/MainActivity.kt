/*
 * Hosts the tab screens under a bottom navigation bar and shows a theft banner while the selected
 * bike's flag is set. After binding the bar to the nav host's controller, it pairs the
 * repository's latest flag and bike id; each pair re-arms the banner's click to open a theft
 * dialog and sets the banner's visibility.
 */
package com.lorverex.mystromer.feature

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation
import androidx.navigation.ui.setupWithNavController
import app.bike.repository.BikeRepository
import app.theft.TheftDialog
import app.ui.base.BaseDialogActivity
import app.ui.binding.MainTabsBinding
import app.util.appComponent
import com.lorverex.mystromer.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

class MainActivity : BaseDialogActivity() {

    lateinit var vb: MainTabsBinding
    private val bikeRepository: BikeRepository by lazy {
        appComponent().bikeRepository
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflate = MainTabsBinding.inflate(layoutInflater)
        vb = inflate
        setContentView(inflate.root)
        val navController = Navigation.findNavController(this, R.id.nav_host_fragment)
        vb.bottomNavigation.setupWithNavController(navController)

        lifecycleScope.launch {
            val theftBannerFlow = bikeRepository.selectedFlagState
            // combine emits only once both flows have produced a value, then again whenever either
            // changes, each time pairing the latest of both.
            combine(
                theftBannerFlow,
                bikeRepository.selectedBikeIdFlow()
            ) { flag, id -> flag to id }
                .collect { (flag, id) ->
                    vb.container.setOnClickListener {
                        // The listener captures this emission's id and flag, so a tap opens the
                        // dialog for the latest pair.
                        TheftDialog.newInstance(id, flag)
                            .show(this@MainActivity.supportFragmentManager, "TheftDialogFragment")
                    }
                    // GONE rather than INVISIBLE, so a hidden banner takes no layout space.
                    vb.container.visibility = if (flag) View.VISIBLE else View.GONE
                }

        }

    }

}
