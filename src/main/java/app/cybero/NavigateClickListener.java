package app.cybero;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.R;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

public final class NavigateClickListener implements View.OnClickListener {
    public final ScannerFragment fragment;

    public NavigateClickListener(ScannerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(final View it) {
        ScannerFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ScannerFragment scannerFragment= fragment;
        FragmentManager fragmentManager = scannerFragment.getParentFragmentManager();
        Object fragmentTransaction = fragmentManager.beginTransaction();
        Intrinsics.checkNotNullExpressionValue(fragmentTransaction, "parentFragmentManager.beginTransaction()");
        FragmentTransaction cybeRoFTransaction = (FragmentTransaction)fragmentTransaction;
        // The two slide resources go into the first two fields, and the remaining two are set to
        // 0.
        cybeRoFTransaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
        cybeRoFTransaction.replace(R.id.fragment_container, new CybeRoFragment());
        cybeRoFTransaction.addToBackStack("");
        cybeRoFTransaction.commit();
    }

}
