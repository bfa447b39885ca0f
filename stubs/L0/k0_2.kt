package L0

import androidx.compose.runtime.ProvidableCompositionLocal

/* Stand-in (Compose renderer, see README): the platform composition locals under the name the recovered code uses:
   f = LocalDensity (by default the context's display density and font scale). */
object k0_2 {
    @JvmField
    val f = ProvidableCompositionLocal<h1.b_2>(runtime.CompositionLocalKey { composer: Z.p_2 ->
        val resources = composer.context.resources
        h1.b_2(resources.displayMetrics.density, resources.configuration.fontScale)
    })
}
