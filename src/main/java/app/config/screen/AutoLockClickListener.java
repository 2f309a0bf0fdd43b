/*
 * Opens the auto power-off chooser dialog from the config screen and passes it a localized info
 * text through its argument bundle. Each click builds a new dialog instance.
 */
package app.config.screen;

import android.os.Bundle;
import android.view.View;

import app.feature.config.setting.AutoPowerOffFragment;

import com.lorverex.mystromer.R;
import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class AutoLockClickListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public AutoLockClickListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        // The text is resolved from resources when the click happens, not when the listener is
        // built.
        String string = configFragment.getString(R.string.autolockInfoText);
        AutoPowerOffFragment autoLockDialog = new AutoPowerOffFragment();
        Bundle bundle = new Bundle();
        // The dialog reads this key, so the key and the key in AutoPowerOffFragment must stay the same.
        bundle.putString("bundle.key.info.text", string);
        autoLockDialog.setArguments(bundle);
        // The dialog is shown on the parent fragment manager under a fixed tag, not on the config
        // fragment's child manager.
        autoLockDialog.show(configFragment.getParentFragmentManager(), "AutoLockChooserDialogFragment");
    }
}
