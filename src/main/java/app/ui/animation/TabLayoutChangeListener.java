/*
 * A one-shot layout-change callback for a LorverexTabLayout: on the first layout change it
 * detaches the listener stored in the tab layout's layoutChangeListener field, clears that field,
 * and then hands the changed view to the stored action.
 */
package app.ui.animation;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import com.lorverex.mystromer.common.views.LorverexTabLayout;

public final class TabLayoutChangeListener implements View.OnLayoutChangeListener {
	public final LorverexTabLayout tabLayout;
	public final Function1<View, Unit> action;

	public TabLayoutChangeListener(LorverexTabLayout tabLayout, Function1<View, Unit> action) {
		this.tabLayout = tabLayout;
		this.action = action;
	}

	@Override // android.view.View.OnLayoutChangeListener
	public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		LorverexTabLayout this$0 = this.tabLayout;
		Function1<View, Unit> action = this.action;
		// Both checks throw before any state changes if the tab layout or the action is null.
		Intrinsics.checkNotNullParameter(this$0, "this$0");
		Intrinsics.checkNotNullParameter(action, "$action");
		// Runs only once: the listener removes itself before invoking the action.
		this$0.removeOnLayoutChangeListener(this$0.layoutChangeListener);
		this$0.layoutChangeListener = null;
		Intrinsics.checkNotNullExpressionValue(view, "view");
		// The action runs only after the listener is detached, so it sees the view from the layout
		// pass that triggered this call.
		action.invoke(view);
	}
}
