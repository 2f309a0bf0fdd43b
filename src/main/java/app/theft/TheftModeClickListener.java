/*
 * Passes a click to the dialog's view model as a setTheftMode call, using the state and bike id
 * captured at construction.
 */
package app.theft;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

/**
 * Click listener that requests the opposite of the current theft-mode state for one bike.
 */
public final class TheftModeClickListener implements View.OnClickListener {
    public final boolean enabled;
    public final TheftDialog owner;
    public final long bikeId;

    public TheftModeClickListener(TheftDialog theftDialog, boolean z, long j) {
        this.owner = theftDialog;
        this.enabled = z;
        this.bikeId = j;
    }

    @Override
    public final void onClick(View view) {
        TheftDialog theftDialog = this.owner;
        boolean z = this.enabled;
        long j = this.bikeId;
        Intrinsics.checkNotNullParameter(theftDialog, "this$0");
        TheftViewModel viewModel = theftDialog.getViewModel();
        // Because enabled is final, every click on the same instance sends the same value: built
        // with true, each click calls setTheftMode(bikeId, false) until a new listener is
        // attached.
        boolean z2 = !z;
        Objects.requireNonNull(viewModel);
        Intrinsics.stringPlus("set theft mode to ", Boolean.valueOf(z2));
        viewModel.setTheftMode(j, z2);
    }
}
