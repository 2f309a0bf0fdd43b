/*
 * Drives the back button of the data-protection dialog through the states of a consent request. An
 * error shows the error look, and the initial state shows a loading look. Success shows the
 * success look and, after the button's delay, runs DismissGdprDialogAction for the dialog. Other
 * states change nothing; GdprConsentClickListener registers this observer with the dialog fragment
 * itself as lifecycle owner.
 */
package app.feature.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import app.ui.binding.WebBinding;
import app.ui.state.ViewState;

public final class DataProtectionEventObserver implements Observer {
    public final GdprDialogFragment fragment;

    public DataProtectionEventObserver(GdprDialogFragment gdprDialogFragment) {
        this.fragment = gdprDialogFragment;
    }

    @Override // g.q.e0
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        GdprDialogFragment gdprDialogFragment = this.fragment;
        ViewState viewState = (ViewState) obj;
        Intrinsics.checkNotNullParameter(gdprDialogFragment, "this$0");
        if (viewState instanceof ViewState.ErrorState) {
            WebBinding webBinding = gdprDialogFragment.binding;
            if (webBinding != null) {
                webBinding.backButton.showError();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, ViewState.InitialState.INSTANCE)) {
            WebBinding webBinding2 = gdprDialogFragment.binding;
            if (webBinding2 != null) {
                webBinding2.backButton.showLoading();
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (viewState instanceof ViewState.SuccessState) {
            WebBinding webBinding3 = gdprDialogFragment.binding;
            if (webBinding3 != null) {
                // The dismissal is handed to the button, so the dialog closes when the button's
                // delayed action fires, not here.
                webBinding3.backButton.setSuccessWithDelayedAction(new DismissGdprDialogAction(gdprDialogFragment));
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
