package q1

/* Stand-in (Compose renderer, see README): ConstraintLayout's ConstraintReference under the name the recovered code
   uses: I its view (the measurable), J its widget once made (i0 the widget's companion). */
class b_2(@JvmField val key: Any) {
    @JvmField
    var I: Any? = null

    @JvmField
    var J: Widget? = null

    class Widget {
        @JvmField
        var i0: Any? = null
    }
}
