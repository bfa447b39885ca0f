package permissions

/** The runtime permission requests of the screen on display, under the name Main2Activity uses. */
typealias PermissionManager = permission.PermissionHelper
