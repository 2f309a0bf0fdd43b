/*
 * Resets the submit button of the owning email dialog whenever an error is emitted; the error
 * itself is not read.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

public final class EmailSaveErrorObserver implements Observer<Throwable> {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onChanged(Throwable error) {
        owner.vb.submitButton.reset();
    }

    public EmailSaveErrorObserver(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
