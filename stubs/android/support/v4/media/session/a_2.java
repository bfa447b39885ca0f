package android.support.v4.media.session;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonKt;

/*
 * Alias of kotlinx.serialization's Json { } builder under the R8 name the recovered code calls it by
 * (`android.support.v4.media.session.a_2` is a merged class, not the support library): j builds a Json from
 * the defaults and the given settings. It hands on to the real jar.
 */
public final class a_2 {
    private a_2() {}

    public static Zi.c_2 j(Function1<? super JsonBuilder, Unit> builderAction) {
        return new Zi.c_2(JsonKt.Json(Json.Default, builderAction));
    }

    // day-details area (CalendarUiUtils): Instant.until(other, unit) of kotlinx-datetime
    public static long Q(Ni.t_2 from, Ni.t_2 to, Ni.j_2 unit) {
        return unit.a.between(from.a, to.a);
    }

    // settings: Modifier.clip(shape) (x); the renderer draws no shapes, so the modifier stays as it is
    public static modifier.Mod x(modifier.Mod mod, Object shape) {
        return mod;
    }

    // calendar settings: Image(painter, contentDescription, modifier, ...) (c) emits an ImageView of the painter's drawable
    public static void c(Object painter, String contentDescription, modifier.Mod mod, Object alignment, Object contentScale,
            float alpha, Object colorFilter, Z.p_2 composer, int changed, int defaults) {
        android.widget.ImageView view = new android.widget.ImageView(composer.getContext());
        view.setContentDescription(contentDescription);
        view.setImageResource(((drawing.PainterResources.ResourcePainter) painter).id);
        modifier.Mod.emit(composer, view, mod);
    }
}
