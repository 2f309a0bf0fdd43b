package app.feature.home;

import android.os.RemoteException;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Objects;

/**
 * Sets up the home map once it is ready: stores it, asks for location permission, disables
 * gestures and applies the map style.
 */
public final class HomeMapReadyCallback implements b.d.a.a.h.d {
    public final HomeFragment fragment;

    public HomeMapReadyCallback(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // b.d.a.a.h.d
    public final void i(b.d.a.a.h.b_2 map) {
        HomeFragment homeFragment = this.fragment;
        int defaultPosition = HomeFragment.defaultPosition;
        c.x.c.k_2.e(homeFragment, "this$0");
        // Storing the map first lets later bike updates place markers and move the camera.
        homeFragment.helper = map;
        // Fine location is requested only when it has not been granted yet.
        if (g.k.c.a.a(homeFragment.B0(), "android.permission.ACCESS_FINE_LOCATION") != 0) {
            String[] permissions = {"android.permission.ACCESS_FINE_LOCATION"};
            // The request needs an attached activity; a detached fragment throws.
            if (homeFragment.z == null) {
                throw new IllegalStateException("Fragment " + homeFragment + " not attached to Activity");
            }
            g.o.b.b0 fragmentManager = homeFragment.A();
            if (fragmentManager.y != null) {
                // The launch is recorded by fragment key so the permission result can be routed
                // back to this fragment.
                g.o.b.b0.k_2 launchedFragmentInfo = new g.o.b.b0.k_2(homeFragment.l, 1);
                fragmentManager.z.addLast(launchedFragmentInfo);
                fragmentManager.y.a(permissions, null);
            } else {
                Objects.requireNonNull(fragmentManager.q);
            }
        }
        b.d.a.a.h.g_2 uiSettings = map.d();
        Objects.requireNonNull(uiSettings);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            // These three settings are turned off one after another; each remote failure is
            // rethrown unchecked.
            uiSettings.a.r(false);
        } catch (RemoteException exception) {
            throw new b.d.a.a.h.i.e(exception);
        }
        b.d.a.a.h.g_2 uiSettings2 = map.d();
        Objects.requireNonNull(uiSettings2);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings2.a.D(false);
        } catch (RemoteException exception) {
            throw new b.d.a.a.h.i.e(exception);
        }
        b.d.a.a.h.g_2 uiSettings3 = map.d();
        Objects.requireNonNull(uiSettings3);
        try {
            if (false) {
                throw (RemoteException) null;
            }
            uiSettings3.a.e0(false);
        } catch (RemoteException exception) {
            throw new b.d.a.a.h.i.e(exception);
        }
        // The map style is loaded from a raw resource.
        b.d.a.a.h.i.b_2 mapStyle = b.d.a.a.h.i.b_2.b(homeFragment.q(), R.raw.google_map_style);
        try {
            map.a_4.U(mapStyle);
        } catch (RemoteException exception) {
            throw new b.d.a.a.h.i.e(exception);
        }
        // A tap anywhere on the map opens the full map screen.
        map.e(new MapClickListener(homeFragment));
    }
}
