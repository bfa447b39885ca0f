package androidx.compose.ui

/* Stand-in (Compose renderer, see README): Modifier under its real name for Kotlin callers; it is a
   modifier.Mod (the chain of elements that the renderer applies to an emitted view). */
interface Modifier : modifier.Mod {
    companion object : Modifier {
        override fun elements(): List<Any> = emptyList()
    }
}

/** The modifier with element added at the end of the chain. */
internal fun Modifier.with(element: Any): Modifier {
    val all = elements() + element
    return object : Modifier {
        override fun elements(): List<Any> = all
    }
}
