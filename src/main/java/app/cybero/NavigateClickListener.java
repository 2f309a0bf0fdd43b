package app.cybero;

import android.view.View;

import reflect.k_2;

import com.lorverex.mystromer.R;

import g.o.b.b0;

public final class NavigateClickListener implements View.OnClickListener {
    public final ScannerFragment fragment;

    public NavigateClickListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        ScannerFragment fragment = this.fragment;
        k_2.e(fragment, "this$0");
        ScannerFragment scannerFragment= fragment;
        b0 fragmentManager = scannerFragment.A();
        Object fragmentTransaction = new g.o.b.a(fragmentManager);
        k_2.d(fragmentTransaction, "parentFragmentManager.beginTransaction()");
        g.o.b.a cybeRoFTransaction = (g.o.b.a)fragmentTransaction;
        // The two slide resources go into the first two fields, and the remaining two are set to
        // 0.
        cybeRoFTransaction.b_5 = R.anim.slide_in_right;
        cybeRoFTransaction.c = R.anim.slide_out_left;
        cybeRoFTransaction.d = 0;
        cybeRoFTransaction.e = 0;
        cybeRoFTransaction.f(R.id.fragment_container, new CybeRoFragment());
        cybeRoFTransaction.c("");
        cybeRoFTransaction.d();
    }

}
