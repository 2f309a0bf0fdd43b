/*
 * Runs when removal is confirmed. It wraps a BikeUnpairer for the bike's id in a coroutine
 * LiveData and passes each emitted value to RemoveBikeResultObserver.
 */
package app.profile.edit;

import android.content.DialogInterface;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

import java.util.Objects;

import app.bike.Bike;
import kotlin.jvm.internal.Intrinsics;

public final class RemoveBikeDialogListener implements DialogInterface.OnClickListener {
    public final ProfileFragment fragment;
    public final Bike bike;

    public RemoveBikeDialogListener(ProfileFragment profileFragment, Bike bike) {
        this.fragment = profileFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        ProfileFragment profileFragment = this.fragment;
        Bike bike = this.bike;
        int i2 = ProfileFragment.DEFAULT_FLAGS;
        Intrinsics.checkNotNullParameter(profileFragment, "this$0");
        Intrinsics.checkNotNullParameter(bike, "$bike");
        // getViewLifecycleOwner below throws IllegalStateException if the fragment currently has
        // no view.
        ProfileViewModel viewModel = profileFragment.getViewModel();
        // Only the numeric bikeId is handed to the job, not the Bike object.
        long j = bike.bikeId;
        Objects.requireNonNull(viewModel);
        // The result is observed with the view lifecycle owner, so results that arrive after the
        // view is destroyed are not delivered to RemoveBikeResultObserver.
        CoroutineLiveDataKt.liveData(new BikeUnpairer(viewModel, j)).observe(profileFragment.getViewLifecycleOwner(), new RemoveBikeResultObserver(profileFragment));
    }
}
