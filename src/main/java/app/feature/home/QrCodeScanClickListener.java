package app.feature.home;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;

/**
 * Opens the QR code scanning screen in the detail activity.
 */
public final class QrCodeScanClickListener implements View.OnClickListener {
    public final HomeFragment fragment;

    public QrCodeScanClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        g.o.b.m_2 hostFragment = this.fragment;
        int defaultPosition = HomeFragment.defaultPosition;
        c.x.c.k_2.e(hostFragment, "this$0");
        Activity activity = hostFragment.z0();
        Context context = hostFragment.B0();
        c.x.c.k_2.d(context, "requireContext()");
        activity.startActivity(DetailViewActivity.createIntent(context, "QRCodeScanningFragment"));
        // The slide transition must follow startActivity to apply to this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
