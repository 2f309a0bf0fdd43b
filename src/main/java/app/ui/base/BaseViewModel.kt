/*
 * Gives view models two ways to launch coroutines in viewModelScope, which differ only in what
 * happens to an uncaught exception. launchCoroutine hands it to handleError, which by default
 * posts it to the error LiveData for the screen to observe, and subclasses may override
 * handleError. launchCoroutineSilentError reports it to Bugsnag instead and leaves error
 * unchanged.
 */
package app.ui.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.metadata.ErrorNotification
import app.metadata.MetaData
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

abstract class BaseViewModel : ViewModel() {
    private val mutableError: MutableLiveData<Throwable> = MutableLiveData()
    val error: LiveData<Throwable> = mutableError

    /**
     * Called by the coroutine exception handler
     */
    open fun handleError(throwable: Throwable) {
        mutableError.value = throwable
    }

    fun launchCoroutine(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(
            launchExceptionHandler,
            block = block
        )
    }

    fun launchCoroutineSilentError(block: suspend CoroutineScope.() -> Unit) {
        viewModelScope.launch(
            silentExceptionHandler,
            block = block
        )
    }

    private val launchExceptionHandler = ViewModelExceptionHandler()

    /**
     * This is an inner class so that it can call the enclosing view model's handleError. The
     * silent handler needs no such reference and is nested instead. Cancellation exceptions never
     * reach either handler.
     */
    private inner class ViewModelExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            handleError(throwable = exception)
        }
    }

    private val silentExceptionHandler = SilentExceptionHandler()

    private class SilentExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler),
        CoroutineExceptionHandler {
        override fun handleException(context: CoroutineContext, exception: Throwable) {
            // The metadata marks the report as coming from this handler, so silent failures can be
            // told apart in Bugsnag.
            com.bugsnag.android.Bugsnag.getClient().notify(
                exception,
                ErrorNotification(
                    MetaData(
                        issueType = "CoroutineExceptionHandler",
                        "Cause",
                        "SilentExceptionHandler"
                    )
                )
            )

        }
    }
}
