package presenter

import android.os.Bundle
import android.os.SystemClock
import androidx.fragment.app.Fragment

/**
 * Headless fragment the base activities add once under "ProcessDeathDetectorFragmentTag". It saves a mark of the
 * process it lives in; when it is made again from saved state in another process, the app was killed while in
 * the background, and [isProcessDeath] is true.
 */
class ProcessDeathDetectorFragment : Fragment() {
    var isProcessDeath = false
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isProcessDeath = savedInstanceState != null &&
            savedInstanceState.getLong(PROCESS_MARK, processMark) != processMark
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(PROCESS_MARK, processMark)
    }

    companion object {
        private const val PROCESS_MARK = "processMark"
        private val processMark = SystemClock.elapsedRealtimeNanos() xor android.os.Process.myPid().toLong()

        @JvmStatic
        fun newInstance(): ProcessDeathDetectorFragment = ProcessDeathDetectorFragment()
    }
}
