/*
 * On a click, submits the typed code for pairing when the view model marks it valid, then observes
 * the result with a PairingResultObserver that drives the search button.
 */
package app.cybero;

import android.view.View;

import app.ui.binding.SearchBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SubmitCodeClickListener implements View.OnClickListener {
    public final CybeRoFragment fragment;

    public SubmitCodeClickListener(CybeRoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        CybeRoFragment fragment = this.fragment;
        CybeRoFragment cybeRoFragment = fragment;
        // When codeValid is false the click does nothing, and no feedback is shown.
        if (cybeRoFragment.getViewModel().codeValid) {
            CybeRoViewModel viewModel = cybeRoFragment.getViewModel();
            SearchBinding searchBinding = cybeRoFragment.binding;
            if (searchBinding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            // The field text is sent exactly as typed, with no trimming; an empty field is sent
            // only if codeValid allows it.
            String code = searchBinding.searchField.getText().toString();
            Objects.requireNonNull(viewModel);
            viewModel.pairBike(code).observe(cybeRoFragment.getViewLifecycleOwner(), new PairingResultObserver(cybeRoFragment));
        }
    }

}
