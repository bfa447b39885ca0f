package m1

/* Alias of ConstraintLayout-compose's Measurer under the name the recovered code uses (the stand-in is
   constraint.ScrollState). */
class s_2 : constraint.ScrollState()
