/*
 * Opens the distance unit chooser dialog on a tap. It uses the shared argument key with no info
 * text and shows the dialog on the parent fragment manager.
 */
package app.config.screen;

import android.os.Bundle;
import android.view.View;

import app.feature.config.setting.UnitSystemFragment;

import com.lorverex.mystromer.feature.config.ConfigFragment;

public final class DistanceUnitClickListener implements View.OnClickListener {
    public final ConfigFragment fragment;

    public DistanceUnitClickListener(ConfigFragment configFragment) {
        this.fragment = configFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigFragment configFragment = this.fragment;
        int defaultPage = ConfigFragment.defaultPage;
        UnitSystemFragment unitDialog = new UnitSystemFragment();
        Bundle bundle = new Bundle();
        // A null value is stored, so the unit dialog receives no info text, unlike the auto-lock
        // dialog.
        bundle.putString("bundle.key.info.text", null);
        unitDialog.setArguments(bundle);
        // The dialog is shown under its own fixed tag in the parent fragment manager.
        unitDialog.show(configFragment.getParentFragmentManager(), "DistanceUnitChooserDialogFragment");
    }
}
