/*
 * Handles a click by replacing the content of fragment_container with a new CybeRoFragment through
 * the scanner's parent fragment manager, sliding the new screen in from the right.
 */
package app.cybero;

import android.view.View;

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
        ScannerFragment scannerFragment= fragment;
        FragmentManager fragmentManager = scannerFragment.getParentFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.slide_in_right, R.anim.slide_out_left, 0, 0);
        transaction.replace(R.id.fragment_container, new CybeRoFragment());
        // Adding the transaction to the back stack under an empty name lets Back return to the
        // scanner; the pop animations are 0, so that return is not animated.
        transaction.addToBackStack("");
        transaction.commit();
    }

}
