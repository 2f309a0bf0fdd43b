package app.profile.edit;

import androidx.lifecycle.Observer;

public final class ErrorObserver2 implements Observer<Throwable> {
    public final EditEmailDialogFragment owner;

    @Override
    public final void onChanged(Throwable error) {
        // Any error puts the submit button back to its reset state; the error itself is not read.
        owner.vb.submitButton.reset();
    }

    public ErrorObserver2(EditEmailDialogFragment owner) {
        this.owner = owner;
    }
}
