package app.viewmodel.factory

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

/** The drain a view model runs when it is cleared (registered by HiltViewModelFactory): main thread only. */
@RunWith(RobolectricTestRunner::class)
class MainThreadSetDrainerTest {

    @Test
    fun drainsOnTheMainThreadAndRefusesAnyOtherThread() {
        val drainer = MainThreadSetDrainer()
        drainer.drainOnMainThread()

        val error = Executors.newSingleThreadExecutor().submit<Throwable?> {
            runCatching { drainer.drainOnMainThread() }.exceptionOrNull()
        }.get()
        assertEquals(IllegalStateException::class.java, error?.javaClass)
        assertEquals("Must be called on the Main thread.", error?.message)
    }
}
