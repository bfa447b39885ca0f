package app.navigation

import navigator.NavControllerNavigator

/**
 * The host of the main screen's navigation (Main2Activity): the view models reach the screen through it.
 * [navControllerNavigator] is set when the NavHost's controller is made; [navigator] is the same under the name
 * the view models read. It is the presenters' screen host (BaseScreenHost) too.
 */
interface Navigator : app.ui.actions.BaseScreenHost {
    var navControllerNavigator: NavControllerNavigator

    val navigator: NavControllerNavigator
        get() = navControllerNavigator
}
