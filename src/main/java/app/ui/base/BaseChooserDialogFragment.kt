/*
 * Abstract base for a chooser dialog that shows a title, a list of the subclass's item strings, an
 * optional info text and an inline error area driven by the view model. Subclasses supply the
 * dependencies, view model, title and items. injectDependencies runs at the start of onCreateView,
 * before items or the view model are read. binding is usable only after onCreateView, because vb
 * is lateinit.
 */
package app.ui.base

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import androidx.annotation.StyleRes
import app.ui.binding.DialogfragmentChooserBinding
import com.lorverex.mystromer.R
import androidx.fragment.app.DialogFragment

abstract class BaseChooserDialogFragment : DialogFragment() {

    companion object {
        @StyleRes
        @JvmField internal val defaultStyle = 0
    }

    lateinit var vb: DialogfragmentChooserBinding

    /** The same binding under the name the Java observers read. */
    val binding: DialogfragmentChooserBinding get() = vb

    abstract val titleResId: Int

    abstract fun injectDependencies()

    abstract fun getViewModel(): BaseViewModel

    abstract val items: List<String>

    override fun onAttach(context: Context) {
        super.onAttach(context)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, themed with LorverexAlertDialog.
        setStyle(defaultStyle, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        injectDependencies()

        vb = DialogfragmentChooserBinding.inflate(layoutInflater)

        vb.apply {
            tvTitle.setText(getString(titleResId))

            ivDialogCancel.setOnClickListener {
                this@BaseChooserDialogFragment.dismiss()
            }

            lvList.adapter =
                    ArrayAdapter(requireContext(), R.layout.dialogfragment_chooser_list_item, items)

            // The info text comes only from the fragment arguments under this key; without it, the
            // text view keeps the visibility set in its layout.
            arguments?.getString("bundle.key.info.text")?.also {
                tvInfoText.text = it
                tvInfoText.visibility = View.VISIBLE
            }
        }

        // Shows the included error layout while the view model's error is non-null and hides it
        // when the error is null.
        getViewModel().error.observe(viewLifecycleOwner) { error ->
            vb.inclError.root.visibility = if (error == null) View.GONE else View.VISIBLE
        }

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        InLayoutErrorHandler(baseDialogActivity(), viewLifecycleOwner, getViewModel(),
            view?.findViewById<ViewGroup>(R.id.incl_error))

        // A transparent window background lets only the inflated layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
