/*
 * Closes the owning email dialog when the bound view is clicked.
 */
package app.profile.edit;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onClick(View view) {
        owner.dismiss();
    }

    public DismissClickListener(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
