package app.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import b.d.c.a.a.S2
import com.lorverex.mystromer.R
import g.o.b.l_2

/**
 * Dialog base whose presenter is set when the view is ready, because the error container is looked
 * up in the view.
 */
abstract class BasePresenterDialogFragment : l_2() {

    lateinit var presenter: ErrorHandler<out BaseViewModel>

    override fun s0(view: View, savedInstanceState: Bundle?) {
        setupPresenter()
    }

    abstract fun getViewModel(): BaseViewModel

    /**
     * Overriding this replaces the default presenter; presenter must be set before it is read.
     */
    open fun setupPresenter() {
        presenter = InLayoutErrorHandler(S2(this), this, getViewModel(),
                M?.findViewById<ViewGroup>(R.id.incl_error))
    }
}
