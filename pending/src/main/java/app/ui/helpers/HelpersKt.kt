/*
 * Collects standalone helpers that share no state except the top-level icon cache fields, of which
 * only cachedAddNotesIcon is written here. Path text flows from createPath into parsePathNodes,
 * which splits it into F1.i_2 nodes per command letter, with copyOfSize trimming each number
 * array; canMorph and deepCopyNodes work on such node arrays. loadComposition takes the
 * callback-based task chosen by resolveLottieComposition, suspends until it reports, then calls
 * loadImageAssets and loadFontAssets on the IO dispatcher. The composable buttons all funnel into
 * IconButtonBox or TextButtonBox, which draw through ImageElement, and ImageElement stores a
 * content description that isFirstValueEmpty reads back. The remaining functions cover dates,
 * rounding, map navigation, work updates, parsing and serial descriptors.
 */
package app.ui.helpers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Path
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ComposeNode
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.path
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.glance.session.TimeoutCancellationException
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.work.impl.WorkDatabase
import app.ui.account.AccountScaffold
import app.ui.account.AccountScreenEvent
import app.ui.account.AccountScreenUiState
import app.account.coroutines.AccountViewModel
import app.ui.account.RequestAccountDeletionScaffold
import app.ui.common.AppState
import app.ui.common.OnResumeEffect
import app.ui.common.UiText
import app.ui.common.rememberFlowState
import app.ui.theme.AppTheme
import app.util.openMapInBrowser
import app.util.yearPrefix
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.reflect.Method
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.time.format.FormatStyle
import java.util.Calendar
import java.util.Locale
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlinx.datetime.internal.format.parser.ParseException
import kotlinx.serialization.descriptors.SerialDescriptor
import r2.K0_2

/**
 * Sentinel key: resolveLottieComposition compares against it by equality and, on a match, derives
 * a key from the spec instead of using this text as the key.
 */
private const val LottieCacheKeyDefault = "__LottieInternalDefaultCacheKey__"

/**
 * Filled on the first read of addNotesIcon and returned on later reads; null means the vector has
 * not been built yet.
 */
@JvmField
var cachedAddNotesIcon: ImageVector? = null

@JvmField
var secondCachedIcon: ImageVector? = null

@JvmField
var thirdCachedIcon: ImageVector? = null

@JvmField
var fourthCachedIcon: ImageVector? = null

/** Union of every item's values, or null as soon as one item has none. */
fun Iterable<bi.n_2>.flattenToSet(): HashSet<Any?>? {
    // An empty receiver yields an empty set, not null; e.g. items whose c() gives [1, 2] and [2,
    // 3] produce {1, 2, 3}.
    val result = HashSet<Any?>()
    for (item in this) {
        // A single null from c() discards everything collected so far and makes the whole result
        // null, even if later items have values.
        val values = item.c() ?: return null
        result.addAll(values)
    }
    return result
}

fun dg.n_2.forEachEntry(action: (String, List<String>) -> Unit) {
    // Destructures each element of a() into a key and a list and hands them to action in iteration
    // order.
    for ((key, value) in a()) {
        action(key, value)
    }
}

val addNotesIcon: ImageVector
    get() {
        // Cache hit: the vector is built only once unless the field is reset to null.
        cachedAddNotesIcon?.let { return it }
        // Coordinates below are in the 960-unit viewport, scaled to the 24 dp default size; the
        // built vector is stored in cachedAddNotesIcon before it is returned.
        return ImageVector.Builder(
            name = "Add_notes",
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 960f,
            viewportHeight = 960f
        ).apply {
            path(fill = SolidColor(Color.Black)) {
                moveTo(200f, 840f)
                quadToRelative(-33f, 0f, -56.5f, -23.5f)
                reflectiveQuadTo(120f, 760f)
                verticalLineToRelative(-560f)
                quadToRelative(0f, -33f, 23.5f, -56.5f)
                reflectiveQuadTo(200f, 120f)
                horizontalLineToRelative(560f)
                quadToRelative(33f, 0f, 56.5f, 23.5f)
                reflectiveQuadTo(840f, 200f)
                verticalLineToRelative(268f)
                quadToRelative(-19f, -9f, -39f, -15.5f)
                reflectiveQuadToRelative(-41f, -9.5f)
                verticalLineToRelative(-243f)
                horizontalLineTo(200f)
                verticalLineToRelative(560f)
                horizontalLineToRelative(242f)
                quadToRelative(3f, 22f, 9.5f, 42f)
                reflectiveQuadToRelative(15.5f, 38f)
                close()
                moveToRelative(0f, -120f)
                verticalLineToRelative(40f)
                verticalLineToRelative(-560f)
                verticalLineToRelative(243f)
                verticalLineToRelative(-3f)
                close()
                moveToRelative(80f, -40f)
                horizontalLineToRelative(163f)
                quadToRelative(3f, -21f, 9.5f, -41f)
                reflectiveQuadToRelative(14.5f, -39f)
                horizontalLineTo(280f)
                close()
                moveToRelative(0f, -160f)
                horizontalLineToRelative(244f)
                quadToRelative(32f, -30f, 71.5f, -50f)
                reflectiveQuadToRelative(84.5f, -27f)
                verticalLineToRelative(-3f)
                horizontalLineTo(280f)
                close()
                moveToRelative(0f, -160f)
                horizontalLineToRelative(400f)
                verticalLineToRelative(-80f)
                horizontalLineTo(280f)
                close()
                moveTo(720f, 920f)
                quadToRelative(-83f, 0f, -141.5f, -58.5f)
                reflectiveQuadTo(520f, 720f)
                reflectiveQuadToRelative(58.5f, -141.5f)
                reflectiveQuadTo(720f, 520f)
                reflectiveQuadToRelative(141.5f, 58.5f)
                reflectiveQuadTo(920f, 720f)
                reflectiveQuadTo(861.5f, 861.5f)
                reflectiveQuadTo(720f, 920f)
                moveToRelative(-20f, -80f)
                horizontalLineToRelative(40f)
                verticalLineToRelative(-100f)
                horizontalLineToRelative(100f)
                verticalLineToRelative(-40f)
                horizontalLineTo(740f)
                verticalLineToRelative(-100f)
                horizontalLineToRelative(-40f)
                verticalLineToRelative(100f)
                horizontalLineTo(600f)
                verticalLineToRelative(40f)
                horizontalLineToRelative(100f)
                close()
            }
        }.build().also { cachedAddNotesIcon = it }
    }

/**
 * Runs optionsBuilder on a fresh R2.D_2, then copies its fields into the builder held in options.a
 * and builds the result with builder.a().
 */
fun navOptionsOf(optionsBuilder: R2.D_2.() -> Unit): R2.C_2 {
    val options = R2.D_2()
    options.optionsBuilder()
    val builder = options.a
    builder.a = options.b
    builder.b = options.c
    val popUpToRoute = options.e
    // options.e and options.d are exclusive targets: a non-null e goes to builder.d and forces
    // builder.c to -1, otherwise builder.c takes d and builder.d is cleared, so at most one of
    // them carries a value. f and g are copied the same way in both branches.
    if (popUpToRoute != null) {
        builder.d = popUpToRoute
        builder.c = -1
        builder.e = options.f
        builder.f = options.g
    } else {
        builder.c = options.d
        builder.d = null
        builder.e = options.f
        builder.f = options.g
    }
    return builder.a()
}

fun RemoteViews.setupViewStub(
    translationContext: K0_2,
    @IdRes viewStubId: Int,
    @LayoutRes layoutId: Int,
    @IdRes inflatedId: Int?
): Int {
    // Fails before any RemoteViews action is recorded if the stub id is View.NO_ID.
    require(viewStubId != View.NO_ID) { "viewStubId must not be View.NO_ID" }
    // With no inflatedId, the counter translationContext.g is advanced with incrementAndGet, so
    // each call without an explicit id gets a new number.
    val actualInflatedId = inflatedId ?: translationContext.g.incrementAndGet()
    // An inflated id equal to View.NO_ID is still returned but is not applied to the stub.
    if (actualInflatedId != View.NO_ID) {
        setInt(viewStubId, "setInflatedId", actualInflatedId)
    }
    // A layoutId of 0 means no layout resource is set by this call.
    if (layoutId != 0) {
        setInt(viewStubId, "setLayoutResource", layoutId)
    }
    // Visibility is set last so the stub inflates with the inflated id and layout recorded above;
    // callers address the inflated view through the returned id.
    setViewVisibility(viewStubId, View.VISIBLE)
    return actualInflatedId
}

/**
 * A null at any step of h()?.h makes the comparison false, so a missing owner counts as not
 * resumed instead of throwing.
 */
fun R2.A_2.isResumed(): Boolean = h()?.h?.e == Lifecycle.State.RESUMED

/**
 * Turns path text into a Path by parsing it into nodes and passing them with a new Path to
 * F1.i_2.b.
 */
fun createPath(pathData: String): Path {
    val path = Path()
    val nodes = parsePathNodes(pathData)
    // Only failures from F1.i_2.b are wrapped here with the full path text; parsePathNodes runs
    // before the try and throws its own RuntimeException naming the failing segment.
    try {
        F1.i_2.b(nodes, path)
        return path
    } catch (e: RuntimeException) {
        throw RuntimeException("Error in parsing $pathData", e)
    }
}

/**
 * Build.VERSION_CODES.S is API level 31, so this is true on Android 12 and later.
 */
val isAndroid12OrLater: Boolean
    get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.S

/** True when the element carries no content description. */
val p2.p_2.isFirstValueEmpty: Boolean
    get() {
        // A null from the lookup, a value that is not present, or a missing b leaves configuration
        // null, and the element then counts as empty.
        val configuration = (a.e(null, p2.h_2.m) as A2.b_2?)?.b
        var description: String? = null
        if (configuration != null) {
            // Reads the list that ImageElement stores under A2.c_2.a; only its first entry is
            // checked.
            val values = configuration.a[A2.c_2.a] as List<*>?
            if (values != null) {
                description = values[0] as String
            }
        }
        // A null description and an empty one both give true.
        return description.isNullOrEmpty()
    }

fun resolveLottieComposition(
    context: Context,
    spec: M4.o_2,
    cacheKey: String?
): I4.w_2 {
    // Equality with the sentinel, not null, decides the branch: the sentinel is replaced by a key
    // from I4.j_2.l(spec.a, context), while any other value, including null, is passed through as
    // given.
    return if (cacheKey == LottieCacheKeyDefault) {
        I4.j_2.f(context, spec.a, I4.j_2.l(spec.a, context))
    } else {
        I4.j_2.f(context, spec.a, cacheKey)
    }
}

@Composable
fun rememberComposition(spec: M4.o_2): M4.n_2 {
    val context = LocalContext.current
    // Held in remembered state so the same holder survives recompositions.
    val result = remember { mutableStateOf(M4.n_2()) }
    remember(LottieCacheKeyDefault) { resolveLottieComposition(context, spec, LottieCacheKeyDefault) }
    // Keyed on spec and the constant, so the load restarts only when spec changes; it passes no
    // image folder, the "fonts/" folder and the ".ttf" extension.
    LaunchedEffect(spec, LottieCacheKeyDefault) {
        loadComposition(context, spec, null, "fonts/", ".ttf", LottieCacheKeyDefault)
    }
    return result.value
}

suspend fun loadComposition(
    context: Context,
    spec: M4.o_2,
    imageAssetsFolder: String?,
    fontAssetsFolder: String?,
    fontFileExtension: String,
    cacheKey: String?
): I4.f_2 {
    // The cache key decides which task is returned; see resolveLottieComposition.
    val task = resolveLottieComposition(context, spec, cacheKey)
    // Bridges the callback task into a suspension: the listener registered with b resumes with the
    // composition, the one registered with a resumes by throwing the reported error.
    val composition: I4.f_2 = suspendCancellableCoroutine { continuation ->
        task.b { continuation.resume(it) }
        task.a { continuation.resumeWithException(it) }
    }
    // Asset loading runs only when d or f is non-empty, each on Dispatchers.IO, images before
    // fonts, and both finish before the composition is returned.
    if (!composition.d.isEmpty()) {
        withContext(Dispatchers.IO) {
            loadImageAssets(composition, context, imageAssetsFolder)
        }
    }
    if (!composition.f.isEmpty()) {
        withContext(Dispatchers.IO) {
            loadFontAssets(composition, context, fontAssetsFolder, fontFileExtension)
        }
    }
    return composition
}

@Composable
fun rememberRestorableStateHolder(): i0.f_2 {
    // The saver i0.f_2.d lets the holder come back after saved-state restoration; init i0.g_2.b
    // only runs when nothing was restored.
    val holder = rememberSaveable(saver = i0.f_2.d, init = i0.g_2.b)
    // Reassigned on every recomposition so the holder sees the current value of the i0.k.a
    // composition local, which the saver does not keep.
    holder.c = i0.k.a.current
    return holder
}

fun Double.roundToIntOrThrow(): Int {
    // NaN has no integer form, so it is rejected instead of becoming 0.
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Out-of-range values clamp, e.g. 3.0e9 gives Int.MAX_VALUE; inside the range Math.round
    // rounds halves up, so 2.5 gives 3 and -2.5 gives -2, and the Long it returns fits before
    // toInt.
    return if (this > Int.MAX_VALUE) {
        Int.MAX_VALUE
    } else if (this < Int.MIN_VALUE) {
        Int.MIN_VALUE
    } else {
        Math.round(this).toInt()
    }
}

fun Float.roundToIntOrThrow(): Int {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Float) already returns an Int and saturates at the Int bounds, so no explicit
    // clamp is needed; infinities become Int.MAX_VALUE or Int.MIN_VALUE.
    return Math.round(this)
}

fun Double.roundToLongOrThrow(): Long {
    if (isNaN()) throw IllegalArgumentException("Cannot round NaN value.")
    // Math.round(Double) saturates at the Long bounds, e.g. 1e30 gives Long.MAX_VALUE.
    return Math.round(this)
}

/** Offers Waze next to the default map app when it is installed, otherwise opens the map directly. */
fun openNavigation(context: Context, address: String, latitude: Float, longitude: Float, label: String) {
    // The geo URI carries only the encoded address; latitude, longitude and label are used only by
    // the browser fallback.
    val geoIntent = Intent(Intent.ACTION_VIEW, Uri.parse("geo:0,0?q=" + Uri.encode(address)))
    try {
        // Used purely as an installation check: it throws NameNotFoundException when the com.waze
        // package is absent.
        context.packageManager.getApplicationInfo("com.waze", 0)
    } catch (e: PackageManager.NameNotFoundException) {
        // Without that package, the geo intent is launched only if some activity resolves it;
        // otherwise the browser fallback runs.
        if (context.packageManager.queryIntentActivities(geoIntent, 0).size > 0) {
            context.startActivity(geoIntent)
            return
        }
        openMapInBrowser(context, latitude.toString(), longitude.toString(), label)
        return
    }
    val wazeIntent = Intent(
        Intent.ACTION_VIEW,
        Uri.parse("https://waze.com/ul?q=" + Uri.encode(address) + "&navigate=yes")
    )
    wazeIntent.setPackage("com.waze")
    // The chooser targets the geo intent and adds the com.waze-bound link as an extra initial
    // choice, so both options appear in one list.
    val chooser = Intent.createChooser(geoIntent, " ")
    chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(wazeIntent))
    context.startActivity(chooser)
}

fun LocalDateTime.toCalendar(): Calendar {
    // clear() resets every field, so seconds are the finest unit kept and milliseconds stay 0; the
    // default time zone of getInstance still applies.
    val calendar = Calendar.getInstance()
    calendar.clear()
    calendar.set(Calendar.YEAR, year)
    // Calendar months are zero-based: March, monthValue 3, is stored as 2.
    calendar.set(Calendar.MONTH, monthValue - 1)
    calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
    calendar.set(Calendar.HOUR_OF_DAY, hour)
    calendar.set(Calendar.MINUTE, minute)
    calendar.set(Calendar.SECOND, second)
    return calendar
}

/** Formats the date as yyyyMMdd. */
fun LocalDate.toDateKey(): String =
    year.toString() +
        (if (monthValue < 10) "0$monthValue" else monthValue.toString()) +
        (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString())

/** Formats the date part as yyyyMMdd. */
fun LocalDateTime.toDateKey(): String =
    year.toString() +
        (if (monthValue < 10) "0$monthValue" else monthValue.toString()) +
        (if (dayOfMonth < 10) "0$dayOfMonth" else dayOfMonth.toString())

fun LocalDate.formatFullDate(context: Context, locale: Locale): String {
    if ("netherlands".startsWith("taiwan", ignoreCase = false)) {
        if (locale.toLanguageTag().lowercase(Locale.ROOT).startsWith("zh", ignoreCase = false)) {
            return yearPrefix(year, context) + format(DateTimeFormatter.ofPattern("M\u6708d\u65e5 EEEE"))
        }
    }
    // The pattern text comes from a string resource and is combined with the given locale for
    // localized names.
    val formatter = DateTimeFormatter.ofPattern(context.getString(2131952095))
    return format(formatter.withLocale(locale))
}

fun LocalDate.formatShortDate(context: Context, locale: Locale): String {
    if ("netherlands".startsWith("taiwan", ignoreCase = false)) {
        if (locale.toLanguageTag().lowercase(Locale.ROOT).startsWith("zh", ignoreCase = false)) {
            return yearPrefix(year, context) + format(DateTimeFormatter.ofPattern("M\u6708d\u65e5"))
        }
    }
    val languageTag = locale.toLanguageTag()
    // Only an English tag with a country starting with "us" uses the locale's MEDIUM style; e.g.
    // en-US takes that branch, while en-GB and de-DE both use the pattern from the string
    // resource.
    val formatter = if (languageTag.lowercase(Locale.ROOT).startsWith("en", ignoreCase = false)) {
        if (locale.country.lowercase(Locale.ROOT).startsWith("us", ignoreCase = false)) {
            DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
        } else {
            DateTimeFormatter.ofPattern(context.getString(2131951925))
        }
    } else {
        DateTimeFormatter.ofPattern(context.getString(2131951925))
    }
    return format(formatter.withLocale(locale))
}

fun updateWorkImpl(
    processor: C3.h_2,
    workDatabase: WorkDatabase,
    configuration: B3.b_2,
    schedulers: List<C3.j_2>,
    newWorkSpec: K3.q_2,
    tags: Set<String>
) {
    // Looks up the stored spec by the id of newWorkSpec; an unknown id throws
    // IllegalArgumentException before anything is changed.
    val workSpecDao = workDatabase.w()
    val workSpecId = newWorkSpec.a
    val oldWorkSpec = workSpecDao.l(workSpecId)
        ?: throw IllegalArgumentException("Worker with $workSpecId doesn't exist")
    // When oldWorkSpec.b.p() is true the call returns at once, so no scheduler or stored data is
    // touched.
    if (oldWorkSpec.b.p()) {
        return
    }
    // Both specs must agree on d(); a mismatch is refused, and the message reports it as a change
    // between Periodic and OneTime.
    if (oldWorkSpec.d() xor newWorkSpec.d()) {
        throw UnsupportedOperationException(
            "Can't update " + (if (oldWorkSpec.d()) "Periodic" else "OneTime") + " Worker to " +
                (if (newWorkSpec.d()) "Periodic" else "OneTime") +
                " Worker. Update operation must preserve worker's type."
        )
    }
    // The result of processor.g decides both whether each scheduler's d is called for the id
    // before the update and whether C3.m_2.b runs afterwards; when it is true neither happens.
    val isEnqueued = processor.g(workSpecId)
    if (!isEnqueued) {
        for (scheduler in schedulers) {
            scheduler.d(workSpecId)
        }
    }
    val update = C3.A_2(workDatabase, oldWorkSpec, newWorkSpec, schedulers, workSpecId, tags, isEnqueued)
    // The update runs between c() and k(); p() is reached only if run() returns normally, and k()
    // runs in the finally block even when run() throws, in which case the exception propagates and
    // the step below is skipped.
    workDatabase.c()
    try {
        update.run()
        workDatabase.p()
    } finally {
        workDatabase.k()
    }
    if (!isEnqueued) {
        C3.m_2.b(configuration, workDatabase, schedulers)
    }
}

/** Runs the block and returns null when its own timer, keyed by the block's hash code, expires. */
suspend fun <T> withTimerOrNull(timeSource: Ae.g_2, block: suspend (Ae.g_2) -> T): T? {
    return try {
        // coroutineScope makes the block's child coroutines finish or fail together before this
        // returns.
        coroutineScope { block(timeSource) }
    } catch (e: TimeoutCancellationException) {
        // Only an exception whose b matches this block's hash code becomes null; any other
        // timeout, such as one from an enclosing timer, is rethrown.
        if (e.b != block.hashCode()) throw e
        null
    }
}

/** Tries every branch of the parser structure and returns the first output that consumes the whole input. */
fun Si.o_2.matchOrThrow(input: CharSequence, initialContainer: Si.c_2): Si.c_2 {
    // Every failed branch leaves its error here; they are reported only if no branch succeeds.
    val errors = ArrayList<Si.i_2>()
    // A stack of pending states, each holding the output so far, the structure to run and the
    // input position, so the search is depth-first.
    val parsingStates = mutableListOf(Si.j_2(initialContainer, this, 0))
    outer@ while (true) {
        val state = parsingStates.removeLastOrNull() ?: break
        // Each popped state works on its own copy, so steps run on one branch do not change the
        // output saved with sibling states.
        val output = (state.a as Si.c_2).copy() as Si.c_2
        val structure = state.b
        val size = structure.a.size
        var inputPosition = state.c
        var index = 0
        while (index < size) {
            // An Int result is the new input position; any other result must be an Si.i_2 error,
            // which abandons this branch only.
            val result = (structure.a[index] as Si.n_2).a(output, input, inputPosition)
            if (result is Int) {
                inputPosition = result
                index++
                continue
            }
            check(result is Si.i_2) { "Unexpected parse result: $result" }
            errors.add(result)
            continue@outer
        }
        val followedBy = structure.b
        if (followedBy.isEmpty()) {
            // A branch with no followers succeeds only when it consumed all input; e.g. stopping
            // at position 4 of a 6-character input records an error at 4 and moves on to the next
            // state.
            if (inputPosition == input.length) {
                return output
            }
            errors.add(Si.i_2(inputPosition, Si.l_2.a))
            continue
        }
        // Followers are pushed in reverse so the first follower is popped and tried first.
        for (next in followedBy.indices.reversed()) {
            parsingStates.add(Si.j_2(output, followedBy[next] as Si.o_2, inputPosition))
        }
    }
    // Errors are sorted with Si.k(0) before being listed; a single error gives a "Position n:"
    // message, several are joined after "Errors: ".
    if (errors.size > 1) {
        errors.sortWith(Si.k(0))
    }
    val message = if (errors.size == 1) {
        "Position ${errors[0].a}: ${errors[0].b.invoke()}"
    } else {
        val builder = StringBuilder(errors.size * 33)
        errors.joinTo(builder, ", ", "Errors: ", transform = Si.m_2.a)
        builder.toString()
    }
    throw ParseException(message)
}

fun checkedPrimitiveDescriptor(serialName: String, kind: Wi.f_2): Yi.i0_2 {
    // Blank names, empty or all spaces, are rejected before any lookup.
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // Each key's name is compared, ignoring case, with and without the "kotlin." prefix, so a name
    // already used by a built-in primitive serializer cannot be reused.
    for (primitive in Yi.j0_2.a.keys) {
        // m() must be non-null for every key; a null throws NullPointerException here.
        val simpleName = primitive.m()!!
        val capitalized = Yi.j0_2.a(simpleName)
        if (serialName.equals("kotlin.$capitalized", ignoreCase = true) ||
            serialName.equals(capitalized, ignoreCase = true)
        ) {
            throw IllegalArgumentException(
                ("\n                The name of serial descriptor should uniquely identify associated serializer.\n                For serial name " +
                    serialName + " there already exist " + Yi.j0_2.a(capitalized) +
                    "Serializer.\n                Please refer to SerialDescriptor documentation for additional information.\n            ")
                    .trimIndent()
            )
        }
    }
    return Yi.i0_2(serialName, kind)
}

/**
 * Concatenates the method name, the mapped parameter types inside parentheses with no separator,
 * and the mapped return type, in that order.
 */
val Method.jvmSignature: String
    get() = name +
        parameterTypes.joinToString(separator = "", prefix = "(", postfix = ")", transform = mh.b_2.m) +
        yh.e_2.b(returnType)

fun buildClassSerialDescriptor(
    serialName: String,
    vararg typeParameters: SerialDescriptor,
    builderAction: Wi.a_2.() -> Unit
): Wi.g_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // builderAction runs before the descriptor is created, so builder.c.size counts every element
    // it added; the kind here is always Wi.k.f.
    val builder = Wi.a_2(serialName)
    builder.builderAction()
    return Wi.g_2(serialName, Wi.k.f, builder.c.size, typeParameters.toList(), builder)
}

fun buildSerialDescriptor(
    serialName: String,
    kind: h9.v0_2,
    vararg typeParameters: SerialDescriptor,
    builder: Wi.a_2.() -> Unit
): Wi.g_2 {
    require(!serialName.isBlank()) { "Blank serial names are prohibited" }
    // Wi.k.f is refused here so that kind is produced only by buildClassSerialDescriptor.
    require(kind != Wi.k.f) { "For StructureKind.CLASS please use 'buildClassSerialDescriptor' instead" }
    val descriptorBuilder = Wi.a_2(serialName)
    descriptorBuilder.builder()
    return Wi.g_2(serialName, kind, descriptorBuilder.c.size, typeParameters.toList(), descriptorBuilder)
}

fun canMorph(from: Array<F1.i_2>?, to: Array<F1.i_2>?): Boolean {
    // Null on either side means no morph, and arrays of different length cannot be paired.
    if (from == null || to == null) return false
    if (from.size != to.size) return false

    for (i in from.indices) {
        val f = from[i]
        val t = to[i]
        // Nodes are paired by position and each pair needs the same a and the same number of
        // values in b; e.g. second nodes with b sizes 2 and 4 fail, whatever the values are.
        if (f.a != t.a || f.b.size != t.b.size) {
            return false
        }
    }
    return true
}

/**
 * All four bounds are inclusive, so a point on an edge counts as inside; e.g. with a=0, b=0, c=10,
 * d=10 the point (10, 0) is contained.
 */
fun r0.d_2.containsPoint(x: Float, y: Float): Boolean = x <= c && a <= x && y <= d && b <= y

/**
 * Maps by declaration position only: ordinals 0, 1 and 2 give INV, IN and OUT; any other ordinal
 * throws.
 */
fun ii.c0_2.toTypeVariance(): li.h_2 = when (ordinal) {
    0 -> li.h_2.INV
    1 -> li.h_2.IN
    2 -> li.h_2.OUT
    else -> throw NoWhenBranchMatchedException()
}

fun copyOfSize(original: FloatArray, newSize: Int): FloatArray {
    // Negative sizes are rejected; otherwise the result is truncated or zero-padded, e.g. [1, 2,
    // 3] to size 2 gives [1, 2] and to size 5 gives [1, 2, 3, 0, 0].
    if (newSize < 0) {
        throw IllegalArgumentException()
    }
    val originalLength = original.size
    if (originalLength < 0) {
        throw ArrayIndexOutOfBoundsException()
    }
    val copyLength = minOf(newSize, originalLength)
    val result = FloatArray(newSize)
    System.arraycopy(original, 0, result, 0, copyLength)
    return result
}

/**
 * Splits path text into one F1.i_2 per command letter, each with the numbers that follow it; an
 * empty string gives an empty array.
 */
fun parsePathNodes(pathData: String): Array<F1.i_2> {
    val list = ArrayList<F1.i_2>()
    var start = 0
    // start marks the current command letter, end scans ahead from the character after it.
    var end = 1

    while (end < pathData.length) {
        // Advance to the next command letter; 'e'/'E' belong to exponents.
        while (end < pathData.length) {
            val c = pathData[end]
            // (c - 'Z') * (c - 'A') <= 0 holds exactly when c lies between 'A' and 'Z' inclusive,
            // likewise for lowercase, so end stops at the next ASCII letter other than e or E.
            if (((c - 'Z') * (c - 'A') <= 0 || (c - 'z') * (c - 'a') <= 0) && c != 'e' && c != 'E') {
                break
            }
            end++
        }
        // The segment from one command letter up to the next, trimmed, e.g. "L10,20 " becomes
        // "L10,20"; an all-space segment is skipped.
        val strPoint = pathData.substring(start, end).trim()

        if (strPoint.isNotEmpty()) {
            // z and Z take no arguments and get an empty array without parsing.
            val floatArray = if (strPoint[0] != 'z' && strPoint[0] != 'Z') {
                try {
                    // There cannot be more numbers than characters, so this size is an upper bound
                    // that copyOfSize trims to count.
                    val results = FloatArray(strPoint.length)
                    val length = strPoint.length
                    // Index 0 is the command letter, so numbers start at 1.
                    var startPosition = 1
                    var count = 0
                    while (startPosition < length) {
                        var currentIndex = startPosition
                        var isPrevExponent = false
                        var seenDot = false
                        var endOfNumber = false
                        var nextStartsHere = false
                        // Scans one number: a space or comma ends it and is skipped, while a
                        // splitting minus or a second dot ends it but stays as the first character
                        // of the next number.
                        while (currentIndex < strPoint.length) {
                            val ch = strPoint[currentIndex]
                            if (ch == ' ') {
                                isPrevExponent = false
                                endOfNumber = true
                            } else if (ch == 'E' || ch == 'e') {
                                isPrevExponent = true
                            } else {
                                when (ch) {
                                    ',' -> {
                                        isPrevExponent = false
                                        endOfNumber = true
                                    }
                                    '-' -> {
                                        // A minus sign starts a new number unless it follows an exponent.
                                        if (currentIndex != startPosition && !isPrevExponent) {
                                            endOfNumber = true
                                            nextStartsHere = true
                                        }
                                        isPrevExponent = false
                                    }
                                    '.' -> {
                                        // A second dot starts a new number.
                                        if (!seenDot) {
                                            seenDot = true
                                        } else {
                                            endOfNumber = true
                                            nextStartsHere = true
                                        }
                                        isPrevExponent = false
                                    }
                                    else -> isPrevExponent = false
                                }
                            }
                            if (endOfNumber) {
                                break
                            }
                            currentIndex++
                        }
                        // Empty spans from consecutive separators add nothing. Trace "M10-5.5.5":
                        // the spans "10", "-5.5" and ".5" give [10, -5.5, 0.5]; in "1e-3" the
                        // minus follows e and stays inside the number.
                        if (startPosition < currentIndex) {
                            results[count] = strPoint.substring(startPosition, currentIndex).toFloat()
                            count++
                        }
                        // A splitting minus or dot is kept for the next number, while a space or
                        // comma is stepped over.
                        startPosition = if (nextStartsHere) currentIndex else currentIndex + 1
                    }
                    copyOfSize(results, count)
                } catch (ex: NumberFormatException) {
                    // The failing segment is named in the message, with the NumberFormatException
                    // as cause.
                    throw RuntimeException("error in parsing \"$strPoint\"", ex)
                }
            } else {
                FloatArray(0)
            }

            // The first character of the trimmed segment is the command.
            list.add(F1.i_2(strPoint[0], floatArray))
        }

        // The final segment is taken inside the loop when the inner scan reaches the end of the
        // string, which leaves end one past start and ends the loop.
        start = end
        end++
    }

    // Handle final command without trailing parameters
    if (end - start == 1 && start < pathData.length) {
        // Reached when the text ends in a lone letter right after the last parsed segment, e.g.
        // the Z of "M0 0Z", or when the whole input is one character.
        list.add(F1.i_2(pathData[start], FloatArray(0)))
    }

    return list.toTypedArray()
}

/** Parses a yyyyMMdd string. */
fun String.toLocalDateOrNull(): LocalDate? {
    // Any length but 8 is rejected without parsing.
    if (length != 8) {
        return null
    }
    val year = substring(0, 4).toIntOrNull()
    val month = substring(4, 6).toIntOrNull()
    val day = substring(6, 8).toIntOrNull()
    // A non-numeric part gives null, but numbers that form no real date, such as month 13, make
    // LocalDate.of throw DateTimeException.
    if (year != null && month != null && day != null) {
        return LocalDate.of(year, month, day)
    }
    return null
}

/**
 * Builds a new array of the same length by calling F1.i_2(node) for each element, keeping the
 * order.
 */
fun deepCopyNodes(source: Array<F1.i_2>): Array<F1.i_2> = Array(source.size) { F1.i_2(source[it]) }

/** Compares default values, ignoring one pair of parentheses that wraps the whole current value. */
fun defaultValueEquals(current: String, other: String?): Boolean {
    // Exact equality returns early, including for identical values that keep their parentheses.
    if (current == other) {
        return true
    }
    if (current.length != 0) {
        var openParens = 0
        for ((index, ch) in current.withIndex()) {
            // A value not starting with "(" cannot be a wrapped form, so once the direct
            // comparison failed it is unequal.
            if (index == 0 && ch != '(') {
                return false
            }
            if (ch == '(') {
                openParens++
            } else if (ch == ')') {
                openParens--
                if (openParens == 0 && index != current.length - 1) {
                    return false
                }
            }
        }
        // Unbalanced text such as "((x)" ends at depth 1 and is unequal. Only one layer is
        // removed: "((x))" matches "(x)" but not "x", and "( 0 )" matches "0" after trim.
        if (openParens == 0) {
            return current.substring(1, current.length - 1).trim() == other
        }
        return false
    }
    // An empty current value only matches an identical other, which was handled above.
    return false
}

fun w4.c_2.deleteContents(directory: fj.z_2) {
    // A missing directory makes the call a no-op instead of an error.
    val files = try {
        g(directory)
    } catch (e: FileNotFoundException) {
        return
    }
    var exception: IOException? = null
    for (file in files) {
        try {
            // When h(file).c is true, the entry's own contents are cleared by recursion before
            // d(file) is called on it.
            if (h(file).c) {
                deleteContents(file)
            }
            d(file)
        } catch (e: IOException) {
            if (exception == null) {
                exception = e
            }
        }
    }
    if (exception != null) {
        throw exception
    }
}

@Composable
fun StyledIconButton(
    imageProvider: p2.a_2,
    contentDescription: String?,
    onClick: q2.a_2,
    modifier: p2.u_2 = p2.s_2.b,
    enabled: Boolean = true,
    backgroundColor: E2.a_2? = p2.m_2.e.current.q,
    contentColor: E2.a_2 = p2.m_2.e.current.t
) {
    // Uses the fixed style t2.f_2.e; a null backgroundColor makes IconButtonBox add no background
    // modifier.
    IconButtonBox(
        imageProvider,
        contentDescription,
        contentColor,
        backgroundColor,
        t2.f_2.e,
        onClick,
        modifier,
        enabled
    )
}

@Composable
fun ColoredTextButton(
    text: String,
    onClick: q2.a_2,
    modifier: p2.u_2 = p2.s_2.b,
    enabled: Boolean = true,
    icon: p2.a_2? = null,
    colors: p2.f_2 = p2.f_2(p2.m_2.e.current.a, p2.m_2.e.current.b),
    maxLines: Int = Int.MAX_VALUE
) {
    // colors.b becomes the content color and colors.a the background color; maxLines passes
    // through to the label.
    TextButtonBox(text, onClick, modifier, enabled, icon, colors.b, 2131231104, colors.a, maxLines)
}

@Composable
fun ImageElement(
    provider: p2.a_2,
    contentDescription: String?,
    modifier: p2.u_2 = p2.s_2.b,
    contentScale: Int = 1,
    colorFilter: p2.i_2? = null
) {
    // The description is stored as a one-element list under A2.c_2.a, which isFirstValueEmpty
    // reads back; with a null description the modifier is left as given.
    val finalModifier = if (contentDescription != null) {
        val configuration = A2.a_2()
        configuration.a[A2.c_2.a] = listOf(contentDescription)
        modifier.a(A2.b_2(configuration))
    } else {
        modifier
    }
    // The update block sets each property on the node created by p2.v_2.j; contentScale is wrapped
    // with z2.k first.
    ComposeNode<Any, p2.b_2>(
        factory = p2.v_2.j,
        update = {
            set(provider, p2.h_2.i)
            set(finalModifier, p2.h_2.j)
            set(z2.k(contentScale), p2.h_2.k)
            set(colorFilter, p2.h_2.l)
        }
    )
}

@Composable
fun IconButtonBox(
    imageProvider: p2.a_2,
    contentDescription: String?,
    contentColor: E2.a_2,
    backgroundColor: E2.a_2?,
    style: t2.f_2,
    onClick: q2.a_2,
    modifier: p2.u_2,
    enabled: Boolean
) {
    // A null background uses the empty modifier p2.s_2.b, so no background shape is added.
    val backgroundModifier: p2.u_2 = if (backgroundColor == null) {
        p2.s_2.b
    } else {
        p2.d_2(p2.a_2(style.a), 2, p2.i_2(p2.x_2(backgroundColor)))
    }
    // Modifiers apply in this order: z2.w_2.e with style.d, the caller's modifier, the background,
    // click handling with style.c, the enabled state, and on Android 12 or later r2.z_2 with
    // style.b.
    z2.f_2.b(
        z2.w_2.e(p2.s_2.b, style.d)
            .a(modifier)
            .a(backgroundModifier)
            .a(q2.b_2(onClick, style.c))
            .a(r2.D_2(enabled))
            .a(if (isAndroid12OrLater) r2.z_2(E2.f_2(style.b)) else p2.s_2.b),
        z2.c_2.e
    ) {
        // The icon is tinted with contentColor and gets no modifier of its own.
        ImageElement(imageProvider, contentDescription, colorFilter = p2.i_2(p2.x_2(contentColor)))
    }
}

@Composable
fun TextButtonBox(
    text: String,
    onClick: q2.a_2,
    modifier: p2.u_2,
    enabled: Boolean = true,
    icon: p2.a_2?,
    contentColor: E2.a_2,
    backgroundRes: Int,
    backgroundColor: E2.a_2,
    maxLines: Int
) {
    val iconSize = 18f
    // End padding grows from 16 to 24 when an icon is shown; start stays 16 and top and bottom 10.
    val endPadding = if (icon != null) 24f else 16f
    val label: @Composable () -> Unit = { ButtonLabel(text, contentColor, maxLines) }
    val verticalPadding = 10f
    val paddedModifier = z2.r_2.i(modifier, 16f, verticalPadding, endPadding, verticalPadding)
    // The background is the drawable backgroundRes tinted with backgroundColor, followed by the
    // enabled state.
    val styledModifier = paddedModifier
        .a(p2.d_2(p2.a_2(backgroundRes), 2, p2.i_2(p2.x_2(backgroundColor))))
        .a(r2.D_2(enabled))
    // From Android 12 the system ripple is used, older versions get a drawable.
    val rippleRes = if (isAndroid12OrLater) 0 else 2131231108
    z2.f_2.b(
        styledModifier
            .a(q2.b_2(onClick, rippleRes))
            .a(if (isAndroid12OrLater) r2.z_2(E2.f_2(2131165429)) else p2.s_2.b),
        z2.c_2.e
    ) {
        if (icon != null) {
            // The icon, if any, comes before the label, is passed iconSize 18 through z2.w_2.e and
            // is tinted like the text.
            ImageElement(icon, null, z2.w_2.e(p2.s_2.b, iconSize), colorFilter = p2.i_2(p2.x_2(contentColor)))
        }
        label()
    }
}

@Composable
fun OutlineTextButton(
    text: String,
    contentColor: E2.a_2,
    onClick: q2.a_2,
    modifier: p2.u_2 = p2.s_2.b,
    enabled: Boolean = true,
    icon: p2.a_2? = null,
    maxLines: Int = Int.MAX_VALUE
) {
    // The same contentColor tints both the text and the background drawable, whose resource id is
    // the only other difference from ColoredTextButton.
    TextButtonBox(text, onClick, modifier, enabled, icon, contentColor, 2131231105, contentColor, maxLines)
}
