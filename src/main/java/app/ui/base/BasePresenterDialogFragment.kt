/*
 * Abstract dialog fragment that, once its view exists, stores in presenter an InLayoutErrorHandler
 * for the host activity and view model, bound to the view lifecycle and the incl_error view.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.lorverex.mystromer.R
import androidx.fragment.app.DialogFragment

abstract class BasePresenterDialogFragment : DialogFragment() {

    lateinit var presenter: ErrorHandler<out BaseViewModel>

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupPresenter()
    }

    abstract val viewModel: BaseViewModel

    open fun setupPresenter() {
        presenter = InLayoutErrorHandler(baseDialogActivity(), viewLifecycleOwner, viewModel,
                view?.findViewById<ViewGroup>(R.id.incl_error))
    }
}
