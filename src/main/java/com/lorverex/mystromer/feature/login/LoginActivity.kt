package com.lorverex.mystromer.feature.login

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.auth.AuthService
import app.di.appComponent
import app.login.LoginViewModel
import app.login.flow.RegisterIntentClickListener
import app.login.flow.LoginIntentClickListener
import app.login.flow.LoginResultListener
import app.ui.base.BaseDialogActivity
import app.ui.binding.ActivityLoginBinding
import com.lorverex.mystromer.feature.MainActivity
import com.lorverex.mystromer.R

/**
 * The start screen: signs in or registers through the browser, then continues with MainActivity.
 */
class LoginActivity : BaseDialogActivity() {

    lateinit var vb: ActivityLoginBinding

    /**
     * Lazy, so the component is looked up only after the activity is attached to its application.
     */
    val authService: AuthService by lazy { appComponent().authService }

    /**
     * The view model is created once with the auth service and kept across configuration changes.
     */
    val viewModel: LoginViewModel by viewModels { viewModelFactory { initializer { LoginViewModel(authService) } } }

    /**
     * registerForActivityResult must run before the activity starts; a field initializer runs
     * during construction, so that holds.
     */
    @JvmField
    val loginLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultListener(this))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A stored signed-in state goes on to the app at once; the sign-in screen is for the rest.
        if (authService.authState.isAuthorized) {
            // finish drops the login screen, so back from the app does not return to it.
            startActivity(Intent(this, MainActivity::class.java)).also { finish() }
            // Returns before inflating, so vb stays uninitialized on this path and must not be
            // read.
            return
        }
        vb = ActivityLoginBinding.inflate(layoutInflater)
        setContentView(vb.root)
        vb.btnLogin.setOnClickListener(LoginIntentClickListener(this))
        vb.btnRegister.setOnClickListener(RegisterIntentClickListener(this))
    }

    /**
     * No browser can show the sign-in page.
     */
    fun onLoginIntentUnavailable() {
        showAlert(getString(R.string.login_unavailable_title), getString(R.string.login_unavailable_text))
    }
}
