/*
 * Receives a Throwable from an observed stream and resets the save button of the address dialog it
 * was built with.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import app.ui.binding.EditAddressBinding;
import kotlin.jvm.internal.Intrinsics;

public final class AddressSaveErrorObserver implements Observer {
    public final EditAddressDialogFragment fragment;

    public AddressSaveErrorObserver(EditAddressDialogFragment editAddressDialogFragment) {
        this.fragment = editAddressDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAddressDialogFragment fragment = this.fragment;
        Throwable th = (Throwable) obj;
        int i = EditAddressDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditAddressBinding editAddressBinding = fragment.binding;
        // A null binding throws UninitializedPropertyAccessException for vb instead of resetting,
        // and the throw null after it is never reached.
        if (editAddressBinding != null) {
            editAddressBinding.saveButton.reset();
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
    }
}
