package app.feature.config.setting;

import app.config.screen.ConfigViewModel;

import reflect.k_2;

import g.q.e0;

/**
 * Maps the view model's save state onto the save button on the clock format screen.
 */
public final class ClockStateObserver implements e0 {
    public final ClockFormatFragment fragment;

    public ClockStateObserver(ClockFormatFragment clockFormatFragment) {
        this.fragment = clockFormatFragment;
    }

    @Override
    public final void a(Object obj) {
        ClockFormatFragment fragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        ClockFormatFragment.Companion companion = ClockFormatFragment.companion;
        k_2.e(fragment, "this$0");
        // Any other UiState leaves the button as it is.
        if (k_2.a(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            fragment.getBinding().saveButton.showIdle();
        } else if (k_2.a(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            fragment.getBinding().saveButton.showLoading();
        } else if (k_2.a(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            // On success the button shows it and then runs the dismiss action after its delay.
            fragment.getBinding().saveButton.setSuccessWithDelayedAction(new DismissClockFormatAction(fragment));
        }
    }
}
