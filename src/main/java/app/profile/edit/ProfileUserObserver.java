/*
 * Shows the user's first name and email in the profile screen's text views whenever a non-null
 * User arrives.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

import java.util.Objects;

import app.bike.User;
import app.ui.binding.FragmentProfileBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ProfileUserObserver implements Observer {
    public final ProfileFragment fragment;

    public ProfileUserObserver(ProfileFragment profileFragment) {
        this.fragment = profileFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProfileFragment fragment = this.fragment;
        // The cast needs a User or null. A null value skips both updates and leaves the previous
        // texts on screen.
        User user = (User) obj;
        int i = ProfileFragment.DEFAULT_FLAGS;
        Objects.requireNonNull(fragment);
        if (user != null) {
            Intrinsics.stringPlus("handleUserUpdate: ", user);
            FragmentProfileBinding bikeListBinding = fragment.binding;
            // The binding is read again before each field. If only the second read finds it null,
            // the name is already updated but the email is not, and
            // UninitializedPropertyAccessException for vb is thrown.
            if (bikeListBinding != null) {
                bikeListBinding.nameText.setText(user.firstName);
                FragmentProfileBinding bikeListBinding2 = fragment.binding;
                if (bikeListBinding2 != null) {
                    bikeListBinding2.emailText.setText(user.email);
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
