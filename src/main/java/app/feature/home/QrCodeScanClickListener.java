/*
 * Opens the QR code scanning screen when tapped. It asks DetailViewActivity for an intent that
 * names the scanning fragment, then starts it from the host activity with the same slide
 * transition as the map screen.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;

public final class QrCodeScanClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public QrCodeScanClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        Activity activity = hostFragment.requireActivity();
        Context context = hostFragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        // Both requireActivity and requireContext throw if the fragment is detached when the tap
        // arrives.
        activity.startActivity(DetailViewActivity.createIntent(context, "QRCodeScanningFragment"));
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
