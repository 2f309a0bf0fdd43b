/*
 * Opens the contact address from the string resources through the owner's openUrl when the bound
 * view is clicked.
 */
package app.profile.edit;

import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

public final class ContactClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        // requireContext throws if the fragment is no longer attached to a context.
        owner.openUrl(owner.requireContext().getString(R.string.contactUrl));
    }

    public ContactClickListener(ProfileFragment owner) {
        this.owner = owner;
    }
}
