package net.jalmelin.kitupapp.server

/**
 * The one backend stand-in of the test run, outside Robolectric's sandbox (see JalmelinTestRunner);
 * [fresh] starts it anew with its seed data on the same port.
 */
object Backend {
    private var backend = StubBackend()
    val url: String by lazy { backend.start(0).also { System.setProperty("kitupapp.server.url", it) } }

    val current: StubBackend get() = backend

    fun fresh() {
        val port = java.net.URI(url).port
        backend.stop()
        backend = StubBackend()
        backend.start(port)
    }
}

