package app.feature.home;

import android.view.View;

import com.lorverex.mystromer.data.api.dto.GdprDto;

import java.util.Objects;

/**
 * Sends the accepted data-protection version to the view model when the consent button is clicked.
 */
public final class GdprConsentClickListener implements View.OnClickListener {
    public final GdprDialogFragment fragment;

    public GdprConsentClickListener(GdprDialogFragment gdprDialogFragment) {
        this.fragment = gdprDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GdprDialogFragment gdprDialogFragment = this.fragment;
        int dialogStyle = GdprDialogFragment.DIALOG_STYLE;
        c.x.c.k_2.e(gdprDialogFragment, "this$0");
        DataProtectionViewModel dataProtectionViewModel = (DataProtectionViewModel) gdprDialogFragment.viewModel.getValue();
        GdprDto gdprDto = gdprDialogFragment.gdpr;
        // The dialog cannot save consent without its data-protection record; a missing one throws
        // instead of sending nothing.
        if (gdprDto != null) {
            Objects.requireNonNull(dataProtectionViewModel);
            c.x.c.k_2.e(gdprDto, "gdpr");
            // The result is observed with the dialog as lifecycle owner, so updates stop once the
            // dialog is destroyed.
            g.k.b.f_2.Q(null, 0L, new SetAcceptedGdprVersionContinuation(dataProtectionViewModel, gdprDto, null), 3).f(gdprDialogFragment, new DataProtectionEventObserver(gdprDialogFragment));
            return;
        }
        c.x.c.k_2.l("gdpr");
        throw null;
    }
}
