package m1

/* Stand-in (Compose renderer, see README): ConstraintLayout-compose's ConstraintSetForInlineDsl under the name the
   recovered code uses: the scope's constraints, marked dirty when its helpers change. */
class p_2(@JvmField val scope: n_2) {
    @JvmField
    var knownDirty = true
}
