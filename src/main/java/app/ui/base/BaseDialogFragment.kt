package app.ui.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import b.d.c.a.a.S2
import g.o.b.m_2

abstract class BaseDialogFragment : m_2() {

    override fun R(context: Context) {
        super.R(context)
        // The error handler is created when attaching and gets no container, so errors are not
        // shown inside the layout.
        InLayoutErrorHandler(S2(this), this, getViewModel(), null)
    }

    override fun U(savedInstanceState: Bundle?) {
        super.U(savedInstanceState)
    }

    /**
     * A layout id of 0 means no layout, and the fragment then has no view.
     */
    override fun Y(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val layoutId = a0_2
        return if (layoutId != 0) inflater.inflate(layoutId, container, false) else null
    }

    override fun j0() {
        super.j0()
    }

    override fun o0() {
        super.o0()
    }

    override fun r0() {
        super.r0()
    }

    override fun s0(view: View, savedInstanceState: Bundle?) {
    }

    override fun q0() {
        super.q0()
    }

    override fun a0() {
        super.a0()
    }

    abstract fun getViewModel(): BaseViewModel

    override fun Z() {
        super.Z()
    }

    override fun b0() {
        super.b0()
    }
}
