/*
 * JUnit calls before ahead of each test and after once the test ends. The server is already
 * listening when the rule is built, and after clears app.server.url and stops it.
 */
package server

import com.common.net.deviceLogin
import com.common.net.getInitConfig
import kotlinx.coroutines.runBlocking
import org.junit.rules.ExternalResource

/** Starts the backend stand-in, points the app at it and runs the app's device login and config load. */
class BackendRule : ExternalResource() {
    val server = BackendServer().start()

    override fun before() {
        System.setProperty("app.server.url", server.url())
        runBlocking {
            deviceLogin()
            getInitConfig()
        }
    }

    override fun after() {
        System.clearProperty("app.server.url")
        server.stop()
    }
}
