package T0

/* Stand-in (Compose renderer, see README): AnnotatedString under the name the recovered code uses; a its text
   (the renderer keeps no spans), subSequence a part of it. */
class f_2(@JvmField val a: String) : CharSequence by a {
    override fun subSequence(startIndex: Int, endIndex: Int): f_2 = f_2(a.substring(startIndex, endIndex))

    override fun toString() = a
}
