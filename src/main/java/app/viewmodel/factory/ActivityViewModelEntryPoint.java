/*
 * Marker interface adding no members to `ViewModelEntryPoint`.
 */
package app.viewmodel.factory;

public interface ActivityViewModelEntryPoint extends ViewModelEntryPoint {
}
