package com.lorverex.mystromer.feature.profile

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.profile.edit.BikeListObserver
import app.profile.edit.ContactClickListener
import app.profile.edit.GdprClickListener
import app.profile.edit.ImprintClickListener
import app.profile.edit.NavigateBackClickListener
import app.profile.edit.FaqClickListener
import app.profile.edit.ProfileUserObserver
import app.profile.edit.ProfileViewModel
import app.profile.edit.ProfileViewModelFactory
import app.profile.edit.QrCodeScanClickListener
import app.profile.edit.TermsClickListener
import app.profile.edit.UserAccountClickListener
import app.ui.base.BaseDialogFragment
import app.ui.binding.FragmentProfileBinding

/**
 * The Profile tab: the user's name and e-mail, a tile per paired bike, and the links to the
 * account, adding a bike, FAQ, contact, data protection, terms and imprint.
 */
class ProfileFragment : BaseDialogFragment() {

    companion object {
        const val DEFAULT_FLAGS = 0
    }

    /** The tab's views; the bike tiles go into [FragmentProfileBinding.bikeList]. */
    lateinit var vb: FragmentProfileBinding

    /** The same views, under the name the user observer reads. */
    lateinit var binding: FragmentProfileBinding

    /**
     * Scoped to this fragment; the factory receives the fragment itself.
     */
    override val viewModel: ProfileViewModel by viewModels { ProfileViewModelFactory(this) }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Not attached here; the fragment manager adds the returned view to the container.
        vb = FragmentProfileBinding.inflate(inflater, container, false)
        // Both names refer to one binding object.
        binding = vb

        // Tied to the view's lifecycle, so observers stop with the view and are not doubled when
        // the view is recreated.
        viewModel.user.observe(viewLifecycleOwner, ProfileUserObserver(this))
        viewModel.bikes.observe(viewLifecycleOwner, BikeListObserver(this))

        vb.accountButton.setOnClickListener(UserAccountClickListener(this))
        vb.addBikeButton.setOnClickListener(QrCodeScanClickListener(this))
        vb.faqButton.setOnClickListener(FaqClickListener(this))
        vb.contactButton.setOnClickListener(ContactClickListener(this))
        vb.gdprButton.setOnClickListener(GdprClickListener(this))
        vb.termsButton.setOnClickListener(TermsClickListener(this))
        vb.imprintButton.setOnClickListener(ImprintClickListener(this))
        vb.backButton.setOnClickListener(NavigateBackClickListener(this))

        return vb.root
    }

    /** Opens the page in the browser. */
    fun openUrl(url: String) {
        // If no installed app can handle the address, startActivity throws
        // ActivityNotFoundException.
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }
}
