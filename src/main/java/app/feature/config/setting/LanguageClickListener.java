/*
 * Saves the language choice for the captured bike. It reads the checked row of the options list,
 * maps it to a Language by declaration order, and calls the view model's setLanguage with that
 * value. Any error view is hidden first.
 */
package app.feature.config.setting;

import android.view.View;

import app.bike.Bike;
import app.config.screen.ConfigViewModel;

import com.lorverex.mystromer.domain.model.Language;

import java.util.Objects;

public final class LanguageClickListener implements View.OnClickListener {
    public final LanguageFragment fragment;
    public final Bike bike;

    public LanguageClickListener(LanguageFragment languageFragment, Bike bike) {
        this.fragment = languageFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        LanguageFragment fragment = this.fragment;
        Bike bike = this.bike;
        LanguageFragment.Companion companion = LanguageFragment.companion;
        // Hides the error left by any earlier failed attempt.
        fragment.getBinding().errorLayout.root.setVisibility(View.GONE);
        int checkedItemPosition = fragment.getBinding().optionsList.getCheckedItemPosition();
        ConfigViewModel viewModel = fragment.getViewModel();
        // The row index is used directly as the ordinal; row 0 is Language.values()[0].
        Language language = Language.values()[checkedItemPosition];
        Objects.requireNonNull(viewModel);
        viewModel.setLanguage(bike, language);
    }
}
