/*
 * Fills the language screen from each bikes snapshot. It finds the selected bike, checks the row
 * at that bike's Language ordinal, and attaches a LanguageClickListener for the same bike to the
 * save button. If the helper returns no bike, nothing changes.
 */
package app.feature.config.setting;

import android.widget.ListView;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.common.ViewStateUpdates;

import com.lorverex.mystromer.domain.model.Language;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class LanguageViewStateObserver implements Observer {
    public final LanguageFragment fragment;

    public LanguageViewStateObserver(LanguageFragment languageFragment) {
        this.fragment = languageFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        LanguageFragment fragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        LanguageFragment.Companion companion = LanguageFragment.companion;
        Objects.requireNonNull(fragment);
        // A null result from the helper skips the list and button updates below.
        Bike bike = ViewStateUpdates.selectedBike(new StringBuilder().append("ViewStateUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            ListView listView = fragment.getBinding().optionsList;
            Language language = bike.language;
            // A bike without a language gets row 0, which is also the first Language constant's
            // row.
            listView.setItemChecked(language == null ? 0 : language.ordinal(), true);
            // Replacing the listener on each update keeps save aimed at the current bike object.
            fragment.getBinding().saveButton.setOnClickListener(new LanguageClickListener(fragment, bike));
        }
    }
}
