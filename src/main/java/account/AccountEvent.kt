package account

/** The account screen's events under the name the home page's dispatcher imports. */
typealias AccountEvent = app.account.coroutines.AccountEvent
