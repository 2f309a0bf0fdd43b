/*
 * Runs the home screen, which shows the bikes in a swipeable image pager with page dots, a map,
 * pull-to-refresh and an empty-state button. onCreateView inflates the binding and passes the
 * fragment itself to its listeners and observers so they can reach its public fields. Those
 * observers follow the view model's selected bike, fetch state and GDPR state. The pager keeps the
 * view model's selected bike in step with the visible page.
 */
package com.lorverex.mystromer.feature.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import app.bike.Bike
import app.feature.home.BikeImageAdapter
import app.feature.home.BikeViewStateObserver
import app.feature.home.GdprDialogObserver
import app.feature.home.HomeLoadingStateObserver
import app.feature.home.HomeMapReadyCallback
import app.feature.home.HomeViewModel
import app.feature.home.HomeViewModelFactory
import app.feature.home.QrCodeScanClickListener
import app.feature.home.SwipeRefreshListener
import app.ui.base.BaseDialogFragment
import app.ui.base.baseDialogActivity
import app.ui.binding.FragmentHomeBinding
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.tabs.TabLayoutMediator
import com.lorverex.mystromer.R

class HomeFragment : BaseDialogFragment() {
    /**
     * Holds the same binding as `binding`; being lateinit, any read before onCreateView throws.
     */
    lateinit var vb: FragmentHomeBinding

    // The Java observers read the binding through this field
    @JvmField
    var binding: FragmentHomeBinding? = null

    /**
     * Created lazily on first access, by a factory that receives this fragment.
     */
    override val viewModel: HomeViewModel by viewModels { HomeViewModelFactory(this) }

    /**
     * Exposed as a plain field so Java classes can read or assign it; stays null until something
     * sets it.
     */
    @JvmField
    var map: GoogleMap? = null

    override fun onStart() {
        super.onStart()
        // Runs on every start, so coming back to this screen fetches the bikes again.
        viewModel.fetchInitialBikes()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        baseDialogActivity().supportActionBar?.title = "Home"
        FragmentHomeBinding.inflate(layoutInflater).apply {
            vb = this
            binding = this

            vpBikeImage.adapter = BikeImageAdapter(requireContext())

            // The tabs only serve as page dots and need no setup
            TabLayoutMediator(tlDots, vpBikeImage) { _, _ -> }.attach()
            vpBikeImage.registerOnPageChangeCallback(pageChangeListener)

            srlPulldown.setOnRefreshListener(SwipeRefreshListener(this@HomeFragment))

            btEmptystateCybeRo.setOnClickListener(QrCodeScanClickListener(this@HomeFragment))
        }

        // The cast throws if R.id.map is missing or is not a SupportMapFragment.
        childFragmentManager.findFragmentById(R.id.map).run {
            this as SupportMapFragment
            getMapAsync(HomeMapReadyCallback(this@HomeFragment))
        }

        // Bound to viewLifecycleOwner, so these observers stop when the view is destroyed and are
        // added again on the next onCreateView.
        viewModel.selectedBike.observe(viewLifecycleOwner, BikeViewStateObserver(this))
        viewModel.bikeFetchState.observe(viewLifecycleOwner, HomeLoadingStateObserver(this))
        viewModel.gdprState.observe(viewLifecycleOwner, GdprDialogObserver(this))

        return vb.root
    }

    private val pageChangeListener = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            // The page position indexes the adapter's current list, and the empty check guards the
            // case of no bikes.
            val bikeImageAdapter = vb.vpBikeImage.adapter as BikeImageAdapter
            val bikes: List<Bike> = bikeImageAdapter.currentList
            if (bikes.isNotEmpty()) {
                val bike = bikes[position]
                // A move to the stored bike stores nothing again (two start-up selections would
                // re-store each other for good); a page of another bike is stored.
                if (bike.bikeId != viewModel.selectedBike.value?.selectedBikeId) {
                    viewModel.selectBike(bike)
                }
            }
        }

        // Pull-to-refresh only while the pager is not being swiped
        override fun onPageScrollStateChanged(state: Int) {
            vb.srlPulldown.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }
    }

    /**
     * Both null and false unlock the button; only true locks it.
     */
    fun onLockStateChanged(isLocked: Boolean?) {
        if (isLocked == true) {
            vb.btLock.lock()
        } else {
            vb.btLock.unlock()
        }
    }
}
