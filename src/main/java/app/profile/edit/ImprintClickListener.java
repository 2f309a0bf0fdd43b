/*
 * When clicked, starts the detail activity for the imprint screen, sliding the new screen in from
 * the right while the current one leaves to the left.
 */
package app.profile.edit;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;
import com.lorverex.mystromer.feature.profile.ProfileFragment;

public final class ImprintClickListener implements View.OnClickListener {
    public final ProfileFragment owner;

    @Override
    public final void onClick(View view) {
        Activity activity = owner.requireActivity();
        Context context = owner.requireContext();
        activity.startActivity(DetailViewActivity.createIntent(context, "ImprintFragment"));
        // This call must follow startActivity directly for the animation to apply to that launch.
        activity.overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    public ImprintClickListener(ProfileFragment owner) {
        this.owner = owner;
    }
}
