package app.profile.edit

import androidx.lifecycle.Observer
import app.bike.Country
import app.bike.UserAndUnits
import com.lorverex.mystromer.R

/**
 * Fills the account view with the user's data and the chosen size and weight units.
 */
class AccountUserObserver(private val fragment: UserAccountFragment) : Observer<UserAndUnits> {

	/**
	 * With a null user, country, email and gender become null. Name, address, birthdate and phones
	 * become empty, and the newsletter shows as unsubscribed.
	 */
	override fun onChanged(user: UserAndUnits) {

		fragment.vb.apply {
			// Trimming drops the joining space when one part is empty. Two missing parts give an
			// empty text.
			fullName.text = "${user.user?.firstName.orEmpty()} ${user.user?.lastName.orEmpty()}".trim()
			street.text = "${user.user?.streetName.orEmpty()} ${user.user?.houseNumber.orEmpty()}".trim()
			// The city comes before the postal code, so "Bern" and "3000" give "Bern 3000".
			city.text = "${user.user?.city.orEmpty()} ${user.user?.postalCode.orEmpty()}".trim()
			country.text = user.user?.country?.let {
				// A code that no Country has shows as no country.
				Country.values().firstOrNull { country -> country.countryCode == it }?.let { c -> fragment.requireActivity().getString(c.stringResId) }
			}
			email.text = user.user?.email
			// Any unit other than "METRIC", including null, is shown with the imperial label. The
			// same rule applies to weight.
			bodySize.text = "${user.user?.formatSize(user.sizeUnit)} ${fragment.getString(if (user.sizeUnit == "METRIC") R.string.unitSizeMetric else R.string.unitSizeImperial)}"
			bodyWeight.text =
				"${user.user?.formatWeight(user.weightUnit)} ${fragment.getString(if (user.weightUnit == "METRIC") R.string.unitWeightMetric else R.string.unitWeightImperial)}"
			// Any gender other than "m" is shown as female, also a missing one
			gender.text = user.user?.let {
				// The comparison ignores case, so both "M" and "m" show as male.
				fragment.getString(if (it.gender?.lowercase() == "m") R.string.maleGender else R.string.femaleGender)
			}
			birthdate.text = user.user?.birthday.orEmpty()
			phone.text = user.user?.phone.orEmpty()
			mobilePhone.text = user.user?.mobile.orEmpty()
			// A null flag or false both show as unsubscribed.
			newsletter.text = fragment.getString(user.user?.mayReceiveMails?.let { if (it) R.string.subscribed else null } ?: R.string.unsubscribed)
		}
	}
}
