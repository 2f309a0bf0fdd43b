/*
 * When the dialog's consent button is tapped, sends acceptance of the data-protection version the
 * dialog holds, and has DataProtectionEventObserver show the request's progress on the dialog's
 * back button.
 */
package app.feature.home;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.lorverex.mystromer.data.api.dto.GdprDto;

import java.util.Objects;

public final class GdprConsentClickListener implements View.OnClickListener {
    public final GdprDialogFragment fragment;

    public GdprConsentClickListener(GdprDialogFragment gdprDialogFragment) {
        this.fragment = gdprDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GdprDialogFragment gdprDialogFragment = this.fragment;
        Intrinsics.checkNotNullParameter(gdprDialogFragment, "this$0");
        DataProtectionViewModel dataProtectionViewModel = gdprDialogFragment.getViewModel();
        GdprDto gdprDto = gdprDialogFragment.gdpr;
        // The gdpr field must be set before a tap; if it is still null, the tap throws an
        // uninitialized-property exception instead of sending anything.
        if (gdprDto != null) {
            Objects.requireNonNull(dataProtectionViewModel);
            Intrinsics.checkNotNullParameter(gdprDto, "gdpr");
            dataProtectionViewModel.acceptGdprVersion(gdprDto).observe(gdprDialogFragment, new DataProtectionEventObserver(gdprDialogFragment));
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gdpr");
        throw null;
    }
}
