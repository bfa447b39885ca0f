/*
 * Collects standalone helpers and Compose UI functions in one package namespace. The numeric
 * helpers turn a calendar day into a Julian-day value and derive hour angles and event times from
 * latitude, a declination-like angle and the three-sample arrays in g5.a_2, using 99.0 when no
 * solution exists. The two stream probes try several readers in turn and rewind the stream after
 * each one, so none of them consumes data. Two vector icons are built on first use and cached in
 * top-level fields. Every composable sets up per-argument changed/dirty bit slots, can skip its
 * body when all slots read unchanged, and records its arguments in a restart scope at the end.
 */
package app.calendar.data2

import ads.AdsVisibility
import alarms.AlarmPermissions
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.text.TextDirectionHeuristic
import android.text.TextDirectionHeuristics
import android.text.TextPaint
import android.text.method.PasswordTransformationMethod
import android.view.ActionMode
import android.widget.TextView
import androidx.compose.foundation.layout.FillElement
import androidx.compose.foundation.layout.HorizontalAlignElement
import androidx.compose.foundation.layout.LayoutWeightElement
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import birthdaydialog.BirthdayDialogUiState
import birthdaydialog.BirthdayDialogWithName
import birthdaydialog.ConfirmDialogUiState
import birthdaydialog.NameDialogUiState
import birthdaylist.BirthdayContentLoaded
import birthdaylist.BirthdayContentLoading
import birthdaylist.BirthdayContentUiState
import birthdaylist.BirthdayTopBarContent
import birthdaylist.BirthdayTopBarLoading
import birthdaylist.BirthdayTopBarUiState
import birthdaylist.BirthdayViewModel
import com.bumptech.glide.load.ImageHeaderParser.ImageType
import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.yunocalendar.revamp.data.model.CalendarNotes2
import com.velrobex.yunocalendar.revamp.ui.widget.calendarmonth.CalendarMonthWidgetReceiver
import common.CommonUi
import emptystate.EmptyViews
import icons.AppIcons
import logging.Logger
import notescard.NotesCards
import screens.ScreenArguments
import shared.SharedUi
import theme.Theme
import uitext.StringResourceText
import uitext.UiText
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.nio.ByteBuffer
import java.time.Clock
import java.util.Arrays
import java.util.Locale
import java.util.concurrent.Future
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

@JvmField
var closeIconCache: y0.f_2? = null

/**
 * Cache for moreVertIcon(), with the same rule as closeIconCache: null means the next call
 * rebuilds.
 */
@JvmField
var moreVertIconCache: y0.f_2? = null

@JvmField
var appContext: Context? = null

/**
 * Returns a context whose lazily computed qualifiers also take additionalAnnotations into account.
 * The components and the typeParameterResolver are carried over unchanged.
 */
fun LazyJavaResolverContext.withAnnotations(
    additionalAnnotations: th.h_2,
): LazyJavaResolverContext {
    // With nothing to add, the receiver itself is returned, so no new context and no lazy value is
    // created.
    return if (additionalAnnotations.isEmpty()) {
        this
    } else {
        // LazyThreadSafetyMode.NONE computes the value without any locking, so it must not be read
        // from several threads at once. Ad.e_2 gets both this context and the annotations to build
        // the value.
        LazyJavaResolverContext(
            this.components as Eh.a_2,
            this.typeParameterResolver as Eh.f_2,
            lazy(LazyThreadSafetyMode.NONE, Ad.e_2(6, this, additionalAnnotations)),
        )
    }
}

/**
 * Builds the storage key for an app widget id.
 */
fun appWidgetPrefix(appWidgetId: Int): String =
    "appWidget-$appWidgetId"

/**
 * Returns an angle found by acos, converted to degrees and divided by 15. latitude is given in
 * degrees, while the second argument goes straight into sin and cos, so it is taken as radians. t
 * chooses a factor of 1 or 2.
 */
fun computeSolarHours(
    latitude: Double,
    longitude: Double,
    t: f5.b_2,
): Double {
    // t == f5.b_2.p picks 1.0 and every other value picks 2.0. The factor is added to tan(angle),
    // so 2.0 gives a larger x and therefore a smaller cos(atan(x)) below.
    val distance = if (t == f5.b_2.p) {
        1.0
    } else {
        2.0
    }
    // 0.017453292519943334 is π/180 and turns degrees into radians. The longitude argument gets no
    // such conversion.
    val latitudeRad = latitude * 0.017453292519943334
    val angle = Math.abs(latitudeRad - longitude)
    val tangentSum = Math.tan(angle) + distance
    // sin(π/2 − atan(x)) equals cos(atan(x)) = 1/√(1 + x²). For example, angle 0 with factor 1
    // gives x = 1 and a result of about 0.7071.
    val sin = Math.sin(
        1.5707963267949 - Math.atan(
            if (tangentSum < 1 || latitude < 0) distance + Math.tan(angle) else tangentSum,
        ),
    )
    val sinLatitude = Math.sin(latitudeRad)
    val numerator = sin - Math.sin(longitude) * sinLatitude
    val cosLatitude = Math.cos(latitudeRad)
    // Math.acos returns NaN when its argument falls outside [−1, 1], so an impossible case comes
    // back as NaN here rather than as a 99.0 sentinel. Dividing by π/180 gives degrees, and
    // multiplying by 0.0666… divides those degrees by 15.
    return Math.acos(numerator / (Math.cos(longitude) * cosLatitude)) / 0.017453292519943334 * 0.06666666666666667
}

fun defaultValue(): Y0.z_2 {
    return Y0.z_2.p
}

/**
 * Builds the 24 by 24 vector only on the first call. Later calls return the instance held in
 * closeIconCache without building again.
 */
fun closeIcon(): y0.f_2 {
    val cached = closeIconCache
    if (cached != null) {
        return cached
    }
    val builder = y0.e_2("Filled.Close", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val solidColor = s0.V(s0.u_2.b)
    val vectorPath = D5.f_2(2, false)
    // The twelve coordinates from (19, 6.41) round to (13.41, 12) outline two bars that cross at
    // (12, 12) inside the 5 to 19 square, with each end cut 1.41 from the square's corners.
    vectorPath.k(19.0f, 6.41f)
    vectorPath.i(17.59f, 5.0f)
    vectorPath.i(12.0f, 10.59f)
    vectorPath.i(6.41f, 5.0f)
    vectorPath.i(5.0f, 6.41f)
    vectorPath.i(10.59f, 12.0f)
    vectorPath.i(5.0f, 17.59f)
    vectorPath.i(6.41f, 19.0f)
    vectorPath.i(12.0f, 13.41f)
    vectorPath.i(17.59f, 19.0f)
    vectorPath.i(19.0f, 17.59f)
    vectorPath.i(13.41f, 12.0f)
    vectorPath.c()
    y0.e_2.a(builder, vectorPath.a, solidColor, 2)
    val icon = builder.b()
    // The cache is written only after builder.b() returns. A failure while building therefore
    // leaves it null, and the next call tries again.
    closeIconCache = icon
    return icon
}

/**
 * Returns the length of t's year in days and the Julian-day value for day t.a, month t.b and year
 * t.c, less tzHour/24. The two results go into fields a and b of a new f5.a_2.
 */
fun julianDateToDate(
    t: B7.c_2,
    tzHour: Double,
): f5.a_2 {
    val year = t.c
    // (year and 3) == 0 tests divisibility by 4, and it also holds for negative years because it
    // reads two's-complement bits. A year divisible by 100 counts as leap only when it is also
    // divisible by 400.
    val leap = if ((year and 3) == 0 && (year % 100 != 0 || year % 400 == 0)) {
        1
    } else {
        0
    }
    // Row 0 holds the month lengths of a common year and row 1 those of a leap year. Index 0 is
    // padding, so month numbers index the rows directly.
    val monthDays = arrayOf(
        intArrayOf(0, 31, 28, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31),
        intArrayOf(0, 31, 29, 31, 30, 31, 30, 31, 31, 30, 31, 30, 31),
    )
    // Starting at 31 and adding months 1 to 11 counts December plus January to November. That
    // gives 31 + 334 = 365, or 366 when the leap row is used.
    var daysInYear = 31
    for (month in 1 until 12) {
        daysInYear += monthDays[leap][month]
    }

    var jd0 = year.toDouble()
    val month = t.b
    var monthValue = month.toDouble()
    // January and February are counted as months 13 and 14 of the previous year, so a leap day
    // always falls at the end of the counted year.
    if (month <= 2) {
        jd0 += -1.0
        monthValue += 12.0
    }
    // Years below 1 are raised by one before the year term is computed.
    if (year < 1) {
        jd0 += 1.0
    }

    val day = t.a
    val correction: Double
    // Every earlier year, and dates before day 4 of month 10 in the cutoff year, take no
    // correction. Later dates add the Gregorian term 2 − ⌊Y/100⌋ + ⌊Y/400⌋, where Y is the
    // adjusted year jd0.
    if (year <= 1582 && (year != 1582 || month <= 10 && (month != 10 || day < 4))) {
        correction = 0.0
    } else {
        val century = jd0 / 100.0
        correction = 2 - Math.floor(century) + Math.floor(century / 4.0)
    }

    val yearDays = Math.floor((jd0 + 4716.0) * 365.25)
    // Example: day 1, month 1, year 2000 with tzHour 0 gives jd0 1999, monthValue 13 and
    // correction 2 − 19 + 4 = −13. yearDays is ⌊6715 × 365.25⌋ = 2452653 and ⌊14 × 30.6001⌋ = 428,
    // so jd = 1 + 428 + 2452653 − 13 − 1524.5 = 2451544.5. A tzHour of 2 would lower this by 2/24.
    val jd = -tzHour / 24.0 + day + (Math.floor((monthValue + 1) * 30.6001) + yearDays) + correction - 1524.5

    val result = f5.a_2()
    result.a = daysInYear
    result.b = jd
    return result
}

/**
 * Solves cos H = (−sin(altitude) − sin(second) × sin(latitude)) / (cos(second) × cos(latitude))
 * for H. latitude and altitude are in degrees and the second argument is in radians. The result is
 * H in degrees divided by 15, or 99.0 when there is no usable solution.
 */
fun computeTwilightHours(
    latitude: Double,
    longitude: Double,
    altitude: Double,
): Double {
    val latitudeRad = latitude * 0.017453292519943334
    val cosLatitude = Math.cos(latitudeRad)
    val denominator = Math.cos(longitude) * cosLatitude
    val yParModifier = -Math.sin(altitude * 0.017453292519943334)
    val sinLatitude = Math.sin(latitudeRad)
    val cosH = (yParModifier - Math.sin(longitude) * sinLatitude) / denominator

    // The bounds are not symmetric: everything from −0.999 downward and everything above 1 returns
    // 99.0, while exactly 1.0 gives 0. A zero denominator yields ±Infinity and hits the sentinel,
    // but 0/0 yields NaN, which fails both tests and comes back as NaN. Example: latitude 0,
    // second argument 0 and altitude 18 give cosH = −sin 18° ≈ −0.309, so acos ≈ 108° and 108 / 15
    // = 7.2.
    return if (cosH <= -0.999 || cosH > 1.0) {
        99.0
    } else {
        Math.acos(cosH) / 0.017453292519943334 * 0.06666666666666667
    }
}

/**
 * Follows the same build-once pattern as closeIcon, caching its result in moreVertIconCache.
 */
fun moreVertIcon(): y0.f_2 {
    val cached = moreVertIconCache
    if (cached != null) {
        return cached
    }
    val builder = y0.e_2("Filled.MoreVert", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
    val solidColor = s0.V(s0.u_2.b)
    // The three command groups start at (12, 8), (12, 10) and (12, 16), and each spans 4 units in
    // both directions. This draws dots centred at x 12 and y 6, 12 and 18.
    val vectorPath = R4.e_2.e(12.0f, 8.0f)
    vectorPath.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
    vectorPath.o(-0.9f, -2.0f, -2.0f, -2.0f)
    vectorPath.o(-2.0f, 0.9f, -2.0f, 2.0f)
    vectorPath.o(0.9f, 2.0f, 2.0f, 2.0f)
    vectorPath.c()
    vectorPath.k(12.0f, 10.0f)
    vectorPath.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    vectorPath.o(0.9f, 2.0f, 2.0f, 2.0f)
    vectorPath.o(2.0f, -0.9f, 2.0f, -2.0f)
    vectorPath.o(-0.9f, -2.0f, -2.0f, -2.0f)
    vectorPath.c()
    vectorPath.k(12.0f, 16.0f)
    vectorPath.e(-1.1f, 0.0f, -2.0f, 0.9f, -2.0f, 2.0f)
    vectorPath.o(0.9f, 2.0f, 2.0f, 2.0f)
    vectorPath.o(2.0f, -0.9f, 2.0f, -2.0f)
    vectorPath.o(-0.9f, -2.0f, -2.0f, -2.0f)
    vectorPath.c()
    y0.e_2.a(builder, vectorPath.a, solidColor, 2)
    val icon = builder.b()
    moreVertIconCache = icon
    return icon
}

/**
 * Returns the first orientation value other than −1 that any reader reports, or −1 when no reader
 * reports one.
 */
@Throws(IOException::class)
fun readImageOrientation(
    readers: List<l5.d_2>,
    inputStream: InputStream?,
    byteArrayPool: p5.f_2,
): Int {
    // A null stream returns −1 at once, the same value used when no reader recognises the data.
    inputStream ?: return -1
    // A stream without mark support is wrapped in v5.v_2 together with byteArrayPool, so that
    // reset() below can rewind it.
    val markableIs = if (inputStream.markSupported()) {
        inputStream
    } else {
        v5.v_2(inputStream, byteArrayPool)
    }
    // Use marking to make sure we don't consume the content of the stream.
    markableIs.mark(5242880)
    // Readers are tried in list order. The finally block rewinds to the mark after every attempt,
    // including a successful one and one that throws, so the caller gets the stream back at its
    // starting position. An exception from a reader stops the loop and propagates. Reading past
    // the 5,242,880-byte (5 MiB) limit can make reset() throw IOException, which InputStream
    // allows.
    readers.forEach { reader ->
        try {
            val orientation = reader.c(markableIs, byteArrayPool)
            if (orientation != -1) {
                return orientation
            }
        } finally {
            markableIs.reset()
        }
    }
    return -1
}

/**
 * Computes the time of a sun event in hours, or 99.0 when the event does not occur.
 */
fun computeSunEventTime(
    loc: g5.d_2,
    a: g5.a_2,
    b: f5.b_2,
): Double {
    // a.c, a.b and a.d each hold three samples. Index 1 is the central sample and drives the first
    // estimate, and indices 0 and 2 feed the interpolation further down.
    val offsetX = a.c[0]
    val offsetY = a.c[2]
    val sinLatitude = Math.sin(loc.b * 0.017453292519943334)
    val declinations = a.b
    val sinProduct = Math.sin(declinations[1] * 0.017453292519943334) * sinLatitude
    val numerator = Math.sin(-0.014545050387345177) - sinProduct
    val cosLatitude = Math.cos(loc.b * 0.017453292519943334)
    // Solves cos H = (sin h0 − sin δ × sin φ) / (cos δ × cos φ) with h0 = −0.014545… rad. Here δ
    // is the central value of a.b, and φ is loc.b converted from degrees.
    val cosH = numerator / (Math.cos(declinations[1] * 0.017453292519943334) * cosLatitude)
    // When |cosH| ≥ 1 there is no hour angle, and control falls through to 99.0. Example: loc.b 80
    // with a central value of 20 gives (−0.0145 − 0.3368) / 0.1632 ≈ −2.15, so the result is 99.0.
    if (!(cosH <= -1) && !(cosH >= 1)) {
        var hourAngle = Math.acos(cosH) / 0.017453292519943334 / 180.0
        val newRel = hourAngle - Math.floor(hourAngle)
        val zero = 0.0
        if (newRel > zero) {
            hourAngle = 180 * newRel
        } else if (newRel < zero) {
            val halfTurn = 180.0
            hourAngle = halfTurn - newRel * halfTurn
        }
        val transitOffset = a.c[1] - loc.a
        val siderealValues = a.d
        // The start value is a transit estimate expressed as a fraction of a day. b == s moves it
        // earlier by the hour angle and b == v moves it later, while any other b keeps the transit
        // itself.
        var timeOnJulianDate = (transitOffset - siderealValues[1]) / 360.0
        if (b == f5.b_2.s) {
            timeOnJulianDate -= hourAngle / 360.0
        }
        if (b == f5.b_2.v) {
            timeOnJulianDate += hourAngle / 360.0
        }
        // spd is kept in [0, 1): floor already leaves a non-negative fraction, and the extra check
        // covers a negative result.
        var spd = timeOnJulianDate - Math.floor(timeOnJulianDate)
        if (spd < zero) {
            spd += 1.0
        }
        // g5.c_2.c receives the central sidereal value advanced by 360.985647 × spd.
        val siderealTime = g5.c_2.c(360.985647 * spd + siderealValues[1])
        val previousAscension = a.c[0]
        var nextAscension = a.c[2]
        val currentAscension = a.c[1]
        val limit = 350.0
        // The samples can wrap at 360. When the central value is above 350 and the next one below
        // 10, the next one is raised by 360 so the difference stays small. Example: 359 followed
        // by 0.5 gives nextDelta 1.5 instead of −358.5.
        if (currentAscension > limit && nextAscension < 10) {
            nextAscension += 360.0
        }
        val previousDelta = currentAscension - (if (previousAscension > limit && currentAscension < 10) 0.0 else previousAscension)
        val nextDelta = nextAscension - currentAscension
        // Three-point interpolation at fraction spd: value = central + spd/2 × (previousDelta +
        // nextDelta + spd × (nextDelta − previousDelta)). At spd 0 it returns the central sample
        // unchanged.
        val ascension = ((nextDelta - previousDelta) * spd + (nextDelta + previousDelta)) * spd / 2.0 + currentAscension
        val currentDeclination = declinations[1]
        val previousDeclinationDelta = currentDeclination - declinations[0]
        val nextDeclinationDelta = declinations[2] - currentDeclination
        val declination = ((nextDeclinationDelta - previousDeclinationDelta) * spd +
            (nextDeclinationDelta + previousDeclinationDelta)) * spd / 2.0 + currentDeclination
        val n = (siderealTime + loc.a - ascension) / 360.0
        // (n − ⌊n⌋) × 360 lies in [0, 360), so only the branch for values above 180 can fire. For
        // example, 350 becomes −10.
        var localHourAngle = (n - Math.floor(n)) * 360.0
        if (localHourAngle < -180) {
            localHourAngle += 360.0
        } else if (localHourAngle > 180) {
            localHourAngle -= 360.0
        }
        // a.e[1] is divided by π/180 to turn it into degrees before it is subtracted from the hour
        // angle.
        val hll = localHourAngle - a.e[1] / 0.017453292519943334
        val sinLatitude1 = Math.sin(loc.b * 0.017453292519943334)
        val declinationRad = declination * 0.017453292519943334
        val sinPart = Math.sin(declinationRad) * sinLatitude1
        val cosLatitude1 = Math.cos(loc.b * 0.017453292519943334)
        val cosPart = Math.cos(declinationRad) * cosLatitude1
        val hourAngleRad = hll * 0.017453292519943334
        // This is the height at hour angle H in degrees, from sin h = sin φ × sin δ + cos φ × cos
        // δ × cos H.
        val altitude = Math.asin(Math.cos(hourAngleRad) * cosPart + sinPart) / 0.017453292519943334
        val pressureFactor = loc.f / 1010.0
        // The refraction term is scaled by loc.f / 1010 and by 283 / (273 + loc.g). With loc.f at
        // 1010 and loc.g at 10, both factors are exactly 1.
        val refractionFactor = 283 / (273 + loc.g) * pressureFactor
        val correctedAltitude = 1.02 /
            (Math.tan((10.3 / (5.11 + altitude) + altitude) * 0.017453292519943334) / 0.017453292519943334 + 0.0019279) *
            refractionFactor / 60.0 + altitude - -0.83337
        val elevAltVal = Math.pow(loc.e.toDouble(), 0.5) * 0.0347 + correctedAltitude
        val cosDeclination = Math.cos(declinationRad) * 360.0
        val divisorPart = Math.cos(loc.b * 0.017453292519943334) * cosDeclination
        // spd is corrected by elevAltVal / (360 × cos δ × cos φ × sin H), and the day fraction is
        // turned into hours by multiplying by 24. The correction grows without bound as sin H
        // nears 0.
        return (elevAltVal / (Math.sin(hourAngleRad) * divisorPart) + spd) * 24.0
    }
    return 99.0
}

/**
 * Builds the text metrics parameters for this text view.
 */
val TextView.textDirectionParams: L1.f_2
    get() {
        val sdkInt = Build.VERSION.SDK_INT
        // On API 28 and later the parameters come straight from T1.p_2.c(this). The manual path
        // below only runs on older versions.
        if (sdkInt >= 28) {
            return L1.f_2(T1.p_2.c(this))
        }
        // The view's paint is copied, so later changes to it do not alter the parameters returned
        // here.
        val textPaint = TextPaint(paint)
        var breakStrategy: Int
        var hyphenationFrequency: Int
        // Below API 23, break strategy and hyphenation frequency stay 0. From API 23 on, both are
        // read from the view through T1.n_2.a and T1.n_2.d.
        if (Build.VERSION.SDK_INT >= 23) {
            breakStrategy = 1
            hyphenationFrequency = 1
        } else {
            breakStrategy = 0
            hyphenationFrequency = 0
        }
        if (sdkInt >= 23) {
            breakStrategy = T1.n_2.a(this)
            hyphenationFrequency = T1.n_2.d(this)
        }
        val textDir: TextDirectionHeuristic
        // Text with a PasswordTransformationMethod is always laid out left to right, whatever its
        // content or layout direction.
        if (transformationMethod is PasswordTransformationMethod) {
            textDir = TextDirectionHeuristics.LTR
        } else if (sdkInt >= 28 && (inputType and 0xf) == 3) {
            val digitStrings = T1.p_2.b(T1.o_2.a(textLocale))
            val directionality = Character.getDirectionality(digitStrings[0].codePointAt(0))
            textDir = if (directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT &&
                directionality != Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC
            ) {
                TextDirectionHeuristics.LTR
            } else {
                TextDirectionHeuristics.RTL
            }
        } else {
            val isRtlLayout = layoutDirection == 1
            // These numbers are View.TEXT_DIRECTION_* values: 2 any-RTL, 3 LTR, 4 RTL, 5 locale, 6
            // first-strong LTR and 7 first-strong RTL. Any other value, such as 0 (inherit) or 1
            // (first strong), falls back to first-strong, with the fallback direction taken from
            // layoutDirection, where 1 means RTL.
            textDir = when (textDirection) {
                2 -> TextDirectionHeuristics.ANYRTL_LTR
                3 -> TextDirectionHeuristics.LTR
                4 -> TextDirectionHeuristics.RTL
                5 -> TextDirectionHeuristics.LOCALE
                6 -> TextDirectionHeuristics.FIRSTSTRONG_LTR
                7 -> TextDirectionHeuristics.FIRSTSTRONG_RTL
                else -> if (isRtlLayout) {
                    TextDirectionHeuristics.FIRSTSTRONG_RTL
                } else {
                    TextDirectionHeuristics.FIRSTSTRONG_LTR
                }
            }
        }
        return L1.f_2(textPaint, textDir, breakStrategy, hyphenationFrequency)
    }

/**
 * Refines the transit time for longitude l from the same three-sample arrays that
 * computeSunEventTime reads, and returns the result in hours.
 */
fun computeSolarTimeOffset(l: Double, a: g5.a_2): Double {
    val ascensions = a.c
    val previousAscension = ascensions[0]
    var nextAscension = ascensions[2]
    // ascensions[1] − l, less the central sidereal value and divided by 360, gives the first
    // estimate as a fraction of a day.
    val offset = ascensions[1] - l
    val siderealValues = a.d
    val n1 = (offset - siderealValues[1]) / 360.0
    // sidereal time as fraction of day
    var nn = n1 - Math.floor(n1)
    if (nn < 0) {
        nn += 1.0
    }
    val roughSuns = 360.985647 * nn + siderealValues[1]
    val currentAscension = ascensions[1]
    val limit = 350.0
    // Uses the same wrap rule as computeSunEventTime: a next sample below 10 that follows a
    // central one above 350 is raised by 360.
    if (currentAscension > limit && ascensions[2] < 10) {
        nextAscension += 360.0
    }
    val prelSun = currentAscension - (if (ascensions[0] > limit && currentAscension < 10) 0.0 else previousAscension)
    val nextSun = nextAscension - currentAscension
    // The interpolated value at nn is subtracted from the sidereal term plus l, and the difference
    // divided by 360 gives the hour angle in turns.
    val nTotal = (roughSuns + l - (((nextSun - prelSun) * nn + (nextSun + prelSun)) * nn / 2.0 + currentAscension)) / 360.0
    // yAxRel lies in [0, 360), so only values above 180 are folded down. For example, 270 becomes
    // −90, which returns (nn + 0.25) × 24, a quarter day later.
    var yAxRel = (nTotal - Math.floor(nTotal)) * 360.0
    if (yAxRel < -180) {
        yAxRel += 360.0
    } else if (yAxRel > 180) {
        yAxRel -= 360.0
    }
    // decimal hours
    return (nn - yAxRel / 360.0) * 24.0
}

/**
 * Works like readImageOrientation, but asks each reader for an ImageType and treats UNKNOWN as the
 * signal to try the next reader.
 */
@Throws(IOException::class)
fun getImageType(
    readers: List<l5.d_2>,
    inputStream: InputStream?,
    byteArrayPool: p5.f_2,
): ImageType {
    if (inputStream == null) {
        return ImageType.UNKNOWN
    }
    val bufferedIs = if (inputStream.markSupported()) {
        inputStream
    } else {
        v5.v_2(inputStream, byteArrayPool)
    }
    // Use marking to make sure we don't consume any unnecessary data
    bufferedIs.mark(5242880)
    // An empty readers list returns UNKNOWN without reading anything. Because reset() runs in
    // finally, a match is returned with the stream already rewound to where it started.
    readers.forEach { reader ->
        try {
            val type = reader.b(bufferedIs)
            if (type != ImageType.UNKNOWN) {
                return type
            }
        } finally {
            bufferedIs.reset()
        }
    }
    return ImageType.UNKNOWN
}

/**
 * Blocks until the future completes. An interrupt is treated as a reason to wait again rather than
 * to give up.
 */
fun getUninterruptibly(browserFuture: Future<*>): Any? {
    var interrupted = false
    while (true) {
        val result: Any?
        try {
            result = browserFuture.get()
        } catch (e: InterruptedException) {
            interrupted = true
            continue
        } catch (e: Throwable) {
            if (interrupted) {
                Thread.currentThread().interrupt()
            }
            throw e
        }
        // Restoring the flag after success lets code further up the stack still see that an
        // interrupt happened while waiting.
        if (interrupted) {
            Thread.currentThread().interrupt()
        }
        return result
    }
}

/**
 * A null token leaves the request untouched. Otherwise the token is passed to this.c.B as the
 * Authorization value exactly as given, with no prefix added.
 */
fun Uf.d_2.setAuthorizationHeader(authToken: String?) {
    if (authToken != null) {
        val value = authToken.toString()
        this.c.B("Authorization", value)
    }
}

/**
 * Returns description only when b(functionDescriptor) is false. A true result hides it by
 * returning null.
 */
fun oi.d_2.getFunctionDescription(functionDescriptor: sh.t_2): String? {
    return if (!b(functionDescriptor)) description else null
}

/**
 * Starts a coroutine on this receiver through Bi.I_2.A, using context and an io.ktor.utils.io.y_2
 * built from attachJob, channel, block and a dispatcher. It then returns the job paired with
 * channel.
 */
fun Bi.F_2.createChannel(
    context: CoroutineContext,
    channel: io.ktor.utils.io.n_2,
    attachJob: Boolean,
    block: Function2<*, *, *>,
): io.ktor.utils.io.w_2 {
    // The lookup gives null when the receiver's context has no element under Bi.B_2.b, and that
    // null is passed on unchanged.
    val dispatcher = coroutineContext[Bi.B_2.b] as Bi.B_2?
    val job = Bi.I_2.A(this, context, null, io.ktor.utils.io.y_2(attachJob, channel, block, dispatcher, null), 2)
    // io.ktor.utils.io.m_2 for channel is registered on the job before the pair is built and
    // returned.
    job.E(io.ktor.utils.io.m_2(channel, 2))
    return io.ktor.utils.io.w_2(job, channel)
}

/**
 * A null value adds nothing. Any other value goes through toString(), so numbers and enums arrive
 * in their text form.
 */
fun Uf.d_2.addHeaderIfPresent(
    headerName: String,
    headerValue: Any?,
) {
    if (headerValue != null) {
        this.a.j.B(headerName, headerValue.toString())
    }
}

/**
 * Fills buffer from this packet's chunks until buffer has no room left, and throws EOFException if
 * the chunks run out first.
 */
fun mg.d_2.writeBufferToPacket(buffer: ByteBuffer) {
    while (buffer.hasRemaining()) {
        var chunk: ng.a_2? = m()
        // When e − d is below 1, the chunk returned by q(1, chunk) replaces the one from m().
        if (this.e - this.d < 1) {
            chunk = q(1, chunk)
        }
        // No chunk means there is no more data. The check after the loop then reports how many
        // bytes are still missing.
        if (chunk == null) {
            break
        }
        val remaining = buffer.remaining()
        val size = chunk.c - chunk.b
        // A chunk holds c − b readable bytes. If it holds more than buffer still needs, only the
        // needed part is copied, the chunk's b is stored in d, and the loop ends. A chunk that
        // fits is copied whole and passed to t. Example: buffer needs 10 and chunks hold 4 and 20,
        // so 4 bytes are copied, then 6 from the second chunk.
        if (remaining < size) {
            AppHelpers.readFully(chunk, buffer, remaining)
            this.d = chunk.b
            break
        }
        AppHelpers.readFully(chunk, buffer, size)
        t(chunk)
    }
    // Example: buffer needs 10 but only 7 bytes exist, so the message ends with "3 more bytes
    // required".
    if (buffer.hasRemaining()) {
        throw EOFException(
            "Not enough data in packet to fill buffer: " + buffer.remaining() + " more bytes required",
        )
    }
}

/**
 * Reads all remaining content of d().c(), turns it into a byte array, and builds Lf.d_2 from a,
 * c(), d() and those bytes.
 */
suspend fun Lf.b_2.readResponseBody(): Lf.d_2 {
    val packet = CommonUi.readRemaining(d().c())
    val bytes = android.support.v4.media.session.a_2.K(packet as mg.d_2)
    return Lf.d_2(a, c(), d(), bytes)
}

/**
 * Sets top padding so that the first baseline sits fontPadding pixels below the view's top edge.
 */
fun TextView.setFontPaddingTop(fontPadding: Int) {
    android.support.v4.media.session.a_2.v(fontPadding)

    // API 28 and later hand the value to T1.p_2.d. Older versions compute the padding by hand
    // below.
    if (Build.VERSION.SDK_INT >= 28) {
        T1.p_2.d(this, fontPadding)
        return
    }
    val fontMetricsInt = paint.fontMetricsInt
    // With includeFontPadding the metrics' top is used, otherwise the ascent. Both lie above the
    // baseline, so offset is a negative pixel count.
    val offset = if (includeFontPadding) fontMetricsInt.top else fontMetricsInt.ascent

    // Padding cannot be negative, so a fontPadding no larger than |offset| changes nothing.
    // Example: ascent −40 and fontPadding 50 give top padding 10, which puts the baseline 50
    // pixels down.
    if (fontPadding > Math.abs(offset)) {
        setPadding(paddingLeft, fontPadding + offset, paddingRight, paddingBottom)
    }
}

/**
 * Unlike setFontPaddingTop there is no API 28 shortcut, so this calculation runs on every version.
 */
fun TextView.setFontPaddingBottom(fontPadding: Int) {
    android.support.v4.media.session.a_2.v(fontPadding)

    val fontMetricsInt = paint.fontMetricsInt
    // bottom and descent are positive distances below the baseline. Example: descent 10 and
    // fontPadding 24 give bottom padding 14, so the last baseline sits 24 pixels above the bottom
    // edge. A fontPadding of 10 or less changes nothing.
    val offset = if (includeFontPadding) fontMetricsInt.bottom else fontMetricsInt.descent

    if (fontPadding > Math.abs(offset)) {
        setPadding(paddingLeft, paddingTop, paddingRight, fontPadding - offset)
    }
}

/**
 * API 23 added setTextAppearance(Int). Older versions need the deprecated form that also takes a
 * Context.
 */
@Suppress("deprecation")
fun TextView.setTextAppearanceCompat(textAppearance: Int) {
    if (Build.VERSION.SDK_INT >= 23) {
        setTextAppearance(textAppearance)
    } else {
        setTextAppearance(context, textAppearance)
    }
}

/**
 * Reverses wrapActionModeCallback: a T1.q_2 on API 26 or later yields its a field, and anything
 * else, including null, comes back unchanged.
 */
fun unwrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    return if (callback is T1.q_2 && Build.VERSION.SDK_INT >= 26) {
        callback.a
    } else {
        callback
    }
}

/**
 * Wraps the callback in T1.q_2 only on API 26 and 27. A callback that is already wrapped is not
 * wrapped twice, and null comes back as null.
 */
fun TextView.wrapActionModeCallback(callback: ActionMode.Callback?): ActionMode.Callback? {
    val sdkInt = Build.VERSION.SDK_INT
    return if (sdkInt >= 26 && sdkInt <= 27 && callback !is T1.q_2 && callback != null) {
        T1.q_2(callback, this)
    } else {
        callback
    }
}

/**
 * Calls androidx.compose.material3.A_2.a with a text state, a visibility state and a focus
 * requester kept in the composition. These objects, the coroutine scope and the three callbacks
 * are handed to the content lambdas.
 */
fun ConfirmationDialog(
    uiState: NameDialogUiState,
    onDismissRequest: () -> Unit,
    onConfirmClick: (Nothing) -> Unit,
    onCancelClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(-2144104401)
    // changed reserves three bits per argument from bit 1 upward: uiState 0xe, onDismissRequest
    // 0x70, onConfirmClick 0x380 and onCancelClick 0x1c00. An empty slot gets 4 when composer.f or
    // composer.h reports a change for that argument and 2 when it does not. A slot the caller
    // already filled is kept as it is.
    var dirty = if ((changed and 0xe) == 0) {
        (if (composer.f(uiState)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.h(onDismissRequest)) 32 else 16)
    }
    if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onConfirmClick)) 256 else 128)
    }
    if ((changed and 0x1c00) == 0) {
        dirty = dirty or (if (composer.h(onCancelClick)) 2048 else 1024)
    }
    // 0x16db masks bit 0 plus the 2 bit and the 8 bit of each slot, and 1170 (0x492) requires
    // every 2 bit set and every 8 bit clear. A slot holding 4 has its 2 bit clear and fails the
    // test, so any changed argument forces the full body to run.
    if ((dirty and 0x16db) == 1170 && composer.H()) {
        composer.X()
    } else {
        val scopeValue = composer.S()
        val empty = Z.l_2.a
        val coroutineScope = (
            (if (scopeValue === empty) com.huawei.openalliance.ad.ppskit.a_2.m(Z.d_2.F(composer), composer) else scopeValue)
                as Z.w_2
            ).a
        composer.e0(1342350388)
        // Each value here is created only when composer.S() yields the Z.l_2.a marker, and is then
        // passed to composer.o0. On later passes the object that composer.S() returns is used as
        // is, so typed text, visibility and the focus requester keep their values. The text starts
        // as "" and visibility starts as true.
        var textValue = composer.S()
        val policy = Z.P_2.f
        if (textValue === empty) {
            textValue = Z.d_2.U("", policy)
            composer.o0(textValue)
        }
        val textState = textValue as Z.X_2<*>
        composer.s(false)
        composer.e0(1342356521)
        var visibleValue = composer.S()
        if (visibleValue === empty) {
            visibleValue = Z.d_2.U(true, policy)
            composer.o0(visibleValue)
        }
        val visibleState = visibleValue as Z.X_2<*>
        composer.s(false)
        composer.e0(1342358405)
        var focusValue = composer.S()
        if (focusValue === empty) {
            focusValue = q0.o_2()
            composer.o0(focusValue)
        }
        val focusRequester = focusValue as q0.o_2
        composer.s(false)
        val keyboardController = composer.k(L0.k0_2.n) as L0.O0_2
        // The first argument wraps onDismissRequest in he.d_2 together with the scope and the
        // visibility state. The birthday dialogs, by contrast, pass onDismissRequest directly.
        androidx.compose.material3.A_2.a(
            he.d_2(coroutineScope, onDismissRequest, visibleState, 0),
            h0.b_2.d(-404095881, composer, he.A_2(2, 9)),
            null,
            h0.b_2.d(-274231303, composer, Fd.e_2(uiState, coroutineScope, onCancelClick, visibleState, 5)),
            null,
            h0.b_2.d(-144366725, composer, he.A_2(2, 10)),
            h0.b_2.d(
                2068049212,
                composer,
                Fd.e_2(uiState, focusRequester, visibleState, keyboardController, textState, coroutineScope, onCancelClick, onConfirmClick),
            ),
            null, 0L, 0L, 0L, 0L, 0.0f, null, composer, 1772592, 0, 16276,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        // The object from composer.x(), when present, gets an Ad.f_2 in its d field. That value
        // holds all four arguments and the caller's original changed value, not dirty.
        scope.d = Ad.f_2(uiState, onDismissRequest, onConfirmClick, onCancelClick, changed, 7)
    }
}

/**
 * Always passes attachJob as true and builds a new channel from autoFlush. The launch itself
 * happens in createChannel.
 */
fun Bi.F_2.createWriteChannel(
    context: CoroutineContext,
    autoFlush: Boolean,
    block: Function2<*, *, *>,
): io.ktor.utils.io.w_2 {
    return createChannel(context, io.ktor.utils.io.n_2(autoFlush), true, block)
}

/**
 * Lays out one full-width column in this order: the sticky note, a 4-unit gap, an add button, the
 * sync status line, and, only when the reminder feature is on, an 8-unit gap and a reminder row.
 * It always ends with an 8-unit gap. dateText and onDeleteNotesClick are only captured for the
 * restart scope.
 */
fun CalendarNotesSection(
    calendarNotes2: CalendarNotes2,
    dateText: UiText,
    isNotesReminderFeatureEnabled: Boolean,
    isUserPremium: Boolean,
    notesReminderText: UiText,
    notesReminderTextColor: Long,
    cloudSyncDateStamp: Long,
    isRemindCheckChecked: Boolean,
    onNotesReminderEnabledCheckChanged: (Nothing, Nothing) -> Unit,
    onReminderSettingsClick: () -> Unit,
    onEditSubNoteClick: (Nothing, Nothing, Nothing) -> Unit,
    onDeleteSubNoteClick: (Nothing, Nothing, Nothing) -> Unit,
    onReorderSubNoteClick: (Nothing, Nothing, Nothing) -> Unit,
    onDeleteNotesClick: (Nothing) -> Unit,
    onRetrySyncNotesClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
    changed1: Int,
) {
    composer.g0(-1899504543)
    val baseModifier = l0.o_2.b
    val columnModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f))
    val verticalArrangement = G.i_2.c
    val horizontalAlignment = l0.b_2.m
    val columnPolicy = G.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
    val hash = composer.P
    val localMap = composer.m()
    val nodeModifier = l0.a_2.d(composer, columnModifier)
    val factory = K0.j_2.b
    val hasApplier = composer.a is Z.e_2
    // The composer's applier must be a Z.e_2. Otherwise Z.d_2.O() runs and a NullPointerException
    // is thrown before any node is created.
    if (!hasApplier) {
        Z.d_2.O()
        throw NullPointerException()
    }
    composer.i0()
    // composer.O chooses between composer.l(factory) and composer.r0(). Then d0 is called with the
    // measure policy, local map and modifier setters, and s0.x_2.p runs for the hash only when
    // composer.O is true or the stored value differs.
    if (composer.O) {
        composer.l(factory)
    } else {
        composer.r0()
    }
    val setMeasurePolicy = K0.j_2.g
    Z.d_2.d0(composer, setMeasurePolicy, columnPolicy)
    val setLocalMap = K0.j_2.f
    Z.d_2.d0(composer, setLocalMap, localMap)
    val setHash = K0.j_2.j
    if (composer.O || composer.S() != hash) {
        s0.x_2.p(hash, composer, hash, setHash)
    }
    val setModifier = K0.j_2.d
    Z.d_2.d0(composer, setModifier, nodeModifier)
    // Daily sticky note with its sub-notes
    val shifted = changed1 shl 9
    // changed1 shifted left by 9 moves its first three slots, which hold onEditSubNoteClick,
    // onDeleteSubNoteClick and onReorderSubNoteClick, from 0xe, 0x70 and 0x380 to 0x1c00, 0xe000
    // and 0x70000. Those are StickyNote's fourth, fifth and sixth slots, where the same callbacks
    // are passed.
    NotesCards.StickyNote(
        null,
        calendarNotes2,
        null,
        onEditSubNoteClick,
        onDeleteSubNoteClick,
        onReorderSubNoteClick,
        composer,
        (shifted and 0x1c00) or 0x40 or (shifted and 0xe000) or (shifted and 0x70000),
        5,
    )
    val smallSpace = 4f
    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, smallSpace))
    val primaryColor = (composer.k(androidx.compose.material3.e0_2.a) as androidx.compose.material3.c0_2).a
    // The add button stays enabled only while the notes are below the length limit
    val canAddSubNote = calendarNotes2.notes.length + 3 < 20000
    val largeSpace = 8f
    val buttonShape = M.e_2.a(largeSpace)
    val buttonColors = androidx.compose.material3.O_2.e(primaryColor, composer)
    val buttonModifier = androidx.compose.ui.draw.a_2.a(
        androidx.compose.foundation.layout.c_2.e(androidx.compose.foundation.layout.c_2.g(baseModifier, 60f), 1.0f),
        I.w_2(calendarNotes2, primaryColor, 3),
    )
    androidx.compose.material3.P0_2.l(
        he.v_2(onEditSubNoteClick, calendarNotes2, 0),
        buttonModifier,
        canAddSubNote,
        buttonShape,
        buttonColors,
        null, null, null, null,
        he.B_2.a,
        composer,
        805306368,
        480,
    )
    // Sync status indicator
    val syncModifier = androidx.compose.foundation.layout.a_2.k(
        androidx.compose.foundation.layout.c_2.u(baseModifier, null, 3),
        smallSpace,
    )
    val centerAlignment = l0.b_2.o
    // ((changed shr 15) and 0x70) moves cloudSyncDateStamp, the seventh argument at bits 19–21,
    // into ErrorState's second slot. ((changed1 shr 6) and 0x380) moves onRetrySyncNotesClick from
    // changed1 bits 13–15 into the third slot.
    ErrorState(
        syncModifier.j(HorizontalAlignElement(centerAlignment)),
        cloudSyncDateStamp,
        onRetrySyncNotesClick,
        composer,
        ((changed shr 15) and 0x70) or ((changed1 shr 6) and 0x380),
        0,
    )
    composer.e0(2027485233)
    // Inside the row, a weighted column takes the remaining width. The checked control and the
    // icon appear only for premium users, while the settings button is added for every user once
    // the feature is on.
    if (isNotesReminderFeatureEnabled) {
        G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpace))
        val rowModifier = androidx.compose.foundation.layout.c_2.t(androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f))
        val verticalAlignment = l0.b_2.k
        val rowPolicy = G.m0_2.b(G.i_2.a, verticalAlignment, composer, 48)
        val rowHash = composer.P
        val rowLocalMap = composer.m()
        val rowNodeModifier = l0.a_2.d(composer, rowModifier)
        if (!hasApplier) {
            Z.d_2.O()
            throw NullPointerException()
        }
        composer.i0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        Z.d_2.d0(composer, setMeasurePolicy, rowPolicy)
        Z.d_2.d0(composer, setLocalMap, rowLocalMap)
        if (composer.O || composer.S() != rowHash) {
            s0.x_2.p(rowHash, composer, rowHash, setHash)
        }
        Z.d_2.d0(composer, setModifier, rowNodeModifier)
        if (!(1.0f > 0.0)) {
            val message = androidx.appcompat.view.menu.d_2.k("invalid weight ", 1.0f, "; must be greater than zero")
            throw IllegalArgumentException(message)
        }
        val textColumnModifier = androidx.compose.foundation.layout.c_2.t(
            LayoutWeightElement(C0.c_2.t(1.0f, Float.MAX_VALUE), true),
        )
        val textColumnPolicy = G.u_2.a(verticalArrangement, horizontalAlignment, composer, 0)
        val textColumnHash = composer.P
        val textColumnLocalMap = composer.m()
        val textColumnNodeModifier = l0.a_2.d(composer, textColumnModifier)
        if (!hasApplier) {
            Z.d_2.O()
            throw NullPointerException()
        }
        composer.i0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        Z.d_2.d0(composer, setMeasurePolicy, textColumnPolicy)
        Z.d_2.d0(composer, setLocalMap, textColumnLocalMap)
        if (composer.O || composer.S() != textColumnHash) {
            s0.x_2.p(textColumnHash, composer, textColumnHash, setHash)
        }
        Z.d_2.d0(composer, setModifier, textColumnNodeModifier)
        val reminderTitle = com.google.common.util.concurrent.o_2.P(2131953132, composer)
        val typography = androidx.compose.material3.g3_2.a
        androidx.compose.material3.d3_2.b(
            reminderTitle, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
            (composer.k(typography) as androidx.compose.material3.f3_2).h,
            composer, 0, 0, 65534,
        )
        // The reminder text uses notesReminderTextColor. ((changed shr 9) and 0x380) moves that
        // color's slot (sixth argument, bits 16–18) into the third slot of d3_2.b, where the color
        // is passed.
        androidx.compose.material3.d3_2.b(
            notesReminderText.asString(composer), null, notesReminderTextColor, 0L, null, null, null, 0L, null, null,
            0L, 0, false, 0, 0, null,
            (composer.k(typography) as androidx.compose.material3.f3_2).k,
            composer, (changed shr 9) and 0x380, 0, 65530,
        )
        composer.s(true)
        composer.e0(-733766502)
        if (isUserPremium) {
            // (changed shr 21) and 0xe moves isRemindCheckChecked (eighth argument, bits 22–24)
            // into the first slot, matching its first position in this call.
            androidx.compose.material3.o2_2.a(
                isRemindCheckChecked,
                app.ui.actions.F_2(9, onNotesReminderEnabledCheckChanged, calendarNotes2),
                null, null, false, null, null,
                composer,
                (changed shr 21) and 0xe,
                124,
            )
            // The icon and its description both follow isRemindCheckChecked. Its modifier wraps
            // he.w_2, which receives the current checked value along with the note and the
            // callback.
            val reminderIcon = if (isRemindCheckChecked) SharedUi.notificationsIcon() else com.google.common.util.concurrent.o_2.D()
            val reminderDescription = if (isRemindCheckChecked) "Notifications Enabled" else "Notifications Off"
            androidx.compose.material3.x0_2.b(
                reminderIcon,
                reminderDescription,
                androidx.compose.foundation.a_2.e(
                    androidx.compose.foundation.layout.a_2.k(baseModifier, largeSpace),
                    false,
                    null,
                    he.w_2(onNotesReminderEnabledCheckChanged, calendarNotes2, isRemindCheckChecked, 0),
                    7,
                ),
                0L,
                composer,
                0,
                8,
            )
        }
        composer.s(false)
        // (changed shr 27) and 0xe moves onReminderSettingsClick (tenth argument, bits 28–30) into
        // the first slot, where it is passed.
        androidx.compose.material3.P0_2.h(
            onReminderSettingsClick, null, false, null, null, he.B_2.b, composer,
            ((changed shr 27) and 0xe) or 0x30000, 30,
        )
        composer.s(true)
    }
    composer.s(false)
    G.c_2.a(composer, androidx.compose.foundation.layout.c_2.g(baseModifier, largeSpace))
    composer.s(true)
    val scope = composer.x()
    if (scope != null) {
        // The restart capture holds all fifteen arguments with the caller's changed and changed1,
        // not the shifted values used above.
        scope.d = he.x_2(
            calendarNotes2, dateText, isNotesReminderFeatureEnabled, isUserPremium, notesReminderText,
            notesReminderTextColor, cloudSyncDateStamp, isRemindCheckChecked, onNotesReminderEnabledCheckChanged,
            onReminderSettingsClick, onEditSubNoteClick, onDeleteSubNoteClick, onReorderSubNoteClick,
            onDeleteNotesClick, onRetrySyncNotesClick, changed, changed1,
        )
    }
}

/**
 * An empty box that draws its content with [onDraw].
 */
fun DrawingBox(modifier: l0.r_2, onDraw: (Nothing) -> Unit, composer: Z.p_2, changed: Int) {
    composer.g0(-932836462)
    // Only two slots are used here: modifier at mask 6 and onDraw at 0x30. The skip test (dirty
    // and 0x13) == 18 needs bit 0 clear and the 2 bit of each slot set.
    var dirty = if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onDraw)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.H()) {
        composer.X()
    } else {
        G.c_2.a(composer, androidx.compose.ui.draw.a_2.a(modifier, onDraw))
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Ad.d_2(modifier, onDraw, changed, 1)
    }
}

/**
 * Calls C.s_2.d only while state.a.value is a C.m_2. For any other value it emits nothing.
 */
fun StateBasedContent(
    state: C.o_2,
    onClose: () -> Unit,
    modifier: l0.r_2?,
    onAction: (Nothing) -> Unit,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(645832757)
    // Each set bit in defaults means an argument was left at its default: 1 for state, 2 for
    // onClose, 4 for modifier and 8 for onAction. A defaulted argument is not compared; instead
    // both low bits of its slot are set (6, 0x30, 0x180 or 0xc00).
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClose)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 256 else 128)
    }
    if ((defaults and 8) != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 2048 else 1024)
    }
    if ((dirty and 0x493) == 1170 && composer.H()) {
        composer.X()
    } else {
        if (modifierDefault != 0) {
            currentModifier = l0.o_2.b
        }
        val value = state.a.value as C.n_2
        // A value of any other type records the restart scope with tag 0 and returns. That skips
        // both the C.s_2.d call and the tag-1 capture at the end, so that capture only happens for
        // a C.m_2.
        if (value !is C.m_2) {
            val earlyScope = composer.x()
            if (earlyScope != null) {
                earlyScope.d = C.a_2(state, onClose, currentModifier, onAction, changed, defaults, 0)
            }
            return
        }
        val valueChanged = composer.f(value)
        var holder = composer.S()
        // The holder is rebuilt when composer.f(value) reports a new value or when nothing is
        // stored yet. Otherwise the stored C.h_2 wrapping z7.a_2.y0(value.a) is reused.
        if (valueChanged || holder === Z.l_2.a) {
            holder = C.h_2(z7.a_2.y0(value.a))
            composer.o0(holder)
        }
        // The onClose, modifier and onAction slots are forwarded unshifted because C.s_2.d takes
        // them as its second to fourth arguments. The holder's own slot stays 0.
        C.s_2.d(
            holder as C.h_2,
            onClose,
            currentModifier,
            onAction,
            composer,
            (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00),
            0,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = C.a_2(state, onClose, currentModifier, onAction, changed, defaults, 1)
    }
}

/**
 * Emits one node, built with G.p_2.e(l0.b_2.a, true), that holds content followed by
 * StateBasedContent for state. A gesture modifier from E0.z_2.a is added when gestures are on.
 */
fun StateBasedScaffold(
    state: C.o_2,
    onClose: () -> Unit,
    onAction: (Nothing) -> Unit,
    modifier: l0.r_2?,
    handleGestures: Boolean,
    content: (Z.p_2, Int) -> Unit,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(-84584070)
    // There is one defaults bit per argument, from state (1) to content (0x20). A defaulted
    // modifier falls back to l0.o_2.b and a defaulted handleGestures falls back to true.
    var dirty = if ((defaults and 1) != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(state)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(onClose)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(onAction)) 256 else 128)
    }
    val modifierDefault = defaults and 8
    var currentModifier = modifier
    if (modifierDefault != 0) {
        dirty = dirty or 0xc00
    } else if ((changed and 0xc00) == 0) {
        dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
    }
    val gesturesDefault = defaults and 0x10
    var currentHandleGestures = handleGestures
    if (gesturesDefault != 0) {
        dirty = dirty or 0x6000
    } else if ((changed and 0x6000) == 0) {
        dirty = dirty or (if (composer.g(handleGestures)) 16384 else 8192)
    }
    if ((defaults and 0x20) != 0) {
        dirty = dirty or 0x30000
    } else if ((changed and 0x30000) == 0) {
        dirty = dirty or (if (composer.h(content)) 131072 else 65536)
    }
    // 0x12493 with 74898 (0x12492) is the same all-slots-unchanged test, stretched over six slots.
    if ((dirty and 0x12493) == 74898 && composer.H()) {
        composer.X()
    } else {
        if (modifierDefault != 0) {
            currentModifier = l0.o_2.b
        }
        if (gesturesDefault != 0) {
            currentHandleGestures = true
        }
        // With gestures on, the modifier is extended through E0.z_2.a using key C.g_2.a and
        // handler C.e_2(state, null). With gestures off, the modifier is used unchanged.
        val boxModifier = if (currentHandleGestures) {
            E0.z_2.a(currentModifier, C.g_2.a, C.e_2(state, null))
        } else {
            currentModifier
        }
        val measurePolicy = G.p_2.e(l0.b_2.a, true)
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = l0.a_2.d(composer, boxModifier)
        val factory = K0.j_2.b
        if (composer.a !is Z.e_2) {
            Z.d_2.O()
            throw NullPointerException()
        }
        composer.i0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
        Z.d_2.d0(composer, K0.j_2.f, localMap)
        val setHash = K0.j_2.j
        if (composer.O || composer.S() != hash) {
            s0.x_2.p(hash, composer, hash, setHash)
        }
        Z.d_2.d0(composer, K0.j_2.d, nodeModifier)
        // (dirty shr 15) and 0xe moves content's own slot (bits 16–18) into the first slot of its
        // call.
        content(composer, (dirty shr 15) and 0xe)
        // Emitted after content inside the same node, with defaults 4, so its modifier falls back
        // to l0.o_2.b instead of using the scaffold's modifier. (dirty shl 3) and 0x1c00 moves
        // onAction from slot 3 here to slot 4 there.
        StateBasedContent(
            state,
            onClose,
            null,
            onAction,
            composer,
            (dirty and 0xe) or (dirty and 0x70) or ((dirty shl 3) and 0x1c00),
            4,
        )
        composer.s(true)
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = C.b_2(state, onClose, onAction, currentModifier, currentHandleGestures, content, changed, defaults)
    }
}

/**
 * Chooses what to show from the sign of cloudSyncDateStamp. A positive value shows text built from
 * the formatted stamp; a negative value shows an error icon, a 4-unit gap and a retry text whose
 * modifier calls onRetryClick; zero emits nothing.
 */
fun ErrorState(
    modifier: l0.r_2?,
    cloudSyncDateStamp: Long,
    onRetryClick: () -> Unit,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(1580573368)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 0xe) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x70) == 0) {
        dirty = dirty or (if (composer.e(cloudSyncDateStamp)) 32 else 16)
    }
    if ((defaults and 4) != 0) {
        dirty = dirty or 0x180
    } else if ((changed and 0x380) == 0) {
        dirty = dirty or (if (composer.h(onRetryClick)) 256 else 128)
    }
    if ((dirty and 0x2db) == 146 && composer.H()) {
        composer.X()
    } else {
        val baseModifier = l0.o_2.b
        // The default modifier is built from the same c_2.u and a_2.k chain, with 4f, that
        // CalendarNotesSection uses for its syncModifier.
        if (modifierDefault != 0) {
            currentModifier = androidx.compose.foundation.layout.a_2.k(
                androidx.compose.foundation.layout.c_2.u(baseModifier, null, 3),
                4f,
            )
        }
        val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
        // A zero stamp skips the row node entirely, so not even an empty container is emitted.
        if (cloudSyncDateStamp != 0L) {
            val verticalAlignment = l0.b_2.k
            val rowPolicy = G.m0_2.b(G.i_2.a, verticalAlignment, composer, 48)
            val hash = composer.P
            val localMap = composer.m()
            val nodeModifier = l0.a_2.d(composer, currentModifier)
            val factory = K0.j_2.b
            if (composer.a !is Z.e_2) {
                Z.d_2.O()
                throw NullPointerException()
            }
            composer.i0()
            if (composer.O) {
                composer.l(factory)
            } else {
                composer.r0()
            }
            Z.d_2.d0(composer, K0.j_2.g, rowPolicy)
            Z.d_2.d0(composer, K0.j_2.f, localMap)
            val setHash = K0.j_2.j
            if (composer.O || composer.S() != hash) {
                s0.x_2.p(hash, composer, hash, setHash)
            }
            Z.d_2.d0(composer, K0.j_2.d, nodeModifier)
            if (cloudSyncDateStamp > 0L) {
                composer.e0(25747069)
                // The stamp is formatted by p_2.e0 using the Context taken from the composition,
                // and the result is the single argument of the string resource.
                val args = arrayOf<Any>(com.google.common.util.concurrent.p_2.e0(context, cloudSyncDateStamp))
                val text = StringResourceText(2131951919, args).asString(composer)
                val color = resolveColor(2131100895, composer)
                val baseStyle = (composer.k(androidx.compose.material3.g3_2.a) as androidx.compose.material3.f3_2).l
                val platformStyle = T0.v_2(false)
                androidx.compose.material3.d3_2.b(
                    text, null, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    T0.I_2.a(baseStyle, 0L, 0L, Y0.z_2.m, null, 0L, 0, 0L, platformStyle, null, 16252923),
                    composer, 0, 0, 65530,
                )
                composer.s(false)
            } else if (cloudSyncDateStamp < 0L) {
                composer.e0(26386723)
                androidx.compose.material3.x0_2.b(AppIcons.errorIcon(), "Error", null, resolveColor(2131099915, composer), composer, 48, 4)
                G.c_2.a(composer, androidx.compose.foundation.layout.c_2.r(baseModifier, 4f))
                composer.e0(-1661706827)
                // The retry lambda is rebuilt only when onRetryClick's slot reads 4 ((dirty and
                // 0x380) == 256) or nothing is stored yet. Otherwise the stored lambda is reused.
                val retryChanged = (dirty and 0x380) == 256
                var retryValue = composer.S()
                if (retryChanged || retryValue === Z.l_2.a) {
                    retryValue = de.s_2(9, onRetryClick)
                    composer.o0(retryValue)
                }
                val onRetry = retryValue as () -> Unit
                composer.s(false)
                val retryModifier = androidx.compose.foundation.a_2.e(baseModifier, false, null, onRetry, 7)
                val args = arrayOf<Any>()
                val text = StringResourceText(2131951920, args).asString(composer)
                val color = resolveColor(2131099915, composer)
                val baseStyle = (composer.k(androidx.compose.material3.g3_2.a) as androidx.compose.material3.f3_2).l
                val platformStyle = T0.v_2(false)
                androidx.compose.material3.d3_2.b(
                    text, retryModifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                    T0.I_2.a(baseStyle, 0L, 0L, Y0.z_2.m, null, 0L, 0, 0L, platformStyle, null, 16252923),
                    composer, 0, 0, 65528,
                )
                composer.s(false)
            } else {
                composer.e0(27182431)
                composer.s(false)
            }
            composer.s(true)
        }
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = N.a_2(currentModifier, cloudSyncDateStamp, onRetryClick, changed, defaults)
    }
}

/**
 * Provides owner through three composition locals in one call, then runs content inside the lambda
 * Bd.e_2 builds with saveableStateHolder.
 */
fun ProvideViewModelOwner(
    owner: R2.h_2,
    saveableStateHolder: i0.b_2,
    content: (Z.p_2, Int) -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(-1579360880)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(owner)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(saveableStateHolder)) 32 else 16)
    }
    if ((changed and 0x180) == 0) {
        dirty = dirty or (if (composer.h(content)) 256 else 128)
    }
    // 0x93 with 146 (0x92) is the unchanged test over the three slots. All three arguments are
    // compared with composer.h.
    if ((dirty and 0x93) == 146 && composer.H()) {
        composer.X()
    } else {
        Z.d_2.b(
            arrayOf<Z.h0_2<*>>(
                L2.b_2.a.a(owner),
                J2.j_2.a.a(owner),
                AndroidCompositionLocals_androidKt.e.a(owner),
            ),
            h0.b_2.d(-52928304, composer, Bd.e_2(9, saveableStateHolder, content)),
            composer,
            56,
        )
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Bd.c_2(owner, saveableStateHolder, content, changed, 15)
    }
}

/**
 * There is no skip test, so z2.i_2.a is called on every pass. changed is used only in the restart
 * capture.
 */
fun NoDataState(
    noDataIcon: Int,
    noDataText: String,
    actionButtonText: String,
    actionButtonIcon: Int,
    actionButtonOnClick: q2.a_2,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(978399573)
    // All five display values reach Ge.a_2, which builds the content lambda. The 3072 flag is a
    // fixed constant.
    z2.i_2.a(
        com.google.common.util.concurrent.p_2.e(
            z2.w_2.b(p2.s_2.b),
            (composer.k(p2.m_2.e) as y2.b_2).s,
        ),
        1,
        1,
        h0.b_2.d(554316107, composer, Ge.a_2(noDataIcon, noDataText, actionButtonIcon, actionButtonText, actionButtonOnClick)),
        composer,
        3072,
        0,
    )
    val scope = composer.x()
    if (scope != null) {
        scope.d = D2.j_2(noDataIcon, noDataText, actionButtonText, actionButtonIcon, actionButtonOnClick, changed)
    }
}

fun ColumnContainer(
    modifier: l0.r_2?,
    content: (Z.p_2, Int) -> Unit,
    composer: Z.p_2,
    changed: Int,
    defaults: Int,
) {
    composer.g0(-2105228848)
    val modifierDefault = defaults and 1
    var currentModifier = modifier
    var dirty = if (modifierDefault != 0) {
        changed or 6
    } else if ((changed and 6) == 0) {
        (if (composer.f(modifier)) 4 else 2) or changed
    } else {
        changed
    }
    if ((defaults and 2) != 0) {
        dirty = dirty or 0x30
    } else if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.H()) {
        composer.X()
    } else {
        if (modifierDefault != 0) {
            currentModifier = l0.o_2.b
        }
        val measurePolicy = R.D_2.a
        val hash = composer.P
        val localMap = composer.m()
        val nodeModifier = l0.a_2.d(composer, currentModifier)
        val factory = K0.j_2.b
        // Trace: (dirty shr 3) and 0xe takes content's slot into bits 1–3, shl 6 moves it to
        // 0x380, and the later (contentFlags shr 6) and 0xe brings it back, while the other terms
        // are masked out. So content receives (dirty shr 3) and 0xe; for example, dirty 0x22 gives
        // 4.
        val contentFlags = (((((dirty shl 3) and 0x70) or (((dirty shr 3) and 0xe) or 0x180)) shl 6) and 0x380) or 6
        if (composer.a !is Z.e_2) {
            Z.d_2.O()
            throw NullPointerException()
        }
        composer.i0()
        if (composer.O) {
            composer.l(factory)
        } else {
            composer.r0()
        }
        Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
        Z.d_2.d0(composer, K0.j_2.f, localMap)
        val setHash = K0.j_2.j
        if (composer.O || composer.S() != hash) {
            s0.x_2.p(hash, composer, hash, setHash)
        }
        Z.d_2.d0(composer, K0.j_2.d, nodeModifier)
        content(composer, (contentFlags shr 6) and 0xe)
        composer.s(true)
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = I0.c0_2(currentModifier, content, changed, defaults, 1)
    }
}

/**
 * Reads the marker written by writeOptionalParcelable. Any non-zero int counts as present, and
 * creator then reads the payload that follows.
 */
fun Parcel.readParcelable(creator: Parcelable.Creator<*>): Any? =
    if (readInt() != 0) creator.createFromParcel(this) else null

/**
 * Writes 1 followed by the payload, or 0 alone. The reader must call readParcelable with the
 * matching creator at the same point in the sequence.
 */
fun Parcel.writeOptionalParcelable(parcelable: Parcelable?, flags: Int) {
    if (parcelable != null) {
        writeInt(1)
        parcelable.writeToParcel(this, flags)
    } else {
        writeInt(0)
    }
}

/**
 * Creates or fetches an S2.a_2 from the current view model store owner, links it back to this
 * holder, and calls a with its b field and content.
 */
fun i0.b_2.ViewModelContent(
    content: (Z.p_2, Int) -> Unit,
    composer: Z.p_2,
    changed: Int,
) {
    composer.g0(1211832233)
    var dirty = if ((changed and 6) == 0) {
        (if (composer.h(this)) 4 else 2) or changed
    } else {
        changed
    }
    if ((changed and 0x30) == 0) {
        dirty = dirty or (if (composer.h(content)) 32 else 16)
    }
    if ((dirty and 0x13) == 18 && composer.H()) {
        composer.X()
    } else {
        composer.f0(1729797275)
        // If no owner is available, IllegalStateException is thrown before any content is drawn.
        val owner = L2.b_2.a(composer)
            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
        val extras = if (owner is androidx.lifecycle.j_2) owner.e() else K2.a_2.b
        val modelClass = S2.a_2::class
        composer.f0(1673618944)
        val created = Re.e_2.E(owner, modelClass, null, null, extras)
        composer.s(false)
        composer.s(false)
        val idViewModel = created as S2.a_2
        // Only a WeakReference to this holder is stored, so the view model does not keep the
        // holder reachable once nothing else does.
        idViewModel.c = WeakReference(this)
        // ((dirty shl 6) and 0x380) moves the receiver's slot into the third slot of a, while
        // content keeps its second slot (dirty and 0x70).
        this.a(idViewModel.b, content, composer, ((dirty shl 6) and 0x380) or (dirty and 0x70))
    }
    val scope = composer.x()
    if (scope != null) {
        scope.d = Ad.d_2(this, content, changed, 10)
    }
}

/**
 * Runs the request in a job made from requestData.e and returns the result once the started
 * coroutine's B() resumes.
 */
suspend fun Nf.d_2.requestAndAwait(requestData: Uf.e_2): Any? {
    val parentJob = requestData.e
    val callJob = Bi.m0_2(parentJob)
    // CoroutineContext addition lets elements on the right replace ones with the same key, so
    // callJob and Nf.g_2.a override anything the receiver's context held under those keys.
    val callContext = (this as Nf.e_2).coroutineContext + callJob + Nf.g_2.a
    val currentJob = kotlin.coroutines.coroutineContext[Bi.C_2.b] as Bi.k0_2?
    if (currentJob != null) {
        // When the caller's context has an element under Bi.C_2.b, a handler built from callJob is
        // attached to it, and the returned handle goes to callJob.E through Nf.i_2. A caller
        // without such an element skips this link.
        val handle = Bi.I_2.u(currentJob, true, B2.H_2(1, callJob), 2)
        callJob.E(Nf.i_2(handle, 0))
    }
    // Nf.h_2(callContext) is added to the started coroutine's context, and the call suspends in
    // deferred.B().
    val deferred = Bi.I_2.f(this, callContext + Nf.h_2(callContext), Nf.b_2(this, requestData, null), 2)
    return deferred.B()
}

/**
 * Builds a context for containingDeclaration whose lazy qualifiers come from Ad.e_2(5, …). A new
 * type parameter resolver is created only when an owner is given.
 */
fun LazyJavaResolverContext.copyWithContainingDeclaration(
    containingDeclaration: sh.g_2,
    typeParameterOwner: Ih.e_2?,
    defaults: Int,
): LazyJavaResolverContext {
    // Bit 2 of defaults marks typeParameterOwner as omitted. It then counts as null even if a
    // value was passed.
    val owner = if ((defaults and 2) != 0) null else typeParameterOwner
    val typeQualifiers = lazy(LazyThreadSafetyMode.NONE, Ad.e_2(5, this, containingDeclaration))
    // A null owner keeps the current typeParameterResolver. Otherwise Eh.e_2 wraps this context,
    // containingDeclaration and the owner.
    val resolver = if (owner != null) {
        Eh.e_2(this, containingDeclaration, owner, 0)
    } else {
        this.typeParameterResolver as Eh.f_2
    }
    return LazyJavaResolverContext(this.components as Eh.a_2, resolver, typeQualifiers)
}

/**
 * Collects this flow while the current lifecycle is at least started.
 */
fun Ei.i_2<*>.collectAsStateWithLifecycle(
    initialValue: AdsVisibility,
    composer: Z.p_2,
    changed: Int,
): Z.X_2<Any?> {
    val lifecycleOwner = composer.k(J2.j_2.a) as androidx.lifecycle.v_2
    val minActiveState = androidx.lifecycle.o_2.STARTED
    val context = EmptyCoroutineContext
    // 8 or (changed and 0x70) keeps only the initialValue slot from the caller. With these flags,
    // the minActiveState term in collectAsStateInternal is decided by composer.f.
    return collectAsStateInternal(initialValue, lifecycleOwner.l(), minActiveState, context, composer, 8 or (changed and 0x70))
}
