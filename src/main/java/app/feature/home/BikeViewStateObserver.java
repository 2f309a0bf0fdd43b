package app.feature.home;

import android.content.Context;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Locale;
import java.util.Objects;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.HomeBinding2;

/**
 * Renders the bike list and the selected bike's status, battery, motor and map position on the
 * home screen.
 */
public final class BikeViewStateObserver implements g.q.e0 {
    public final HomeFragment fragment;

    public BikeViewStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // g.q.e0
    public final void a(Object obj) {
        g.t.b.v listAdapter;
        String timestamp;
        HomeFragment homeFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int defaultPosition = HomeFragment.defaultPosition;
        Objects.requireNonNull(homeFragment);
        c.x.c.k_2.j("Handle BikeViewState-update: ", bikesAndSelectedBike);
        // An empty list swaps the content for the empty view; the spinner is hidden in both cases.
        boolean isEmpty = bikesAndSelectedBike.bikes.isEmpty();
        HomeBinding2 homeBinding2 = homeFragment.binding;
        if (homeBinding2 == null) {
            c.x.c.k_2.l("vb");
            throw null;
        }
        homeBinding2.spinner.setVisibility(8);
        if (isEmpty) {
            HomeBinding2 homeBinding22 = homeFragment.binding;
            if (homeBinding22 == null) {
                c.x.c.k_2.l("vb");
                throw null;
            }
            homeBinding22.emptyView.setVisibility(0);
            HomeBinding2 homeBinding23 = homeFragment.binding;
            if (homeBinding23 != null) {
                homeBinding23.contentView.setVisibility(8);
            } else {
                c.x.c.k_2.l("vb");
                throw null;
            }
        } else {
            HomeBinding2 homeBinding24 = homeFragment.binding;
            if (homeBinding24 == null) {
                c.x.c.k_2.l("vb");
                throw null;
            }
            homeBinding24.emptyView.setVisibility(8);
            HomeBinding2 homeBinding25 = homeFragment.binding;
            if (homeBinding25 != null) {
                homeBinding25.contentView.setVisibility(0);
            } else {
                c.x.c.k_2.l("vb");
                throw null;
            }
        }
        HomeBinding2 homeBinding26 = homeFragment.binding;
        if (homeBinding26 != null) {
            RecyclerView.e adapter = homeBinding26.bikePager.getAdapter();
            // The pager adapter is updated only when it is a BikeImageAdapter; otherwise the list
            // is skipped without error.
            if (adapter instanceof BikeImageAdapter) {
                listAdapter = (BikeImageAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                // The scroll runs as a callback after the list is applied, so the selected index
                // exists in the pager when it moves.
                listAdapter.f(bikesAndSelectedBike.bikes, new BikeSelectionScrollRunnable(homeFragment, bikesAndSelectedBike));
            }
            Bike selectedBike = bikesAndSelectedBike.findSelectedBike();
            // With no selected bike, the name, status, readings and map stay as they were.
            if (selectedBike != null) {
                HomeBinding2 homeBinding27 = homeFragment.binding;
                if (homeBinding27 != null) {
                    homeBinding27.bikeNameText.setText(selectedBike.nickName);
                    HomeBinding2 homeBinding28 = homeFragment.binding;
                    if (homeBinding28 == null) {
                        c.x.c.k_2.l("vb");
                        throw null;
                    }
                    TextView textView = homeBinding28.lockStatusText;
                    int statusTextId;
                    // A null lock flag is shown as unlocked.
                    if (c.x.c.k_2.a(selectedBike.lockFlag, Boolean.TRUE)) {
                        statusTextId = R.string.bikeStatusLocked;
                    } else {
                        statusTextId = R.string.bikeStatusUnlocked;
                    }
                    textView.setText(homeFragment.J(statusTextId));
                    HomeBinding2 homeBinding29 = homeFragment.binding;
                    if (homeBinding29 != null) {
                        TextView textView2 = homeBinding29.timestampText;
                        n.a.a.t stateTimestamp = selectedBike.stateTimestamp;
                        // A missing state timestamp sets the text to null, which clears the field.
                        if (stateTimestamp == null) {
                            timestamp = null;
                        } else {
                            Context context = homeFragment.B0();
                            c.x.c.k_2.d(context, "requireContext()");
                            c.x.c.k_2.e(stateTimestamp, "<this>");
                            c.x.c.k_2.e(context, "context");
                            n.a.a.f_2 today = n.a.a.f_2.b0();
                            n.a.a.f_2 stateDate = stateTimestamp.g.j;
                            String timeText = n.a.a.v.c_2.d(n.a.a.v.k_2.SHORT).b(stateTimestamp);
                            // The date reads as today or yesterday; older dates use the medium
                            // date format, and the short time is always appended.
                            if (c.x.c.k_2.a(today, stateDate)) {
                                timestamp = context.getString(R.string.unitTimeToday) + ", " + timeText;
                            } else if (c.x.c.k_2.a(today.Z(1L), stateDate)) {
                                timestamp = context.getString(R.string.unitTimeYesterday) + ", " + timeText;
                            } else {
                                timestamp = n.a.a.v.c_2.c(n.a.a.v.k_2.MEDIUM).b(stateTimestamp) + ", " + timeText;
                            }
                        }
                        textView2.setText(timestamp);
                        HomeBinding2 homeBinding210 = homeFragment.binding;
                        if (homeBinding210 == null) {
                            c.x.c.k_2.l("vb");
                            throw null;
                        }
                        TextView textView3 = homeBinding210.batteryText;
                        Object batterySoc = selectedBike.batterySoc;
                        if (batterySoc == null) {
                            // A missing state of charge shows as 0.
                            batterySoc = "0";
                        }
                        textView3.setText(String.valueOf(batterySoc));
                        HomeBinding2 homeBinding211 = homeFragment.binding;
                        if (homeBinding211 == null) {
                            c.x.c.k_2.l("vb");
                            throw null;
                        }
                        TextView textView4 = homeBinding211.batteryTemperatureText;
                        Double batteryTemperature = selectedBike.batteryTemperature;
                        // A missing temperature shows as 0, or 32 after conversion.
                        double batteryTemperatureValue = batteryTemperature == null ? 0.0d : batteryTemperature.doubleValue();
                        Locale locale = Locale.getDefault();
                        Locale locale2 = Locale.US;
                        // US locale shows Fahrenheit
                        if (c.x.c.k_2.a(locale, locale2)) {
                            // Celsius to Fahrenheit, for example 25.0 becomes 77.0; only an exact
                            // US default locale matches.
                            batteryTemperatureValue = (1.8d * batteryTemperatureValue) + 32;
                        }
                        // The pattern rounds to whole degrees with grouping, so 76.6 shows as 77.
                        b.b.a.a.a.G(new Object[]{Double.valueOf(batteryTemperatureValue)}, 1, "%,.0f", "java.lang.String.format(this, *args)", textView4);
                        HomeBinding2 homeBinding212 = homeFragment.binding;
                        if (homeBinding212 != null) {
                            TextView textView5 = homeBinding212.batteryTemperatureUnitText;
                            Context context2 = homeFragment.B0();
                            c.x.c.k_2.d(context2, "requireContext()");
                            // The unit label comes from the bike and is set separately from the
                            // number, so the two must agree for the locale.
                            textView5.setText(selectedBike.getTemperatureUnit(context2));
                            HomeBinding2 homeBinding213 = homeFragment.binding;
                            if (homeBinding213 == null) {
                                c.x.c.k_2.l("vb");
                                throw null;
                            }
                            TextView textView6 = homeBinding213.motorTemperatureText;
                            Double motorTemperature = selectedBike.motorTemperature;
                            double motorTemperatureValue = motorTemperature == null ? 0.0d : motorTemperature.doubleValue();
                            if (c.x.c.k_2.a(Locale.getDefault(), locale2)) {
                                motorTemperatureValue = (1.8d * motorTemperatureValue) + 32;
                            }
                            b.b.a.a.a.G(new Object[]{Double.valueOf(motorTemperatureValue)}, 1, "%,.0f", "java.lang.String.format(this, *args)", textView6);
                            HomeBinding2 homeBinding214 = homeFragment.binding;
                            if (homeBinding214 != null) {
                                TextView textView7 = homeBinding214.motorTemperatureUnitText;
                                Context context3 = homeFragment.B0();
                                c.x.c.k_2.d(context3, "requireContext()");
                                textView7.setText(selectedBike.getTemperatureUnit(context3));
                                Boolean lockFlag = selectedBike.lockFlag;
                                // The fragment's lock state is refreshed from the new bike data on
                                // every update.
                                homeFragment.onLockStateChanged(lockFlag);
                                HomeBinding2 homeBinding215 = homeFragment.binding;
                                if (homeBinding215 != null) {
                                    homeBinding215.bikeState.setBike(selectedBike);
                                    HomeBinding2 homeBinding216 = homeFragment.binding;
                                    if (homeBinding216 != null) {
                                        // The listener captures this bike, so each update replaces
                                        // it to act on the current selection.
                                        homeBinding216.lockToggle.setOnClickListener(new BikeLockToggleClickListener(selectedBike, homeFragment));
                                        Double latitude = selectedBike.latitude;
                                        Double longitude = selectedBike.longitude;
                                        // The map is updated only when both coordinates are
                                        // present.
                                        if (!(latitude == null || longitude == null)) {
                                            LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                                            int markerIcon = R.drawable.map_poi_theftmode_normal;
                                            // A bike in theft mode gets the theft marker; any
                                            // other flag, including null, gets the normal marker.
                                            if (!c.x.c.k_2.a(selectedBike.theftFlag, Boolean.TRUE)) {
                                                markerIcon = R.drawable.map_poi_bike_normal;
                                            }
                                            b.d.a.a.h.b_2 map = homeFragment.helper;
                                            if (map != null) {
                                                b.d.a.a.h.i.d markerOptions = new b.d.a.a.h.i.d();
                                                markerOptions.b(latLng);
                                                // Each update adds a new marker without removing
                                                // older ones.
                                                b.d.a.a.h.i.c_2 marker = map.a(markerOptions);
                                                if (marker != null) {
                                                    marker.b(b.d.a.a.b.a.o(markerIcon));
                                                }
                                            }
                                            b.d.a.a.h.b_2 map2 = homeFragment.helper;
                                            if (map2 != null) {
                                                // This animated zoom to 10 is followed at once by
                                                // the camera move to zoom 16 at the bike.
                                                map2.b(b.d.a.a.b.a.K(10.0f), 2000, null);
                                            }
                                            b.d.a.a.b.a.e(latLng, "location must not be null.");
                                            CameraPosition cameraPosition = new CameraPosition(latLng, 16.0f, 0.0f, 0.0f);
                                            b.d.a.a.h.b_2 map3 = homeFragment.helper;
                                            if (map3 != null) {
                                                b.d.a.a.h.a cameraUpdate = b.d.a.a.b.a.t(cameraPosition);
                                                try {
                                                    if (false) {
                                                        throw (RemoteException) null;
                                                    }
                                                    b.d.a.a.b.a.e(cameraUpdate, "CameraUpdate must not be null.");
                                                    map3.a_4.P(cameraUpdate.a);
                                                } catch (RemoteException exception) {
                                                    throw new b.d.a.a.h.i.e(exception);
                                                }
                                            }
                                        }
                                        return;
                                    }
                                    c.x.c.k_2.l("vb");
                                    throw null;
                                }
                                c.x.c.k_2.l("vb");
                                throw null;
                            }
                            c.x.c.k_2.l("vb");
                            throw null;
                        }
                        c.x.c.k_2.l("vb");
                        throw null;
                    }
                    c.x.c.k_2.l("vb");
                    throw null;
                }
                c.x.c.k_2.l("vb");
                throw null;
            }
            return;
        }
        c.x.c.k_2.l("vb");
        throw null;
    }
}
