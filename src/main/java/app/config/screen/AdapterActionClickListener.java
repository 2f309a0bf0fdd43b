/*
 * Forwards a click on a view to the nickname-edit action held by a bike adapter.
 */
package app.config.screen;

import android.view.View;

public final class AdapterActionClickListener implements View.OnClickListener {
    public final ConfigBikeAdapter adapter;

    public AdapterActionClickListener(ConfigBikeAdapter configBikeAdapter) {
        this.adapter = configBikeAdapter;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ConfigBikeAdapter configBikeAdapter = this.adapter;
        // The action is read from the adapter when the click happens, so whichever action the
        // adapter holds at that moment is the one that runs.
        configBikeAdapter.editNickNameAction.invoke();
    }
}
