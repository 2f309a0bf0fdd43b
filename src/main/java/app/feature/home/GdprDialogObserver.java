package app.feature.home;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.lorverex.mystromer.data.api.dto.GdprDto;
import com.lorverex.mystromer.feature.home.HomeFragment;

import java.util.Objects;

/**
 * Opens the data-protection dialog for each emitted version state that asks for it.
 */
public final class GdprDialogObserver implements Observer {
    public final HomeFragment fragment;

    public GdprDialogObserver(HomeFragment homeFragment) {
        this.fragment = homeFragment;
    }

    @Override // g.q.e0
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        Fragment hostFragment = this.fragment;
        GdprVersionState gdprVersionState = (GdprVersionState) obj;
        Objects.requireNonNull(hostFragment);
        // A state without the flag, such as the default one, opens no dialog.
        boolean showGdprDialog = gdprVersionState.showGdprDialog;
        if (!showGdprDialog) {
            return;
        }
        GdprDto gdprDto = gdprVersionState.gdpr;
        Intrinsics.checkNotNullParameter(gdprDto, "gdpr");
        GdprDialogFragment gdprDialogFragment = new GdprDialogFragment();
        Bundle bundle = new Bundle();
        // The dialog reads this key back from its arguments, so the key string must match on both
        // sides.
        bundle.putSerializable("BUNDLE_KEY_GDPR", gdprDto);
        gdprDialogFragment.setArguments(bundle);
        // The tag identifies the dialog in the host's fragment manager.
        gdprDialogFragment.show(hostFragment.getChildFragmentManager(), "DataProtectionDialogFragment");
        // Shown once: the state goes back to the default, so a view made again (a tab switch) opens none.
        this.fragment.getViewModel().getGdprState().setValue(new GdprVersionState());
    }
}
