package app.feature.config.setting;

import app.config.screen.ConfigViewModel;

import reflect.k_2;

import g.q.e0;

/**
 * Maps the view model's save state onto the save button on the unit system screen.
 */
public final class UnitSystemStateObserver implements e0 {
    public final UnitSystemFragment fragment;

    public UnitSystemStateObserver(UnitSystemFragment unitSystemFragment) {
        this.fragment = unitSystemFragment;
    }

    @Override
    public final void a(Object obj) {
        UnitSystemFragment fragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        UnitSystemFragment.Companion companion = UnitSystemFragment.companion;
        k_2.e(fragment, "this$0");
        // Any other UiState leaves the button as it is.
        if (k_2.a(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            fragment.getBinding().saveButton.showIdle();
        } else if (k_2.a(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            fragment.getBinding().saveButton.showLoading();
        } else if (k_2.a(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            // On success the button shows it and then runs the dismiss action after its delay.
            fragment.getBinding().saveButton.setSuccessWithDelayedAction(new DismissUnitAction(fragment));
        }
    }
}
