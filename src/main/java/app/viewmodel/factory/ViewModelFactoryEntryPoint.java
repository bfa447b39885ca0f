package app.viewmodel.factory;

/**
 * Member-less type passed as the class for the factory entry-point lookups.
 */
public interface ViewModelFactoryEntryPoint {
}
