package backend

import org.junit.runner.Description
import org.junit.runner.notification.RunListener

/**
 * Starts the backend stand-in once for the test run and points the API base URL setting
 * (BuildConfig.API_BASE_URL, read from "yunocalendar.api.baseUrl") at it before any test reads it.
 */
class BackendRunListener : RunListener() {
    override fun testRunStarted(description: Description?) {
        if (System.getProperty("yunocalendar.api.baseUrl") == null) {
            System.setProperty("yunocalendar.api.baseUrl", BackendServer.start().baseUrl)
        }
    }
}
