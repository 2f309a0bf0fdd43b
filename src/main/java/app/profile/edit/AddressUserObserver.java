/*
 * Fills the address form each time a non-null User arrives. The name and address strings go into
 * the text fields first. The spinner entry is then chosen by turning the stored country code into
 * its localized name. Last, a SaveAddressClickListener is installed on the save button. The
 * binding is re-read before every step, and the adapter is read once. A null binding throws
 * UninitializedPropertyAccessException for vb, and a null adapter throws it for adapter. Fields
 * written before the failure keep their new text, and the button keeps its earlier listener.
 */
package app.profile.edit;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.lifecycle.Observer;

import java.util.NoSuchElementException;
import java.util.Objects;

import app.bike.Country;
import app.bike.User;
import app.ui.binding.EditAddressBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Fills the address form from the latest User and binds the save button to that same User
 * instance, which SaveAddressClickListener later mutates.
 */
public final class AddressUserObserver implements Observer {
    /**
     * The dialog whose binding, spinnerAdapter and context are read on every update.
     */
    public final EditAddressDialogFragment fragment;

    public AddressUserObserver(EditAddressDialogFragment editAddressDialogFragment) {
        this.fragment = editAddressDialogFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        EditAddressDialogFragment fragment = this.fragment;
        // The cast needs a User or null; any other type throws ClassCastException.
        User user = (User) obj;
        int i = EditAddressDialogFragment.DEFAULT_STYLE;
        Objects.requireNonNull(fragment);
        // A null User is skipped entirely. The fields, spinner and button listener keep what they
        // held before.
        if (user != null) {
            Intrinsics.stringPlus("handleUserUpdate: ", user);
            EditAddressBinding editAddressBinding = fragment.binding;
            if (editAddressBinding != null) {
                editAddressBinding.firstNameField.setText(user.firstName);
                EditAddressBinding editAddressBinding2 = fragment.binding;
                if (editAddressBinding2 != null) {
                    editAddressBinding2.lastNameField.setText(user.lastName);
                    EditAddressBinding editAddressBinding3 = fragment.binding;
                    if (editAddressBinding3 != null) {
                        editAddressBinding3.streetField.setText(user.streetName);
                        EditAddressBinding editAddressBinding4 = fragment.binding;
                        if (editAddressBinding4 != null) {
                            editAddressBinding4.houseNumberField.setText(user.houseNumber);
                            EditAddressBinding editAddressBinding5 = fragment.binding;
                            if (editAddressBinding5 != null) {
                                editAddressBinding5.postalCodeField.setText(user.postalCode);
                                EditAddressBinding editAddressBinding6 = fragment.binding;
                                if (editAddressBinding6 != null) {
                                    editAddressBinding6.cityField.setText(user.city);
                                    EditAddressBinding editAddressBinding7 = fragment.binding;
                                    if (editAddressBinding7 != null) {
                                        Spinner spinner = editAddressBinding7.countrySpinner;
                                        // The adapter is searched with a display name, not a code,
                                        // so its items must be the localized country names.
                                        ArrayAdapter<String> arrayAdapter = fragment.spinnerAdapter;
                                        if (arrayAdapter != null) {
                                            // A null code skips the lookup and leaves countryName
                                            // null. For example, if the code equals the code of
                                            // the entry at index 2, the loop stops there and uses
                                            // that entry's name string.
                                            String str = user.country;
                                            String countryName;
                                            if (str != null) {
                                                // requireContext throws IllegalStateException if the
                                                // fragment has no context, and it is only called
                                                // when a country code is present.
                                                Context context = fragment.requireContext();
                                                // values() gives the entries in declaration order,
                                                // and that order fixes which entry wins when two
                                                // share a code.
                                                Country[] countries = Country.values();
                                                int index = 0;
                                                // Look up the display name of the stored country code
                                                while (true) {
                                                    // Only the first 22 Country entries are scanned, so
                                                    // the enum must hold at least 22 values. A stored
                                                    // code that matches none of them selects no
                                                    // country.
                                                    if (index >= 22) {
                                                        countryName = null;
                                                        break;
                                                    }
                                                    Country country = countries[index];
                                                    if (Intrinsics.areEqual(country.code, str)) {
                                                        // The name comes from string resources, so it is in
                                                        // the current locale. It must match the adapter's
                                                        // item text exactly for the selection to land.
                                                        countryName = context.getString(country.nameRes);
                                                        break;
                                                    }
                                                    index++;
                                                }
                                            } else {
                                                countryName = null;
                                            }
                                            // ArrayAdapter.getPosition returns -1 when countryName
                                            // is null or is not among the items. In that case
                                            // setSelection receives -1.
                                            spinner.setSelection(arrayAdapter.getPosition(countryName));
                                            EditAddressBinding editAddressBinding8 = fragment.binding;
                                            if (editAddressBinding8 != null) {
                                                // The listener holds this exact User object. Each
                                                // completed update replaces the listener, so a later
                                                // save writes into the most recently delivered User.
                                                editAddressBinding8.saveButton.setOnClickListener(new SaveAddressClickListener(user, fragment));
                                                return;
                                            } else {
                                                Intrinsics.throwUninitializedPropertyAccessException("vb");
                                                throw null;
                                            }
                                        } else {
                                            Intrinsics.throwUninitializedPropertyAccessException("adapter");
                                            throw null;
                                        }
                                    } else {
                                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                                        throw null;
                                    }
                                } else {
                                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                                    throw null;
                                }
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("vb");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
        }
    }
}
