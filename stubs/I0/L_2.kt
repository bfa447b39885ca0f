package I0

/* Stand-in (Compose renderer, see README): Measurable under the name the recovered code uses: z = its parent data. */
interface L_2 {
    fun z(): Any?
}
