/*
 * Shows the GDPR notice in a dialog that back presses and outside taps cannot close. The dialog
 * has a title, a WebView that loads the gdprUrl string and a button wired to
 * GdprConsentClickListener. onCreateView checks its three views by hand and wraps them in a
 * WebBinding, held both as vb and as binding. The GdprDto comes from the arguments under
 * BUNDLE_KEY_GDPR and is set only in onViewCreated.
 */
package app.feature.home

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import app.ui.base.BasePresenterDialogFragment
import app.ui.binding.WebBinding
import com.lorverex.mystromer.R
import com.lorverex.mystromer.common.views.STButton
import com.lorverex.mystromer.data.api.dto.GdprDto

class GdprDialogFragment : BasePresenterDialogFragment() {

    override val viewModel: DataProtectionViewModel by viewModels { GdprDialogViewModelFactory(this@GdprDialogFragment) }

    companion object {
        const val DIALOG_STYLE = 0
    }

    lateinit var vb: WebBinding

    /** The same binding as vb, under the name the Java observers read. */
    @JvmField
    var binding: WebBinding? = null
    lateinit var gdpr: GdprDto

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DIALOG_STYLE, R.style.LorverexAlertDialog)
        // The fragment sets its dialog's flag from its own after this, so it is not cancelable either.
        isCancelable = false
        return super.onCreateDialog(savedInstanceState).apply {
            setCancelable(false)
            // Taps outside the dialog leave it open as well.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = layoutInflater.inflate(R.layout.dialogfragment_gdpr, null, false)
        // Each required view is looked up by id; if the layout lacks it, a NullPointerException
        // names the missing resource.
        val acceptButton = view.findViewById<STButton>(R.id.btn_accept)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.btn_accept))
        val titleView = view.findViewById<TextView>(R.id.tv_gdpr_title)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.tv_gdpr_title))
        val webView = view.findViewById<WebView>(R.id.wv_gdpr)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.wv_gdpr))
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        vb = WebBinding(view as RelativeLayout, acceptButton, titleView, webView)
        binding = vb

        webView.loadUrl(getString(R.string.gdprUrl))

        vb.backButton.setOnClickListener(GdprConsentClickListener(this))

        return vb.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // gdpr stays uninitialized until here, so reading it earlier throws; a missing or
        // non-GdprDto argument throws IllegalStateException.
        gdpr = requireArguments().getSerializable("BUNDLE_KEY_GDPR") as? GdprDto
            ?: throw IllegalStateException("No gdpr found in arguments")
    }
}
