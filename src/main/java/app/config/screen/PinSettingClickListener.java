/*
 * Opens the pin setting screen by starting the detail activity with the name of the fragment it
 * should host.
 */
package app.config.screen;

import android.content.Context;
import android.view.View;

import com.lorverex.mystromer.feature.config.ConfigFragment;
import com.lorverex.mystromer.feature.profile.DetailViewActivity;

public final class PinSettingClickListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public PinSettingClickListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        Context requireContext = configFragment.requireContext();
        // The tuning and sensors listeners use this same activity factory, and only this name
        // string differs between them.
        configFragment.startActivity(DetailViewActivity.createIntent(requireContext, "PinSettingFragment"));
    }
}
