package app.signin

/** The listener of the sign-in started through the sign-in screen: the same forwarding listener. */
typealias ResultListener = app.session.AuthResultListener
