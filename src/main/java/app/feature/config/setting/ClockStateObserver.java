/*
 * Shows the view model's save progress on the clock format save button. Idle and Loading switch
 * the button's look. Completed shows success and passes DismissClockFormatAction, built on the
 * fragment, for the button to run. Other UiState values change nothing.
 */
package app.feature.config.setting;

import app.config.screen.ConfigViewModel;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class ClockStateObserver implements Observer {
    public final ClockFormatFragment fragment;

    public ClockStateObserver(ClockFormatFragment clockFormatFragment) {
        this.fragment = clockFormatFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        ClockFormatFragment fragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        ClockFormatFragment.Companion companion = ClockFormatFragment.companion;
        // The states are singletons, compared by equality against INSTANCE.
        if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            fragment.getBinding().saveButton.showIdle();
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            fragment.getBinding().saveButton.showLoading();
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            // The dismiss action is given to the button instead of being called directly.
            fragment.getBinding().saveButton.setSuccessWithDelayedAction(new DismissClockFormatAction(fragment));
        }
    }
}
