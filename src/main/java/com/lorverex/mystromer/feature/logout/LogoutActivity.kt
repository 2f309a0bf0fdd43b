/*
 * Shows the logout dialog, runs the logout coroutine inside a liveData block so its result reaches
 * LogoutResultObserver while this activity is active, and opens LoginActivity when a result with
 * request code 1 returns.
 */
package com.lorverex.mystromer.feature.logout

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import app.logout.LogoutIntentCoroutine
import app.logout.LogoutResultObserver
import app.logout.LogoutViewModel
import app.logout.LogoutViewModelFactory
import app.ui.base.BaseDialogActivity
import com.lorverex.mystromer.R
import com.lorverex.mystromer.feature.login.LoginActivity
import androidx.lifecycle.liveData

class LogoutActivity : BaseDialogActivity() {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_logout)
        // Runs the logout coroutine as observable data and reacts to its result
        liveData { LogoutIntentCoroutine(viewModel)(this) }.observe(this, LogoutResultObserver(this))
    }

    /**
     * Lazy: the factory runs on first access, inside the liveData block, so declaring it after
     * onCreate is fine.
     */
    private val viewModel by viewModels<LogoutViewModel> { LogoutViewModelFactory(this) }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only request code 1 is handled, whatever the result code; other codes are ignored.
            1 -> {
                startActivity(Intent(this@LogoutActivity, LoginActivity::class.java))
                // Closes this dialog so Back from the login screen does not return to it.
                finish()
            }
        }
    }
}
