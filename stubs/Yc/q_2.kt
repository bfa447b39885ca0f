package Yc

import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import kotlinx.coroutines.flow.StateFlow

/* Stand-in (Compose renderer, see README): collectAsState (z) under its R8 name, for the Java path: the flow's
   current value as a state the composition reads and recomposes on. */
object q_2 {
    @JvmStatic
    fun z(flow: StateFlow<*>, composer: Z.p_2): State<*> = flow.collectAsState()
}
