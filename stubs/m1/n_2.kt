package m1

/* Alias of ConstraintLayout-compose's ConstraintLayoutScope under the name the recovered code uses (the stand-in is
   constraint.Modifier). */
class n_2 : constraint.Modifier()
