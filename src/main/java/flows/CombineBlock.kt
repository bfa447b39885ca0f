package flows

import model.IntPair
import kotlin.coroutines.Continuation

/** The combine body that pairs the latest values of two flows; [arity] and [index] name the merged lambda it stands for. */
class CombineBlock(
    val arity: Int,
    val index: Int,
    continuation: Continuation<Unit>?,
) : suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(first: Any?, second: Any?): Any? = IntPair(first, second)
}
