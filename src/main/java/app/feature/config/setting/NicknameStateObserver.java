/*
 * Shows the view model's save progress on the nickname save button. Idle and Loading switch the
 * button's look. Completed shows success and passes DismissNickNameAction, built on the fragment,
 * to the button. It follows the same state mapping as the list screens. Each branch reads the
 * fragment's binding field itself and throws an uninitialized-property exception if it is null.
 * UiState values not listed here reach no branch and touch nothing.
 */
package app.feature.config.setting;

import app.config.screen.ConfigViewModel;
import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

public final class NicknameStateObserver implements Observer {
    public final NicknameFragment fragment;

    public NicknameStateObserver(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        NicknameFragment fragment = this.fragment;
        ConfigViewModel.UiState uiState = (ConfigViewModel.UiState) obj;
        int companion = NicknameFragment.companion;
        // The states are singletons, so equality with each INSTANCE picks exactly one branch.
        if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Idle.INSTANCE)) {
            FormBinding formBinding = fragment.binding;
            if (formBinding != null) {
                formBinding.saveButton.showIdle();
                // Returning ends the method once the branch is handled; the later checks are
                // skipped.
                return;
            } else {
                // The Kotlin helper always throws here, so the following throw null is never
                // reached.
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Loading.INSTANCE)) {
            FormBinding formBinding2 = fragment.binding;
            if (formBinding2 != null) {
                formBinding2.saveButton.showLoading();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(uiState, ConfigViewModel.UiState.Completed.INSTANCE)) {
            FormBinding formBinding3 = fragment.binding;
            if (formBinding3 != null) {
                // The dismiss action goes to the button, which decides when it runs.
                formBinding3.saveButton.setSuccessWithDelayedAction(new DismissNickNameAction(fragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
