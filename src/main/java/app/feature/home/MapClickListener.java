/*
 * Opens the full map screen on any tap on the home screen's map, ignoring the tapped position. The
 * new screen slides in from the right while the home screen slides out to the left.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.google.android.gms.maps.GoogleMap;

import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;
import com.lorverex.mystromer.feature.map.MapActivity;

public final class MapClickListener implements GoogleMap.OnMapClickListener {
    public final HomeFragment fragment;

    public MapClickListener(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // b.d.a.a.h.b_2.f_2
    public final void onMapClick(LatLng latLng) {
        Fragment hostFragment = this.fragment;
        Intrinsics.checkNotNullParameter(hostFragment, "this$0");
        Activity activity = hostFragment.requireActivity();
        Intrinsics.checkNotNullExpressionValue(activity, "fragmentActivity");
        Intrinsics.checkNotNullParameter(activity, "context");
        hostFragment.startActivity(new Intent(activity, MapActivity.class));
        // The transition override comes right after startActivity, so it applies to this launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }
}
