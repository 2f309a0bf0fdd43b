/*
 * Shows a fragment that only inflates a scroll layout binding and returns its root, setting no
 * content or listeners itself.
 */
package app.profile.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import app.ui.binding.ScrollBinding

class ImprintFragment : Fragment() {
    lateinit var vb: ScrollBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        vb = ScrollBinding.inflate(layoutInflater)
        return vb.root
    }
}
