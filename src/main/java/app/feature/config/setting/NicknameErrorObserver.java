package app.feature.config.setting;

import app.ui.binding.FormBinding;

import reflect.k_2;

import g.q.e0;

/**
 * On any save error, puts the nickname save button back to idle so it can be pressed again.
 */
public final class NicknameErrorObserver implements e0 {
    public final NicknameFragment fragment;

    public NicknameErrorObserver(NicknameFragment nicknameFragment) {
        this.fragment = nicknameFragment;
    }

    @Override
    public final void a(Object obj) {
        NicknameFragment fragment = this.fragment;
        Throwable error = (Throwable) obj;
        int companion = NicknameFragment.companion;
        k_2.e(fragment, "this$0");
        FormBinding formBinding = fragment.binding;
        // A missing binding throws instead of being ignored.
        if (formBinding != null) {
            formBinding.saveButton.showIdle();
        } else {
            k_2.l("vb");
            throw null;
        }
    }
}
