/*
 * Maps each save ViewState of the address dialog onto its save button. Error resets the button,
 * Loading shows progress, and Success shows success and then schedules EditAddressDismissTask one
 * second later. Each branch compares with Intrinsics.areEqual against a singleton INSTANCE, so any
 * other value changes nothing. Every branch reads the fragment's binding and throws
 * UninitializedPropertyAccessException for vb if it is null.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import java.util.Timer;

import app.ui.binding.EditAddressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSaveStateObserver implements Observer {
    public final EditAddressDialogFragment fragment;

    public AddressSaveStateObserver(EditAddressDialogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAddressDialogFragment fragment = this.fragment;
        // The cast needs a ViewState or null; any other type throws ClassCastException before any
        // branch runs.
        ViewState viewState = (ViewState) obj;
        int i = EditAddressDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // areEqual falls back to equals, so a null state matches none of the three branches and
        // the method returns without touching the button.
        if (Intrinsics.areEqual(viewState, ViewState.Error.INSTANCE)) {
            EditAddressBinding editAddressBinding = fragment.binding;
            if (editAddressBinding != null) {
                editAddressBinding.saveButton.reset();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, ViewState.Loading.INSTANCE)) {
            EditAddressBinding editAddressBinding2 = fragment.binding;
            if (editAddressBinding2 != null) {
                editAddressBinding2.saveButton.showProgress();
                return;
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        } else if (Intrinsics.areEqual(viewState, ViewState.Success.INSTANCE)) {
            EditAddressBinding editAddressBinding3 = fragment.binding;
            if (editAddressBinding3 != null) {
                editAddressBinding3.saveButton.showSuccess();
                // Each Success creates its own non-daemon Timer, whose background thread runs the
                // task after 1000 ms rather than on the main thread. Two Success values in a row
                // schedule two separate tasks.
                new Timer("delayedDismissal", false).schedule(new EditAddressDismissTask(fragment), 1000L);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
