/*
 * Dialog fragment for statistic totals that gets its StatisticTotalsViewModel through
 * ViewModelFactory. When its view is created, it connects the ViewModel's uiState and isLoading
 * LiveData to StatisticStateRenderer and TotalsLoadedObserver.
 */
package app.statistic.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.ui.base.BaseDialogFragment
import app.ui.binding.FragmentStatisticTotalsBinding

class StatisticTotalsFragment : BaseDialogFragment() {

    lateinit var vb: FragmentStatisticTotalsBinding
    override val viewModel: StatisticTotalsViewModel by viewModels { ViewModelFactory(this) }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        vb = FragmentStatisticTotalsBinding.inflate(layoutInflater)
        // Both observers are tied to the view lifecycle, so they are removed when the view is
        // destroyed and added again when it is recreated.
        viewModel.uiState.observe(viewLifecycleOwner, StatisticStateRenderer(this))
        viewModel.isLoading.observe(viewLifecycleOwner, TotalsLoadedObserver(this))
        return vb.root
    }
}
