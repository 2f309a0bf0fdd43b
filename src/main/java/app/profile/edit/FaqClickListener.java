package app.profile.edit;

import android.view.View;

import androidx.lifecycle.CoroutineLiveDataKt;

import com.lorverex.mystromer.feature.profile.ProfileFragment;

/*
 * Starts the view model's live data block and observes its result
 */
public final class FaqClickListener implements View.OnClickListener {

    public FaqClickListener(final ProfileFragment fragment) {
        mFrag = fragment;
    }

    public final ProfileFragment mFrag;

    @Override
    public final void onClick(final View v) {
        ProfileFragment captureSelf = mFrag;
        // Each click builds a new LiveData with a new observer, so every click runs the loader
        // again and each result opens a URL.
        final ProfileViewModel viewModel = captureSelf.getViewModel();
        // The block's result is observed with the view lifecycle owner, and OpenUrlObserver receives
        // what the block emits.
        CoroutineLiveDataKt.liveData(new FaqUrlLoader(viewModel)).observe(captureSelf.getViewLifecycleOwner(), new OpenUrlObserver(captureSelf));
    }
}
