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
import b.d.c.a.a.S2
import com.lorverex.mystromer.R
import g.o.b.l_2

/**
 * Chooser dialog listing getItems() under a title, with an optional info text and an inline error
 * panel.
 */
abstract class BaseChooserDialogFragment : l_2() {

    companion object {
        @StyleRes
        private val defaultStyle = 0
    }

    lateinit var vb: DialogfragmentChooserBinding

    abstract fun getTitleResId(): Int

    abstract fun injectDependencies()

    abstract fun getViewModel(): BaseViewModel

    abstract fun getItems(): List<String>

    override fun R(context: Context) {
        super.R(context)
    }

    override fun U(savedInstanceState: Bundle?) {
        super.U(savedInstanceState)
        S0(defaultStyle, R.style.LorverexAlertDialog)
    }

    override fun Y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Dependencies are injected before the view is built so getViewModel can be used below.
        injectDependencies()

        vb = DialogfragmentChooserBinding.inflate(x())

        vb.apply {
            tvTitle.setText(J(getTitleResId()))

            ivDialogCancel.setOnClickListener {
                this@BaseChooserDialogFragment.dismiss()
            }

            lvList.adapter =
                    ArrayAdapter(B0(), R.layout.dialogfragment_chooser_list_item, getItems())

            // The info text stays hidden unless the arguments carry this key.
            m?.getString("bundle.key.info.text")?.also {
                tvInfoText.text = it
                tvInfoText.visibility = View.VISIBLE
            }
        }

        // The error panel is shown only while the view model holds a non-null error.
        getViewModel().error.f(K()) { error ->
            vb.inclError.root.visibility = if (error == null) View.GONE else View.VISIBLE
        }

        return vb.root
    }

    override fun s0(view: View, savedInstanceState: Bundle?) {
        InLayoutErrorHandler(S2(this), this, getViewModel(),
            M?.findViewById<ViewGroup>(R.id.incl_error))

        // A transparent window background lets the layout's own background show.
        n0?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
