package app.profile.edit

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import app.bike.Country
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.EditAddressBinding
import com.lorverex.mystromer.R

class EditAddressDialogFragment : BasePresenterDialogFragment(), AdapterView.OnItemSelectedListener {

  private lateinit var vb: EditAddressBinding

  /** The same binding as vb, under the name the Java listeners read. */
  @JvmField
  var binding: EditAddressBinding? = null

  companion object {
    const val DEFAULT_STYLE = STYLE_NORMAL
  }

  lateinit var adapter: ArrayAdapter<String>

  /** The same adapter under the name the Java observer reads. */
  @JvmField
  var spinnerAdapter: ArrayAdapter<String>? = null

  private val addressViewModel: EditAddressViewModel by viewModels { EditAddressViewModelFactory(this) }


  override val viewModel: UserInfoViewModel
    get() = addressViewModel

  /** The view model under the name the fragment's code calls. */
  @JvmName("addressViewModel")
  private fun getViewModel(): EditAddressViewModel = addressViewModel

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    if (dialog != null) {
      val window = dialog!!.window
      if (window != null) {
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Style 0 is the normal dialog style; the custom theme supplies the look.
    setStyle(DEFAULT_STYLE, R.style.LorverexAlertDialog)
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // Inflated with no parent, so layout params from the root element are not applied by a
    // container.
    val view = layoutInflater.inflate(R.layout.dialogfragment_editaddress, null, false)

    vb = EditAddressBinding.bind(view)
    binding = vb

    // Observers use viewLifecycleOwner so they stop when the view is destroyed, not the fragment.
    getViewModel().userState.observe(viewLifecycleOwner, AddressUserObserver(this))
    vb.ivClose.setOnClickListener(CloseClickListener(this))

    vb.spCountry.onItemSelectedListener = this
    // Country names in the user's language, sorted alphabetically
    adapter = ArrayAdapter(
      requireContext(),
      R.layout.item_spinner,
      Country.values().map { requireContext().getString(it.nameRes) }.sorted().toTypedArray()
    )
    vb.spCountry.adapter = adapter
    spinnerAdapter = adapter

    viewModel.state.observe(viewLifecycleOwner, AddressSaveStateObserver(this))
    getViewModel().dismissError.observe(viewLifecycleOwner, AddressSaveErrorObserver(this))

    return vb.root
  }

  override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
  }

  override fun onNothingSelected(parent: AdapterView<*>) {
  }
}

/** The address editor's view model. */
typealias EditAddressViewModel = UserInfoViewModel
