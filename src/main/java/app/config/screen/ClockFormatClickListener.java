/*
 * Opens the clock format chooser dialog when its button is tapped. It uses the same argument key
 * as the other setting dialogs but supplies no info text.
 */
package app.config.screen;

import android.os.Bundle;
import android.view.View;

import app.feature.config.setting.ClockFormatFragment;

import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class ClockFormatClickListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public ClockFormatClickListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        ClockFormatFragment clockFormatDialog = new ClockFormatFragment();
        Bundle bundle = new Bundle();
        // Null is stored under the key, so this dialog gets the key with no text, unlike the
        // auto-lock dialog, which gets a resource string.
        bundle.putString("bundle.key.info.text", null);
        clockFormatDialog.setArguments(bundle);
        // The dialog is attached to the parent fragment manager under its own fixed tag.
        clockFormatDialog.show(configFragment.getParentFragmentManager(), "ClockFormatChooserDialogFragment");
    }
}
