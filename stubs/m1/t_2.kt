package m1

/* Stand-in (Compose renderer, see README): ConstraintLayout-compose's State under the name the recovered code uses:
   a = the reference of an id (made on first use). */
class t_2 {
    private val references = HashMap<Any, q1.b_2>()

    fun a(id: Any): Any = references.getOrPut(id) { q1.b_2(id) }
}
