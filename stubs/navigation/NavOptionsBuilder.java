package navigation;

/* Stand-in (navigation-compose, see README): the receiver of a navigate() options block. */
public final class NavOptionsBuilder {
    /** When set, navigating to the route already on top adds no entry. */
    public boolean launchSingleTop;
}
