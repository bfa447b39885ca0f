package app.calendar.settings;

/* Stand-in for the value a library flow internal (Ei.q_2, through ProcessRequestContinuation) keeps while it waits;
   nothing in the recovered code reads a member of it. */
public final class PendingItem {
}
