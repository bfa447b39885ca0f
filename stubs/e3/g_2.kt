package e3

import android.content.Context
import android.os.CancellationSignal
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext

/*
 * Stand-in for androidx.room.CoroutinesRoom and Room.databaseBuilder under the name the recovered code uses:
 * a createFlow (runs the query at once and again after each write to one of its tables), c and d execute
 * (run the callable on the IO dispatcher), b databaseBuilder.
 */
object g_2 {
    @JvmStatic
    fun b(context: Context, type: Class<out t_2>, name: String): r_2 = r_2(context, type, name)

    @JvmStatic
    fun a(db: t_2, tables: Array<String>, callable: Callable<*>): Ei.i_2 = QueryFlow(flow {
        val signal = Channel<Unit>(Channel.CONFLATED)
        val observer = db.addObserver(tables) { signal.trySend(Unit) }
        try {
            signal.trySend(Unit)
            for (ignored in signal) {
                emit(withContext(Dispatchers.IO) { callable.call() })
            }
        } finally {
            db.removeObserver(observer)
        }
    })

    @JvmStatic
    suspend fun <R> c(db: t_2, signal: CancellationSignal?, callable: Callable<R>): R =
        withContext(Dispatchers.IO) {
            try {
                callable.call()
            } finally {
                if (signal != null && !kotlin.coroutines.coroutineContext[kotlinx.coroutines.Job]!!.isActive) signal.cancel()
            }
        }

    @JvmStatic
    suspend fun <R> d(db: t_2, callable: Callable<R>): R = withContext(Dispatchers.IO) { callable.call() }
}
