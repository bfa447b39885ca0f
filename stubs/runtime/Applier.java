package runtime;

/* Stand-in (Compose renderer, see README): the UiApplier; the composer adds each node's view to the view of the
   node around it (Z.p_2.createNode). */
public final class Applier implements NodeApplier {}
