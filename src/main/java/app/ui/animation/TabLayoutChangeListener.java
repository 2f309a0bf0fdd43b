package app.ui.animation;

import android.view.View;

import c.x.b.l_2;
import reflect.k_2;

import com.lorverex.mystromer.common.views.LorverexTabLayout;

/**
 * Layout listener that fires a one-shot action on the tab layout after its next layout pass.
 */
public final class TabLayoutChangeListener implements View.OnLayoutChangeListener {
	public final LorverexTabLayout tabLayout;
	public final l_2 action;

	public TabLayoutChangeListener(LorverexTabLayout tabLayout, l_2 action) {
		this.tabLayout = tabLayout;
		this.action = action;
	}

	@Override // android.view.View.OnLayoutChangeListener
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		LorverexTabLayout this$0 = this.tabLayout;
		l_2 action = this.action;
		int defaultIndex = LorverexTabLayout.defaultIndex;
		k_2.e(this$0, "this$0");
		k_2.e(action, "$action");
		// Runs only once: the listener removes itself before invoking the action.
		this$0.removeOnLayoutChangeListener(this$0.layoutChangeListener);
		// Clearing the field marks that no listener is pending.
		this$0.layoutChangeListener = null;
		k_2.d(view, "view");
		// The action receives the laid-out view.
		action.u(view);
	}
}
