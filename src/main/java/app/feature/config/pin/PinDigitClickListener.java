/*
 * Handles a tap on one PIN digit view by adding that digit to the PIN being entered in
 * PinSettingViewModel. The digit is found by searching the fragment's pins map for the entry whose
 * value is the tapped view. The current state is then updated: the digit goes into the first or
 * second input set, and any other state starts a new first input. canContinue is set once the set
 * holds at least the view model's mode count of digits, and the state is written back through
 * setValue so its observers redraw.
 */
package app.feature.config.pin;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import kotlin.collections.SetsKt;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class PinDigitClickListener implements View.OnClickListener {
    public final PinSettingFragment fragment;

    public PinDigitClickListener(PinSettingFragment pinSettingFragment) {
        this.fragment = pinSettingFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        Object obj;
        PinSettingFragment pinSettingFragment = this.fragment;
        int i = PinSettingFragment.INITIAL_PIN_INDEX;
        Objects.requireNonNull(pinSettingFragment);
        // A tap on a view that is already activated does nothing at all.
        if (!view.isActivated()) {
            Map<Integer, ? extends View> map = pinSettingFragment.pins;
            if (map != null) {
                // find the digit that belongs to the tapped view
                Iterator<? extends Map.Entry<Integer, ? extends View>> it = map.entrySet().iterator();
                while (true) {
                    if (!it.hasNext()) {
                        obj = null;
                        break;
                    }
                    Object next = it.next();
                    // Views are compared with equals, and the first matching entry wins.
                    if (Intrinsics.areEqual(((Map.Entry) next).getValue(), view)) {
                        obj = next;
                        break;
                    }
                }
                Map.Entry entry = (Map.Entry) obj;
                if (entry != null) {
                    // The map key is the digit itself; for example, tapping the view stored under
                    // key 7 adds 7.
                    int intValue = ((Number) entry.getKey()).intValue();
                    PinSettingViewModel viewModel = pinSettingFragment.getViewModel();
                    MutableLiveData<PinSettingViewModel.PinSettingState> state = viewModel.state;
                    PinSettingViewModel.PinSettingState currentState = state.getValue();
                    if (currentState instanceof PinSettingViewModel.PinSettingState.PinFirstInput) {
                        PinSettingViewModel.PinSettingState.PinFirstInput pinFirstInput = (PinSettingViewModel.PinSettingState.PinFirstInput) currentState;
                        pinFirstInput.setToAddPin.add(Integer.valueOf(intValue));
                        // For example, with mode 4 and three digits already stored, adding a
                        // fourth distinct digit gives size 4, so canContinue becomes true.
                        pinFirstInput.canContinue = pinFirstInput.setToAddPin.size() >= viewModel.mode;
                    } else if (currentState instanceof PinSettingViewModel.PinSettingState.PinSecondInput) {
                        PinSettingViewModel.PinSettingState.PinSecondInput pinSecondInput = (PinSettingViewModel.PinSettingState.PinSecondInput) currentState;
                        // setToAddPin is a LinkedHashSet here, so a digit that is already present
                        // is not added again, the size doesn't grow, and insertion order is kept.
                        pinSecondInput.setToAddPin.add(Integer.valueOf(intValue));
                        pinSecondInput.canContinue = pinSecondInput.setToAddPin.size() >= viewModel.mode;
                    } else {
                        Integer[] numArr = {Integer.valueOf(intValue)};
                        Intrinsics.checkNotNullParameter(numArr, "elements");
                        LinkedHashSet linkedHashSet = SetsKt.linkedSetOf(numArr);
                        // Any other state, including Idle or a null value (instanceof is false for
                        // null), starts a fresh first input that holds only this digit; with mode
                        // 1 that digit alone already allows continuing.
                        currentState = new PinSettingViewModel.PinSettingState.PinFirstInput(linkedHashSet, linkedHashSet.size() >= viewModel.mode);
                    }
                    // In the first two branches the same object is set again; LiveData still
                    // notifies its active observers, which is what redraws the highlights.
                    state.setValue(currentState);
                    return;
                }
                // Reached only when no map entry holds the tapped view, so the click fails with
                // NoSuchElementException.
                throw new NoSuchElementException("Collection contains no element matching the predicate.");
            }
            // Reached when the pins map was never assigned; the call throws
            // UninitializedPropertyAccessException naming pins.
            Intrinsics.throwUninitializedPropertyAccessException("pins");
            throw null;
        }
    }
}
