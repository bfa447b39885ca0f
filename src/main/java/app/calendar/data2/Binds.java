/*
 * Binds values to numbered statement parameters: null strings take a separate call, and booleans
 * go in as 1 or 0.
 */
package app.calendar.data2;

/** Binding helpers of the DAO insertion adapters. */
final class Binds {
    private Binds() {}

    static void text(j3.i_2 statement, int index, String value) {
        if (value == null) statement.Q(index);
        else statement.g(index, value);
    }

    static void flag(j3.i_2 statement, int index, boolean value) {
        statement.B(index, value ? 1 : 0);
    }
}
