package Ad

/* Stand-in under the name the recovered code uses for an R8-merged class of lambdas (the kind picks the body); kind 11
   is bringIntoView's bounds provider: the given rect, or the whole of the child's view. */
class e_2(private val kind: Int, private val rect: r0.d_2?, private val coordinates: android.view.View) : () -> r0.d_2? {
    override fun invoke(): r0.d_2? {
        check(kind == 11) { "lambda kind $kind" }
        return rect ?: r0.d_2(0f, 0f, coordinates.width.toFloat(), coordinates.height.toFloat())
    }
}
