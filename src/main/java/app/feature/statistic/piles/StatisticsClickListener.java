/*
 * Binds one statistics item to its row holder so that a click on the row passes that item, not the
 * clicked view, to the holder's onItemClick function.
 */
package app.feature.statistic.piles;

import android.view.View;

import app.statistic.model.StatisticsItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class StatisticsClickListener implements View.OnClickListener {
    public final StatisticsAdapter.ItemHolder.RecordHolder owner;
    public final StatisticsItem statistics;

    /**
     * Both values are fixed at construction, so a row rebound to another item needs a new listener
     * or clicks keep reporting the old item.
     */
    public StatisticsClickListener(StatisticsAdapter.ItemHolder.RecordHolder recordHolder, StatisticsItem statisticsItem) {
        this.owner = recordHolder;
        this.statistics = statisticsItem;
    }

    @Override
    public final void onClick(View view) {
        StatisticsAdapter.ItemHolder.RecordHolder recordHolder = this.owner;
        StatisticsItem statisticsItem = this.statistics;
        Intrinsics.checkNotNullParameter(recordHolder, "this$0");
        Intrinsics.checkNotNullParameter(statisticsItem, "$statistics");
        ((Function1) recordHolder.onItemClick).invoke(statisticsItem);
    }
}
