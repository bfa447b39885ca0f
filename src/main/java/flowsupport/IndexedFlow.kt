package flowsupport

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.AbstractFlow
import kotlinx.coroutines.flow.FlowCollector

/** A flow whose collection runs [block]; [index] tells which of the merged flow builders it stands for. */
@OptIn(ExperimentalCoroutinesApi::class)
class IndexedFlow(
    private val block: suspend (FlowCollector<Any?>) -> Unit,
    val index: Int,
) : AbstractFlow<Any?>() {

    override suspend fun collectSafely(collector: FlowCollector<Any?>) {
        block(collector)
    }
}
