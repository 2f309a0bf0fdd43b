package app.ui.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.logout.LogoutActivity
import g.b.c.g_2
import g.b.c.h_2

abstract class BaseDialogActivity : h_2() {

    private var dialog: DialogInterface? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Inside LogoutActivity this does nothing, so no second logout screen is started.
     */
    fun redirectToLogout() {
        if (this !is LogoutActivity) {
            startActivity(Intent(this, LogoutActivity::class.java))
            finish()
        }
    }

    /**
     * Only one alert shows at a time; a call while one is open is dropped, including its
     * listeners.
     */
    fun showAlert(title: String, message: String, buttonText: String? = null,
                  actionListener: (() -> Unit)? = null, buttonNegativeText: String? = null,
                  actionListenerNegative: (() -> Unit)? = null) {

        dialog?.apply { // do not show dialog if another dialog is shown
            return
        }

        val builder = g_2.a(this@BaseDialogActivity).apply {
            a.d = title
            a.f = message
            a.g = buttonText ?: getString(R.string.ok)
            // The listener runs before dismiss, so the dialog is still open while it executes.
            a.h = DialogInterface.OnClickListener { dialogInterface, _ ->
                actionListener?.invoke()
                dialogInterface.dismiss()
            }
            // A negative button is added only when its text is given.
            buttonNegativeText?.also {
                a.i = it
                a.j = DialogInterface.OnClickListener { dialogInterface, _ ->
                    actionListenerNegative?.invoke()
                    dialogInterface.dismiss()
                }
            }
        }
        val alertDialog = builder.a()
        alertDialog.show()
        // Clearing the reference on dismiss lets the next alert show.
        alertDialog.setOnDismissListener {
            dialog = null
        }
        dialog = alertDialog
    }
}
