/*
 * Forwards each emitted address to the owning profile fragment's openUrl.
 */
package app.profile.edit;

import androidx.lifecycle.Observer;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

public final class OpenUrlObserver implements Observer<String> {
    public final ProfileFragment owner;

    @Override
    public final void onChanged(String url) {
        owner.openUrl(url);
    }

    public OpenUrlObserver(ProfileFragment owner) {
        this.owner = owner;
    }
}
