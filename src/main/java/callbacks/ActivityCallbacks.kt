package callbacks

/** The answer to a runtime permission request of the main screen (permissions.PermissionHelper.requestPermission). */
interface ActivityCallbacks {
    /** The permission was granted. */
    fun onAction()

    fun onPermissionDenied()
}
