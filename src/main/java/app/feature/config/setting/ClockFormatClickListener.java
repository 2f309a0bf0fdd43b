/*
 * Saves the clock format choice for the captured bike. It takes the checked row of the options
 * list as a ClockFormat and passes it to the view model's setClockFormat. Rows map straight to
 * ClockFormat's declaration order, with no off row in front as on the auto power-off list.
 */
package app.feature.config.setting;

import android.view.View;

import app.bike.Bike;
import app.config.screen.ConfigViewModel;

import com.lorverex.mystromer.domain.model.ClockFormat;

import java.util.Objects;

public final class ClockFormatClickListener implements View.OnClickListener {
    public final ClockFormatFragment fragment;
    public final Bike bike;

    public ClockFormatClickListener(ClockFormatFragment clockFormatFragment, Bike bike) {
        this.fragment = clockFormatFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        ClockFormatFragment fragment = this.fragment;
        Bike bike = this.bike;
        ClockFormatFragment.Companion companion = ClockFormatFragment.companion;
        // Clears any error left by an earlier attempt.
        fragment.getBinding().errorLayout.root.setVisibility(View.GONE);
        int checkedItemPosition = fragment.getBinding().optionsList.getCheckedItemPosition();
        ConfigViewModel viewModel = fragment.getViewModel();
        // The row index is the ordinal itself, so row 1 gives values()[1].
        ClockFormat format = ClockFormat.values()[checkedItemPosition];
        Objects.requireNonNull(viewModel);
        viewModel.setClockFormat(bike, format);
    }
}
