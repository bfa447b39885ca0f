package discoverydetails

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.ads.presenter.BaseActivityPresenter
import app.calendar.sync.DataManager
import calendar.db.tasks.SchedulerProvider
import com.velrobex.yunocalendar.revamp.data.remote.model.DiscoverySimplified

/**
 * The discovery details screen's view model: the discovery it shows (its description and details, bound by the
 * layout) and the other discoveries listed under it. No source of related discoveries is named in the app, so
 * that list stays as it was given.
 */
class DiscoveryDetailsViewModel(dataManager: DataManager) : BaseActivityPresenter(dataManager, SchedulerProvider()) {
    var navigator: DiscoveryDetailsNavigator? = null

    @JvmField val discovery = ObservableField<DiscoverySimplified>()

    val discoveries: MutableLiveData<List<DiscoverySimplified>>? = MutableLiveData()

    fun loadDiscoveries(discoverySimplified: DiscoverySimplified) {
        discovery.set(discoverySimplified)
    }
}
