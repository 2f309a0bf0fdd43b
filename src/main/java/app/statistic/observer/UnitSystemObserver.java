/*
 * Keeps the statistic fragment's systemOfUnit field equal to the latest emitted UnitSystem; it
 * only stores the value and redraws nothing.
 */
package app.statistic.observer;

import androidx.lifecycle.Observer;

import app.bike.UnitSystem;

import com.lorverex.mystromer.feature.statistic.StatisticFragment;

import kotlin.jvm.internal.Intrinsics;

public final class UnitSystemObserver implements Observer {
    public final StatisticFragment fragment;

    public UnitSystemObserver(StatisticFragment statisticFragment) {
        this.fragment = statisticFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        StatisticFragment statisticFragment = this.fragment;
        UnitSystem unitSystem = (UnitSystem) obj;
        Intrinsics.checkNotNullParameter(statisticFragment, "this$0");
        // A null emission is rejected here before the field is overwritten.
        Intrinsics.checkNotNullExpressionValue(unitSystem, "it");
        statisticFragment.systemOfUnit = unitSystem;
    }
}
