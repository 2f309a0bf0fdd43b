/*
 * onCreateView reads the date, resolution and label from the arguments. It then binds every
 * StatisticDetail the view model emits to the ray bar, and passes the loading state to
 * DetailLoadedObserver. A load starts only while the view model holds no detail.
 */
package app.statistic.observer.toggle

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import app.di.appComponent
import app.statistic.model.StatisticResolution
import app.ui.base.BaseDialogFragment
import com.lorverex.mystromer.R
import com.lorverex.mystromer.common.views.RayBar
import org.threeten.bp.LocalDate

/**
 * One period's detail (DetailViewActivity tag "StatisticDetailFragment"): the ray chart of the
 * period's distance against the average and the record. The row click's extras are the arguments.
 */
class StatisticDetailsFragment : BaseDialogFragment() {

    /**
     * Scoped to this fragment. The initializer runs only when no view model of this class is
     * stored yet.
     */
    override val viewModel: StatisticDetailViewModel by viewModels {
        viewModelFactory { initializer { appComponent().statisticDetailViewModel() } }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_statistic_detail_stats, container, false)
        val arguments = requireArguments()
        // requireArguments throws when no arguments were set. A missing key gives null, and the
        // non-null casts then throw.
        val date = arguments.getSerializable("bundle.key.date") as LocalDate
        val resolution = arguments.getSerializable("bundle.key.statistic.resolution") as StatisticResolution
        view.findViewById<TextView>(R.id.statistic_detail_label).text = arguments.getString("bundle.key.statistic.label")

        val rayBar = view.findViewById<RayBar>(R.id.statistic_detail_ray_bar)
        // Observing with viewLifecycleOwner means a re-created view receives the current value
        // straight away and binds it again.
        viewModel.statisticsLiveData.observe(viewLifecycleOwner) { statisticDetail ->
            rayBar.bindStatistic(statisticDetail, viewModel.statisticsLabelProvider)
            // The next draw starts the fill animation.
            rayBar.model.ready.set(true)
            // Schedules the draw that the ready flag waits for.
            rayBar.invalidate()
        }
        viewModel.loadingLiveData.observe(viewLifecycleOwner, DetailLoadedObserver(this))
        // Skips the fetch when a detail is already held. For example, after a rotation the stored
        // view model still has its value, so no second request starts.
        if (viewModel.statisticsLiveData.value == null) {
            viewModel.launchCoroutine { StatisticExtrasLoader(viewModel, date, resolution).load() }
        }
        return view
    }
}
