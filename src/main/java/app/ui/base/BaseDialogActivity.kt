/*
 * Base activity offering a redirect to the logout screen and alerts that are shown one at a time.
 * The dialog field holds the alert currently on screen and is cleared by that alert's dismiss
 * listener, so showAlert does nothing until the alert is gone.
 */
package app.ui.base

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import com.lorverex.mystromer.R
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.lorverex.mystromer.feature.logout.LogoutActivity

abstract class BaseDialogActivity : AppCompatActivity() {

    /**
     * Non-null while an alert from showAlert is showing; showAlert sets it, and the alert's
     * dismiss listener resets it to null.
     */
    @JvmField internal var dialog: DialogInterface? = null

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

    fun redirectToLogout() {
        // The check keeps LogoutActivity from restarting itself; finishing the current activity
        // keeps back navigation from returning to it.
        if (this !is LogoutActivity) {
            startActivity(Intent(this, LogoutActivity::class.java))
            finish()
        }
    }

    /** The plain alert under the name the error handler calls. */
    fun showDialog(title: String, message: String) = showAlert(title, message)

    fun showAlert(title: String, message: String, buttonText: String? = null,
                  actionListener: (() -> Unit)? = null, buttonNegativeText: String? = null,
                  actionListenerNegative: (() -> Unit)? = null) {

        // The return exits showAlert, so a request made while an alert is up is dropped, not
        // queued.
        dialog?.apply { // do not show dialog if another dialog is shown
            return
        }

        val builder = AlertDialog.Builder(this@BaseDialogActivity).apply {
            setTitle(title)
            setMessage(message)
            // Without buttonText the positive button shows the ok string; the callback runs before
            // the dialog is dismissed.
            setPositiveButton(buttonText ?: getString(R.string.ok), DialogInterface.OnClickListener { dialogInterface, _ ->
                actionListener?.invoke()
                dialogInterface.dismiss()
            })
            // A negative button is added only when its text is given; a negative listener without
            // text is never attached.
            buttonNegativeText?.also {
                setNegativeButton(it, DialogInterface.OnClickListener { dialogInterface, _ ->
                    actionListenerNegative?.invoke()
                    dialogInterface.dismiss()
                })
            }
        }
        val alertDialog = builder.create()
        alertDialog.show()
        alertDialog.setOnDismissListener {
            dialog = null
        }
        // From this assignment until dismissal, further showAlert calls return early.
        dialog = alertDialog
    }
}
