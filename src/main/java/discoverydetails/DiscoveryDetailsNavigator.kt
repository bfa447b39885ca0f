package discoverydetails

/** What the discovery details view model asks of its screen. */
interface DiscoveryDetailsNavigator
