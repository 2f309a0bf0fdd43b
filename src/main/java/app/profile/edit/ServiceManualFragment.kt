/*
 * Shows service manual information for one bike, whose id comes from the fragment arguments. The
 * view model loads it, and ServiceInfoObserver receives each state of the load.
 */
package app.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import app.core.ComponentFactory
import app.ui.binding.FragmentServicemanualProfileBinding

class ServiceManualFragment : Fragment() {

    lateinit var vb: FragmentServicemanualProfileBinding
    private val viewModel: ServiceManualViewModel by viewModels(
        factoryProducer = { ServiceManualViewModelFactory(this) },
        ownerProducer = { ComponentFactory(this) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = FragmentServicemanualProfileBinding.inflate(layoutInflater)

        // Bundle.getLong returns 0 for a missing key, so only a missing arguments bundle reaches
        // error, and an absent id loads bike 0.
        val bikeId = arguments?.getLong("bundle.key.tag.bikeid") ?: error("bikeId is null")

        // Each call to onCreateView builds a new LiveData, so recreating the view fetches the data
        // again.
        viewModel.fetchServiceInfo(bikeId).observe(viewLifecycleOwner, ServiceInfoObserver(this))

        return vb.root
    }
}
