package navigation

/* Stand-in (navigation-compose, see README): the receiver of a navigate() options block. */
class NavOptionsBuilder {
    /** When set, navigating to the route already on top adds no entry. */
    @JvmField
    var launchSingleTop = false

    /** The destination route popUpTo asked for: entries above it leave the back stack first. */
    @JvmField
    var popUpToRoute: String? = null

    @JvmField
    var popUpToInclusive = false

    /** popUpTo(route) { inclusive = ... } */
    fun popUpTo(route: String, popUpToBuilder: PopUpToBuilder.() -> Unit) {
        popUpToRoute = route
        popUpToInclusive = PopUpToBuilder().apply(popUpToBuilder).inclusive
    }

    /** The receiver of a popUpTo block. */
    class PopUpToBuilder {
        /** When set, the popUpTo destination leaves the back stack too. */
        var inclusive = false
    }
}
