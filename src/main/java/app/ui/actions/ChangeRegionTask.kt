package app.ui.actions

import com.velrobex.yunocalendar.model.Region
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The coroutine the region choice launches (BranchLambda 2): the chosen region is stored (RegionUpdateContinuation). */
class ChangeRegionTask(val viewModel: HomeViewModel, val region: Region, continuation: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = RegionUpdateContinuation(viewModel, region)
}
