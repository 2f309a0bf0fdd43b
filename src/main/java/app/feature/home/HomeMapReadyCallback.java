/*
 * Sets up the home screen's map once it is ready. It stores the map on the fragment, where
 * BikeViewStateObserver reads it to draw the selected bike, and asks for fine location permission
 * when it is missing. It turns the map into a fixed preview with no gestures, zoom buttons or map
 * toolbar, applies the raw map style resource, and makes a tap open the full map screen.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.os.RemoteException;

import androidx.core.content.ContextCompat;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.UiSettings;
import com.google.android.gms.maps.model.MapStyleOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Objects;

public final class HomeMapReadyCallback implements OnMapReadyCallback {
    public final HomeFragment fragment;

    public HomeMapReadyCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // b.d.a.a.h.d
    public final void onMapReady(GoogleMap map) {
        HomeFragment homeFragment = this.fragment;
        Intrinsics.checkNotNullParameter(homeFragment, "this$0");
        homeFragment.map = map;
        // 0 is PackageManager.PERMISSION_GRANTED; any other result requests the permission with
        // request code 1, and the setup below goes on without waiting for the answer.
        if (ContextCompat.checkSelfPermission(homeFragment.requireContext(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            homeFragment.requestPermissions(permissions, 1);
        }
        UiSettings uiSettings = map.getUiSettings();
        Objects.requireNonNull(uiSettings);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // Turning all gestures off stops panning and zooming, but the click listener set at
            // the end still receives taps.
            uiSettings.setAllGesturesEnabled(false);
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
        UiSettings uiSettings2 = map.getUiSettings();
        Objects.requireNonNull(uiSettings2);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings2.setZoomControlsEnabled(false);
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
        UiSettings uiSettings3 = map.getUiSettings();
        Objects.requireNonNull(uiSettings3);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings3.setMapToolbarEnabled(false);
        } catch (RemoteException exception) {
            throw new RuntimeRemoteException(exception);
        }
        MapStyleOptions mapStyle = MapStyleOptions.loadRawResourceStyle(homeFragment.requireContext(), R.raw.google_map_style);
        // The style is parsed from the raw resource, and loading it needs the fragment attached,
        // since requireContext throws otherwise.
        map.setMapStyle(mapStyle);
        map.setOnMapClickListener(new MapClickListener(homeFragment));
    }
}
