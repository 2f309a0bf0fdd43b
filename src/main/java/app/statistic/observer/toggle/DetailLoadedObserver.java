/*
 * Forwards the details fragment's loaded signal upward: each true emission calls onDataChanged on
 * the parent fragment when that parent implements StatisticCallback, matching what the totals
 * fragment's observer does.
 */
package app.statistic.observer.toggle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;

import app.statistic.observer.StatisticCallback;

import java.util.Objects;

public final class DetailLoadedObserver implements Observer {
    public final StatisticDetailsFragment owner;

    public DetailLoadedObserver(StatisticDetailsFragment statisticDetailsFragment) {
        this.owner = statisticDetailsFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.owner;
        boolean booleanValue = ((Boolean) obj).booleanValue();
        Objects.requireNonNull(fragment);
        if (booleanValue) {
            StatisticCallback statisticCallback = null;

            // With no parent, getParentFragment returns null, which fails the instanceof check, so
            // the notification is skipped instead of throwing.
            Object obj2 = fragment.getParentFragment();
            if (obj2 instanceof StatisticCallback) {
                statisticCallback = (StatisticCallback) obj2;
            }
            if (statisticCallback != null) {
                statisticCallback.onDataChanged();
            }
        }
    }
}
