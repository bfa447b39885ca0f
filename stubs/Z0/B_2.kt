package Z0

/* Stand-in (Compose renderer, see README): TextFieldValue under the name the recovered code uses: a its text,
   b its selection (a TextRange packed as T0.H_2 reads it). */
class B_2(@JvmField val a: T0.f_2, @JvmField val b: Long)
