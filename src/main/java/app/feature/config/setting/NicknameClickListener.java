/*
 * Saves the nickname for the captured bike. It hides the error view, reads the text now in the
 * nickname input, and calls the view model's setNickName with it unchanged, empty text included.
 * Unlike the list screens, it reads the fragment's binding field directly and throws if that field
 * is still null.
 */
package app.feature.config.setting;

import android.view.View;

import app.bike.Bike;
import app.config.screen.ConfigViewModel;
import app.ui.binding.FormBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NicknameClickListener implements View.OnClickListener {
    public final NicknameFragment fragment;
    public final Bike bike;

    public NicknameClickListener(NicknameFragment nicknameFragment, Bike bike) {
        this.fragment = nicknameFragment;
        this.bike = bike;
    }

    @Override
    public final void onClick(View view) {
        NicknameFragment fragment = this.fragment;
        Bike bike = this.bike;
        int companion = NicknameFragment.companion;
        FormBinding formBinding = fragment.binding;
        // A null binding makes the Kotlin helper throw an uninitialized-property exception naming
        // vb. The throw null after it only closes the branch, because the call already throws.
        if (formBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        formBinding.errorLayout.root.setVisibility(View.GONE);
        ConfigViewModel viewModel = fragment.getViewModel();
        // The field is read again, so the same null check repeats.
        FormBinding formBinding2 = fragment.binding;
        if (formBinding2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        // No trimming or validation happens here; an empty input goes to the view model as an
        // empty string.
        String nickName = formBinding2.nickNameInput.getText().toString();
        Objects.requireNonNull(viewModel);
        viewModel.setNickName(bike, nickName);
    }
}
