/*
 * Shows a dialog whose title and body come from string resource ids passed in its arguments.
 * Callers put both ids in a bundle under the companion's keys, set it as arguments and call show.
 * onCreate applies the dialog style. onCreateView inflates the binding, wires the close icon and
 * fills both texts. onViewCreated then makes the window background transparent.
 */
package app.feature.config.pin

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.databinding.DialogfragmentConfigDetailInfoBinding

class InfoDialogFragment : DialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before the view exists throws.
     */
    lateinit var vb: DialogfragmentConfigDetailInfoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.LorverexAlertDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        vb = DialogfragmentConfigDetailInfoBinding.inflate(layoutInflater)
        vb.ivDialogCancel.setOnClickListener(SettingsBackClickListener(this))

        // A missing key reads as 0, which getString cannot resolve, so callers must always set
        // both keys.
        arguments?.let {
            val titleInfoRes = it.getInt(BUNDLE_KEY_INFO_TITLE)
            vb.tvTitle.text = getString(titleInfoRes)
        }

        arguments?.let {
            val contentInfoRes = it.getInt(BUNDLE_KEY_INFO_CONTENT)
            vb.tvContent.text = getString(contentInfoRes)
        }

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Runs after the view is built, when the dialog's window exists.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }

    companion object {
        const val DEFAULT_ARG = 0
        const val BUNDLE_KEY_INFO_TITLE = "bundle.key.info.title"
        const val BUNDLE_KEY_INFO_CONTENT = "bundle.key.info.content"
    }
}
