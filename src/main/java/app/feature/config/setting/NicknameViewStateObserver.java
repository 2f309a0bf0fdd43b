/*
 * Fills the nickname form from each bikes snapshot. It finds the selected bike, writes that bike's
 * nickname into the input and enables the input. It then attaches a NicknameClickListener for that
 * bike to the save button. Each step rereads the fragment's binding field and throws an
 * uninitialized-property exception if it is null. With no selected bike, the form is left
 * untouched.
 */
package app.feature.config.setting;

import app.bike.Bike;
import app.bike.BikesAndSelectedBike;
import app.common.ViewStateUpdates;
import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.Observer;

import java.util.Objects;

public final class NicknameViewStateObserver implements Observer {
    public final NicknameFragment fragment;

    public NicknameViewStateObserver(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        a(obj);
    }

    public final void a(Object obj) {
        NicknameFragment fragment = this.fragment;
        BikesAndSelectedBike bikesAndSelectedBike = (BikesAndSelectedBike) obj;
        int companion = NicknameFragment.companion;
        Objects.requireNonNull(fragment);
        // The helper gets a message prefix, the selected id and the snapshot; a null bike skips
        // every update below.
        Bike bike = ViewStateUpdates.selectedBike(new StringBuilder().append("ViewStateUpdate (bike "), bikesAndSelectedBike.selectedBikeId, " selected): ", bikesAndSelectedBike);
        if (bike != null) {
            FormBinding formBinding = fragment.binding;
            if (formBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The input is overwritten on every snapshot for the selected bike, which replaces any
            // unsaved text the user has typed.
            formBinding.nickNameInput.setText(bike.nickName);
            FormBinding formBinding2 = fragment.binding;
            if (formBinding2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The input is enabled only once a bike has been found.
            formBinding2.nickNameInput.setEnabled(true);
            FormBinding formBinding3 = fragment.binding;
            if (formBinding3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The new listener captures this bike, so save sends the nickname for the bike shown
            // here.
            formBinding3.saveButton.setOnClickListener(new NicknameClickListener(fragment, bike));
        }
    }
}
