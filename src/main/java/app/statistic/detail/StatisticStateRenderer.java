/*
 * Renders each emitted totals state into the statistics totals screen through the owning
 * fragment's view binding. A data state fills every field from the StatisticTotal, formatting
 * distances and speed for the given unit system and turning second counts into clock strings. An
 * empty state puts the dash string in every value field while still setting the unit labels. Any
 * other state leaves the views untouched. The fragment's binding must be set before the first
 * emission, since a missing binding throws.
 */
package app.statistic.detail;

import android.content.Context;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import app.bike.UnitSystem;
import app.statistic.model.StatisticTotal;
import app.ui.UnitLabelsKt;
import app.ui.binding.FragmentStatisticTotalsBinding;
import app.ui.dates.UnitFormatter;

import com.lorverex.mystromer.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;
import java.util.Objects;

import kotlin.math.MathKt;

public final class StatisticStateRenderer implements Observer {
    public final StatisticTotalsFragment owner;

    public StatisticStateRenderer(StatisticTotalsFragment statisticTotalsFragment) {
        this.owner = statisticTotalsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticTotalsFragment statisticTotalsFragment = this.owner;
        // The cast assumes the observed source emits only TotalsState values; anything else fails
        // here with a ClassCastException.
        TotalsState totalsState = (TotalsState) obj;
        Objects.requireNonNull(statisticTotalsFragment);
        if (totalsState instanceof TotalsState.DataState) {
            TotalsState.DataState dataState = (TotalsState.DataState) totalsState;
            StatisticTotal statisticTotal = dataState.statisticTotal;
            UnitSystem unitSystem = dataState.systemOfUnit;
            String str = dataState.userName;
            FragmentStatisticTotalsBinding binding = statisticTotalsFragment.vb;
            // The binding is checked before any view is touched, so an emission arriving while vb
            // is still null throws before any text changes.
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            binding.userName.setText(str);
            binding.userDistance.setText(UnitFormatter.instance.formatDistance(statisticTotal.userTotalKm, unitSystem, 0));
            TextView textView = binding.userDistanceUnit;
            Context B0 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B0, "requireContext()");
            textView.setText(UnitLabelsKt.distanceUnit(unitSystem, B0));
            // The bar uses the raw userTotalKm and communityAverageKm values, not converted by
            // unit system, and its maximum is twice the rounded community average so that average
            // sits at the midpoint; an average of 150.4 gives max 300, and a user total of 75.6
            // gives progress 76, about a quarter full. Android clamps progress to the maximum, so
            // totals beyond twice the average show a full bar.
            binding.distanceProgress.setMax(MathKt.roundToInt(statisticTotal.communityAverageKm) * 2);
            binding.distanceProgress.setProgress(MathKt.roundToInt(statisticTotal.userTotalKm));
            binding.progressUserDistance.setText(UnitFormatter.instance.formatDistance(statisticTotal.userTotalKm, unitSystem, 0));
            TextView textView2 = binding.progressUserDistanceUnit;
            Context B02 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B02, "requireContext()");
            textView2.setText(UnitLabelsKt.distanceUnit(unitSystem, B02));
            TextView textView3 = binding.userTime;
            // total seconds shown as hh:mm:ss
            long j = statisticTotal.userTotalSec;
            // Seconds are split off first, then minutes, and what remains is hours, which are not
            // wrapped at 24: 3725 s gives 5 s and 62 min, then 2 min and 1 h, shown as 01:02:05;
            // 360000 s shows as 100:00:00 because %02d only pads.
            Object[] objArr = new Object[3];
            long j2 = (long) 60;
            long j3 = j % j2;
            j /= j2;
            long j4 = j % j2;
            objArr[0] = Long.valueOf(j / j2);
            objArr[1] = Long.valueOf(j4);
            objArr[2] = Long.valueOf(j3);
            String format = String.format("%02d:%02d:%02d", Arrays.copyOf(objArr, 3));
            Intrinsics.checkNotNullExpressionValue(format, "java.lang.String.format(this, *args)");
            textView3.setText(format);
            binding.userSpeed.setText(UnitFormatter.instance.formatDistanceOneDecimal(statisticTotal.userKmh, unitSystem));
            TextView textView4 = binding.userSpeedUnit;
            Context B03 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B03, "requireContext()");
            textView4.setText(UnitLabelsKt.speedUnit(unitSystem, B03));
            // Active days are shown as a plain integer with no unit label.
            binding.userActiveDays.setText(String.valueOf(statisticTotal.userActiveDays));
            binding.communityDistance.setText(UnitFormatter.instance.formatDistance(statisticTotal.communityAverageKm, unitSystem, 0));
            TextView textView5 = binding.communityDistanceUnit;
            Context B04 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B04, "requireContext()");
            textView5.setText(UnitLabelsKt.averageDistanceUnit(unitSystem, B04));
            TextView textView6 = binding.communityTime;
            double d = statisticTotal.communityAverageSec;
            // A NaN community average throws IllegalArgumentException after every other field of
            // this state has been written, so only the community time keeps its previous text.
            if (!Double.isNaN(d)) {
                // average seconds shown as hh:mm
                long round = Math.round(d) / j2;
                // Rounding happens first and the leftover seconds are then dropped by integer
                // division: 5430.6 s rounds to 5431, gives 90 min, and shows as 01:30.
                long j5 = round % j2;
                String format2 = String.format("%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(round / j2), Long.valueOf(j5)}, 2));
                Intrinsics.checkNotNullExpressionValue(format2, "java.lang.String.format(this, *args)");
                textView6.setText(format2);
                return;
            }
            throw new IllegalArgumentException("Cannot round NaN value.");
        } else if (totalsState instanceof TotalsState.EmptyState) {
            // The empty state carries only the unit system, used so the unit labels stay readable
            // next to the dashes.
            UnitSystem unitSystem2 = ((TotalsState.EmptyState) totalsState).systemOfUnit;
            String J = statisticTotalsFragment.getString(R.string.dash);
            Intrinsics.checkNotNullExpressionValue(J, "getString(R.string.dash)");
            FragmentStatisticTotalsBinding binding2 = statisticTotalsFragment.vb;
            if (binding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            binding2.userName.setText(J);
            binding2.userDistance.setText(J);
            TextView textView7 = binding2.userDistanceUnit;
            Context B05 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B05, "requireContext()");
            textView7.setText(UnitLabelsKt.distanceUnit(unitSystem2, B05));
            // Max and progress both go to zero so the bar shows empty instead of the fill left by
            // an earlier data state.
            binding2.distanceProgress.setMax(0);
            binding2.distanceProgress.setProgress(0);
            binding2.progressUserDistance.setText(J);
            TextView textView8 = binding2.progressUserDistanceUnit;
            Context B06 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B06, "requireContext()");
            textView8.setText(UnitLabelsKt.distanceUnit(unitSystem2, B06));
            binding2.userTime.setText(J);
            binding2.userSpeed.setText(J);
            TextView textView9 = binding2.userSpeedUnit;
            Context B07 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B07, "requireContext()");
            textView9.setText(UnitLabelsKt.speedUnit(unitSystem2, B07));
            binding2.userActiveDays.setText(J);
            binding2.communityDistance.setText(J);
            TextView textView10 = binding2.communityDistanceUnit;
            Context B08 = statisticTotalsFragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(B08, "requireContext()");
            textView10.setText(UnitLabelsKt.averageDistanceUnit(unitSystem2, B08));
            binding2.communityTime.setText(J);
        }
    }
}
