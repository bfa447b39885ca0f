/*
 * Empty marker interface with no members.
 */
package app.calendar.settings;

public interface SyncMarker {}
