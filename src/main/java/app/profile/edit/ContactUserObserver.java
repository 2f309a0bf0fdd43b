/*
 * On each non-null User, writes user.phone into the binding's passwordField and user.mobile into
 * emailField. It then sets loginButton's click listener to a ContactSubmitClickListener built from
 * the fragment and that same User. A null User leaves the form untouched. A null binding at any
 * step throws UninitializedPropertyAccessException for vb, after earlier fields have already
 * changed.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.bike.User;
import app.ui.binding.DialogContactProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ContactUserObserver implements Observer {
    public final EditContactDialogFragment fragment;

    public ContactUserObserver(EditContactDialogFragment editContactDialogFragment) {
        this.fragment = editContactDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditContactDialogFragment fragment = this.fragment;
        User user = (User) obj;
        int i = EditContactDialogFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(fragment);
        if (user != null) {
            Intrinsics.stringPlus("handleUserUpdate: ", user);
            DialogContactProfileBinding loginBinding = fragment.binding;
            if (loginBinding != null) {
                loginBinding.passwordField.setText(user.phone);
                DialogContactProfileBinding loginBinding2 = fragment.binding;
                if (loginBinding2 != null) {
                    loginBinding2.emailField.setText(user.mobile);
                    DialogContactProfileBinding loginBinding3 = fragment.binding;
                    if (loginBinding3 != null) {
                        // The listener is replaced on every completed update, so a click acts on
                        // the User object delivered last.
                        loginBinding3.loginButton.setOnClickListener(new ContactSubmitClickListener(fragment, user));
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
