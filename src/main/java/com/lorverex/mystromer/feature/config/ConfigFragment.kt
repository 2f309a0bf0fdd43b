/*
 * Builds the configuration dialog screen and connects it to its view model. onCreateView inflates
 * the layout, binds each required view into a ConfigBinding, fills the bike header pager and its
 * dot tabs, and then starts observing the view model's two state streams. Swiping the header pager
 * reports the bike on the selected page back to the view model through selectBike. The binding
 * field is set in onCreateView, and both the page callback and the observers depend on it.
 */
package com.lorverex.mystromer.feature.config

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lorverex.mystromer.R
import app.ui.base.BaseDialogFragment
import app.config.screen.*
import app.ui.binding.ConfigBinding
import app.ui.binding.ToolbarBinding
import app.feature.config.setting.NicknameFragment

class ConfigFragment: BaseDialogFragment() {

    companion object {
        const val defaultPage = 0
    }

    /**
     * The owner producer returns this fragment, so the view model is scoped to the fragment rather
     * than to its activity. The factory receives the fragment itself. The delegate is lazy, so the
     * view model is created on the first read of viewModel.
     */
    private val viewModelDelegate = viewModels<ConfigViewModel> ( { this }, factoryProducer = { ConfigViewModelFactory(this) })
    override val viewModel: ConfigViewModel
        get() = viewModelDelegate.value

    /**
     * This field is only assigned in onCreateView. Reading it earlier, for example from the page
     * callback before the view exists, throws UninitializedPropertyAccessException.
     */
    lateinit var vb: ConfigBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This uses the fragment's own layoutInflater rather than the inflater parameter and
        // passes no parent. The root's layout_ attributes are therefore not resolved against the
        // container.
        val rootView = layoutInflater.inflate(R.layout.fragment_config, null, false)

        // The arguments are positional, so their order must match ConfigBinding's constructor.
        // Each lookup fails fast with a NullPointerException that names the missing resource id,
        // instead of leaving a null view for later. The toolbar is wrapped by ToolbarBinding.bind
        // so that its child views, such as titleText, can be reached.
        vb = ConfigBinding(
            rootView as ConstraintLayout,
            rootView.findViewById<LinearLayout>(R.id.ll_clock_format) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_clock_format)}"),
            rootView.findViewById<LinearLayout>(R.id.ll_distance_unit) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_distance_unit)}"),
            rootView.findViewById<LinearLayout>(R.id.ll_go_to_sensors) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_go_to_sensors)}"),
            rootView.findViewById<LinearLayout>(R.id.ll_go_to_tuning) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_go_to_tuning)}"),
            rootView.findViewById<LinearLayout>(R.id.ll_language) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_language)}"),
            rootView.findViewById<LinearLayout>(R.id.ll_theft_protection_autolock) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.ll_theft_protection_autolock)}"),
            rootView.findViewById<ProgressBar>(R.id.pb_brake_sensor) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pb_brake_sensor)}"),
            rootView.findViewById<ProgressBar>(R.id.pb_torque_sensor) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pb_torque_sensor)}"),
            rootView.findViewById<ProgressBar>(R.id.pb_tuning_agility) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pb_tuning_agility)}"),
            rootView.findViewById<ProgressBar>(R.id.pb_tuning_speed) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pb_tuning_speed)}"),
            rootView.findViewById<ProgressBar>(R.id.pb_tuning_torque) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.pb_tuning_torque)}"),
            rootView.findViewById<TabLayout>(R.id.tl_dots) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tl_dots)}"),
            ToolbarBinding.bind(rootView.findViewById<View>(R.id.toolbar) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.toolbar)}")),
            rootView.findViewById<TextView>(R.id.tv_autolock_value) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_autolock_value)}"),
            rootView.findViewById<TextView>(R.id.tv_clock_format_value) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_clock_format_value)}"),
            rootView.findViewById<TextView>(R.id.tv_distance_unit_value) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_distance_unit_value)}"),
            rootView.findViewById<TextView>(R.id.tv_go_to_change_pin) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_go_to_change_pin)}"),
            rootView.findViewById<TextView>(R.id.tv_language_value) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_language_value)}"),
            rootView.findViewById<TextView>(R.id.tv_theft_protection_mode) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_theft_protection_mode)}"),
            rootView.findViewById<TextView>(R.id.tv_title_sensors) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title_sensors)}"),
            rootView.findViewById<TextView>(R.id.tv_title_tuning) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.tv_title_tuning)}"),
            rootView.findViewById<ViewPager2>(R.id.vp_bike_header) ?: throw NullPointerException("Missing required view with ID: ${rootView.resources.getResourceName(R.id.vp_bike_header)}")
        )

        vb.toolbar.titleText.text = getString(R.string.configuration)
        // The lambda handed to the adapter opens the nickname dialog in the parent fragment
        // manager under a fixed tag. Reusing that tag lets the dialog be found again by the same
        // name.
        vb.vpBikeHeader.adapter = ConfigBikeAdapter(requireContext()) {
            NicknameFragment().show(parentFragmentManager, "EditNickNameDialogFragment")
        }
        // TabLayoutMediator.attach requires the pager to already have an adapter. It must
        // therefore run after the adapter is set on the line above, or it throws
        // IllegalStateException.
        TabLayoutMediator(vb.tlDots, vb.vpBikeHeader, EmptyTabConfigCallback.INSTANCE).attach()
        // The callback is registered after the adapter exists, because its handler casts the
        // adapter and indexes into its list.
        vb.vpBikeHeader.registerOnPageChangeCallback(pageChangeListener)
        // Both observers are tied to viewLifecycleOwner, so they stop receiving updates once the
        // view is destroyed. Each observer is given this fragment so it can reach the binding.
        viewModel.viewState.observe(viewLifecycleOwner, ConfigStateObserver(this))
        viewModel.notReachableViewState.observe(viewLifecycleOwner, NotReachableStateObserver(this))
        return vb.root
    }

    /**
     * This property is initialized when the fragment is constructed, so it already exists by the
     * time onCreateView registers it. It only reads vb and viewModel when a page is actually
     * selected.
     */
    private val pageChangeListener = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // page label is built but not logged
                "Selected page: $position"
                // Maps the selected page to its bike through the adapter's page list, so the pager
                // adapter must be a ConfigBikeAdapter and its items must line up one to one
                // with pager positions, or the cast or index fails.
                viewModel.selectBike((vb.vpBikeHeader.adapter as ConfigBikeAdapter).currentList[position].bike)
            }
        }
}
