/*
 * Package-private, member-less lookup type for the activity's view model entry point.
 */
package app.viewmodel.factory;

interface ViewModelEntryPoint {
}
