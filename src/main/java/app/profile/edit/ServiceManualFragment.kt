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
import app.ui.binding.DashboardBinding
import app.ui.state.ViewState
import com.lorverex.mystromer.R

class ServiceManualFragment : Fragment() {

    companion object {
        const val zeroIndex = 0
    }

    private lateinit var vb: DashboardBinding
    private val viewModel: ServiceManualViewModel by viewModels(
        factoryProducer = { ServiceManualViewModelFactory(this) },
        ownerProducer = { ComponentFactory(this) }
    )

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        vb = DashboardBinding.inflate(layoutInflater)

        // The bike id must be passed in the arguments under this key; without it the view cannot
        // be built and this throws an IllegalStateException.
        val bikeId = arguments?.getLong("bundle.key.tag.bikeid") ?: error("bikeId is null")

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so vb is
        // never touched after teardown.
        viewModel.fetchServiceInfo(bikeId).observe(viewLifecycleOwner, serviceObserver())

        return vb.root
    }

    private fun serviceObserver() = Observer<ViewState<ServiceInfo?>> {
        // The spinner shows only while the state is still initial; success and error both hide it.
        vb.loadingIndicator.isVisible = it.isInitState

        when (it) {
            is ViewState.SuccessState -> {
                val serviceInfo = it.data
                vb.svServicemanual.isVisible = true
                // Only the first VIN entry is shown; an empty or null list leaves the field blank.
                vb.tvVin.text = serviceInfo?.bikeComponentServiceVin?.firstOrNull()?.vehicleIdentificationNumber?.vin
                    ?: ""
                // A null version formats as the text "null" rather than throwing.
                vb.tvDisplayFirmware.text = String.format("%.4f",serviceInfo?.bikeComponentServiceVersionInfo?.fdblVersion?.main)
                vb.tvCommoduleFirmware.text = String.format("%.4f",serviceInfo?.bikeComponentServiceVersionInfo?.commonmoduleVersion?.main)

                val items = mutableListOf<ComponentItem>()
                serviceInfo?.bikeComponentServiceVersionInfo?.component?.forEach { componentInfo ->
                    componentInfo.attributes.forEachIndexed { index, attribute ->
                        items.add(
                            ComponentItem(
                                key = if (index == zeroIndex) componentInfo.vIN?.serialNumber ?: "" else "",
                                value = "${attribute.name} ${attribute.value}"
                            )
                        )
                    }
                }
                val componentItemAdapter = ComponentItemAdapter()
                vb.llComponentsContainer.run {
                    addView(componentItemAdapter.onCreateViewHolder(vb.llComponentsContainer, 0).itemView)
                    // Clearing here drops both the row added just above and any rows from an
                    // earlier emission, so the list is never duplicated.
                    removeAllViews()
                    items.forEach { componentItem ->
                        addView(componentItemAdapter.onCreateViewHolder(vb.llComponentsContainer, 0)
                            .apply { bind(componentItem) }.itemView)
                    }
                }

            }
            is ViewState.ErrorState -> {
            }
        }
    }
}
