package K7

/* Stand-in under the name the recovered code uses for an R8-merged class of small objects (the kind picks which);
   kind 17 is a fresh ConstraintLayout id, equal only to itself. */
class y_2(@JvmField val kind: Int)
