package base

/** The bound of BaseActivity's view model: core.BaseViewModelHolder under the name the base activity uses. */
typealias BaseViewModelHolder = core.BaseViewModelHolder
