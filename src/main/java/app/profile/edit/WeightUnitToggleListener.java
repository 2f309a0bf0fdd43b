package app.profile.edit;

import com.google.android.material.button.MaterialButtonToggleGroup;

/*
 * Re-sets the field's text when a button of its toggle group gets checked
 */
public final class WeightUnitToggleListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {

    public WeightUnitToggleListener(final EditPersonalDataDialog holder) {
        this.owner = holder;
    }

    public final EditPersonalDataDialog owner;

    @Override
    public final void onButtonChecked(final MaterialButtonToggleGroup materialButtonToggleGroup, final int checkedId, final boolean isChecked) {
        // On a switch the group reports the old button as unchecked and the new one as checked.
        // Acting only on the checked one re-sets the text once per switch.
        if (isChecked) {
            // Setting the text to itself makes the field re-handle its current text after the unit
            // changes.
            owner.vb.phoneField.setText(owner.vb.phoneField.getText());
        }
    }
}
