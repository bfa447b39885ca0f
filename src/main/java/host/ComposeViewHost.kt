package host

/** The screen a view model shows on, under the name the settings pieces cast their host to (BaseScreenHost is one). */
interface ComposeViewHost
