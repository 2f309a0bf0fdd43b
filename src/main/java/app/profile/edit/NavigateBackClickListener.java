/*
 * Pops the owning fragment's navigation back stack on click, which returns to the previous
 * destination.
 */
package app.profile.edit;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        // findNavController throws if the fragment is not hosted inside a navigation host.
        NavHostFragment.findNavController(owner).popBackStack();
    }

    public NavigateBackClickListener(ProfileFragment owner) {
        this.owner = owner;
    }
}
