/*
 * Reads the six text fields and the selected spinner label, then maps the label back to a country
 * code. It then launches an UpdateUserCoroutine on the fragment's UserInfoViewModel with the same
 * User object. The binding is re-read before each step. Any null read throws
 * UninitializedPropertyAccessException for vb, and the fields already copied stay changed on the
 * User.
 */
package app.profile.edit;

import android.content.Context;
import android.view.View;

import java.util.Objects;

import app.bike.Country;
import app.bike.User;
import app.ui.binding.EditAddressBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the address form into the User bound by AddressUserObserver and saves it. The fields are written
 * into that object before the update job starts.
 */
public final class SaveAddressClickListener implements View.OnClickListener {
    /**
     * This is the object AddressUserObserver passed in, so edits here change that object directly.
     */
    public final User user;
    public final EditAddressDialogFragment fragment;

    public SaveAddressClickListener(User user, EditAddressDialogFragment editAddressDialogFragment) {
        this.user = user;
        this.fragment = editAddressDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        User user = this.user;
        EditAddressDialogFragment fragment = this.fragment;
        int i = EditAddressDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        EditAddressBinding editAddressBinding = fragment.binding;
        if (editAddressBinding != null) {
            user.firstName = editAddressBinding.firstNameField.getText().toString();
            EditAddressBinding editAddressBinding2 = fragment.binding;
            if (editAddressBinding2 != null) {
                user.lastName = editAddressBinding2.lastNameField.getText().toString();
                EditAddressBinding editAddressBinding3 = fragment.binding;
                if (editAddressBinding3 != null) {
                    user.streetName = editAddressBinding3.streetField.getText().toString();
                    EditAddressBinding editAddressBinding4 = fragment.binding;
                    if (editAddressBinding4 != null) {
                        user.houseNumber = editAddressBinding4.houseNumberField.getText().toString();
                        EditAddressBinding editAddressBinding5 = fragment.binding;
                        if (editAddressBinding5 != null) {
                            user.postalCode = editAddressBinding5.postalCodeField.getText().toString();
                            EditAddressBinding editAddressBinding6 = fragment.binding;
                            if (editAddressBinding6 != null) {
                                user.city = editAddressBinding6.cityField.getText().toString();
                                // requireContext throws IllegalStateException when the fragment is
                                // detached. By then the text fields have already been copied into
                                // the User.
                                Context context = fragment.requireContext();
                                Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
                                EditAddressBinding editAddressBinding7 = fragment.binding;
                                if (editAddressBinding7 != null) {
                                    // Spinner.getSelectedItem returns null when nothing is
                                    // selected, and toString then throws NullPointerException
                                    // before any country is set or save is started.
                                    String countryName = editAddressBinding7.countrySpinner.getSelectedItem().toString();
                                    Intrinsics.checkNotNullParameter(context, "context");
                                    Intrinsics.checkNotNullParameter(countryName, "countryName");
                                    Country[] countries = Country.values();
                                    int index = 0;
                                    Country country;
                                    // Look up the country whose display name was selected
                                    while (true) {
                                        // Scans the first 22 Country entries, comparing each
                                        // localized name with the label. For example, a label
                                        // equal to the name at index 4 exits the loop with that
                                        // entry. A label that matches none leaves country null.
                                        if (index >= 22) {
                                            country = null;
                                            break;
                                        }
                                        country = countries[index];
                                        // Names are resolved with the same context, so a match
                                        // depends on the spinner labels being the current locale's
                                        // strings.
                                        if (Intrinsics.areEqual(context.getString(country.nameRes), countryName)) {
                                            break;
                                        }
                                        index++;
                                    }
                                    // The code is stored, not the display name, because
                                    // AddressUserObserver looks countries up by code.
                                    user.country = country == null ? null : country.code;
                                    // The job receives the mutated User. If no name matched,
                                    // country is stored as null, which replaces any earlier code.
                                    UserInfoViewModel viewModel = fragment.getViewModel();
                                    Objects.requireNonNull(viewModel);
                                    Intrinsics.checkNotNullParameter(user, "user");
                                    viewModel.launchCoroutine(new UpdateUserCoroutine(viewModel, user, null));
                                    return;
                                }
                                Intrinsics.throwUninitializedPropertyAccessException("vb");
                                throw null;
                            }
                            Intrinsics.throwUninitializedPropertyAccessException("vb");
                            throw null;
                        }
                        Intrinsics.throwUninitializedPropertyAccessException("vb");
                        throw null;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("vb");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("vb");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("vb");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("vb");
        throw null;
    }
}
