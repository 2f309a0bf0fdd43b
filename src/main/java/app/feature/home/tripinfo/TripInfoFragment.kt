/*
 * Dialog showing the selected bike's trip data. Its view model comes from TripInfoViewModelFactory
 * and its layout from a view binding. BikeDetailsObserver receives each selectedBike update, and
 * the close button gets a DismissClickListener.
 */
package app.feature.home.tripinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.DialogfragmentTripinfoBinding
import com.lorverex.mystromer.R

class TripInfoFragment public constructor() : BasePresenterDialogFragment() {

    /**
     * Set only in onCreateView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var vb: DialogfragmentTripinfoBinding

    override val viewModel: TripInfoViewModel by viewModels { TripInfoViewModelFactory(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs in onCreate because setStyle must be called before the dialog is created.
        setStyle(DEFAULT_STYLE, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = DialogfragmentTripinfoBinding.inflate(inflater, container, false)

        vb.ibClose.setOnClickListener(DismissClickListener(this))
        viewModel.selectedBike.observe(this, BikeDetailsObserver(this))

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    private companion object {
        private const val DEFAULT_STYLE = 0
    }
}
