package app.feature.home;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;
import com.lorverex.mystromer.feature.map.MapActivity;

/**
 * Opens the full map screen when the home map is tapped.
 */
public final class MapClickListener implements b.d.a.a.h.b_2.f_2 {
    public final HomeFragment fragment;

    public MapClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // b.d.a.a.h.b_2.f_2
    public final void l(LatLng latLng) {
        g.o.b.m_2 hostFragment = this.fragment;
        int defaultPosition = HomeFragment.defaultPosition;
        c.x.c.k_2.e(hostFragment, "this$0");
        Activity activity = hostFragment.z0();
        c.x.c.k_2.d(activity, "fragmentActivity");
        c.x.c.k_2.e(activity, "context");
        hostFragment.N0(new Intent(activity, MapActivity.class));
        // The transition is applied after starting the activity so it affects this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
