/*
 * Opens the language chooser dialog on a tap, using the shared argument key with no info text.
 */
package app.config.screen;

import android.os.Bundle;
import android.view.View;

import app.feature.config.setting.LanguageFragment;

import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class LanguageClickListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public LanguageClickListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        LanguageFragment languageDialog = new LanguageFragment();
        Bundle bundle = new Bundle();
        // A null value is stored, so the language dialog gets the key but no text.
        bundle.putString("bundle.key.info.text", null);
        languageDialog.setArguments(bundle);
        // The dialog is shown on the parent fragment manager under a fixed tag, and a new instance
        // is created per click.
        languageDialog.show(configFragment.getParentFragmentManager(), "LanguageChooserDialogFragment");
    }
}
