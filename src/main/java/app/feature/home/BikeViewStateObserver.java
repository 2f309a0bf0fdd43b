/*
 * Renders the home screen for each new list of bikes with its selected bike. It switches between
 * the empty view and the content view, feeds the list to the bike pager and scrolls to the
 * selection. It then fills the name, lock status, last-update time, battery and motor figures from
 * the selected bike, points the lock toggle at that bike and places the bike on the map. The
 * fragment's binding is read again before each use and throws when unset; map steps are skipped
 * while the fragment holds no map.
 */
package app.feature.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.RemoteException;
import android.widget.TextView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.RuntimeRemoteException;
import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Locale;
import java.util.Objects;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.format.FormatStyle;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.ui.binding.FragmentHomeBinding;

public final class BikeViewStateObserver implements Observer {
    public final HomeFragment fragment;

    public BikeViewStateObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // g.q.e0
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        ListAdapter listAdapter;
        String timestamp;
        HomeFragment homeFragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        // A null fragment fails here with a NullPointerException before any view is touched.
        Objects.requireNonNull(homeFragment);
        boolean isEmpty = bikesAndSelectedBike.bikes.isEmpty();
        FragmentHomeBinding homeBinding2 = homeFragment.binding;
        if (homeBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        // The progress spinner is hidden (8 is View.GONE) on every emission, whether or not any
        // bikes came.
        homeBinding2.spinner.setVisibility(8);
        // With no bikes, the empty view shows (0 is View.VISIBLE) and the content view leaves the
        // layout; the method still goes on to the pager and selection steps below.
        if (isEmpty) {
            FragmentHomeBinding homeBinding22 = homeFragment.binding;
            if (homeBinding22 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            homeBinding22.emptyView.setVisibility(0);
            FragmentHomeBinding homeBinding23 = homeFragment.binding;
            if (homeBinding23 != null) {
                homeBinding23.contentView.setVisibility(8);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else {
            FragmentHomeBinding homeBinding24 = homeFragment.binding;
            if (homeBinding24 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // With at least one bike the reverse holds: content shown, empty view gone.
            homeBinding24.emptyView.setVisibility(8);
            FragmentHomeBinding homeBinding25 = homeFragment.binding;
            if (homeBinding25 != null) {
                homeBinding25.contentView.setVisibility(0);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
        FragmentHomeBinding homeBinding26 = homeFragment.binding;
        if (homeBinding26 != null) {
            RecyclerView.Adapter adapter = homeBinding26.bikePager.getAdapter();
            // Any other adapter type, or no adapter, skips the list update and with it the pager
            // scroll.
            if (adapter instanceof BikeImageAdapter) {
                listAdapter = (BikeImageAdapter) adapter;
            } else {
                listAdapter = null;
            }
            if (listAdapter != null) {
                // submitList applies the list asynchronously, and the callback keeps the scroll
                // from aiming at a page the adapter does not have yet.
                listAdapter.submitList(bikesAndSelectedBike.bikes, new BikeSelectionScrollRunnable(homeFragment, bikesAndSelectedBike));
            }
            // With no selected bike, as for an empty list, the detail fields, the toggle listener
            // and the map are not updated and keep what an earlier emission set.
            Bike selectedBike = bikesAndSelectedBike.findSelectedBike();
            if (selectedBike != null) {
                FragmentHomeBinding homeBinding27 = homeFragment.binding;
                if (homeBinding27 != null) {
                    homeBinding27.bikeNameText.setText(selectedBike.nickName);
                    FragmentHomeBinding homeBinding28 = homeFragment.binding;
                    if (homeBinding28 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                    TextView textView = homeBinding28.lockStatusText;
                    int statusTextId;
                    // Only an explicit TRUE reads as locked; false and null both show the unlocked
                    // text.
                    if (Intrinsics.areEqual(selectedBike.lockFlag, Boolean.TRUE)) {
                        statusTextId = R.string.bikeStatusLocked;
                    } else {
                        statusTextId = R.string.bikeStatusUnlocked;
                    }
                    textView.setText(homeFragment.getString(statusTextId));
                    FragmentHomeBinding homeBinding29 = homeFragment.binding;
                    if (homeBinding29 != null) {
                        TextView textView2 = homeBinding29.timestampText;
                        ZonedDateTime stateTimestamp = selectedBike.stateTimestamp;
                        // A missing timestamp sets the text to null, which leaves the view empty.
                        if (stateTimestamp == null) {
                            timestamp = null;
                        } else {
                            Context context = homeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                            Intrinsics.checkNotNullParameter(stateTimestamp, "<this>");
                            Intrinsics.checkNotNullParameter(context, "context");
                            // The label depends on how far the timestamp's date lies from today.
                            // The same day gives the today string, one day earlier gives the
                            // yesterday string, and any other date gives the medium localized
                            // date, each followed by ", " and the short localized time. A state
                            // from yesterday afternoon in a US locale reads as the yesterday
                            // string, ", " and a time such as 3:15 PM. Today comes from the device
                            // clock and default zone, while the state date is taken in the
                            // timestamp's own zone.
                            LocalDate today = LocalDate.now();
                            LocalDate stateDate = stateTimestamp.toLocalDate();
                            String timeText = DateTimeFormatter.ofLocalizedTime(FormatStyle.SHORT).format(stateTimestamp);
                            if (Intrinsics.areEqual(today, stateDate)) {
                                timestamp = context.getString(R.string.unitTimeToday) + ", " + timeText;
                            } else if (Intrinsics.areEqual(today.minusDays(1L), stateDate)) {
                                timestamp = context.getString(R.string.unitTimeYesterday) + ", " + timeText;
                            } else {
                                timestamp = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM).format(stateTimestamp) + ", " + timeText;
                            }
                        }
                        textView2.setText(timestamp);
                        FragmentHomeBinding homeBinding210 = homeFragment.binding;
                        if (homeBinding210 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        TextView textView3 = homeBinding210.batteryText;
                        // batterySoc is shown through String.valueOf with no unit or rounding
                        // here; a missing value shows 0.
                        Object batterySoc = selectedBike.batterySoc;
                        if (batterySoc == null) {
                            batterySoc = "0";
                        }
                        textView3.setText(String.valueOf(batterySoc));
                        FragmentHomeBinding homeBinding211 = homeFragment.binding;
                        if (homeBinding211 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        TextView textView4 = homeBinding211.batteryTemperatureText;
                        Double batteryTemperature = selectedBike.batteryTemperature;
                        // A missing temperature shows as 0, or as 32 after the Fahrenheit
                        // conversion below.
                        double batteryTemperatureValue = batteryTemperature == null ? 0.0d : batteryTemperature.doubleValue();
                        Locale locale = Locale.getDefault();
                        Locale locale2 = Locale.US;
                        // US locale shows Fahrenheit
                        if (Intrinsics.areEqual(locale, locale2)) {
                            // For example, 25.0 °C becomes 1.8 × 25 + 32 = 77.0.
                            batteryTemperatureValue = (1.8d * batteryTemperatureValue) + 32;
                        }
                        // %,.0f rounds to whole degrees and groups thousands in the default
                        // locale, so 77.0 prints as 77 and 21.6 as 22.
                        textView4.setText(String.format("%,.0f", new Object[]{Double.valueOf(batteryTemperatureValue)}));
                        FragmentHomeBinding homeBinding212 = homeFragment.binding;
                        if (homeBinding212 != null) {
                            TextView textView5 = homeBinding212.batteryTemperatureUnitText;
                            Context context2 = homeFragment.requireContext();
                            Intrinsics.checkNotNullExpressionValue(context2, "requireContext()");
                            // The unit text comes from the bike's getTemperatureUnit rather than
                            // from the locale test above, so a change to either must keep number
                            // and unit in step.
                            textView5.setText(selectedBike.getTemperatureUnit(context2));
                            FragmentHomeBinding homeBinding213 = homeFragment.binding;
                            if (homeBinding213 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("vb");
                                throw null;
                            }
                            TextView textView6 = homeBinding213.motorTemperatureText;
                            Double motorTemperature = selectedBike.motorTemperature;
                            double motorTemperatureValue = motorTemperature == null ? 0.0d : motorTemperature.doubleValue();
                            // This applies the same conversion as for the battery, with the
                            // current default locale tested again.
                            if (Intrinsics.areEqual(Locale.getDefault(), locale2)) {
                                motorTemperatureValue = (1.8d * motorTemperatureValue) + 32;
                            }
                            textView6.setText(String.format("%,.0f", new Object[]{Double.valueOf(motorTemperatureValue)}));
                            FragmentHomeBinding homeBinding214 = homeFragment.binding;
                            if (homeBinding214 != null) {
                                TextView textView7 = homeBinding214.motorTemperatureUnitText;
                                Context context3 = homeFragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context3, "requireContext()");
                                textView7.setText(selectedBike.getTemperatureUnit(context3));
                                Boolean lockFlag = selectedBike.lockFlag;
                                // The flag goes to the fragment as is, null included, unlike the
                                // status text above, which folds null into unlocked.
                                homeFragment.onLockStateChanged(lockFlag);
                                FragmentHomeBinding homeBinding215 = homeFragment.binding;
                                if (homeBinding215 != null) {
                                    // Both custom views get the same selected bike object.
                                    homeBinding215.bikeState.setBike(selectedBike);
                                    homeBinding215.tripInfo.setBike(selectedBike);
                                    FragmentHomeBinding homeBinding216 = homeFragment.binding;
                                    if (homeBinding216 != null) {
                                        // A fresh listener is set on each emission, so a tap acts
                                        // on the bike selected at the last update, with the lock
                                        // flag it had then.
                                        homeBinding216.lockToggle.setOnClickListener(new BikeLockToggleClickListener(selectedBike, homeFragment));
                                        Double latitude = selectedBike.latitude;
                                        Double longitude = selectedBike.longitude;
                                        // Without both coordinates, the marker and the camera stay
                                        // as they were.
                                        if (!(latitude == null || longitude == null)) {
                                            LatLng latLng = new LatLng(latitude.doubleValue(), longitude.doubleValue());
                                            int markerIcon = R.drawable.map_poi_theftmode_normal;
                                            // Only an explicit TRUE theft flag picks the
                                            // theft-mode icon; false or null fall back to the
                                            // normal bike icon.
                                            if (!Intrinsics.areEqual(selectedBike.theftFlag, Boolean.TRUE)) {
                                                markerIcon = R.drawable.map_poi_bike_normal;
                                            }
                                            // The map field stays null until set, for instance by
                                            // HomeMapReadyCallback; while it is null, each map
                                            // step below is skipped.
                                            GoogleMap map = homeFragment.map;
                                            if (map != null) {
                                                MarkerOptions markerOptions = new MarkerOptions();
                                                markerOptions.position(latLng);
                                                // Markers of earlier updates are removed, so only
                                                // the selected bike's position shows.
                                                map.clear();
                                                // addMarker may return null, in which case no icon
                                                // is set.
                                                Marker marker = map.addMarker(markerOptions);
                                                if (marker != null) {
                                                    marker.setIcon(BitmapDescriptorFactory.fromResource(markerIcon));
                                                }
                                            }
                                            GoogleMap map2 = homeFragment.map;
                                            if (map2 != null) {
                                                // First an animated zoom to level 10 over 2000 ms is
                                                // started.
                                                map2.animateCamera(CameraUpdateFactory.zoomTo(10.0f), 2000, null);
                                            }
                                            Preconditions.checkNotNull(latLng, "location must not be null.");
                                            // Then the camera is set straight onto the bike at
                                            // zoom 16, with no tilt and no bearing.
                                            CameraPosition cameraPosition = new CameraPosition(latLng, 16.0f, 0.0f, 0.0f);
                                            GoogleMap map3 = homeFragment.map;
                                            if (map3 != null) {
                                                CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
                                                try {
                                                    if (false) {
                                                        throw (RemoteException) null;
                                                    }
                                                    Preconditions.checkNotNull(cameraUpdate, "CameraUpdate must not be null.");
                                                    // moveCamera takes effect at once, without
                                                    // animation.
                                                    map3.moveCamera(cameraUpdate);
                                                } catch (RemoteException exception) {
                                                    throw new RuntimeRemoteException(exception);
                                                }
                                            }
                                        }
                                        return;
                                    }
                                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                                    throw null;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("vb");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }
}
