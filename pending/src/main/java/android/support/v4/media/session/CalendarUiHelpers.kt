/*
 * Collects static helpers in one companion object. They cover byte and text transfer between
 * channels, packets and streams, a version-checked reader for a serialized built-in definition, a
 * reveal animator, a cached vector icon, a channel factory keyed by capacity, a JSON configuration
 * builder and a set of composable functions. The composables form two call chains:
 * InteractivePager hands its pager branch to CalendarMonthPager, which forwards to
 * CalendarPagerContent, which calls ZoomControls; NavHostForRoute builds or reuses a graph and
 * forwards it to NavHostForGraph. Every composable folds its changed and defaults words into a
 * dirty value with one three-bit slot per parameter. It skips its body only when the masked dirty
 * value matches the all-unchanged pattern and composer.H() returns true, and it always ends by
 * assigning to composer.x()?.d an object built from the same arguments and flags, so a caller
 * forwarding flags must move each slot to the callee's parameter position.
 */
package android.support.v4.media.session

import A1.a0_2
import B.f0_2
import B.g0_2
import Di.g_2
import Di.j_2
import G.h0_2
import G.i0_2
import G.m0_2
import I0.M_2
import Mh.E_2
import Ni.t_2
import Sh.e_2
import Sh.h_2
import Wd.B_2
import Wd.C_2
import Wd.J_2
import Wd.N_2
import Wd.z_2
import Yc.k
import Z.N0_2
import Z.P_2
import Z.X_2
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.Resources
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import androidx.compose.foundation.lazy.layout.LazyLayoutAnimateItemElement
import androidx.compose.material3.I2_2
import androidx.compose.material3.N1_2
import androidx.compose.material3.P0_2
import androidx.compose.material3.d3_2
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.navigation.NavBackStackEntryState
import app.ui.actions.o0_2
import com.velrobex.iap.model.YunoSkuDetails
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem
import fi.c_2
import h9.v0_2
import hi.o_2
import io.ktor.utils.io.n_2
import io.ktor.utils.io.s_2
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.charset.Charset
import java.time.LocalDate
import java.time.Period
import kotlin.coroutines.coroutineContext
import kotlin.math.max
import kotlin.math.min
import kotlin.reflect.jvm.internal.impl.protobuf.InvalidProtocolBufferException
import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException
import le.K_2
import okhttp3.internal.Util
import r2.p_2
import s0.T
import s0.V
import s0.m_2
import s0.u_2
import s0.x_2
import sh.y_2
import x.A_2
import x.S_2
import y.B0_2
import y0.f_2

abstract class CalendarUiHelpers {
    companion object {
        @JvmField
        var deleteIconCache: f_2? = null

        @JvmField
        var iconCache: f_2? = null

        @JvmStatic
        fun clampToLimit(value: Int, limit: Int): Int {
            // Only the lower bound comes from the caller; the upper bound is fixed at 1073741823.
            // A limit above it is rejected before clamping, because min(max(value, limit), bound)
            // would otherwise return a result below limit. The template's two %s placeholders
            // receive limit and the fixed bound, in that order.
            if (limit > 1073741823) {
                val message = ih.d_2.g0("min (%s) must be less than or equal to max (%s)", limit, 1073741823)
                throw IllegalArgumentException(message)
            }
            // Worked: value 5 with limit 10 gives max 10, then min 10; value 2000000000 with limit
            // 0 gives 1073741823; value -3 with limit -7 stays -3.
            return min(max(value, limit), 1073741823)
        }

        /** Copies at most [limit] bytes from [channel] into [stream] and returns the number of bytes copied. */
        @JvmStatic
        @Throws(IOException::class)
        suspend fun copyTo(channel: s_2, stream: OutputStream, limit: Long): Long {
            // A negative limit fails here with IllegalArgumentException before any buffer is
            // taken, so nothing is read or written in that case.
            require(limit >= 0L) { "Limit shouldn't be negative: $limit" }
            // The scratch buffer comes from og.b_2.a and goes back to it in the finally block, so
            // it is handed back even when a read or a write throws; its size bounds every single
            // read.
            val buffer = og.b_2.a.n() as ByteArray
            try {
                val bufferSize = buffer.size.toLong()
                var copied = 0L
                // With limit 0 the buffer is still taken and handed back, but the loop body never
                // runs and 0 is returned without touching the channel.
                while (copied < limit) {
                    // Each read asks for the smaller of the bytes still allowed and the buffer
                    // size. Worked: limit 10000 with a 4096-byte buffer asks for 4096, 4096 and
                    // then 1808, so the stream never receives more than limit bytes.
                    val length = min(limit - copied, bufferSize).toInt()
                    // The channel must actually be an n_2; any other s_2 fails this cast with
                    // ClassCastException. A result of -1 ends the copy early, so the returned
                    // count can be below limit when the channel runs out first.
                    val read = (channel as n_2).w(buffer, 0, length)
                    if (read == -1) {
                        break
                    }
                    // A zero result writes nothing and does not advance copied; the loop simply
                    // asks again for the same length.
                    if (read > 0) {
                        stream.write(buffer, 0, read)
                        copied += read
                    }
                }
                return copied
            } finally {
                og.b_2.a.X(buffer)
            }
        }

        @JvmStatic
        fun readBuiltInDefinition(fqName: Rh.c_2, storageManager: o_2, module: y_2, stream: InputStream): c_2 {
            // Assigned as the first step inside use and before any branch, so both the error
            // message and the returned object can read it afterwards; if reading the version
            // throws, that exception escapes before version is ever read.
            lateinit var version: Nh.a_2
            // use closes the stream on every exit, including the exceptions thrown below, so the
            // caller gets the stream back closed whether parsing succeeded, failed or was refused.
            val proto: E_2? = stream.use {
                // The version header is read from the same stream the parser consumes next, so it
                // has to come first; the parser starts at whatever bytes follow it.
                version = a.a_2.W(stream)
                val ourVersion = Nh.a_2.f
                // Compatibility rule, with b and c read from both versions: when the stream's b is
                // 0, ours must also be 0 and c must match exactly; otherwise b must match and the
                // stream's c may not exceed ours. Worked: stream (1, 4) against ours (1, 6)
                // passes; stream (0, 3) against ours (0, 4) fails; stream (2, 0) against ours (1,
                // 9) fails.
                val compatible = if (version.b == 0) {
                    ourVersion.b == 0 && version.c == ourVersion.c
                } else {
                    version.b == ourVersion.b && version.c <= ourVersion.c
                }
                if (compatible) {
                    // A fresh registry is filled by Nh.b_2.a before parsing and handed to
                    // parser.a; the parse result is cast to Sh.a_2 for the checks below and to E_2
                    // only once they pass.
                    val registry = h_2()
                    Nh.b_2.a(registry)
                    val parser = E_2.k
                    val input = e_2(stream)
                    val message = parser.a(input, registry) as Sh.a_2
                    try {
                        // If input.a(0) throws InvalidProtocolBufferException, the partly parsed
                        // message is stored in the exception's a field before rethrowing, so the
                        // caller still receives what was read.
                        input.a(0)
                    } catch (exception: InvalidProtocolBufferException) {
                        exception.a = message
                        throw exception
                    }
                    // A message that parsed but reports isInitialized false becomes an
                    // InvalidProtocolBufferException carrying the text of a new
                    // UninitializedMessageException and the message itself, so both failure kinds
                    // reach the caller as the same exception type.
                    if (!message.isInitialized()) {
                        val uninitialized = UninitializedMessageException()
                        val invalid = InvalidProtocolBufferException(uninitialized.message)
                        invalid.a = message
                        throw invalid
                    }
                    message as E_2
                } else {
                    null
                }
            }
            // A null proto only comes from the incompatible-version branch, so this exception
            // names the expected and the actual version instead of reporting a parse error.
            if (proto == null) {
                throw UnsupportedOperationException(
                    "Kotlin built-in definition format version is not supported: expected " +
                        Nh.a_2.f + ", actual " + version + ". Please update Kotlin"
                )
            }
            // The returned object keeps the version read from the stream, not ours, together with
            // fqName, storageManager, module and the parsed proto.
            return c_2(fqName, storageManager, module, proto, version)
        }

        @JvmStatic
        fun createRevealAnimator(view: b8.f_2, centerX: Float, centerY: Float, endRadius: Float): AnimatorSet {
            // ObjectAnimator.ofObject takes the target, a Property, a TypeEvaluator and the end
            // value, so this animator drives the b8.c_2.a property of the view toward a value
            // built from the same center and end radius that the circular reveal below uses.
            val revealAnimator = ObjectAnimator.ofObject(view, b8.c_2.a, b8.b_2.b, b8.e_2(centerX, centerY, endRadius))
            // Checked after the first animator is built, so a null RevealInfo throws before any
            // platform reveal exists; the reveal's start radius is read from the info's c field.
            val revealInfo = view.getRevealInfo()
                ?: throw IllegalStateException("Caller must set a non-null RevealInfo before calling this.")
            val startRadius = revealInfo.c
            // The view has to be a platform View as well as a b8.f_2, otherwise this cast throws
            // ClassCastException. The center is truncated to whole pixels by toInt, so 10.9f
            // becomes 10.
            val circularReveal = ViewAnimationUtils.createCircularReveal(
                view as View,
                centerX.toInt(),
                centerY.toInt(),
                startRadius,
                endRadius
            )
            val set = AnimatorSet()
            // playTogether starts both animators at the same moment, keeping the property value
            // and the clip in step; the set is returned without being started.
            set.playTogether(revealAnimator, circularReveal)
            return set
        }

        @JvmStatic
        fun getDeleteIcon(): f_2 {
            val cached = deleteIconCache
            // Later calls return the cached instance, so the path below is built at most once
            // until deleteIconCache is cleared.
            if (cached != null) {
                return cached
            }
            // The builder is named Filled.Delete and gets 24 for its width, height and both
            // viewport sizes; the remaining arguments go unchanged to y0.e_2.
            val builder = y0.e_2("Filled.Delete", 24.0f, 24.0f, 24.0f, 24.0f, 0L, 0, false, 96)
            val fill = V(u_2.b)
            // The path object is created by R4.e_2.e(6.0f, 19.0f) and the calls below feed it
            // numbers in sequence; their order defines the outline, so adding, dropping or
            // reordering a call changes the drawn shape.
            val path = R4.e_2.e(6.0f, 19.0f)
            path.e(0.0f, 1.1f, 0.9f, 2.0f, 2.0f, 2.0f)
            path.h(8.0f)
            path.e(1.1f, 0.0f, 2.0f, -0.9f, 2.0f, -2.0f)
            path.r(7.0f)
            path.g(6.0f)
            path.s(12.0f)
            path.c()
            path.k(19.0f, 4.0f)
            path.h(-3.5f)
            path.j(-1.0f, -1.0f)
            path.h(-5.0f)
            path.j(-1.0f, 1.0f)
            path.g(5.0f)
            path.s(2.0f)
            path.h(14.0f)
            path.r(4.0f)
            path.c()
            // The finished path goes into the builder with the fill before builder.b() produces
            // the icon, which is cached before it is returned.
            y0.e_2.a(builder, path.a, fill, 2)
            val icon = builder.b()
            deleteIconCache = icon
            return icon
        }

        /**
         * The value is read from config.a with the indexing operator and returned as is; no
         * default or type check is applied, so callers cast the Any? themselves.
         */
        @JvmStatic
        fun getPropertyValue(config: R0.k, key: R0.u_2): Any? {
            return config.a[key]
        }

        @JvmStatic
        suspend fun provideContent(content: h0.a_2): Nothing {
            // The receiver is looked up in the calling coroutine's context under key r2.y_2.a; any
            // coroutine whose context lacks that key fails here with the IllegalStateException, so
            // this must run inside the block that the message names.
            val receiver = coroutineContext[r2.y_2.a] as p_2?
                ?: throw IllegalStateException(
                    "provideContent requires a ContentReceiver and should only be called from GlanceAppWidget.provideGlance"
                )
            // Because the function returns Nothing, receiver.a must never complete normally;
            // control only leaves this function through an exception.
            receiver.a(content)
        }

        @JvmStatic
        fun readBytes(packet: mg.d_2): ByteArray {
            val size = packet.p()
            // The size is a Long while a ByteArray holds at most Int.MAX_VALUE elements, so a
            // bigger packet fails before any chunk is touched and the packet stays unread.
            if (size > 2147483647L) {
                throw IllegalArgumentException("Unable to convert to a ByteArray: packet is too big")
            }
            var remaining = size.toInt()
            val bytes: ByteArray
            // An empty packet skips all chunk handling and returns ng.b_2.a instead of allocating
            // a new array.
            if (remaining != 0) {
                bytes = ByteArray(remaining)
                var current = ng.b_2.e(packet, 1)
                if (current != null) {
                    var offset = 0
                    // The current head is released unless fetching the next head failed or ran out
                    var releaseHead = true
                    try {
                        while (true) {
                            // Each chunk holds readable bytes from index b up to c, and at most
                            // the remaining count is copied from it. Worked: a 10-byte packet in
                            // chunks of 6 and 4 copies 6 (remaining 4, offset 6), fetches the next
                            // chunk, copies 4 and breaks with remaining 0.
                            val count = min(remaining, current!!.c - current.b)
                            androidx.transition.s_2.R(current, bytes, offset, count)
                            remaining -= count
                            offset += count
                            if (remaining <= 0) {
                                break
                            }
                            // releaseHead is false only while ng.b_2.f runs; if that call throws
                            // or returns null, the finally block skips the release, and the flag
                            // is set back to true once the next chunk has become current.
                            releaseHead = false
                            val next = ng.b_2.f(packet, current) ?: break
                            current = next
                            releaseHead = true
                        }
                    } finally {
                        if (releaseHead) {
                            ng.b_2.a(packet, current)
                        }
                    }
                }
                // Reached when ng.b_2.e returned null or the chunks ran out early; the message
                // reports the bytes still missing, not the total. Worked: a 10-byte packet that
                // yields only 6 bytes reports 4.
                if (remaining > 0) {
                    throw EOFException("Premature end of stream: expected $remaining bytes")
                }
            } else {
                bytes = ng.b_2.a
            }
            return bytes
        }

        @JvmStatic
        fun readText(packet: mg.h_2, charset: Charset): String {
            val decoder = charset.newDecoder()
            // Int.MAX_VALUE is passed as the last argument to o_2.u, and a fresh decoder from
            // charset.newDecoder() is used per call, so no decoder state carries over from one
            // call to the next.
            return com.google.common.util.concurrent.o_2.u(decoder, packet, Int.MAX_VALUE)
        }

        @JvmStatic
        fun resolveResources(composer: Z.p_2): Resources {
            composer.k(AndroidCompositionLocals_androidKt.a)
            // The Context comes from the composition local AndroidCompositionLocals_androidKt.b,
            // so the Resources follow whatever Context the composition supplies; a value of
            // another type there fails the cast.
            return (composer.k(AndroidCompositionLocals_androidKt.b) as Context).resources
        }

        @JvmStatic
        fun timeUntil(start: t_2, end: t_2, unit: Ni.n_2): Long {
            val startInstant = start.a
            val endInstant = end.a
            return try {
                // Seconds and nanoseconds are subtracted separately and both go to Pi.c_2.c with
                // unit.d, so the nanosecond part may be negative. Worked: end at 5 s + 100000000
                // ns and start at 4 s + 900000000 ns pass 1 second and -800000000 nanoseconds.
                Pi.c_2.c(endInstant.epochSecond - startInstant.epochSecond, endInstant.nano - startInstant.nano, unit.d)
            } catch (exception: ArithmeticException) {
                // On overflow the result saturates instead of failing: Long.MAX_VALUE when start
                // lies before end, otherwise Long.MIN_VALUE.
                if (startInstant < endInstant) Long.MAX_VALUE else Long.MIN_VALUE
            }
        }

        @JvmStatic
        fun writeText(builder: mg.c_2, text: CharSequence, fromIndex: Int, toIndex: Int, charset: Charset) {
            var index = fromIndex
            // The fast path only runs when charset is the very instance ui.a_2.a; an equal but
            // distinct Charset object fails the === test and goes through a CharsetEncoder at the
            // bottom instead.
            if (charset === ui.a_2.a) {
                var buffer = ng.b_2.g(builder, 1, null)
                try {
                    while (true) {
                        // Each pass hands ng.b_2.b the buffer's a memory together with its c and e
                        // positions and the unprocessed range index to toIndex; the packed result
                        // then advances index and is passed to buffer.a.
                        val result = ng.b_2.b(buffer.a, text, index, toIndex, buffer.c, buffer.e)
                        // High 16 bits: characters consumed, low 16 bits: bytes written
                        val consumed = (result ushr 16).toShort().toInt() and 0xffff
                        index += consumed
                        buffer.a((result and 0xffff).toShort().toInt() and 0xffff)
                        // required is the room asked of ng.b_2.g for the next buffer: 8 when
                        // nothing was consumed although text remains, 1 when progress was made and
                        // text remains, 0 when everything is done. Worked: 5 characters of which 3
                        // were taken gives consumed 3 and index 3 < 5, so required is 1.
                        val required = if (consumed == 0 && index < toIndex) {
                            8
                        } else if (index < toIndex) {
                            1
                        } else {
                            0
                        }
                        if (required <= 0) {
                            // Returning here still runs the finally block, so builder.b() runs on
                            // completion as well as on an exception; after a fast-path call the
                            // encoder path below is never reached.
                            return
                        }
                        buffer = ng.b_2.g(builder, required, buffer)
                    }
                } finally {
                    builder.b()
                }
            }
            // Reached only for charsets other than ui.a_2.a, since the fast path leaves through
            // return or an exception; encoding therefore starts at index, which still equals
            // fromIndex here.
            val encoder = charset.newEncoder()
            com.google.common.util.concurrent.o_2.x(encoder, builder, text, index, toIndex)
        }

        @JvmStatic
        fun writeText(builder: mg.c_2, text: String) {
            // Always takes the ui.a_2.a fast path over the whole string.
            writeText(builder, text, 0, text.length, ui.a_2.a)
        }

        @JvmStatic
        fun createChannel(capacity: Int, defaults: Int, onBufferOverflow: Di.a_2): g_2 {
            var capacityValue = capacity
            var overflow = onBufferOverflow
            // Bit 1 of defaults replaces the capacity argument with 0 and bit 2 replaces
            // onBufferOverflow with SUSPEND, so a caller setting both always gets g_2(0, null)
            // whatever else it passed.
            if ((defaults and 1) != 0) {
                capacityValue = 0
            }
            if ((defaults and 2) != 0) {
                overflow = Di.a_2.SUSPEND
            }
            val channel: g_2
            // Capacity selects the construction: -2 gives g_2 sized by j_2.b with SUSPEND, or
            // p_2(1, overflow) otherwise; -1 builds p_2(1, DROP_OLDEST); 0 gives g_2(0) or p_2(1,
            // overflow); Int.MAX_VALUE gives g_2(Int.MAX_VALUE) and ignores overflow; any other
            // value gives g_2(capacity) or p_2(capacity, overflow). Worked: capacity 0 with
            // DROP_OLDEST yields p_2(1, DROP_OLDEST), not a zero-sized one.
            if (capacityValue != -2) {
                if (capacityValue != -1) {
                    channel = if (capacityValue != 0) {
                        if (capacityValue != Int.MAX_VALUE) {
                            if (overflow == Di.a_2.SUSPEND) g_2(capacityValue, null) else Di.p_2(capacityValue, overflow, null)
                        } else {
                            g_2(Int.MAX_VALUE, null)
                        }
                    } else {
                        if (overflow == Di.a_2.SUSPEND) g_2(0, null) else Di.p_2(1, overflow, null)
                    }
                } else {
                    // With -1 any overflow other than SUSPEND is rejected, so a caller wanting a
                    // non-suspending channel has to pass another capacity.
                    require(overflow == Di.a_2.SUSPEND) { "CONFLATED capacity cannot be used with non-default onBufferOverflow" }
                    channel = Di.p_2(1, Di.a_2.DROP_OLDEST, null)
                }
            } else if (overflow == Di.a_2.SUSPEND) {
                channel = g_2(j_2.b, null)
            } else {
                channel = Di.p_2(1, overflow, null)
            }
            return channel
        }

        @JvmStatic
        fun FestDayCell(
            festDayItem: FestDayItem,
            onViewCalendarCellClick: (FestDayItem) -> Unit,
            onAddToCalendarClick: (FestDayItem) -> Unit,
            onImageClick: (FestDayItem) -> Unit,
            composer: Z.p_2,
            changed: Int
        ) {
            composer.g0(-1452652014)
            // Each parameter owns a three-bit slot in dirty: festDayItem 0xe,
            // onViewCalendarCellClick 0x70, onAddToCalendarClick 0x380 and onImageClick 0x1c00. A
            // slot the caller left at zero is filled with 4 when composer.f or composer.h returns
            // true for that argument and with 2 otherwise; a non-zero slot from changed is kept as
            // given.
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(festDayItem)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onViewCalendarCellClick)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onAddToCalendarClick)) 256 else 128)
            }
            if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onImageClick)) 2048 else 1024)
            }
            // 1170 is 2 + 16 + 128 + 1024, the value 2 in all four slots. 0x16db keeps bit 0 and,
            // in each slot, the bits worth 2 and 8; a slot holding 4 lacks the 2-bit, so any
            // argument flagged 4 breaks the match and the body runs. Only a full match with
            // composer.H() returning true takes composer.X() instead.
            if ((dirty and 0x16db) == 1170 && composer.H()) {
                composer.X()
            } else {
                val modifier = l0.o_2.b
                val padding = 4f
                // The cell modifier starts from l0.o_2.b with padding values 4, 2, 4, 4, then goes
                // through c_2.e with 1.0f and c_2.t; the same 4f is reused in contentPadding
                // below.
                val cellModifier = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.e(
                        androidx.compose.foundation.layout.a_2.n(modifier, padding, 2f, padding, padding),
                        1.0f
                    )
                )
                // The cell is a single layout from G.p_2.e(l0.b_2.a, false) that holds the image
                // card and then the content card, emitted in that order.
                val measurePolicy = G.p_2.e(l0.b_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = l0.a_2.d(composer, cellModifier)
                val factory = K0.j_2.b
                // FestDayCell, ZoomControls, InteractivePager, TabRowContent and
                // CalendarPagerContent repeat one sequence: the composer.a type check,
                // composer.i0(), composer.l(factory) when composer.O is true or composer.r0()
                // otherwise, the Z.d_2.d0 calls for measure policy and local map, the key-hash
                // update when composer.O is true or composer.S() differs, and the d0 call for the
                // materialized modifier. Children follow, and a composer.s(true) after them ends
                // the sequence, so new children belong in between.
                if (composer.a !is Z.e_2) {
                    Z.d_2.O()
                }
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.r0()
                }
                Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                Z.d_2.d0(composer, K0.j_2.f, localMap)
                val setCompositeKeyHash = K0.j_2.j
                if (composer.O || composer.S() != compositeKeyHash) {
                    x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.d0(composer, K0.j_2.d, materialized)
                // The image takes its size from dimension resource 2131165671 through Y1.h_2.X and
                // then l0.a_2.e with 2.0f; the content card below is offset by 0.8 times the same
                // dimension, so changing that resource moves both together.
                val imageModifier = l0.a_2.e(
                    androidx.compose.foundation.layout.c_2.n(modifier, Y1.h_2.X(2131165671, composer)),
                    2.0f
                )
                val imageElevation = P0_2.q(Qe.d_2.f(composer) + 16, Qe.d_2.f(composer), composer, 60)
                val imageShape = M.e_2.a(Y1.h_2.X(2131165685, composer))
                // Td.c_2 receives the callback, the item and a trailing int (0 here, 1 and 2 for
                // the two actions below), so one holder type serves all three clicks; the image's
                // elevation comes from Qe.d_2.f(composer) + 16 and Qe.d_2.f(composer), and its
                // shape reuses dimension 2131165685 like the card shape below.
                P0_2.b(
                    Td.c_2(onImageClick, festDayItem, 0), imageModifier, false, imageShape, null, imageElevation,
                    null, null, h0.b_2.d(-213830771, composer, Td.d_2(festDayItem, 0)), composer, 100663296, 212
                )
                val contentModifier = l0.a_2.e(
                    androidx.compose.foundation.layout.c_2.t(
                        androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.a_2.o(
                                modifier,
                                Y1.h_2.X(2131165671, composer) * 0.8f,
                                10f,
                                0.0f,
                                0.0f,
                                12
                            ),
                            1.0f
                        )
                    ),
                    1.0f
                )
                val horizontalPadding = 8f
                val contentPadding = i0_2(14f, horizontalPadding, padding, horizontalPadding)
                // Card colors come from festDayItem.backgroundColorResId, resolved in this
                // composition through Yc.q_2.A, so each item tints its own card.
                val colors = P0_2.p(Yc.q_2.A(festDayItem.backgroundColorResId, composer), Qe.a_2.a, composer, 48, 12)
                val cardShape = M.e_2.a(Y1.h_2.X(2131165685, composer))
                val cardElevation = P0_2.q(Qe.d_2.f(composer), 0.0f, composer, 62)
                val dateText = mf.c_2(festDayItem.date)
                val title = festDayItem.title
                val description = festDayItem.description
                val countDown = festDayItem.countDown
                composer.e0(-995619115)
                // The two actions are added in a fixed order: first the calendar entry showing the
                // item's date label and calling onViewCalendarCellClick, then the add entry
                // calling onAddToCalendarClick.
                val actions = ArrayList<Og.q_2>()
                val calendarIcon = i4.f_2.x()
                // LocalDate.of throws DateTimeException for values outside the calendar, such as
                // month 13 or day 31 with month 4, so the item's year, month and day must form a
                // real date or the whole cell fails.
                val date = LocalDate.of(festDayItem.year, festDayItem.month, festDayItem.day)
                val context = composer.k(AndroidCompositionLocals_androidKt.b) as Context
                // The label is formatted with the Context from the composition and Re.j_2.a(), so
                // it follows the Context that the composition supplies.
                val dateLabel = eh.a_2.U(date, context, Re.j_2.a())
                actions.add(Og.q_2(calendarIcon, mf.c_2(dateLabel), Td.c_2(onViewCalendarCellClick, festDayItem, 1)))
                // API level 31 and above uses the icon from v0_2.z(); older devices fall back to
                // ih.d_2.O().
                val addIcon = if (Build.VERSION.SDK_INT >= 31) v0_2.z() else ih.d_2.O()
                actions.add(Og.q_2(addIcon, mf.d_2(2131951686), Td.c_2(onAddToCalendarClick, festDayItem, 2)))
                composer.s(false)
                // The date text, title, description and countDown come straight from festDayItem,
                // and the action list is passed through Util.toImmutableList before it reaches
                // L8.b_2.h.
                L8.b_2.h(
                    contentModifier, contentPadding, colors, cardShape, cardElevation, null, dateText, title,
                    description, null, countDown, Util.toImmutableList(actions), composer, 805306368, 64, 32
                )
                composer.s(true)
            }
            // Runs whether or not the body was skipped; Ad.f_2 receives the caller's changed
            // rather than the computed dirty, so the stored flags are the caller's own.
            composer.x()?.d = Ad.f_2(festDayItem, onViewCalendarCellClick, onAddToCalendarClick, onImageClick, changed)
        }

        @JvmStatic
        fun LabeledIcon(
            painter: x0.c_2,
            contentDescription: String?,
            modifier: l0.r_2?,
            alignment: l0.d_2?,
            contentScale: I0.k?,
            alpha: Float,
            colorFilter: m_2?,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(1142754848)
            // Slots here are tested with two-bit masks (6, 0x30, 0x180 and so on), and a parameter
            // whose defaults bit is set gets both bits, for example 6 for painter or 0x30 for
            // contentDescription. Defaults bits map one per parameter, from painter (1) to
            // colorFilter (0x40).
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.h(painter)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(contentDescription)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var alignmentValue = alignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(alignment)) 2048 else 1024)
            }
            val contentScaleDefault = defaults and 0x10
            var contentScaleValue = contentScale
            if (contentScaleDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(contentScale)) 16384 else 8192)
            }
            val alphaDefault = defaults and 0x20
            var alphaValue = alpha
            if (alphaDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.c(alpha)) 131072 else 65536)
            }
            val colorFilterDefault = defaults and 0x40
            var colorFilterValue = colorFilter
            if (colorFilterDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.f(colorFilter)) 1048576 else 524288)
            }
            // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, the 2-bit of all seven slots,
            // and 0x92493 keeps exactly those bits plus bit 0. A defaulted slot holds 6, which
            // still carries the 2-bit, so defaulted parameters never block the skip; a slot
            // holding 4 lacks it and forces the body to run.
            if ((dirty and 0x92493) == 599186 && composer.H()) {
                composer.X()
            } else {
                // semantics starts as the bare l0.o_2.b and also serves as the modifier default,
                // so an icon without a description adds nothing for semantics.
                var semantics: l0.r_2 = l0.o_2.b
                if (modifierDefault != 0) {
                    modifierValue = semantics
                }
                if (alignmentDefault != 0) {
                    alignmentValue = l0.b_2.e
                }
                if (contentScaleDefault != 0) {
                    contentScaleValue = I0.j_2.b
                }
                if (alphaDefault != 0) {
                    alphaValue = 1.0f
                }
                if (colorFilterDefault != 0) {
                    colorFilterValue = null
                }
                // Only a non-null description adds semantics; the block g0_2(contentDescription,
                // 0) is stored with composer.o0 and rebuilt only when the description's slot
                // equals 32 or nothing was stored yet. A null description still opens and ends an
                // empty group under a different key, so both branches leave the same group depth.
                if (contentDescription != null) {
                    composer.e0(1040258775)
                    val invalid = (dirty and 0x70) == 32
                    var semanticsBlock = composer.S()
                    if (invalid || semanticsBlock === Z.l_2.a) {
                        semanticsBlock = g0_2(contentDescription, 0)
                        composer.o0(semanticsBlock)
                    }
                    semantics = R0.m_2.a(semantics, false, semanticsBlock as g0_2)
                    composer.s(false)
                } else {
                    composer.e0(1040398089)
                    composer.s(false)
                }
                // The caller's modifier comes first, then the semantics, then
                // withDefaultGraphicsLayer, then painter drawing with alignment, contentScale,
                // alpha and colorFilter. The !! checks only fail when a caller passes null for
                // modifier, alignment or contentScale without setting the matching defaults bit.
                val layoutModifier = androidx.compose.ui.draw.a_2.d(
                    withDefaultGraphicsLayer(modifierValue!!.j(semantics)),
                    painter,
                    alignmentValue!!,
                    contentScaleValue!!,
                    alphaValue,
                    colorFilterValue,
                    2
                )
                val measurePolicy = B.e0_2.a
                val compositeKeyHash = composer.P
                val materialized = l0.a_2.d(composer, layoutModifier)
                val localMap = composer.m()
                val factory = K0.j_2.b
                if (composer.a !is Z.e_2) {
                    Z.d_2.O()
                }
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.r0()
                }
                Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                Z.d_2.d0(composer, K0.j_2.f, localMap)
                Z.d_2.d0(composer, K0.j_2.d, materialized)
                val setCompositeKeyHash = K0.j_2.j
                if (composer.O || composer.S() != compositeKeyHash) {
                    x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                composer.s(true)
            }
            // Receives the resolved values when the body ran but the original arguments when it
            // was skipped, together with the caller's changed and defaults.
            composer.x()?.d = f0_2(
                painter, contentDescription, modifierValue, alignmentValue, contentScaleValue, alphaValue,
                colorFilterValue, changed, defaults
            )
        }

        @JvmStatic
        fun ZoomControls(
            modifier: l0.r_2?,
            onZoomInIconClick: () -> Unit,
            onZoomOutIconClick: () -> Unit,
            zoomState: Vd.V,
            onZoomInEnabled: (() -> Boolean)?,
            visible: Boolean,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(1772490670)
            var modifierValue = modifier
            var dirty: Int
            // The modifier slot differs from the others: with defaults bit 1 set it is marked 2
            // without calling composer.f, since the argument is replaced below anyway.
            if ((changed and 0xe) == 0) {
                val bits = if ((defaults and 1) == 0) {
                    if (composer.f(modifier)) 4 else 2
                } else {
                    2
                }
                dirty = bits or changed
            } else {
                dirty = changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onZoomInIconClick)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onZoomOutIconClick)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(zoomState)) 2048 else 1024)
            }
            val zoomInEnabledDefault = defaults and 0x10
            var zoomInEnabled = onZoomInEnabled
            if (zoomInEnabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onZoomInEnabled)) 16384 else 8192)
            }
            // 9362 is 2 + 16 + 128 + 1024 + 8192, the unchanged pattern for the five slots from
            // modifier to onZoomInEnabled; visible gets no slot check and has no effect on
            // skipping.
            if ((dirty and 0xb6db) == 9362 && composer.H()) {
                composer.X()
            } else {
                // Defaults are resolved between composer.Z() and composer.t(); when bit 0 of
                // changed is set and composer.F() is false, composer.X() runs instead and the
                // passed modifier and onZoomInEnabled are kept.
                composer.Z()
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                } else {
                    if ((defaults and 1) != 0) {
                        // Default modifier: l0.o_2.b through c_2.e with 1.0f, c_2.t and a_2.l with
                        // 4f and 2f. CalendarPagerContent passes defaults 0, so it never reaches
                        // this branch.
                        modifierValue = androidx.compose.foundation.layout.a_2.l(
                            androidx.compose.foundation.layout.c_2.t(
                                androidx.compose.foundation.layout.c_2.e(l0.o_2.b, 1.0f)
                            ),
                            4f,
                            2f
                        )
                    }
                    if (zoomInEnabledDefault != 0) {
                        zoomInEnabled = Wd.m_2.b
                    }
                }
                composer.t()
                val verticalAlignment = l0.b_2.o
                // The children sit in a layout from G.u_2.a with an 8f arrangement and l0.b_2.o
                // alignment, and they are emitted in call order: zoom-out first, then zoom-in.
                val measurePolicy = G.u_2.a(G.i_2.g(8f), verticalAlignment, composer, 54)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = l0.a_2.d(composer, modifierValue!!)
                val factory = K0.j_2.b
                if (composer.a !is Z.e_2) {
                    Z.d_2.O()
                }
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.r0()
                }
                Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                Z.d_2.d0(composer, K0.j_2.f, localMap)
                val setCompositeKeyHash = K0.j_2.j
                if (composer.O || composer.S() != compositeKeyHash) {
                    x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.d0(composer, K0.j_2.d, materialized)
                val rowScope = G.x_2.a
                val disabled = Vd.V.DISABLED
                // Each control receives its condition as a boolean: the zoom-out call gets
                // zoomState != DISABLED, the zoom-in call gets the same test or the result of
                // onZoomInEnabled. Worked: DISABLED with onZoomInEnabled returning true passes
                // false to the first call and true to the second.
                androidx.compose.animation.a_2.b(
                    rowScope, zoomState != disabled, null, A_2.h(Wd.n_2.b), A_2.j(Wd.n_2.c), null,
                    h0.b_2.d(2089860128, composer, Wd.o_2(zoomState, onZoomOutIconClick, 0)), composer, 1600518, 18
                )
                // || short-circuits, so onZoomInEnabled is invoked only when zoomState is
                // DISABLED; a null onZoomInEnabled without defaults bit 0x10 reaches !! and throws
                // NullPointerException.
                androidx.compose.animation.a_2.b(
                    rowScope, zoomState != disabled || zoomInEnabled!!(), null, A_2.h(Wd.n_2.d), A_2.j(Wd.n_2.e), null,
                    h0.b_2.d(-1399266231, composer, Wd.o_2(zoomState, onZoomInIconClick, 1)), composer, 1600518, 18
                )
                composer.s(true)
            }
            // C.b_2 receives modifierValue and zoomInEnabled as resolved above, together with the
            // caller's changed and defaults.
            composer.x()?.d = C.b_2(
                modifierValue, onZoomInIconClick, onZoomOutIconClick, zoomState, zoomInEnabled, visible, changed, defaults
            )
        }

        @JvmStatic
        fun InteractivePager(
            tabRowUiState: Wd.k,
            uiState: N_2,
            calendarMonthControlsUiState: Wd.g_2,
            onZoomInIconClick: () -> Unit,
            onZoomOutIconClick: () -> Unit,
            updatedZoomState: () -> Vd.V,
            changePagerPageByDatePickerAndNavigationButtons: () -> Any?,
            onChangePagerPageByDatePickerAndNavigationButtonsConsumed: () -> Unit,
            onPagerCurrentPageChanged: (Int) -> Unit,
            onCalendarMonthTitleClick: (Any?) -> Unit,
            onCancelZoomIfRequired: () -> Unit,
            scrollToCalendarEvent: () -> Any?,
            reportEvent: (Any?) -> Unit,
            isEnabled: Boolean,
            allowShowLatestAppSupportMessage: Boolean,
            appSupportMessage: o0_2?,
            composer: Z.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.g0(179123519)
            var isEnabledValue = isEnabled
            var allowShowValue = allowShowLatestAppSupportMessage
            // Parameters up to onCalendarMonthTitleClick take the ten slots of dirty, and the
            // remaining six take the slots of dirty1 starting again at 0xe; defaults bits run
            // across both words, from 1 for tabRowUiState to 0x8000 for appSupportMessage.
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.f(tabRowUiState)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(uiState)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(calendarMonthControlsUiState)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onZoomInIconClick)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onZoomOutIconClick)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(updatedZoomState)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(changePagerPageByDatePickerAndNavigationButtons)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or
                    (if (composer.h(onChangePagerPageByDatePickerAndNavigationButtonsConsumed)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onPagerCurrentPageChanged)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCalendarMonthTitleClick)) 536870912 else 268435456)
            }
            var dirty1: Int = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.h(onCancelZoomIfRequired)) 4 else 2)
            } else {
                changed1
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.h(scrollToCalendarEvent)) 32 else 16)
            }
            if ((defaults and 0x1000) != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.h(reportEvent)) 256 else 128)
            }
            val isEnabledDefault = defaults and 0x2000
            if (isEnabledDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.g(isEnabled)) 2048 else 1024)
            }
            val allowShowDefault = defaults and 0x4000
            if (allowShowDefault != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composer.g(allowShowLatestAppSupportMessage)) 16384 else 8192)
            }
            if ((defaults and 0x8000) != 0) {
                dirty1 = dirty1 or 0x30000
            } else if ((changed1 and 0x70000) == 0) {
                dirty1 = dirty1 or (if (composer.f(appSupportMessage)) 131072 else 65536)
            }
            // 306783378 is 0x12492492, the 2-bit in all ten slots of dirty, and 74898 is the same
            // pattern for the six slots of dirty1; skipping needs both matches and composer.H()
            // returning true.
            if ((dirty and 0x5b6db6db) == 306783378 && (0x5b6db and dirty1) == 74898 && composer.H()) {
                composer.X()
            } else {
                // Defaulted isEnabled and allowShowLatestAppSupportMessage become false, and these
                // resolved values are also what the final assignment stores.
                if (isEnabledDefault != 0) {
                    isEnabledValue = false
                }
                if (allowShowDefault != 0) {
                    allowShowValue = false
                }
                composer.e0(-762183744)
                // The tab bar visibility state is created with initial value true only when
                // composer.S() returns Z.l_2.a, then stored with composer.o0; later passes get the
                // stored object back, so the flag keeps its value across passes.
                var tabBarVisibleHolder = composer.S()
                val empty = Z.l_2.a
                if (tabBarVisibleHolder === empty) {
                    tabBarVisibleHolder = Z.d_2.U(true, P_2.f)
                    composer.o0(tabBarVisibleHolder)
                }
                val isScrollableTabBarVisible = tabBarVisibleHolder as X_2
                composer.s(false)
                val fillModifier = androidx.compose.foundation.layout.c_2.c
                val measurePolicy = G.p_2.e(l0.b_2.a, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = l0.a_2.d(composer, fillModifier)
                val factory = K0.j_2.b
                if (composer.a !is Z.e_2) {
                    Z.d_2.O()
                }
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.r0()
                }
                Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                Z.d_2.d0(composer, K0.j_2.f, localMap)
                val setCompositeKeyHash = K0.j_2.j
                if (composer.O || composer.S() != compositeKeyHash) {
                    x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.d0(composer, K0.j_2.d, materialized)
                val scopeHolder = composer.S()
                // The scope holder is read from composer.S(); when it is Z.l_2.a a new one is
                // built from Z.d_2.F(composer), and its a field is what the tab row content below
                // captures.
                val coroutineScope = ((if (scopeHolder === empty) {
                    com.huawei.openalliance.ad.ppskit.a_2.m(Z.d_2.F(composer), composer)
                } else {
                    scopeHolder
                }) as Z.w_2).a
                // uiState picks one of three branches: a K_2 value passes its a to L8.b_2.e, the
                // L_2.a singleton calls L8.b_2.l, and an M_2 value builds the pager. Any other
                // value opens and ends an empty group, so nothing is emitted but the group
                // structure stays the same.
                if (uiState is Wd.K_2) {
                    composer.e0(-95448072)
                    L8.b_2.e(null, uiState.a, null, null, composer, 0, 13)
                    composer.s(false)
                } else if (uiState == Wd.L_2.a) {
                    composer.e0(-95294219)
                    L8.b_2.l(null, false, composer, 0, 3)
                    composer.s(false)
                } else if (uiState is Wd.M_2) {
                    composer.e0(-95111443)
                    // A message built from uiState.a.c and a fixed label goes to Fj.a_2.a on every
                    // pass of this branch.
                    Fj.a_2.a(
                        androidx.appcompat.view.menu.d_2.i(
                            uiState.a.c,
                            "InteractivePagerUiState.Success uiState.data.initialPage: "
                        )
                    )
                    // The pager state starts from uiState.a.c, the value in the message just
                    // above, with N.F_2(uiState, 20) as its second argument.
                    val pagerState = J.L_2.b(uiState.a.c, N.F_2(uiState, 20), composer, 0, 2)
                    // changePagerPageByDatePickerAndNavigationButtons is invoked on every pass of
                    // this branch, and its result is the key handed to Z.d_2.f together with the
                    // effect below.
                    val pageChangeKey = changePagerPageByDatePickerAndNavigationButtons()
                    composer.e0(135489798)
                    // The effect object is rebuilt when the slot of
                    // changePagerPageByDatePickerAndNavigationButtons equals 1048576 (4 in slot
                    // 0x380000), when composer.f(pagerState) returns true, or when the consumed
                    // callback's slot equals 8388608 (4 in slot 0x1c00000).
                    val invalid = ((0x380000 and dirty) == 1048576) or composer.f(pagerState) or
                        ((dirty and 0x1c00000) == 8388608)
                    var pageChangeEffect = composer.S()
                    if (invalid || pageChangeEffect === empty) {
                        pageChangeEffect = z_2(
                            changePagerPageByDatePickerAndNavigationButtons, pagerState,
                            onChangePagerPageByDatePickerAndNavigationButtonsConsumed, null
                        )
                        composer.o0(pageChangeEffect)
                    }
                    composer.s(false)
                    Z.d_2.f(composer, pageChangeEffect as z_2, pageChangeKey)
                    composer.e0(135520844)
                    // Bd.j_2 wraps isScrollableTabBarVisible and is created only once, so
                    // CalendarMonthPager receives the same setter object on every pass.
                    var tabBarVisibilitySetter = composer.S()
                    if (tabBarVisibilitySetter === empty) {
                        tabBarVisibilitySetter = Bd.j_2(isScrollableTabBarVisible, 6)
                        composer.o0(tabBarVisibilitySetter)
                    }
                    composer.s(false)
                    // The flags are re-laid for CalendarMonthPager's parameter order. Worked:
                    // calendarMonthControlsUiState sits in slot 0x380 here and moves to 0xe via
                    // shr 6; onPagerCurrentPageChanged moves from 0xe000000 to 0x380 via shr 18;
                    // onZoomIn, onZoomOut and updatedZoomState keep their positions;
                    // onCancelZoomIfRequired and scrollToCalendarEvent come from dirty1 via shl
                    // 24. The pagerState slot stays 0, so CalendarMonthPager calls
                    // composer.f(pagerState) itself, and the setter's slot is fixed at 0x180000.
                    val shiftedDirty = dirty shr 6
                    val shiftedDirty1 = dirty1 shl 24
                    val shiftedDirty1Low = dirty1 shr 6
                    CalendarMonthPager(
                        calendarMonthControlsUiState, pagerState, onPagerCurrentPageChanged, onZoomInIconClick,
                        onZoomOutIconClick, updatedZoomState, tabBarVisibilitySetter as Bd.j_2, onCalendarMonthTitleClick,
                        onCancelZoomIfRequired, scrollToCalendarEvent, reportEvent, isEnabledValue, allowShowValue,
                        appSupportMessage, composer,
                        (shiftedDirty and 0x1c00000) or
                            ((shiftedDirty and 0xe) or 0x180000 or ((dirty shr 18) and 0x380) or (dirty and 0x1c00) or
                                (dirty and 0xe000) or (dirty and 0x70000)) or
                            (0xe000000 and shiftedDirty1) or (shiftedDirty1 and 0x70000000),
                        (shiftedDirty1Low and 0xe) or (shiftedDirty1Low and 0x70) or (shiftedDirty1Low and 0x380) or
                            (shiftedDirty1Low and 0x1c00),
                        0
                    )
                    // The boolean argument is the stored tab bar flag read through value, and the
                    // content object captures tabRowUiState, reportEvent, onCancelZoomIfRequired,
                    // the coroutine scope and pagerState.
                    androidx.compose.animation.a_2.d(
                        isScrollableTabBarVisible.value as Boolean, null, A_2.h(Wd.n_2.k), A_2.j(Wd.n_2.l), null,
                        h0.b_2.d(
                            539797473, composer,
                            B_2(tabRowUiState, reportEvent, onCancelZoomIfRequired, coroutineScope, pagerState, 0)
                        ),
                        composer, 200064, 18
                    )
                    composer.s(false)
                } else {
                    composer.e0(-92433756)
                    composer.s(false)
                }
                composer.s(true)
            }
            // Stores the resolved isEnabled and allowShow values, false when defaulted, alongside
            // the caller's changed, changed1 and defaults.
            composer.x()?.d = C_2(
                tabRowUiState, uiState, calendarMonthControlsUiState, onZoomInIconClick, onZoomOutIconClick,
                updatedZoomState, changePagerPageByDatePickerAndNavigationButtons,
                onChangePagerPageByDatePickerAndNavigationButtonsConsumed, onPagerCurrentPageChanged,
                onCalendarMonthTitleClick, onCancelZoomIfRequired, scrollToCalendarEvent, reportEvent, isEnabledValue,
                allowShowValue, appSupportMessage, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun TopLevelScreen(
            viewModel: Wd.e0_2?,
            title: String?,
            titleRes: String?,
            backStackEntryRoute: String?,
            isShowMoreTabRowCalendarItems: Boolean,
            isShowMoreBottomNavigationCalendarListItems: Boolean,
            onBackClick: () -> Unit,
            defaultAppEvent: o0_2?,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(589163622)
            val viewModelDefault = defaults and 1
            // viewModel has no composer.f check: without its defaults bit the caller's slot is
            // kept as given, and with it only 2 is added.
            var dirty = if (viewModelDefault != 0) changed or 2 else changed
            val titleDefault = defaults and 2
            var titleValue = title
            if (titleDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(title)) 32 else 16)
            }
            val titleResDefault = defaults and 4
            var titleResValue = titleRes
            if (titleResDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(titleRes)) 256 else 128)
            }
            val routeDefault = defaults and 8
            var routeValue = backStackEntryRoute
            if (routeDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.f(backStackEntryRoute)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((0xe000 and changed) == 0) {
                dirty = dirty or (if (composer.g(isShowMoreTabRowCalendarItems)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x30000
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.g(isShowMoreBottomNavigationCalendarListItems)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onBackClick)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.f(defaultAppEvent)) 8388608 else 4194304)
            }
            var viewModelValue: Wd.e0_2?
            if (viewModelDefault == 1 && (dirty and 0x16db6db) == 4793490 && composer.H()) {
                composer.X()
                viewModelValue = viewModel
            } else {
                composer.Z()
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    viewModelValue = viewModel
                } else {
                    // The default view model comes from the ViewModelStoreOwner in the
                    // composition; a missing owner throws the IllegalStateException. An owner of
                    // type androidx.lifecycle.j_2 supplies its own extras from e(), any other
                    // owner gets K2.a_2.b, and the two nested groups opened with composer.f0 are
                    // each ended by one composer.s(false).
                    if (viewModelDefault != 0) {
                        composer.f0(1890788296)
                        val storeOwner = L2.b_2.a(composer)
                            ?: throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        val factory = i4.b_2.y(storeOwner, composer)
                        composer.f0(1729797275)
                        val extras = if (storeOwner is androidx.lifecycle.j_2) storeOwner.e() else K2.a_2.b
                        val created = Re.e_2.Y(Wd.e0_2::class.java, storeOwner, null, factory, extras, composer)
                        composer.s(false)
                        composer.s(false)
                        viewModelValue = created as Wd.e0_2
                    } else {
                        viewModelValue = viewModel
                    }
                    if (titleDefault != 0) {
                        titleValue = null
                    }
                    if (titleResDefault != 0) {
                        titleResValue = null
                    }
                    routeValue = if (routeDefault != 0) null else backStackEntryRoute
                }
                composer.t()
                // viewModelValue is non-null here unless a caller passed null without defaults bit
                // 1, in which case !! throws NullPointerException.
                val model = viewModelValue!!
                val scopeHolder = composer.S()
                (if (scopeHolder === Z.l_2.a) {
                    com.huawei.openalliance.ad.ppskit.a_2.m(Z.d_2.F(composer), composer)
                } else {
                    scopeHolder
                }) as Z.w_2
                // This effect object is keyed on the constant true, so the key handed to Z.d_2.f
                // never changes from one pass to the next.
                Z.d_2.f(composer, Wd.p_2(model, defaultAppEvent, null), true)
                a.a_2.g(Og.A_2.a, null, Wd.q_2(model, 0), composer, 6, 2)
                // f.e_2.a(composer) must return non-null, otherwise !! throws; the dispatcher from
                // its a() goes into the screen content below.
                val dispatcherOwner = f.e_2.a(composer)!!
                val dispatcher = dispatcherOwner.a()
                // Ten model fields are turned into states through Yc.q_2.z; the content object
                // below receives all of them together with the two refs, the dispatcher and both
                // isShowMore flags.
                val wState = Yc.q_2.z(model.w, composer)
                val xState = Yc.q_2.z(model.x, composer)
                val zState = Yc.q_2.z(model.z, composer)
                val bState = Yc.q_2.z(model.B, composer)
                val fState = Yc.q_2.z(model.F, composer)
                val dState = Yc.q_2.z(model.D, composer)
                val rState = Yc.q_2.z(model.R, composer)
                val yState = Yc.q_2.z(model.y, composer)
                val jState = Yc.q_2.z(model.j, composer)
                val vState = Yc.q_2.z(model.v, composer)
                // The handler object captures model, onBackClick and the B, Z and j states, and is
                // passed with false as the first argument of C3.y_2.a.
                C3.y_2.a(false, Gh.c_2(model, onBackClick, bState, zState, jState, 1), composer, 0, 1)
                val policy = P_2.f
                val selectedItemRef = ch.y_2()
                selectedItemRef.a = Z.d_2.U(null, policy)
                val selectedIndexRef = ch.y_2()
                selectedIndexRef.a = Z.d_2.U(0, policy)
                Qe.d_2.c(
                    false,
                    h0.b_2.d(
                        -1887102059, composer,
                        Wd.x_2(
                            bState, dispatcher, model, isShowMoreTabRowCalendarItems, wState, zState, vState, jState,
                            selectedItemRef, selectedIndexRef, fState, dState, rState,
                            isShowMoreBottomNavigationCalendarListItems, defaultAppEvent, xState, yState
                        )
                    ),
                    composer, 48, 1
                )
            }
            composer.x()?.d = Wd.y_2(
                viewModelValue, titleValue, titleResValue, routeValue, isShowMoreTabRowCalendarItems,
                isShowMoreBottomNavigationCalendarListItems, onBackClick, defaultAppEvent, changed, defaults
            )
        }

        @JvmStatic
        fun TabRowContent(
            tabRowUiState: Wd.k,
            onTabSelectedDifference: (Any?) -> Unit,
            reportEvent: (Any?) -> Unit,
            composer: Z.p_2,
            changed: Int
        ) {
            composer.g0(-983468112)
            var dirty = if ((changed and 0xe) == 0) (if (composer.f(tabRowUiState)) 4 else 2) or changed else changed
            if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.h(onTabSelectedDifference)) 32 else 16)
            }
            if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(reportEvent)) 256 else 128)
            }
            // 146 is 2 + 16 + 128, the unchanged pattern for the three slots.
            if ((dirty and 0x2db) == 146 && composer.H()) {
                composer.X()
            } else {
                // Equality with the Wd.i_2.a singleton selects the loading layout holding only
                // N1_2.a; a Wd.j_2 value selects the tabs, and any other value emits an empty
                // group.
                val isLoading = tabRowUiState == Wd.i_2.a
                val modifier = l0.o_2.b
                val applier = composer.a
                if (isLoading) {
                    composer.e0(-1325841446)
                    val measurePolicy = m0_2.b(G.i_2.e, l0.b_2.j, composer, 6)
                    val compositeKeyHash = composer.P
                    val localMap = composer.m()
                    val materialized = l0.a_2.d(composer, modifier)
                    val factory = K0.j_2.b
                    if (applier !is Z.e_2) {
                        Z.d_2.O()
                    }
                    composer.i0()
                    if (composer.O) {
                        composer.l(factory)
                    } else {
                        composer.r0()
                    }
                    Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                    Z.d_2.d0(composer, K0.j_2.f, localMap)
                    val setCompositeKeyHash = K0.j_2.j
                    if (composer.O || composer.S() != compositeKeyHash) {
                        x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                    }
                    Z.d_2.d0(composer, K0.j_2.d, materialized)
                    N1_2.a(null, 0L, 0.0f, 0L, 0, composer, 0, 31)
                    composer.s(true)
                    composer.s(false)
                } else if (tabRowUiState is Wd.j_2) {
                    composer.e0(1848817350)
                    val tabs = tabRowUiState.a
                    // tabs.b is the selected index and must be below tabs.a.size for I2_2.a to
                    // receive it. Worked: three tabs with b = 1 take this branch; b = 3, or an
                    // empty list with b = 0, fall through to the column with string resource
                    // 2131952002 and a P0_2.a button instead.
                    if (tabs.b < tabs.a.size) {
                        composer.e0(1848871755)
                        val containerColor = Qe.d_2.h(composer)
                        val contentColor = Qe.d_2.i(composer)
                        // The indicator and the tabs content both capture tabRowUiState; I2_2.a
                        // receives tabs.b as its first argument along with the container and
                        // content colors from Qe.d_2.
                        val indicator = h0.b_2.d(1458572693, composer, Bf.i_2(tabRowUiState, 8))
                        val tabsContent = h0.b_2.d(
                            -790029419, composer,
                            C.q_2(tabRowUiState, reportEvent, onTabSelectedDifference, 9)
                        )
                        I2_2.a(tabs.b, null, containerColor, contentColor, 0.0f, indicator, null, tabsContent, composer, 12779520, 82)
                        composer.s(false)
                    } else {
                        composer.e0(1850732313)
                        val columnModifier = androidx.compose.foundation.layout.c_2.e(
                            androidx.compose.foundation.layout.c_2.t(modifier),
                            1.0f
                        )
                        val horizontalAlignment = l0.b_2.n
                        val measurePolicy = G.u_2.a(G.i_2.c, horizontalAlignment, composer, 48)
                        val compositeKeyHash = composer.P
                        val localMap = composer.m()
                        val materialized = l0.a_2.d(composer, columnModifier)
                        val factory = K0.j_2.b
                        if (applier !is Z.e_2) {
                            Z.d_2.O()
                        }
                        composer.i0()
                        if (composer.O) {
                            composer.l(factory)
                        } else {
                            composer.r0()
                        }
                        Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                        Z.d_2.d0(composer, K0.j_2.f, localMap)
                        val setCompositeKeyHash = K0.j_2.j
                        if (composer.O || composer.S() != compositeKeyHash) {
                            x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                        }
                        Z.d_2.d0(composer, K0.j_2.d, materialized)
                        d3_2.b(
                            com.google.common.util.concurrent.o_2.P(2131952002, composer), null, 0L, 0L, null, null,
                            null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070
                        )
                        // The button's click holder B.q_2 receives reportEvent, tabRowUiState and
                        // onTabSelectedDifference, so the fallback's click reaches the same
                        // callbacks as the tabs.
                        P0_2.a(
                            B.q_2(15, reportEvent, tabRowUiState, onTabSelectedDifference), null, false, null, null,
                            null, null, null, null, Wd.b_2.a, composer, 805306368, 510
                        )
                        composer.s(true)
                        composer.s(false)
                    }
                    composer.s(false)
                } else {
                    composer.e0(1851638071)
                    composer.s(false)
                }
            }
            // The trailing 16 is a fixed argument of Bd.c_2; as elsewhere, the stored object gets
            // the caller's changed rather than dirty.
            composer.x()?.d = Bd.c_2(tabRowUiState, onTabSelectedDifference, reportEvent, changed, 16)
        }

        @JvmStatic
        fun CalendarMonthPager(
            calendarMonthControlsUiState: Wd.g_2,
            pagerState: J.G_2,
            onPagerCurrentPageChanged: (Int) -> Unit,
            onZoomInIconClick: () -> Unit,
            onZoomOutIconClick: () -> Unit,
            updatedZoomState: () -> Vd.V,
            isScrollableTabBarVisible: (Boolean) -> Unit,
            onCalendarMonthTitleClick: (Any?) -> Unit,
            onCancelZoomIfRequired: () -> Unit,
            scrollToCalendarEvent: () -> Any?,
            reportEvent: (Any?) -> Unit,
            isEnabled: Boolean,
            allowShowLatestAppSupportMessage: Boolean,
            appSupportMessage: o0_2?,
            composer: Z.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.g0(1161881658)
            var isEnabledValue = isEnabled
            var allowShowValue = allowShowLatestAppSupportMessage
            // Ten parameters fill dirty and the last four, reportEvent to appSupportMessage, fill
            // dirty1; defaults bits 1 to 0x2000 follow the parameter order.
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                (if (composer.f(calendarMonthControlsUiState)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(pagerState)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.h(onPagerCurrentPageChanged)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onZoomInIconClick)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onZoomOutIconClick)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((changed and 0x70000) == 0) {
                dirty = dirty or (if (composer.h(updatedZoomState)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((changed and 0x380000) == 0) {
                dirty = dirty or (if (composer.h(isScrollableTabBarVisible)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((changed and 0x1c00000) == 0) {
                dirty = dirty or (if (composer.h(onCalendarMonthTitleClick)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((changed and 0xe000000) == 0) {
                dirty = dirty or (if (composer.h(onCancelZoomIfRequired)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((changed and 0x70000000) == 0) {
                dirty = dirty or (if (composer.h(scrollToCalendarEvent)) 536870912 else 268435456)
            }
            var dirty1: Int = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.h(reportEvent)) 4 else 2)
            } else {
                changed1
            }
            val isEnabledDefault = defaults and 0x800
            if (isEnabledDefault != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.g(isEnabled)) 32 else 16)
            }
            val allowShowDefault = defaults and 0x1000
            if (allowShowDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.g(allowShowLatestAppSupportMessage)) 256 else 128)
            }
            if ((defaults and 0x2000) != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.f(appSupportMessage)) 2048 else 1024)
            }
            // 306783378 again marks ten unchanged slots in dirty, and 1170 marks the four slots of
            // dirty1.
            if ((dirty and 0x5b6db6db) == 306783378 && (dirty1 and 0x16db) == 1170 && composer.H()) {
                composer.X()
            } else {
                if (isEnabledDefault != 0) {
                    isEnabledValue = false
                }
                if (allowShowDefault != 0) {
                    allowShowValue = false
                }
                // CalendarPagerContent takes an extra leading modifier, so every slot moves up one
                // position: shl 3 for dirty, and scrollToCalendarEvent, which would overflow the
                // top of dirty, moves into slot 0 of the second word via shr 27. Worked: a changed
                // scrollToCalendarEvent sets 536870912 here, and shr 27 gives 4 in slot 0xe. The
                // modifier slot is left 0, and defaults 1 makes CalendarPagerContent use its
                // default modifier.
                val shiftedDirty = dirty shl 3
                val shiftedDirty1 = dirty1 shl 3
                CalendarPagerContent(
                    null, calendarMonthControlsUiState, pagerState, onPagerCurrentPageChanged, onZoomInIconClick,
                    onZoomOutIconClick, updatedZoomState, isScrollableTabBarVisible, onCalendarMonthTitleClick,
                    onCancelZoomIfRequired, scrollToCalendarEvent, reportEvent, isEnabledValue, allowShowValue,
                    appSupportMessage, composer,
                    (shiftedDirty and 0x70) or (shiftedDirty and 0x380) or (shiftedDirty and 0x1c00) or
                        (shiftedDirty and 0xe000) or (shiftedDirty and 0x70000) or (shiftedDirty and 0x380000) or
                        (shiftedDirty and 0x1c00000) or (shiftedDirty and 0xe000000) or (shiftedDirty and 0x70000000),
                    ((dirty shr 27) and 0xe) or (shiftedDirty1 and 0x70) or (shiftedDirty1 and 0x380) or
                        (shiftedDirty1 and 0x1c00) or (shiftedDirty1 and 0xe000),
                    1
                )
            }
            composer.x()?.d = Wd.E_2(
                calendarMonthControlsUiState, pagerState, onPagerCurrentPageChanged, onZoomInIconClick,
                onZoomOutIconClick, updatedZoomState, isScrollableTabBarVisible, onCalendarMonthTitleClick,
                onCancelZoomIfRequired, scrollToCalendarEvent, reportEvent, isEnabledValue, allowShowValue,
                appSupportMessage, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun CalendarPagerContent(
            modifier: l0.r_2?,
            calendarMonthControlsUiState: Wd.g_2,
            pagerState: J.G_2,
            onPagerCurrentPageChanged: (Int) -> Unit,
            onZoomInIconClick: () -> Unit,
            onZoomOutIconClick: () -> Unit,
            updatedZoomState: () -> Vd.V,
            isScrollableTabBarVisible: (Boolean) -> Unit,
            onCalendarMonthTitleClick: (Any?) -> Unit,
            onCancelZoomIfRequired: () -> Unit,
            scrollToCalendarEvent: () -> Any?,
            reportEvent: (Any?) -> Unit,
            isEnabled: Boolean,
            allowShowLatestAppSupportMessage: Boolean,
            appSupportMessage: o0_2?,
            composer: Z.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.g0(49743649)
            var isEnabledValue = isEnabled
            var allowShowValue = allowShowLatestAppSupportMessage
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 0xe) == 0) {
                changed or (if (composer.f(modifier)) 4 else 2)
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x70) == 0) {
                dirty = dirty or (if (composer.f(calendarMonthControlsUiState)) 32 else 16)
            }
            if ((defaults and 4) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x380) == 0) {
                dirty = dirty or (if (composer.f(pagerState)) 256 else 128)
            }
            if ((defaults and 8) != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0x1c00) == 0) {
                dirty = dirty or (if (composer.h(onPagerCurrentPageChanged)) 2048 else 1024)
            }
            if ((defaults and 0x10) != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0xe000) == 0) {
                dirty = dirty or (if (composer.h(onZoomInIconClick)) 16384 else 8192)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 196608
            } else if ((0x70000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onZoomOutIconClick)) 131072 else 65536)
            }
            if ((defaults and 0x40) != 0) {
                dirty = dirty or 1572864
            } else if ((0x380000 and changed) == 0) {
                dirty = dirty or (if (composer.h(updatedZoomState)) 1048576 else 524288)
            }
            if ((defaults and 0x80) != 0) {
                dirty = dirty or 12582912
            } else if ((0x1c00000 and changed) == 0) {
                dirty = dirty or (if (composer.h(isScrollableTabBarVisible)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 100663296
            } else if ((0xe000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCalendarMonthTitleClick)) 67108864 else 33554432)
            }
            if ((defaults and 0x200) != 0) {
                dirty = dirty or 805306368
            } else if ((0x70000000 and changed) == 0) {
                dirty = dirty or (if (composer.h(onCancelZoomIfRequired)) 536870912 else 268435456)
            }
            var dirty1: Int = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 0xe) == 0) {
                changed1 or (if (composer.h(scrollToCalendarEvent)) 4 else 2)
            } else {
                changed1
            }
            if ((defaults and 0x800) != 0) {
                dirty1 = dirty1 or 0x30
            } else if ((changed1 and 0x70) == 0) {
                dirty1 = dirty1 or (if (composer.h(reportEvent)) 32 else 16)
            }
            val isEnabledDefault = defaults and 0x1000
            if (isEnabledDefault != 0) {
                dirty1 = dirty1 or 0x180
            } else if ((changed1 and 0x380) == 0) {
                dirty1 = dirty1 or (if (composer.g(isEnabled)) 256 else 128)
            }
            val allowShowDefault = defaults and 0x2000
            if (allowShowDefault != 0) {
                dirty1 = dirty1 or 0xc00
            } else if ((changed1 and 0x1c00) == 0) {
                dirty1 = dirty1 or (if (composer.g(allowShowLatestAppSupportMessage)) 2048 else 1024)
            }
            if ((defaults and 0x4000) != 0) {
                dirty1 = dirty1 or 0x6000
            } else if ((changed1 and 0xe000) == 0) {
                dirty1 = dirty1 or (if (composer.f(appSupportMessage)) 16384 else 8192)
            }
            val modifierValue: l0.r_2?
            if ((0x5b6db6db and dirty) == 306783378 && (dirty1 and 0xb6db) == 9362 && composer.H()) {
                composer.X()
                modifierValue = modifier
            } else {
                modifierValue = if (modifierDefault != 0) l0.o_2.b else modifier
                if (isEnabledDefault != 0) {
                    isEnabledValue = false
                }
                if (allowShowDefault != 0) {
                    allowShowValue = false
                }
                val scopeHolder = composer.S()
                val empty = Z.l_2.a
                ((if (scopeHolder === empty) {
                    com.huawei.openalliance.ad.ppskit.a_2.m(Z.d_2.F(composer), composer)
                } else {
                    scopeHolder
                }) as Z.w_2).a
                composer.e0(1471372960)
                // The page-change effect object is rebuilt when the pagerState slot equals 256 or
                // the onPagerCurrentPageChanged slot equals 2048, that is 4 in slots 0x380 and
                // 0x1c00, and it goes to Z.d_2.f with pagerState as the key.
                val invalid = ((dirty and 0x380) == 256) or ((dirty and 0x1c00) == 2048)
                var pageChangedEffect = composer.S()
                if (invalid || pageChangedEffect === empty) {
                    pageChangedEffect = Wd.F_2(pagerState, onPagerCurrentPageChanged, null)
                    composer.o0(pageChangedEffect)
                }
                composer.s(false)
                val pagerStateDirty = (dirty shr 6) and 0xe
                Z.d_2.f(composer, pageChangedEffect as Wd.F_2, pagerState)
                val policy = P_2.f
                val scrollTargetRef = ch.y_2()
                // scrollTargetRef goes both to the scroll effect and to the pager content object;
                // scrollToCalendarEvent() is invoked on every pass to supply the effect's key.
                scrollTargetRef.a = Z.d_2.U(0, policy)
                val scrollKey = scrollToCalendarEvent()
                Z.d_2.f(composer, Wd.G_2(scrollToCalendarEvent, scrollTargetRef, null), scrollKey)
                val measurePolicy = G.p_2.e(l0.b_2.h, false)
                val compositeKeyHash = composer.P
                val localMap = composer.m()
                val materialized = l0.a_2.d(composer, modifierValue!!)
                val factory = K0.j_2.b
                if (composer.a !is Z.e_2) {
                    Z.d_2.O()
                }
                composer.i0()
                if (composer.O) {
                    composer.l(factory)
                } else {
                    composer.r0()
                }
                Z.d_2.d0(composer, K0.j_2.g, measurePolicy)
                Z.d_2.d0(composer, K0.j_2.f, localMap)
                val setCompositeKeyHash = K0.j_2.j
                if (composer.O || composer.S() != compositeKeyHash) {
                    x_2.p(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
                }
                Z.d_2.d0(composer, K0.j_2.d, materialized)
                // Two boolean flags start false and go to the pager content; the second also goes
                // into Wd.r_2, which ZoomControls receives as onZoomInEnabled and calls only while
                // zoomState is DISABLED.
                val firstFlagRef = ch.y_2()
                firstFlagRef.a = Z.d_2.U(false, policy)
                val secondFlagRef = ch.y_2()
                secondFlagRef.a = Z.d_2.U(false, policy)
                val baseModifier = l0.o_2.b
                // The pager flags combine the pagerState slot, moved to 0xe by shr 6, with the
                // constant 0x30030 and the fixed words 3072 and 8156; the content captures
                // isEnabled and allowShow after their defaults were resolved.
                C3.y_2.f(
                    pagerState, androidx.compose.foundation.layout.c_2.c, null, null, 0, 4f, null, null, false, false,
                    null, null, null,
                    h0.b_2.d(
                        -277013511, composer,
                        J_2(
                            pagerState, isEnabledValue, allowShowValue, isScrollableTabBarVisible, updatedZoomState,
                            onCalendarMonthTitleClick, reportEvent, appSupportMessage, scrollTargetRef, firstFlagRef,
                            secondFlagRef
                        )
                    ),
                    composer, pagerStateDirty or 0x30030, 3072, 8156
                )
                composer.e0(-1117552969)
                composer.s(false)
                val controlsWidth = androidx.compose.foundation.layout.c_2.t(
                    androidx.compose.foundation.layout.c_2.e(baseModifier, 1.0f)
                )
                val controlsPadding = 8f
                val controlsModifier = androidx.compose.foundation.layout.a_2.l(controlsWidth, controlsPadding, controlsPadding)
                // updatedZoomState() is read here on every pass, so ZoomControls always gets the
                // current value. Its flags take onZoomIn and onZoomOut via shr 9 and the isEnabled
                // slot of dirty1 via shl 9 into the visible slot 0x70000, leaving the zoomState
                // slot 0 so that ZoomControls calls composer.f itself.
                val zoomState = updatedZoomState()
                val zoomInEnabled = Wd.r_2(secondFlagRef, 5)
                val shiftedDirty = dirty shr 9
                ZoomControls(
                    controlsModifier, onZoomInIconClick, onZoomOutIconClick, zoomState, zoomInEnabled, isEnabledValue,
                    composer,
                    (shiftedDirty and 0x380) or (shiftedDirty and 0x70) or ((dirty1 shl 9) and 0x70000),
                    0
                )
                composer.s(true)
            }
            composer.x()?.d = Bd.P_2(
                modifierValue, calendarMonthControlsUiState, pagerState, onPagerCurrentPageChanged, onZoomInIconClick,
                onZoomOutIconClick, updatedZoomState, isScrollableTabBarVisible, onCalendarMonthTitleClick,
                onCancelZoomIfRequired, scrollToCalendarEvent, reportEvent, isEnabledValue, allowShowValue,
                appSupportMessage, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun buildJsonConfiguration(builderAction: (Zi.f_2) -> Unit): Zi.o_2 {
            // The builder starts as a field-by-field copy of Zi.c_2.d's configuration, and
            // builderAction may change any field before validation. Fields are not copied in name
            // order (b takes f, k takes o), so the mapping must be kept pair by pair.
            val from = Zi.c_2.d
            val builder = Zi.f_2()
            val configuration = from.a
            builder.a = configuration.a
            builder.b = configuration.f
            builder.c = configuration.b
            builder.d = configuration.c
            builder.e = configuration.d
            builder.f = configuration.e
            builder.g = configuration.g
            builder.h = configuration.h
            builder.i = configuration.i
            builder.j = configuration.j
            builder.k = configuration.o
            builder.l = configuration.k
            builder.m = configuration.l
            builder.n = configuration.m
            builder.o = configuration.n
            builder.p = from.b
            builderAction(builder)
            // When builder.i is true, builder.j must still be "type" and builder.k must still be
            // POLYMORPHIC; changing either together with i fails with IllegalArgumentException.
            if (builder.i) {
                require(builder.j == "type") {
                    "Class discriminator should not be specified when array polymorphism is specified"
                }
                require(builder.k == Zi.a_2.POLYMORPHIC) {
                    "useArrayPolymorphism option can only be used if classDiscriminatorMode in a default POLYMORPHIC state."
                }
            }
            // Indent rules depend on builder.f: when it is false the indent must stay the
            // four-space value; when true, any other indent may contain only space, tab, carriage
            // return and line feed. Worked: f true with a single tab passes, with two dashes fails
            // on the first dash, and with an empty string passes because the loop has nothing to
            // check.
            val indent = builder.g
            if (!builder.f) {
                require(indent == "    ") { "Indent should not be specified when default printing mode is used" }
            } else if (indent != "    ") {
                for (symbol in indent) {
                    require(symbol == ' ' || symbol == '\t' || symbol == '\r' || symbol == '\n') {
                        "Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had $indent"
                    }
                }
            }
            // Zi.h_2 takes the builder fields in its own positional order, with c, d, e and f
            // before b and k last, so a reordering here would silently move settings between
            // positions.
            val jsonConfiguration = Zi.h_2(
                builder.a, builder.c, builder.d, builder.e, builder.f, builder.b, builder.g, builder.h, builder.i,
                builder.j, builder.l, builder.m, builder.n, builder.o, builder.k
            )
            val module = builder.p
            // The returned instance pairs the validated configuration with the serializers module
            // from builder.p, which builderAction may also have replaced.
            val json = Zi.o_2(jsonConfiguration, module)
            module == bj.a_2.a
            return json
        }

        @JvmStatic
        fun getLoggerByName(name: String): qj.b_2 {
            return qj.c_2.d(name)
        }

        @JvmStatic
        fun VerticalLazyList(
            modifier: l0.r_2?,
            state: H.x_2?,
            contentPadding: h0_2?,
            reverseLayout: Boolean,
            verticalArrangement: G.g_2?,
            horizontalAlignment: l0.c_2?,
            flingBehavior: D.b0_2?,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(-740714857)
            var reverseLayoutValue = reverseLayout
            var userScrollEnabledValue = userScrollEnabled
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            // state, verticalArrangement and flingBehavior have defaults computed in the body, so
            // when defaulted their slots get 16, 8192 or 524288 instead of the both-bits pattern,
            // and the slot is cleared again once the default has been produced.
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var contentPaddingValue = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            val reverseLayoutDefault = defaults and 8
            if (reverseLayoutDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            var arrangementValue = verticalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(verticalArrangement)) 16384 else 8192)
            }
            val alignmentDefault = defaults and 0x20
            var alignmentValue = horizontalAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(horizontalAlignment)) 131072 else 65536)
            }
            var flingBehaviorValue = flingBehavior
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.f(flingBehavior)) 1048576 else 524288)
            }
            val userScrollDefault = defaults and 0x80
            if (userScrollDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(content)) 67108864 else 33554432)
            }
            val modifierValue: l0.r_2?
            val stateValue: H.x_2?
            if ((dirty and 0x2492493) == 38347922 && composer.H()) {
                composer.X()
                modifierValue = modifier
                stateValue = state
            } else {
                composer.Z()
                // When bit 0 of changed is set and composer.F() is false, the passed values are
                // kept, but the slots of defaulted state, arrangement and fling are still cleared,
                // so the callee checks those arguments itself.
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    modifierValue = modifier
                    stateValue = state
                } else {
                    // Default resolution order matters: reverseLayout is settled before
                    // verticalArrangement, because the default arrangement is G.i_2.c when not
                    // reversed and G.i_2.d when reversed. Worked: defaults 0x18 gives
                    // reverseLayout false and therefore G.i_2.c.
                    modifierValue = if (modifierDefault != 0) l0.o_2.b else modifier
                    if ((defaults and 2) != 0) {
                        stateValue = H.A_2.a(composer)
                        dirty = dirty and 0x70.inv()
                    } else {
                        stateValue = state
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        contentPaddingValue = i0_2(zero, zero, zero, zero)
                    }
                    if (reverseLayoutDefault != 0) {
                        reverseLayoutValue = false
                    }
                    if ((defaults and 0x10) != 0) {
                        arrangementValue = if (!reverseLayoutValue) G.i_2.c else G.i_2.d
                        dirty = dirty and 0xe000.inv()
                    }
                    if (alignmentDefault != 0) {
                        alignmentValue = l0.b_2.m
                    }
                    if ((defaults and 0x40) != 0) {
                        // The default fling object is stored with composer.o0 and rebuilt only
                        // when composer.f returns true for the value from S_2.a(composer), so it
                        // follows that value across passes.
                        val overscrollEffect = S_2.a(composer)
                        val invalid = composer.f(overscrollEffect)
                        var fling = composer.S()
                        if (invalid || fling === Z.l_2.a) {
                            fling = D.o_2(overscrollEffect)
                            composer.o0(fling)
                        }
                        dirty = dirty and 0x380000.inv()
                        flingBehaviorValue = fling as D.o_2
                    }
                    if (userScrollDefault != 0) {
                        userScrollEnabledValue = true
                    }
                }
                composer.t()
                val shiftedDirty = dirty shr 3
                // The fifth argument true separates this call from HorizontalLazyList's, which
                // passes false and puts alignment and arrangement in the last pair of positions.
                // Flags: modifier through reverseLayout are copied as they are, fling and
                // userScrollEnabled move via shr 3, alignment via shl 9, arrangement via shl 15,
                // content into the second word via shr 18, and 0x6000 fills the slot of the
                // constant true.
                com.google.common.util.concurrent.o_2.i(
                    modifierValue!!, stateValue!!, contentPaddingValue!!, reverseLayoutValue, true,
                    flingBehaviorValue!!, userScrollEnabledValue, 0, alignmentValue, arrangementValue, null, null,
                    content, composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        (0x70000 and shiftedDirty) or (shiftedDirty and 0x380000) or ((dirty shl 9) and 0xe000000) or
                        ((dirty shl 15) and 0x70000000),
                    (dirty shr 18) and 0x380,
                    3200
                )
            }
            // Both lazy lists store the same holder type Fd.a_2; the trailing 1 here and 2 in
            // HorizontalLazyList keep the two variants apart.
            composer.x()?.d = Fd.a_2(
                modifierValue, stateValue, contentPaddingValue, reverseLayoutValue, arrangementValue, alignmentValue,
                flingBehaviorValue, userScrollEnabledValue, content, changed, defaults, 1
            )
        }

        @JvmStatic
        fun HorizontalLazyList(
            modifier: l0.r_2?,
            state: H.x_2?,
            contentPadding: h0_2?,
            reverseLayout: Boolean,
            horizontalArrangement: G.e_2?,
            verticalAlignment: l0.h_2?,
            flingBehavior: D.b0_2?,
            userScrollEnabled: Boolean,
            content: (Any?) -> Unit,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(-1724297413)
            var reverseLayoutValue = reverseLayout
            var userScrollEnabledValue = userScrollEnabled
            val modifierDefault = defaults and 1
            var dirty: Int = if (modifierDefault != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(modifier)) 4 else 2) or changed
            } else {
                changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if ((defaults and 2) == 0 && composer.f(state)) 32 else 16)
            }
            val paddingDefault = defaults and 4
            var contentPaddingValue = contentPadding
            if (paddingDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(contentPadding)) 256 else 128)
            }
            val reverseLayoutDefault = defaults and 8
            if (reverseLayoutDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.g(reverseLayout)) 2048 else 1024)
            }
            var arrangementValue = horizontalArrangement
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(horizontalArrangement)) 16384 else 8192)
            }
            val alignmentDefault = defaults and 0x20
            var alignmentValue = verticalAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.f(verticalAlignment)) 131072 else 65536)
            }
            var flingBehaviorValue = flingBehavior
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.f(flingBehavior)) 1048576 else 524288)
            }
            val userScrollDefault = defaults and 0x80
            if (userScrollDefault != 0) {
                dirty = dirty or 0xc00000
            } else if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.g(userScrollEnabled)) 8388608 else 4194304)
            }
            if ((defaults and 0x100) != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(content)) 67108864 else 33554432)
            }
            val modifierValue: l0.r_2?
            val stateValue: H.x_2?
            if ((dirty and 0x2492493) == 38347922 && composer.H()) {
                composer.X()
                modifierValue = modifier
                stateValue = state
            } else {
                composer.Z()
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0xe000.inv()
                    }
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    modifierValue = modifier
                    stateValue = state
                } else {
                    modifierValue = if (modifierDefault != 0) l0.o_2.b else modifier
                    if ((defaults and 2) != 0) {
                        stateValue = H.A_2.a(composer)
                        dirty = dirty and 0x70.inv()
                    } else {
                        stateValue = state
                    }
                    if (paddingDefault != 0) {
                        val zero = 0f
                        contentPaddingValue = i0_2(zero, zero, zero, zero)
                    }
                    if (reverseLayoutDefault != 0) {
                        reverseLayoutValue = false
                    }
                    if ((defaults and 0x10) != 0) {
                        // Horizontal defaults mirror the vertical ones: G.i_2.a or G.i_2.b for
                        // arrangement, chosen after reverseLayout for the same reason, and
                        // l0.b_2.j for alignment.
                        arrangementValue = if (!reverseLayoutValue) G.i_2.a else G.i_2.b
                        dirty = dirty and 0xe000.inv()
                    }
                    if (alignmentDefault != 0) {
                        alignmentValue = l0.b_2.j
                    }
                    if ((defaults and 0x40) != 0) {
                        val overscrollEffect = S_2.a(composer)
                        val invalid = composer.f(overscrollEffect)
                        var fling = composer.S()
                        if (invalid || fling === Z.l_2.a) {
                            fling = D.o_2(overscrollEffect)
                            composer.o0(fling)
                        }
                        dirty = dirty and 0x380000.inv()
                        flingBehaviorValue = fling as D.o_2
                    }
                    if (userScrollDefault != 0) {
                        userScrollEnabledValue = true
                    }
                }
                composer.t()
                val shiftedDirty = dirty shr 3
                // fling and userScrollEnabled move via shr 3 as in VerticalLazyList, while
                // alignment (shr 15), arrangement (shr 9) and content (shr 18) all go into the
                // second word.
                com.google.common.util.concurrent.o_2.i(
                    modifierValue!!, stateValue!!, contentPaddingValue!!, reverseLayoutValue, false,
                    flingBehaviorValue!!, userScrollEnabledValue, 0, null, null, alignmentValue, arrangementValue,
                    content, composer,
                    (dirty and 0xe) or 0x6000 or (dirty and 0x70) or (dirty and 0x380) or (dirty and 0x1c00) or
                        (0x70000 and shiftedDirty) or (shiftedDirty and 0x380000),
                    ((dirty shr 15) and 0xe) or ((dirty shr 9) and 0x70) or ((dirty shr 18) and 0x380),
                    896
                )
            }
            composer.x()?.d = Fd.a_2(
                modifierValue, stateValue, contentPaddingValue, reverseLayoutValue, arrangementValue, alignmentValue,
                flingBehaviorValue, userScrollEnabledValue, content, changed, defaults, 2
            )
        }

        @JvmStatic
        fun NavHostForGraph(
            navController: R2.A_2,
            graph: R2.x_2,
            modifier: l0.r_2?,
            contentAlignment: l0.d_2?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            sizeTransform: ((Any?) -> Any?)?,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(-1964664536)
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.h(graph)) 32 else 16)
            }
            val modifierDefault = 4 and defaults
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var alignmentValue = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            }
            val enterDefault = 0x10 and defaults
            if (enterDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.h(enterTransition)) 16384 else 8192)
            }
            val exitDefault = 0x20 and defaults
            var exitValue = exitTransition
            if (exitDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(exitTransition)) 131072 else 65536)
            }
            // popEnterTransition and popExitTransition default to the resolved enter and exit
            // values, so like the other computed defaults their slots are marked unchanged when
            // defaulted and cleared afterwards.
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if ((defaults and 0x40) == 0 && composer.h(popEnterTransition)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.h(popExitTransition)) 8388608 else 4194304)
            }
            val sizeTransformDefault = 0x100 and defaults
            if (sizeTransformDefault != 0) {
                dirty = dirty or 0x6000000
            } else if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.h(sizeTransform)) 67108864 else 33554432)
            }
            val enterValue: ((Any?) -> Any?)?
            val popEnterValue: ((Any?) -> Any?)?
            val popExitValue: ((Any?) -> Any?)?
            val sizeTransformValue: ((Any?) -> Any?)?
            if ((dirty and 0x2492493) == 38347922 && composer.H()) {
                composer.X()
                enterValue = enterTransition
                popEnterValue = popEnterTransition
                popExitValue = popExitTransition
                sizeTransformValue = sizeTransform
            } else {
                composer.Z()
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                    }
                    enterValue = enterTransition
                    exitValue = exitTransition
                    popEnterValue = popEnterTransition
                    sizeTransformValue = sizeTransform
                    if ((0x80 and defaults) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    popExitValue = popExitTransition
                } else {
                    modifierValue = if (modifierDefault != 0) l0.o_2.b else modifierValue
                    if (alignmentDefault != 0) {
                        alignmentValue = l0.b_2.a
                    }
                    // enter and exit are resolved before the pop variants because a defaulted
                    // popEnter copies enterValue and a defaulted popExit copies exitValue. Worked:
                    // defaults 0xF0 gives S2.r_2.b for both enter and popEnter and S2.r_2.c for
                    // both exit and popExit.
                    enterValue = if (enterDefault != 0) S2.r_2.b else enterTransition
                    exitValue = if (exitDefault != 0) S2.r_2.c else exitTransition
                    if ((defaults and 0x40) != 0) {
                        dirty = dirty and 0x380000.inv()
                        popEnterValue = enterValue
                    } else {
                        popEnterValue = popEnterTransition
                    }
                    if ((0x80 and defaults) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        popExitValue = exitValue
                    } else {
                        popExitValue = popExitTransition
                    }
                    sizeTransformValue = if (sizeTransformDefault != 0) null else sizeTransform
                }
                composer.t()
                val lifecycleOwner = composer.k(J2.j_2.a) as androidx.lifecycle.v_2
                val storeOwner = L2.b_2.a(composer)
                    ?: throw IllegalStateException(
                        "NavHost requires a ViewModelStoreOwner to be provided via LocalViewModelStoreOwner"
                    )
                // The store owner is required; its ViewModelStore supplies the R2.n_2 instance
                // under the default key built from the class name, using factory R2.n_2.c and
                // extras K2.a_2.b.
                val viewModelStore = storeOwner.i()
                val currentNavViewModel = navController.p
                val factory = R2.n_2.c
                val creationExtras = K2.a_2.b
                val provider = wc.c_2(viewModelStore, factory, creationExtras)
                val modelClass = i4.f_2.B(R2.n_2::class.java)
                val className = modelClass.l()
                    ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                // If navController.p differs from the store's instance it is replaced, but only
                // while the back queue navController.g is empty; once entries exist, a different
                // store throws.
                if (currentNavViewModel != provider.f("androidx.lifecycle.ViewModelProvider.DefaultKey:" + className, modelClass) as R2.n_2) {
                    if (!navController.g.isEmpty()) {
                        throw IllegalStateException("ViewModelStore should be set before setGraph call")
                    }
                    val newProvider = wc.c_2(viewModelStore, factory, creationExtras)
                    val newModelClass = i4.f_2.B(R2.n_2::class.java)
                    val newClassName = newModelClass.l()
                        ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
                    navController.p = newProvider.f(
                        "androidx.lifecycle.ViewModelProvider.DefaultKey:" + newClassName,
                        newModelClass
                    ) as R2.n_2
                }
                // Graph equality decides the path: a different graph tears down and rebuilds the
                // controller state, while an equal graph only swaps destination objects in place,
                // so the existing back stack survives.
                val sameGraph = navController.c == graph
                val navigatorProvider = navController.v
                val backQueue = navController.g
                if (!sameGraph) {
                    val oldGraph = navController.c
                    val navigatorStates = navController.w
                    if (oldGraph != null) {
                        // The keys are copied into an ArrayList, so the loop runs over a snapshot
                        // even if the calls inside change navController.m. For each saved id,
                        // every navigator state's d flag is true only around navController.v, and
                        // a true result pops that id with q(id, true, false).
                        for (id in ArrayList(navController.m.keys)) {
                            val destinationId: Int = id
                            for (navigatorState in navigatorStates.values) {
                                (navigatorState as R2.i_2).d = true
                            }
                            val restored = navController.v(destinationId, null, eh.a_2.J(R2.b_2.d))
                            for (navigatorState in navigatorStates.values) {
                                (navigatorState as R2.i_2).d = false
                            }
                            if (restored) {
                                navController.q(destinationId, true, false)
                            }
                        }
                        // The old graph's own id is popped last, after every saved id was handled.
                        navController.q(oldGraph.g, true, false)
                    }
                    navController.c = graph
                    // Each navigator name saved in navController.d is passed to
                    // navigatorProvider.b before the back stack is restored.
                    val navigatorStateBundle = navController.d
                    if (navigatorStateBundle != null) {
                        val navigatorNames = navigatorStateBundle.getStringArrayList(
                            "android-support-nav:controller:navigatorState:names"
                        )
                        if (navigatorNames != null) {
                            for (name in navigatorNames) {
                                navigatorProvider.b(name)
                                navigatorStateBundle.getBundle(name)
                            }
                        }
                    }
                    val backStackStates = navController.e
                    val context = navController.a
                    // Saved back stack entries are restored in order; each destination id must be
                    // found by navController.e, otherwise the IllegalStateException names the id
                    // and the current entry. navController.e is set to null afterwards, so the
                    // saved list is applied only once.
                    if (backStackStates != null) {
                        for (parcelable in backStackStates) {
                            val state = parcelable as NavBackStackEntryState
                            val destinationId = state.b
                            val destination = navController.e(destinationId)
                            if (destination == null) {
                                val builder = R4.e_2.p(
                                    "Restoring the Navigation back stack failed: destination ",
                                    d5.t_2.v(destinationId, context),
                                    " cannot be found from the current destination "
                                )
                                val currentEntry = navController.h()
                                throw IllegalStateException(builder.append(currentEntry?.b).toString())
                            }
                            val entry = state.a(context, destination, navController.j(), navController.p)
                            val navigator = navigatorProvider.b(destination.a)
                            // Navigator states are created on first use with getOrPut and shared
                            // with the unattached-navigator loop below, so both paths see one
                            // state per navigator.
                            val navigatorState = navigatorStates.getOrPut(navigator) {
                                R2.i_2(navController, navigator)
                            } as R2.i_2
                            backQueue.add(entry)
                            navigatorState.a(entry)
                            val parent = entry.b.b
                            if (parent != null) {
                                // An entry whose destination has a parent is linked through
                                // navController.m to the entry for that parent's id.
                                navController.m(entry, navController.g(parent.g))
                            }
                        }
                        navController.y()
                        navController.e = null
                    }
                    val navigators = navigatorProvider.a.toMap().values
                    val unattached = ArrayList<R2.J_2>()
                    // The provider's navigators are copied with toMap before filtering; each one
                    // whose b is false receives its state in a and has b set true, so a later pass
                    // skips it.
                    for (navigator in navigators) {
                        if (!(navigator as R2.J_2).b) {
                            unattached.add(navigator)
                        }
                    }
                    for (navigator in unattached) {
                        val navigatorState = navigatorStates.getOrPut(navigator) {
                            R2.i_2(navController, navigator)
                        } as R2.i_2
                        navigator.a = navigatorState
                        navigator.b = true
                    }
                    // Start-up navigation runs only when a graph is set and the back queue is
                    // still empty; otherwise navController.c() is called. Once navController.f is
                    // true, deep-link handling is skipped and the controller navigates straight to
                    // the root graph.
                    if (navController.c != null && backQueue.isEmpty()) {
                        if (!navController.f) {
                            val activity = navController.b
                            if (activity != null) {
                                val intent = activity.intent
                                if (intent != null) {
                                    val extras = intent.extras
                                    var deepLinkIds: IntArray? = if (extras != null) {
                                        // Reading the id array can throw, for example when the
                                        // extra holds another type; the exception is swallowed and
                                        // the ids fall back to null, so intent matching is tried
                                        // instead.
                                        try {
                                            extras.getIntArray("android-support-nav:controller:deepLinkIds")
                                        } catch (exception: Exception) {
                                            intent.toString()
                                            null
                                        }
                                    } else {
                                        null
                                    }
                                    var deepLinkArgs: ArrayList<Bundle>? = extras?.getParcelableArrayList(
                                        "android-support-nav:controller:deepLinkArgs"
                                    )
                                    val globalArgs = Bundle()
                                    val deepLinkExtras = extras?.getBundle("android-support-nav:controller:deepLinkExtras")
                                    if (deepLinkExtras != null) {
                                        globalArgs.putAll(deepLinkExtras)
                                    }
                                    // Without explicit ids the intent is matched against the graph
                                    // returned by navController.l(backQueue); a match yields the
                                    // destination and its arguments.
                                    if (deepLinkIds == null || deepLinkIds.isEmpty()) {
                                        val topGraph = navController.l(backQueue)
                                        val matchingDeepLink = topGraph.l(Yc.i_2(intent), true, topGraph)
                                        if (matchingDeepLink != null) {
                                            val destination = matchingDeepLink.a
                                            val hierarchy = ArrayDeque<R2.u_2>()
                                            var current = destination
                                            while (true) {
                                                val parent = current.b
                                                // The walk climbs parent links from the matched
                                                // destination to the root and records a node unless
                                                // it is its parent's start (parent.l == current.g);
                                                // the root is always recorded, and addFirst keeps
                                                // the root first. Worked: root 1 with start 2, graph
                                                // 2 with start 3, and match 5 inside 2 records 5,
                                                // skips 2 and records 1, giving [1, 5].
                                                if (parent == null || parent.l != current.g) {
                                                    hierarchy.addFirst(current)
                                                }
                                                if (parent == null) {
                                                    deepLinkIds = hierarchy.toList().map { it.g }.toIntArray()
                                                    val matchingArgs = destination.c(matchingDeepLink.b)
                                                    if (matchingArgs != null) {
                                                        globalArgs.putAll(matchingArgs)
                                                    }
                                                    // Arguments found by the match go into globalArgs,
                                                    // and deepLinkArgs is cleared, so no per-index
                                                    // bundles apply afterwards.
                                                    deepLinkArgs = null
                                                    break
                                                }
                                                current = parent
                                            }
                                        }
                                    }
                                    // Validation walks the ids as navigation would: index 0 must
                                    // equal the root graph's id, later ids are looked up from
                                    // searchGraph, and when a non-last id is a graph the search
                                    // descends through its chain of start destinations while those
                                    // are graphs too. The first unmatched id ends the walk with
                                    // its display text from d5.t_2.v.
                                    if (deepLinkIds != null && deepLinkIds.size != 0) {
                                        var searchGraph = navController.c
                                        var index = 0
                                        val invalidDestination: String?
                                        while (true) {
                                            if (index >= deepLinkIds.size) {
                                                invalidDestination = null
                                                break
                                            }
                                            val destinationId = deepLinkIds[index]
                                            val node: R2.u_2? = if (index == 0) {
                                                if (navController.c!!.g == destinationId) navController.c else null
                                            } else {
                                                searchGraph!!.j(destinationId, searchGraph, false)
                                            }
                                            if (node == null) {
                                                invalidDestination = d5.t_2.v(destinationId, context)
                                                break
                                            }
                                            if (index != deepLinkIds.size - 1 && node is R2.x_2) {
                                                searchGraph = node
                                                while (true) {
                                                    val nested = searchGraph!!
                                                    if (nested.j(nested.l, nested, false) !is R2.x_2) {
                                                        break
                                                    }
                                                    searchGraph = nested.j(nested.l, nested, false) as R2.x_2
                                                }
                                            }
                                            index++
                                        }
                                        // Every index gets a bundle holding globalArgs, which now
                                        // includes the intent under the deepLinkIntent key, plus
                                        // that index's entry of deepLinkArgs when present;
                                        // deepLinkArgs must have at least as many entries as there
                                        // are ids, or the indexing throws.
                                        if (invalidDestination == null) {
                                            globalArgs.putParcelable("android-support-nav:controller:deepLinkIntent", intent)
                                            val args = arrayOfNulls<Bundle>(deepLinkIds.size)
                                            for (argIndex in 0 until deepLinkIds.size) {
                                                val arguments = Bundle()
                                                arguments.putAll(globalArgs)
                                                if (deepLinkArgs != null) {
                                                    val deepLinkArguments = deepLinkArgs[argIndex]
                                                    if (deepLinkArguments != null) {
                                                        arguments.putAll(deepLinkArguments)
                                                    }
                                                }
                                                args[argIndex] = arguments
                                            }
                                            val flags = intent.flags
                                            val newTask = 0x10000000 and flags
                                            // The intent flags choose one of three routes: bit
                                            // 0x10000000 set with bit 0x8000 clear rebuilds the
                                            // task through a0_2 and finishes the activity without
                                            // a transition; both bits set navigates through every
                                            // id from the root; bit 0x10000000 clear navigates
                                            // once, to the last id. addFlags(32768) sets that same
                                            // 0x8000 bit on the intent before it joins the stack
                                            // builder.
                                            if (newTask != 0 && (flags and 0x8000) == 0) {
                                                intent.addFlags(32768)
                                                val taskStackBuilder = a0_2(context)
                                                var component = intent.component
                                                if (component == null) {
                                                    component = intent.resolveActivity(taskStackBuilder.b.packageManager)
                                                }
                                                if (component != null) {
                                                    taskStackBuilder.c(component)
                                                }
                                                taskStackBuilder.a.add(intent)
                                                taskStackBuilder.f()
                                                activity.finish()
                                                activity.overridePendingTransition(0, 0)
                                            } else if (newTask != 0) {
                                                // The back stack is popped up to and including the
                                                // root graph's id before each id is navigated in
                                                // order; an id that navController.e cannot find
                                                // throws, leaving the earlier ids already navigated.
                                                if (!backQueue.isEmpty()) {
                                                    navController.q(navController.c!!.g, true, false)
                                                }
                                                var navigateIndex = 0
                                                while (navigateIndex < deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[navigateIndex]
                                                    val nextIndex = navigateIndex + 1
                                                    val arguments = args[navigateIndex]
                                                    val node = navController.e(destinationId)
                                                    if (node != null) {
                                                        navController.n(node, arguments, eh.a_2.J(N.g_2(13, node, navController)))
                                                        navigateIndex = nextIndex
                                                        continue
                                                    }
                                                    val builder = R4.e_2.p(
                                                        "Deep Linking failed: destination ",
                                                        d5.t_2.v(destinationId, context),
                                                        " cannot be found from the current destination "
                                                    )
                                                    val currentEntry = navController.h()
                                                    throw IllegalStateException(builder.append(currentEntry?.b).toString())
                                                }
                                                navController.f = true
                                            } else {
                                                // Only the last id is navigated, after descending
                                                // through intermediate graphs as in the validation
                                                // loop; its options carry the root graph's id
                                                // followed by true, and the earlier ids only steer
                                                // the search.
                                                var currentGraph = navController.c
                                                for (navigateIndex in 0 until deepLinkIds.size) {
                                                    val destinationId = deepLinkIds[navigateIndex]
                                                    val arguments = args[navigateIndex]
                                                    val node: R2.u_2? = if (navigateIndex == 0) {
                                                        navController.c
                                                    } else {
                                                        currentGraph!!.j(destinationId, currentGraph, false)
                                                    }
                                                    if (node == null) {
                                                        throw IllegalStateException(
                                                            "Deep Linking failed: destination " +
                                                                d5.t_2.v(destinationId, context) +
                                                                " cannot be found in graph " + currentGraph
                                                        )
                                                    }
                                                    if (navigateIndex != deepLinkIds.size - 1) {
                                                        if (node is R2.x_2) {
                                                            currentGraph = node
                                                            while (true) {
                                                                val nested = currentGraph!!
                                                                if (nested.j(nested.l, nested, false) !is R2.x_2) {
                                                                    break
                                                                }
                                                                currentGraph = nested.j(nested.l, nested, false) as R2.x_2
                                                            }
                                                        }
                                                    } else {
                                                        val startDestinationId = navController.c!!.g
                                                        navController.n(
                                                            node, arguments,
                                                            R2.C_2(false, false, startDestinationId, true, false, 0, 0, -1, -1)
                                                        )
                                                    }
                                                }
                                                navController.f = true
                                            }
                                        } else {
                                            // An invalid id falls back to navigating to the root
                                            // graph with no arguments.
                                            intent.toString()
                                            navController.n(navController.c!!, null, null)
                                        }
                                    } else {
                                        // Every remaining case, whether no ids, no intent, no
                                        // activity or deep links already handled, also navigates
                                        // to the root graph without arguments.
                                        navController.n(navController.c!!, null, null)
                                    }
                                } else {
                                    navController.n(navController.c!!, null, null)
                                }
                            } else {
                                navController.n(navController.c!!, null, null)
                            }
                        } else {
                            navController.n(navController.c!!, null, null)
                        }
                    } else {
                        navController.c()
                    }
                } else {
                    // Same graph: swap in the new destination instances and re-resolve every back stack entry
                    val newNodes = graph.k
                    val nodeCount = newNodes.g()
                    for (index in 0 until nodeCount) {
                        val newDestination = newNodes.h(index) as R2.u_2
                        // Nodes are matched by position: the key at index in the current
                        // collection is looked up with w.a_2.a over its b and d, and a
                        // non-negative position overwrites that slot of c with the new
                        // destination; v.o_2.a runs first whenever currentNodes.a is true.
                        val key = navController.c!!.k.e(index)
                        val currentNodes = navController.c!!.k
                        if (currentNodes.a) {
                            v.o_2.a(currentNodes)
                        }
                        val position = w.a_2.a(currentNodes.b, currentNodes.d, key)
                        if (position >= 0) {
                            val values = currentNodes.c
                            values[position] = newDestination
                        }
                    }
                    for (entry in backQueue) {
                        // Each entry's destination is re-resolved from the root downward along its
                        // old hierarchy, reversed so the root comes first; a non-graph node stops
                        // the descent, and !! throws if an id is missing from the new graph.
                        val hierarchy = d5.t_2.x(entry.b).toList().asReversed()
                        var newDestination: R2.u_2 = navController.c!!
                        for (destination in hierarchy) {
                            if (destination == navController.c && newDestination == graph || newDestination !is R2.x_2) {
                                continue
                            }
                            newDestination = newDestination.j(destination.g, newDestination, false)!!
                        }
                        entry.b = newDestination
                    }
                }
                // Without a navigator registered as "composable" of type S2.i_2, the function
                // stores its trailing object with variant 1 and returns at once, because the
                // return skips the shared assignment at the end.
                val composeNavigator = navigatorProvider.b("composable") as? S2.i_2
                if (composeNavigator == null) {
                    composer.x()?.d = S2.z_2(
                        navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue,
                        popExitValue, sizeTransformValue, changed, defaults, 1
                    )
                    return
                }
                // visibleEntries comes from the composable navigator's state list and feeds both
                // the back-enable check and the seek effect.
                val visibleEntries = Z.d_2.A(composeNavigator.b().e, composer)
                val empty = Z.l_2.a
                var progressHolder = composer.S()
                if (progressHolder === empty) {
                    // progress starts at 0.0f and the predictive-back flag at false; both are
                    // created once and shared by the back handler, the enter and exit objects and
                    // the seek effect.
                    progressHolder = Z.d_2.S(0.0f)
                    composer.o0(progressHolder)
                }
                val progress = progressHolder as ParcelableSnapshotMutableFloatState
                var predictiveBackHolder = composer.S()
                if (predictiveBackHolder === empty) {
                    predictiveBackHolder = Z.d_2.U(false, P_2.f)
                    composer.o0(predictiveBackHolder)
                }
                val inPredictiveBack = predictiveBackHolder as X_2
                // The back handler is enabled only when more than one entry is visible. Worked:
                // two entries give size 2 > 1, so true; a single entry gives false.
                val backEnabled = (visibleEntries.value as List<*>).size > 1
                val invalidBackHandler = composer.f(visibleEntries) or composer.f(composeNavigator)
                var backHandler = composer.S()
                if (invalidBackHandler || backHandler === empty) {
                    val handler = S2.s_2(composeNavigator, progress, visibleEntries, inPredictiveBack, null)
                    composer.o0(handler)
                    backHandler = handler
                }
                K3.f_2.h(backEnabled, backHandler as S2.s_2, composer, 0, 0)
                // The lifecycle effect object is rebuilt when composer.h returns true for
                // navController or lifecycleOwner, and it goes to Z.d_2.c with lifecycleOwner as
                // the key.
                val invalidLifecycle = composer.h(navController) or composer.h(lifecycleOwner)
                var lifecycleEffect = composer.S()
                if (invalidLifecycle || lifecycleEffect === empty) {
                    lifecycleEffect = N.g_2(14, navController, lifecycleOwner)
                    composer.o0(lifecycleEffect)
                }
                Z.d_2.c(lifecycleOwner, lifecycleEffect as N.g_2, composer)
                val saveableStateHolder = eh.a_2.L(composer)
                val allVisibleEntries = Z.d_2.A(navController.j, composer)
                var visibleEntriesHolder = composer.S()
                if (visibleEntriesHolder === empty) {
                    // The filtered list is derived from allVisibleEntries and stored once; its
                    // last element becomes backStackEntry, and an empty list leaves it null so no
                    // transition is set up.
                    visibleEntriesHolder = Z.d_2.K(Bd.q_2(allVisibleEntries, 7))
                    composer.o0(visibleEntriesHolder)
                }
                val filteredEntries = visibleEntriesHolder as N0_2
                val backStackEntry = (filteredEntries.value as List<*>).lastOrNull() as R2.h_2?
                var zIndicesHolder = composer.S()
                // zIndices is a plain LinkedHashMap kept across passes; the transition spec and
                // the completion effect both receive this one map.
                if (zIndicesHolder === empty) {
                    zIndicesHolder = LinkedHashMap<Any?, Any?>()
                    composer.o0(zIndicesHolder)
                }
                val zIndices = zIndicesHolder as Map<*, *>
                composer.e0(653353748)
                if (backStackEntry != null) {
                    val navigatorChanged = composer.f(composeNavigator)
                    // True when the popEnter slot reads changed, or when it is undecided and
                    // composer.f(popEnterValue) returns true. Worked: slot 1048576 meets the
                    // second test directly; slot 524288 gives 0x80000 xor 0x180000 = 1048576, not
                    // above the limit, so unchanged without calling composer.f; slot 0 gives
                    // 1572864, so composer.f decides.
                    val popEnterChanged = !((((dirty and 0x380000) xor 0x180000) <= 1048576 || !composer.f(popEnterValue)) &&
                        (dirty and 0x180000) != 1048576)
                    val invalidEnter = popEnterChanged or navigatorChanged or ((dirty and 0xe000) == 16384)
                    var finalEnterHolder = composer.S()
                    if (invalidEnter || finalEnterHolder === empty) {
                        finalEnterHolder = S2.A_2(composeNavigator, popEnterValue, enterValue, inPredictiveBack, 0)
                        composer.o0(finalEnterHolder)
                    }
                    val finalEnter = finalEnterHolder as S2.A_2
                    val navigatorChangedForExit = composer.f(composeNavigator)
                    // The same test for popExit uses slot 0x1c00000, with 8388608 as its changed
                    // value and 0xc00000 as its xor constant.
                    val popExitChanged = !((((dirty and 0x1c00000) xor 0xc00000) <= 8388608 || !composer.f(popExitValue)) &&
                        (dirty and 0xc00000) != 8388608)
                    val invalidExit = navigatorChangedForExit or popExitChanged or ((dirty and 0x70000) == 131072)
                    var finalExitHolder = composer.S()
                    if (invalidExit || finalExitHolder === empty) {
                        finalExitHolder = S2.A_2(composeNavigator, popExitValue, exitValue, inPredictiveBack, 1)
                        composer.o0(finalExitHolder)
                    }
                    val finalExit = finalExitHolder as S2.A_2
                    // The size transform holder is rebuilt only when the sizeTransform slot equals
                    // 67108864, that is 4 in slot 0xe000000.
                    val invalidSize = (dirty and 0xe000000) == 67108864
                    var sizeTransformHolder = composer.S()
                    if (invalidSize || sizeTransformHolder === empty) {
                        sizeTransformHolder = Hd.b_2(2, sizeTransformValue)
                        composer.o0(sizeTransformHolder)
                    }
                    val finalSizeTransform = sizeTransformHolder as Hd.b_2
                    // The dispose effect is keyed on the constant true, and its object is rebuilt
                    // whenever composer.f returns true for composeNavigator.
                    val navigatorChangedForDispose = composer.f(composeNavigator)
                    var disposeEffect = composer.S()
                    if (navigatorChangedForDispose || disposeEffect === empty) {
                        disposeEffect = N.g_2(15, filteredEntries, composeNavigator)
                        composer.o0(disposeEffect)
                    }
                    Z.d_2.c(true, disposeEffect as N.g_2, composer)
                    var transitionStateHolder = composer.S()
                    if (transitionStateHolder === empty) {
                        // The transition state is created once from the first backStackEntry;
                        // later passes reuse it and hand it to the effects below.
                        transitionStateHolder = y.e0_2(backStackEntry)
                        composer.o0(transitionStateHolder)
                    }
                    val transitionState = transitionStateHolder as y.e0_2
                    val transition = B0_2.c(transitionState, "entry", composer, 56)
                    // While inPredictiveBack is true the seek effect runs keyed on the progress
                    // value; otherwise the animate effect is keyed on backStackEntry, so a new top
                    // entry gives it a new key.
                    if (isChecked(inPredictiveBack)) {
                        composer.e0(-1218592968)
                        val progressValue = progress.k()
                        val invalidSeek = composer.f(visibleEntries) or composer.h(transitionState)
                        var seekEffect = composer.S()
                        if (invalidSeek || seekEffect === empty) {
                            seekEffect = S2.t_2(transitionState, visibleEntries, progress, null)
                            composer.o0(seekEffect)
                        }
                        Z.d_2.f(composer, seekEffect as S2.t_2, progressValue)
                        composer.s(false)
                    } else {
                        composer.e0(-1218337931)
                        val invalidAnimate = composer.h(transitionState) or composer.h(backStackEntry) or composer.f(transition)
                        var animateEffect = composer.S()
                        if (invalidAnimate || animateEffect === empty) {
                            animateEffect = S2.v_2(transitionState, backStackEntry, transition, null)
                            composer.o0(animateEffect)
                        }
                        Z.d_2.f(composer, animateEffect as S2.v_2, backStackEntry)
                        composer.s(false)
                    }
                    // The transition spec is rebuilt when any of its inputs reports a change
                    // through composer.h or composer.f, so a new enter or exit object also
                    // replaces the spec.
                    val invalidSpec = composer.h(zIndices) or composer.f(composeNavigator) or composer.f(finalEnter) or
                        composer.f(finalExit) or composer.f(finalSizeTransform)
                    var transitionSpec = composer.S()
                    if (invalidSpec || transitionSpec === empty) {
                        val spec = S2.w_2(
                            zIndices, composeNavigator, finalEnter, finalExit, finalSizeTransform, filteredEntries,
                            inPredictiveBack, 0
                        )
                        composer.o0(spec)
                        transitionSpec = spec
                    }
                    // Flags: the modifier slot moves from 0x380 to 0x70 via shr 3, alignment keeps
                    // 0x1c00, and 0x36000 is fixed for the remaining arguments.
                    x.e_2.a(
                        transition, modifierValue!!, transitionSpec as S2.w_2, alignmentValue!!, S2.r_2.d,
                        h0.b_2.d(820763100, composer, S2.x_2(0, saveableStateHolder, inPredictiveBack, filteredEntries)),
                        composer, ((dirty shr 3) and 0x70) or 0x36000 or (dirty and 0x1c00), 0
                    )
                    val currentState = transition.a.Z0()
                    val targetState = transition.d.value
                    val invalidCompletion = composer.f(transition) or composer.f(composeNavigator) or composer.h(zIndices)
                    var completionEffect = composer.S()
                    if (invalidCompletion || completionEffect === empty) {
                        val effect = S2.y_2(transition, zIndices, filteredEntries, composeNavigator, null)
                        composer.o0(effect)
                        completionEffect = effect
                    }
                    // The completion effect receives the transition's current and target states as
                    // its first two arguments, together with its stored object.
                    Z.d_2.g(currentState, targetState, completionEffect as S2.y_2, composer)
                }
                composer.s(false)
                // The dialog navigator gets the same early return with variant 2; when present, it
                // is passed to k.b after the entry content.
                val dialogNavigator = navigatorProvider.b("dialog") as? S2.n_2
                if (dialogNavigator == null) {
                    composer.x()?.d = S2.z_2(
                        navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue,
                        popExitValue, sizeTransformValue, changed, defaults, 2
                    )
                    return
                }
                k.b(dialogNavigator, composer, 0)
            }
            composer.x()?.d = S2.z_2(
                navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue,
                popExitValue, sizeTransformValue, changed, defaults, 0
            )
        }

        @JvmStatic
        fun NavHostForRoute(
            navController: R2.A_2,
            startDestination: String,
            modifier: l0.r_2?,
            contentAlignment: l0.d_2?,
            route: String?,
            enterTransition: ((Any?) -> Any?)?,
            exitTransition: ((Any?) -> Any?)?,
            popEnterTransition: ((Any?) -> Any?)?,
            popExitTransition: ((Any?) -> Any?)?,
            sizeTransform: ((Any?) -> Any?)?,
            builder: (R2.y_2) -> Unit,
            composer: Z.p_2,
            changed: Int,
            changed1: Int,
            defaults: Int
        ) {
            composer.g0(1840250294)
            // Eleven parameters share the two words: navController to sizeTransform in dirty and
            // builder alone in dirty1.
            var dirty: Int = if ((defaults and 1) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.h(navController)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(startDestination)) 32 else 16)
            }
            val modifierDefault = defaults and 4
            if (modifierDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 256 else 128)
            }
            val alignmentDefault = defaults and 8
            var alignmentValue = contentAlignment
            if (alignmentDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(contentAlignment)) 2048 else 1024)
            }
            val routeDefault = defaults and 0x10
            if (routeDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.f(route)) 16384 else 8192)
            }
            val enterDefault = defaults and 0x20
            if (enterDefault != 0) {
                dirty = dirty or 0x30000
            } else if ((changed and 0x30000) == 0) {
                dirty = dirty or (if (composer.h(enterTransition)) 131072 else 65536)
            }
            val exitDefault = defaults and 0x40
            var exitValue = exitTransition
            if (exitDefault != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(exitTransition)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if ((defaults and 0x80) == 0 && composer.h(popEnterTransition)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if ((defaults and 0x100) == 0 && composer.h(popExitTransition)) 67108864 else 33554432)
            }
            val sizeTransformDefault = defaults and 0x200
            if (sizeTransformDefault != 0) {
                dirty = dirty or 0x30000000
            } else if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (composer.h(sizeTransform)) 536870912 else 268435456)
            }
            val dirty1: Int = if ((defaults and 0x400) != 0) {
                changed1 or 6
            } else if ((changed1 and 6) == 0) {
                changed1 or (if (composer.h(builder)) 4 else 2)
            } else {
                changed1
            }
            val modifierValue: l0.r_2?
            val routeValue: String?
            val enterValue: ((Any?) -> Any?)?
            val popEnterValue: ((Any?) -> Any?)?
            val sizeTransformValue: ((Any?) -> Any?)?
            val popExitValue: ((Any?) -> Any?)?
            if ((dirty and 0x12492493) == 306783378 && (dirty1 and 3) == 2 && composer.H()) {
                composer.X()
                modifierValue = modifier
                routeValue = route
                enterValue = enterTransition
                popEnterValue = popEnterTransition
                sizeTransformValue = sizeTransform
                popExitValue = popExitTransition
            } else {
                composer.Z()
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                    }
                    modifierValue = modifier
                    enterValue = enterTransition
                    popEnterValue = popEnterTransition
                    popExitValue = popExitTransition
                    sizeTransformValue = sizeTransform
                    routeValue = route
                } else {
                    modifierValue = if (modifierDefault != 0) l0.o_2.b else modifier
                    if (alignmentDefault != 0) {
                        alignmentValue = l0.b_2.a
                    }
                    // Defaults here differ from NavHostForGraph's: enter and exit fall back to
                    // S2.r_2.e and S2.r_2.f, and popEnter and popExit copy those resolved values.
                    // NavHostForGraph is called with defaults 0, so its own defaults never apply
                    // on this path.
                    routeValue = if (routeDefault != 0) null else route
                    enterValue = if (enterDefault != 0) S2.r_2.e else enterTransition
                    if (exitDefault != 0) {
                        exitValue = S2.r_2.f
                    }
                    if ((defaults and 0x80) != 0) {
                        dirty = dirty and 0x1c00000.inv()
                        popEnterValue = enterValue
                    } else {
                        popEnterValue = popEnterTransition
                    }
                    if ((defaults and 0x100) != 0) {
                        dirty = dirty and 0xe000000.inv()
                        popExitValue = exitValue
                    } else {
                        popExitValue = popExitTransition
                    }
                    sizeTransformValue = if (sizeTransformDefault != 0) null else sizeTransform
                }
                composer.t()
                // The graph is rebuilt only when the route, startDestination or builder slot reads
                // changed (16384, 32 or 4); a new navController alone keeps the stored graph,
                // whose navigator provider was read from the controller at build time.
                val invalid = ((dirty and 0xe000) == 16384) or ((dirty and 0x70) == 32) or ((dirty1 and 0xe) == 4)
                var graphHolder = composer.S()
                if (invalid || graphHolder === Z.l_2.a) {
                    val navigatorProvider = navController.v
                    val graphBuilder = R2.y_2(navigatorProvider, startDestination, routeValue)
                    builder(graphBuilder)
                    graphHolder = graphBuilder.c()
                    composer.o0(graphHolder)
                }
                val graph = graphHolder as R2.x_2
                val shiftedDirty = dirty shr 3
                // The route slot is dropped and the later slots move down one position via shr 3;
                // the graph slot 0x70 stays 0, so NavHostForGraph calls composer.h(graph) itself.
                NavHostForGraph(
                    navController, graph, modifierValue, alignmentValue, enterValue, exitValue, popEnterValue,
                    popExitValue, sizeTransformValue, composer,
                    (0xe000 and shiftedDirty) or ((dirty and 0xe) or (dirty and 0x380) or (dirty and 0x1c00)) or
                        (0x70000 and shiftedDirty) or (0x380000 and shiftedDirty) or (0x1c00000 and shiftedDirty) or
                        (shiftedDirty and 0xe000000),
                    0
                )
            }
            composer.x()?.d = S2.q_2(
                navController, startDestination, modifierValue, alignmentValue, routeValue, enterValue, exitValue,
                popEnterValue, popExitValue, sizeTransformValue, builder, changed, changed1, defaults
            )
        }

        @JvmStatic
        fun isChecked(checkedState: X_2): Boolean {
            // The state's value is cast to Boolean; a null or non-Boolean value throws instead of
            // reading as false.
            return checkedState.value as Boolean
        }

        @JvmStatic
        fun LazyItemAnimated(
            lazyItemScope: androidx.compose.foundation.lazy.a_2,
            state: Ej.N_2,
            key: Any,
            modifier: l0.r_2?,
            enabled: Boolean,
            animateItemModifier: l0.r_2?,
            content: (Any?, Any?, Any?) -> Unit,
            composer: Z.p_2,
            changed: Int,
            defaults: Int
        ) {
            composer.g0(1460064126)
            var enabledValue = enabled
            // lazyItemScope's defaults bit is Int.MIN_VALUE, the top bit, so state takes bit 1,
            // key bit 2 and so on; callers must use this shifted layout.
            var dirty: Int = if ((defaults and Int.MIN_VALUE) != 0) {
                changed or 6
            } else if ((changed and 6) == 0) {
                (if (composer.f(lazyItemScope)) 4 else 2) or changed
            } else {
                changed
            }
            if ((defaults and 1) != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.f(state)) 32 else 16)
            }
            if ((defaults and 2) != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.h(key)) 256 else 128)
            }
            val modifierDefault = defaults and 4
            var modifierValue = modifier
            if (modifierDefault != 0) {
                dirty = dirty or 0xc00
            } else if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.f(modifier)) 2048 else 1024)
            }
            val enabledDefault = defaults and 8
            if (enabledDefault != 0) {
                dirty = dirty or 0x6000
            } else if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.g(enabled)) 16384 else 8192)
            }
            var animateItemModifierValue = animateItemModifier
            if ((changed and 0x30000) == 0) {
                dirty = dirty or (if ((defaults and 0x10) == 0 && composer.f(animateItemModifier)) 131072 else 65536)
            }
            if ((defaults and 0x20) != 0) {
                dirty = dirty or 0x180000
            } else if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.h(content)) 1048576 else 524288)
            }
            // 599186 covers seven two-bit slots, the same pattern as in LabeledIcon.
            if ((dirty and 0x92493) == 599186 && composer.H()) {
                composer.X()
            } else {
                composer.Z()
                val baseModifier: l0.r_2 = l0.o_2.b
                if ((changed and 1) != 0 && !composer.F()) {
                    composer.X()
                    if ((defaults and 0x10) != 0) {
                        dirty = dirty and 0x70000.inv()
                    }
                } else {
                    if (modifierDefault != 0) {
                        modifierValue = baseModifier
                    }
                    if (enabledDefault != 0) {
                        enabledValue = true
                    }
                    if ((defaults and 0x10) != 0) {
                        // The default item animation builds three specs through y.e_2.s with
                        // 400.0f, the middle one with a threshold from z7.a_2.Q(1, 1), and wraps
                        // them in LazyLayoutAnimateItemElement; its slot is cleared because the
                        // value is produced here.
                        val fadeInSpec = y.e_2.s(400.0f, null, 5)
                        val visibilityThreshold = z7.a_2.Q(1, 1)
                        val placementSpec = y.e_2.s(400.0f, h1.h_2(visibilityThreshold), 1)
                        val fadeOutSpec = y.e_2.s(400.0f, null, 5)
                        val element = LazyLayoutAnimateItemElement(fadeInSpec, placementSpec, fadeOutSpec)
                        dirty = dirty and 0x70000.inv()
                        animateItemModifierValue = element
                    }
                }
                composer.t()
                composer.e0(-1662944964)
                val stateDirty = dirty and 0x70
                val invalid = stateDirty == 32
                var orientationCalculation = composer.S()
                val empty = Z.l_2.a
                if (invalid || orientationCalculation === empty) {
                    // The orientation calculation is stored and rebuilt only when the state slot
                    // equals 32, while the dragging flag is derived from key and state on every
                    // pass.
                    orientationCalculation = Ej.w_2(state, 4)
                    composer.o0(orientationCalculation)
                }
                composer.s(false)
                val orientation = Z.d_2.K(orientationCalculation as Ej.w_2)
                val isDragging = Z.d_2.K(Ej.m_2(1, key, state))
                val itemModifier: l0.r_2?
                if (isDragging.value as Boolean) {
                    composer.e0(-11568592)
                    val zIndexModifier = l0.a_2.e(baseModifier, 1.0f)
                    val ordinal = (orientation.value as D.g0_2).ordinal
                    val layerModifier: l0.r_2
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.e0(-1662939282)
                            composer.s(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.e0(-1662932538)
                        composer.e0(-1662932104)
                        var layerBlock = composer.S()
                        if (stateDirty == 32 || layerBlock === empty) {
                            layerBlock = Ej.x_2(state, 2)
                            composer.o0(layerBlock)
                        }
                        composer.s(false)
                        layerModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock as Ej.x_2)
                        composer.s(false)
                    } else {
                        composer.e0(-1662937274)
                        composer.e0(-1662936840)
                        var layerBlock = composer.S()
                        if (stateDirty == 32 || layerBlock === empty) {
                            layerBlock = Ej.x_2(state, 1)
                            composer.o0(layerBlock)
                        }
                        composer.s(false)
                        layerModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock as Ej.x_2)
                        composer.s(false)
                    }
                    itemModifier = zIndexModifier.j(layerModifier)
                    composer.s(false)
                } else if (key == state.s.value) {
                    composer.e0(-11128268)
                    val zIndexModifier = l0.a_2.e(baseModifier, 1.0f)
                    val ordinal = (orientation.value as D.g0_2).ordinal
                    val layerModifier: l0.r_2
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            composer.e0(-1662925078)
                            composer.s(false)
                            throw NoWhenBranchMatchedException()
                        }
                        composer.e0(-1662917900)
                        composer.e0(-1662917466)
                        var layerBlock = composer.S()
                        if (stateDirty == 32 || layerBlock === empty) {
                            layerBlock = Ej.x_2(state, 4)
                            composer.o0(layerBlock)
                        }
                        composer.s(false)
                        layerModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock as Ej.x_2)
                        composer.s(false)
                    } else {
                        composer.e0(-1662923084)
                        composer.e0(-1662922650)
                        var layerBlock = composer.S()
                        if (stateDirty == 32 || layerBlock === empty) {
                            layerBlock = Ej.x_2(state, 3)
                            composer.o0(layerBlock)
                        }
                        composer.s(false)
                        layerModifier = androidx.compose.ui.graphics.a_2.a(baseModifier, layerBlock as Ej.x_2)
                        composer.s(false)
                    }
                    itemModifier = zIndexModifier.j(layerModifier)
                    composer.s(false)
                } else {
                    composer.e0(-10714728)
                    composer.s(false)
                    itemModifier = animateItemModifierValue
                }
                // A caller passing null animateItemModifier without defaults bit 0x10 reaches !!
                // here in the last case and throws NullPointerException.
                val finalModifier = modifierValue!!.j(itemModifier!!)
                val dragging = isDragging.value as Boolean
                val shiftedDirty = dirty shr 3
                // Flags take state, key, enabled and content via shr 3, leaving the composite
                // modifier and dragging slots at 0 for the callee to check.
                Y1.h_2.o(
                    state, key, finalModifier, enabledValue, dragging, content, composer,
                    (shiftedDirty and 0xe) or (shiftedDirty and 0x70) or (shiftedDirty and 0x1c00) or (shiftedDirty and 0x70000),
                    0
                )
            }
            composer.x()?.d = Ej.J_2(
                lazyItemScope, state, key, modifierValue, enabledValue, animateItemModifierValue, content, changed, defaults
            )
        }

        @JvmStatic
        fun applyGraphicsLayer(modifier: l0.r_2, shape: T): l0.r_2 {
            // The two layer helpers differ only in the shape argument and the final integer passed
            // to graphics.a_2.b; the four leading zeros and the true are the same.
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, shape, true, 124927)
        }

        @JvmStatic
        fun withDefaultGraphicsLayer(modifier: l0.r_2): l0.r_2 {
            return androidx.compose.ui.graphics.a_2.b(modifier, 0.0f, 0.0f, 0.0f, 0.0f, null, true, 126975)
        }
    }
}
