/*
 * Opens the terms and conditions address from the string resources through the owner's openUrl on
 * click.
 */
package app.profile.edit;

import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

public final class TermsClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        owner.openUrl(owner.requireContext().getString(R.string.termsAndConditionsUrl));
    }

    public TermsClickListener(ProfileFragment owner) {
        this.owner = owner;
    }
}
