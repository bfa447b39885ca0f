/*
 * Collects static helpers and an abstract callback base for one Android app. The parcel readers
 * share one field layout: each field starts with a header int, getSize takes the payload length
 * from it, and the reader then skips to that field's end so the next read starts in the right
 * place. Other groups handle function types in a type system, icons that are built once and
 * cached, text selection slices, key/value array edits, coroutine start-up, a WorkManager job that
 * subscribes to a reminder topic, and asset property lookup. Composables render a more-info screen
 * as a recursive tree with expandable rows.
 */
package app.ui.compose

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.os.IBinder
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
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
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.work.BackoffPolicy
import androidx.work.Constraints
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.NetworkType
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import androidx.work.impl.WorkContinuationImpl
import callback.UserInfoCallback
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader.ParseException
import com.google.firebase.auth.FirebaseAuth
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.job.SubscribePushNotificationReminderTopicWorker
import com.velrobex.yunocalendar.revamp.data.model.MoreInfo
import ii.K_2
import ii.P_2
import ii.v_2
import ii.z_2
import java.io.IOException
import java.io.InputStreamReader
import java.lang.reflect.InvocationTargetException
import java.math.BigDecimal
import java.math.BigInteger
import java.util.Collections
import java.util.Date
import java.util.HashMap
import java.util.Properties
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import moreinfo.MoreInfoError
import moreinfo.MoreInfoIdle
import moreinfo.MoreInfoLoaded
import moreinfo.MoreInfoLoading
import moreinfo.MoreInfoUiState
import qh.k
import sh.h_2
import userinfo.UserInfoListener
import Wh.w_2
import Z0.B_2
import T0.H_2

/**
 * Static helpers live in the companion. Instances must implement the abstract callbacks.
 * withWorkRequest casts this to WorkContinuationImpl, so it only works on instances of that type.
 */
abstract class ContinuationUtils {
    companion object {
        /**
         * Each icon field stays null until its getter first runs, then holds the built ImageVector
         * for reuse.
         */
        @JvmField
        var arrowBackIcon: ImageVector? = null

        @JvmField
        var expandLessIcon: ImageVector? = null

        @JvmField
        var shareIcon: ImageVector? = null

        @JvmField
        var cachedIcon: ImageVector? = null

        /**
         * A size of 0 means the field is absent, so the result is null. Any other size must be
         * exactly 4 or ParseException is thrown, and any non-zero int reads as true. Example:
         * header 0x00040002 gives size 4, so one int is read.
         */
        @JvmStatic
        fun readBooleanObject(parcel: Parcel, position: Int): Boolean? {
            val len = getSize(parcel, position)
            if (len == 0) {
                return null
            }
            validateSize(parcel, len, 4)
            return parcel.readInt() != 0
        }

        /**
         * This follows the same absent-or-exact rule as readBooleanObject, but the payload must be
         * 8 bytes for one double.
         */
        @JvmStatic
        fun readDoubleObject(parcel: Parcel, position: Int): Double? {
            val len = getSize(parcel, position)
            if (len == 0) {
                return null
            }
            validateSize(parcel, len, 8)
            return parcel.readDouble()
        }

        /**
         * There is no null case here. A size other than 4, including 0, throws ParseException
         * before anything is read.
         */
        @JvmStatic
        fun readFloat(parcel: Parcel, position: Int): Float {
            validateSizeAt(parcel, position, 4)
            return parcel.readFloat()
        }

        @JvmStatic
        fun readBoolean(parcel: Parcel, position: Int): Boolean {
            validateSizeAt(parcel, position, 4)
            return parcel.readInt() != 0
        }

        /**
         * The payload is a byte array holding the unscaled value, followed by an int scale. The
         * bytes go through BigInteger(ByteArray), which reads them as big-endian two's complement.
         */
        @JvmStatic
        fun readBigDecimal(parcel: Parcel, position: Int): BigDecimal? {
            val size = getSize(parcel, position)
            // start is taken after getSize, because getSize may have read an extra size int. start
            // + size is then the real end of the payload.
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val valueArray = parcel.createByteArray()
            val scale = parcel.readInt()
            val bigInt = BigInteger(valueArray!!)
            val result = BigDecimal(bigInt, scale)
            // Jumping to start + size skips any bytes the reads above did not consume, so the next
            // header is read from the correct offset.
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * This is the non-null form of readIntegerObject: it throws when the size is not 4 instead
         * of returning null.
         */
        @JvmStatic
        fun readInt(parcel: Parcel, position: Int): Int {
            validateSizeAt(parcel, position, 4)
            return parcel.readInt()
        }

        /**
         * null stands for an absent field. A present field must have size 4.
         */
        @JvmStatic
        fun readIntegerObject(parcel: Parcel, position: Int): Int? {
            val size = getSize(parcel, position)
            if (size == 0) {
                return null
            }
            validateSize(parcel, size, 4)
            return parcel.readInt()
        }

        /**
         * The array's own length prefix comes from createIntArray. The outer size is used only to
         * reposition afterward.
         */
        @JvmStatic
        fun readIntArray(parcel: Parcel, position: Int): IntArray? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createIntArray()
            parcel.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun readLong(parcel: Parcel, position: Int): Long {
            validateSizeAt(parcel, position, 8)
            return parcel.readLong()
        }

        @JvmStatic
        fun readLongObject(parcel: Parcel, position: Int): Long? {
            val size = getSize(parcel, position)
            if (size == 0) {
                return null
            }
            validateSize(parcel, size, 8)
            return parcel.readLong()
        }

        /**
         * After readBundle, the position is reset to the field end whatever the bundle consumed.
         */
        @JvmStatic
        fun readBundle(parcel: Parcel, position: Int): Bundle? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.readBundle()
            parcel.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun readByteArray(parcel: Parcel, position: Int): ByteArray? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createByteArray()
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * A binder field with size 0 gives null. Otherwise one strong binder is read and the rest
         * of the field is skipped.
         */
        @JvmStatic
        fun readBinder(parcel: Parcel, position: Int): IBinder? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.readStrongBinder()
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * How much the creator reads is up to the creator. Resetting to start + size keeps the
         * parcel aligned even if it reads more or less than the field holds.
         */
        @JvmStatic
        fun readParcelable(parcel: Parcel, position: Int, creator: Parcelable.Creator<*>): Parcelable? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = creator.createFromParcel(parcel) as Parcelable?
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * A present field whose string payload is itself null still returns null here. A size of 0
         * means the whole field is absent.
         */
        @JvmStatic
        fun readString(parcel: Parcel, position: Int): String? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.readString()
            parcel.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun readStringArray(parcel: Parcel, position: Int): Array<String?>? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createStringArray()
            parcel.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun readStringArrayList(parcel: Parcel, position: Int): ArrayList<String?>? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createStringArrayList()
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * The creator builds each element. The header size bounds the whole array field, not each
         * element.
         */
        @JvmStatic
        fun <T> readTypedArray(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): Array<T?>? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createTypedArray(creator)
            parcel.setDataPosition(start + size)
            return result
        }

        @JvmStatic
        fun <T> readTypedList(parcel: Parcel, position: Int, creator: Parcelable.Creator<T>): ArrayList<T?>? {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            if (size == 0) {
                return null
            }
            val result = parcel.createTypedArrayList(creator)
            parcel.setDataPosition(start + size)
            return result
        }

        /**
         * This writes a presence int (1 or 0), then the bundle's own data. No size header is
         * written.
         */
        @JvmStatic
        fun writeBundle(parcel: Parcel, bundle: Bundle?) {
            if (bundle != null) {
                parcel.writeInt(1)
                // The 1 passed to writeToParcel is the flags argument.
                bundle.writeToParcel(parcel, 1)
            } else {
                parcel.writeInt(0)
            }
        }

        /**
         * Skips an entire field without reading it: the size comes from the header, then the
         * position moves to the end of the payload.
         */
        @JvmStatic
        fun readSize(parcel: Parcel, position: Int) {
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            parcel.setDataPosition(start + size)
        }

        // The size sits in the upper 16 bits of the header unless they are all set; then it follows as an int.
        @JvmStatic
        fun getSize(parcel: Parcel, position: Int): Int {
            // toChar().code keeps only the low 16 bits of the shifted value, so sign extension
            // from shr does not matter. Example: header 0x00080003 gives size 8, while header
            // 0xFFFF0003 makes the size come from the next int.
            if (position and -0x10000 != -0x10000) {
                return (position shr 16).toChar().code
            }
            return parcel.readInt()
        }

        /**
         * Reads the header that opens an object and returns the offset where the object ends.
         * Callers read fields until the position reaches that offset, then call validateEnd.
         */
        @JvmStatic
        fun readObjectHeader(parcel: Parcel): Int {
            val position = parcel.readInt()
            val size = getSize(parcel, position)
            val start = parcel.dataPosition()
            // The low 16 bits of the header must equal a fixed marker, otherwise ParseException is
            // thrown. The size has already been read by then, which may have consumed one more
            // int.
            if (position.toChar() == 0x4f45.toChar()) {
                val end = start + size
                // end < start catches int overflow from a very large size. end > dataSize rejects
                // objects that would run past the parcel.
                if (end < start || end > parcel.dataSize()) {
                    throw ParseException("Size read is invalid start=$start end=$end", parcel)
                }
                return end
            }
            throw ParseException("Expected object header. Got 0x${Integer.toHexString(position)}", parcel)
        }

        @JvmStatic
        fun validateEnd(parcel: Parcel, end: Int) {
            // Throws unless reading stopped exactly at the end offset returned by
            // readObjectHeader, whether it stopped short or went past.
            if (parcel.dataPosition() != end) {
                throw ParseException("Overread allowed size end=$end", parcel)
            }
        }

        /**
         * size1 is the size found and size2 the size expected. Both appear in the error message,
         * the found one also in hex.
         */
        @JvmStatic
        fun validateSize(parcel: Parcel, size1: Int, size2: Int) {
            if (size1 != size2) {
                throw ParseException(
                    "Expected size $size2 got $size1 (0x${Integer.toHexString(size1)})",
                    parcel
                )
            }
        }

        @JvmStatic
        fun validateSizeAt(parcel: Parcel, position: Int, expectedSize: Int) {
            val size = getSize(parcel, position)
            if (size != expectedSize) {
                throw ParseException(
                    "Expected size $expectedSize got $size (0x${Integer.toHexString(size)})",
                    parcel
                )
            }
        }

        /**
         * Returns the 5-bit field at the given shift. Example: value 200, shift 2 gives 200 shr 2
         * = 50, and 50 and 0x1f = 18.
         */
        @JvmStatic
        fun extractBits(value: Int, shift: Int): kotlin.Int {
            return (value shr shift) and 0x1f
        }

        /**
         * The Nothing return type lets callers put this in a catch branch, and the caller's
         * variable still counts as assigned.
         */
        @JvmStatic
        fun throwGlideModuleError(clazz: Class<*>, cause: ReflectiveOperationException): kotlin.Nothing {
            throw RuntimeException("Unable to instantiate GlideModule implementation for $clazz", cause)
        }

        @JvmStatic
        fun loadGlideModule(moduleClassesGenerated: String) {
            val module: Class<*>
            // A class name that cannot be found becomes an IllegalArgumentException, with the
            // ClassNotFoundException as its cause.
            try {
                module = Class.forName(moduleClassesGenerated)
            } catch (e: ClassNotFoundException) {
                throw IllegalArgumentException("Unable to find GlideModule implementation", e)
            }
            val glideModule: Any
            try {
                // Only a public or accessible no-argument constructor works here. Each reflective
                // failure is wrapped with the class in the message.
                glideModule = module.getDeclaredConstructor().newInstance()
            } catch (e: InstantiationException) {
                throwGlideModuleError(module, e)
            } catch (e: IllegalAccessException) {
                throwGlideModuleError(module, e)
            } catch (e: NoSuchMethodException) {
                throwGlideModuleError(module, e)
            } catch (e: InvocationTargetException) {
                throwGlideModuleError(module, e)
            }
            throw RuntimeException("Expected instanceof GlideModule, but found: $glideModule")
        }

        /**
         * Returns null if the type lacks the annotation, if the annotation does not have exactly
         * one argument, if that argument is not a w_2, or if its text fails the Rh.f_2.f check.
         */
        @JvmStatic
        fun extractParameterName(type: v_2): Rh.f_2? {
            val annotation = type.e().k(ph.l_2.r) ?: return null
            val argument = annotation.b().values.singleOrNull() as? w_2
            if (argument != null) {
                var name = argument.a as String?
                if (name != null) {
                    if (!Rh.f_2.f(name)) {
                        name = null
                    }
                    if (name != null) {
                        return Rh.f_2.e(name)
                    }
                }
            }
            return null
        }

        /**
         * Reads the count that createFunctionType stores in the ph.l_2.q annotation, which is the
         * number of context receivers. Without the annotation the count is 0. A value under
         * ph.m_2.e of another type throws ClassCastException.
         */
        @JvmStatic
        fun getArgumentCount(type: v_2): kotlin.Int {
            val annotation = type.e().k(ph.l_2.q) ?: return 0
            val value = annotation.b().getValue(ph.m_2.e) as Wh.k
            return (value.a as Number).toInt()
        }

        /**
         * Context receivers come first in the type's argument list, so the first count arguments
         * are their types.
         */
        @JvmStatic
        fun getArgumentTypes(type: v_2): kotlin.collections.List<v_2> {
            isBuiltinFunctionalType(type)
            val count = getArgumentCount(type)
            return if (count == 0) {
                emptyList()
            } else {
                (type.M().subList(0, count) as List<P_2>).map { it.b() }
            }
        }

        /**
         * The receiver comes right after the context receivers. Example: with a count of 2, the
         * receiver type is the argument at index 2. With no ph.l_2.p annotation, the result is
         * null.
         */
        @JvmStatic
        fun getReceiverType(type: v_2): v_2? {
            isBuiltinFunctionalType(type)
            if (type.e().k(ph.l_2.p) != null) {
                val count = getArgumentCount(type)
                return (type.M()[count] as P_2).b()
            }
            return null
        }

        /**
         * Returns null unless the descriptor is an sh.e_2 that passes ph.h_2.H. Its kind is then
         * looked up by package name and short class name, and stays null if that lookup finds
         * nothing.
         */
        @JvmStatic
        fun getFunctionTypeKind(descriptor: h_2): k? {
            if (descriptor !is sh.e_2) {
                return null
            }
            if (!ph.h_2.H(descriptor)) {
                return null
            }
            val fqName = Yh.f_2.h(descriptor)
            var kind: k? = null
            // The lookup only runs when fqName.d() holds and the name text is non-empty.
            if (fqName.d() && !fqName.a.isEmpty()) {
                val kinds = qh.m_2.c
                val packageFqName = fqName.g().e()
                val className = fqName.f().b()
                val classKind = kinds.a(packageFqName, className)
                if (classKind != null) {
                    kind = classKind.a
                }
            }
            return kind
        }

        @JvmStatic
        fun isBuiltinFunctionalType(type: v_2): Boolean {
            val descriptor = type.R().m()
            var result = false
            if (descriptor != null) {
                val kind = getFunctionTypeKind(descriptor)
                // Both kinds count as built-in functional types. isSuspendFunctionType below
                // accepts only qh.j_2.c.
                if (kind == qh.g_2.c || kind == qh.j_2.c) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun isSuspendFunctionType(type: v_2): Boolean {
            val descriptor = type.R().m()
            return (if (descriptor != null) getFunctionTypeKind(descriptor) else null) == qh.j_2.c
        }

        @JvmStatic
        fun createTypeCheckerContext(
            errorTypeEqualsToAnything: kotlin.Boolean,
            stubTypeEqualsToAnything: kotlin.Boolean = true,
            typeSystemContext: ji.e_2 = ji.e_2.b,
            kotlinTypePreparator: ji.e_2 = ji.e_2.a,
            kotlinTypeRefiner: ji.f_2 = ji.f_2.a
        ): K_2 {
            return K_2(errorTypeEqualsToAnything, stubTypeEqualsToAnything, typeSystemContext, kotlinTypePreparator, kotlinTypeRefiner)
        }

        /**
         * The argument layout is context receivers, then the receiver (if any), then parameters,
         * then the return type last. The readers above rely on this order.
         */
        @JvmStatic
        fun createFunctionType(
            builtIns: ph.h_2,
            annotations: th.h_2,
            receiverType: v_2?,
            contextReceiverTypes: List<v_2>,
            parameterTypes: ArrayList<v_2>,
            returnType: v_2,
            suspendFunction: Boolean
        ): z_2 {
            val arguments = ArrayList<P_2>(
                contextReceiverTypes.size + parameterTypes.size + (if (receiverType != null) 1 else 0) + 1
            )
            arguments.addAll(contextReceiverTypes.map { h9.v0_2.d(it) })
            ri.i_2.b(arguments, if (receiverType != null) h9.v0_2.d(receiverType) else null)
            for (parameterType in parameterTypes) {
                arguments.add(h9.v0_2.d(parameterType))
            }
            arguments.add(h9.v0_2.d(returnType))
            // The arity counts every argument except the return type. Example: one context
            // receiver, a receiver and two parameters give 4, so the non-suspend class looked up
            // is "Function4".
            val parameterCount = parameterTypes.size + contextReceiverTypes.size + (if (receiverType == null) 0 else 1)
            val classDescriptor = (if (suspendFunction) {
                builtIns.v(parameterCount)
            } else {
                builtIns.j("Function$parameterCount")
            })!!
            var typeAnnotations = annotations
            // The receiver marker annotation is added only when it is missing. getReceiverType
            // checks for this annotation.
            if (receiverType != null) {
                val fqName = ph.l_2.p
                if (!typeAnnotations.g(fqName)) {
                    val list = typeAnnotations.plus(th.j_2(builtIns, fqName, emptyMap()))
                    typeAnnotations = if (list.isEmpty()) th.g_2.a else th.i_2(list, 0)
                }
            }
            // Stores the number of context receivers under ph.m_2.e, which is where
            // getArgumentCount reads it back. An annotation that is already present is left
            // unchanged.
            if (contextReceiverTypes.isNotEmpty()) {
                val count = contextReceiverTypes.size
                val fqName = ph.l_2.q
                if (!typeAnnotations.g(fqName)) {
                    val list = typeAnnotations.plus(th.j_2(builtIns, fqName, mapOf(ph.m_2.e to Wh.k(count))))
                    typeAnnotations = if (!list.isEmpty()) th.i_2(list, 0) else th.g_2.a
                }
            }
            return ii.d_2.q(ii.c_2.w(typeAnnotations), classDescriptor, arguments)
        }

        @JvmStatic
        fun getExpandLessIcon(): ImageVector {
            expandLessIcon?.let {
                return it
            }
            // Built once in a 24x24 viewport, then cached in expandLessIcon. Later calls return
            // the same instance.
            val builder = ImageVector.Builder(
                name = "Filled.ExpandLess",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(12.0f, 8.0f)
                lineToRelative(-6.0f, 6.0f)
                lineToRelative(1.41f, 1.41f)
                lineTo(12.0f, 10.83f)
                lineToRelative(4.59f, 4.58f)
                lineTo(18.0f, 14.0f)
                close()
            }
            val icon = builder.build()
            expandLessIcon = icon
            return icon
        }

        @JvmStatic
        fun getArrowBackIcon(): ImageVector {
            arrowBackIcon?.let {
                return it
            }
            val builder = ImageVector.Builder(
                name = "AutoMirrored.Filled.ArrowBack",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = true
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(20.0f, 11.0f)
                horizontalLineTo(7.83f)
                lineToRelative(5.59f, -5.59f)
                lineTo(12.0f, 4.0f)
                lineToRelative(-8.0f, 8.0f)
                lineToRelative(8.0f, 8.0f)
                lineToRelative(1.41f, -1.41f)
                lineTo(7.83f, 13.0f)
                horizontalLineTo(20.0f)
                verticalLineToRelative(-2.0f)
                close()
            }
            val icon = builder.build()
            arrowBackIcon = icon
            return icon
        }

        @JvmStatic
        fun getShareIcon(): ImageVector {
            shareIcon?.let {
                return it
            }
            // The path traces three circles joined by two lines, in the same 24x24 viewport. The
            // result is cached in shareIcon.
            val builder = ImageVector.Builder(
                name = "Filled.Share",
                defaultWidth = 24.dp,
                defaultHeight = 24.dp,
                viewportWidth = 24.0f,
                viewportHeight = 24.0f,
                autoMirror = false
            )
            builder.path(fill = SolidColor(Color.Black)) {
                moveTo(18.0f, 16.08f)
                curveToRelative(-0.76f, 0.0f, -1.44f, 0.3f, -1.96f, 0.77f)
                lineTo(8.91f, 12.7f)
                curveToRelative(0.05f, -0.23f, 0.09f, -0.46f, 0.09f, -0.7f)
                reflectiveCurveToRelative(-0.04f, -0.47f, -0.09f, -0.7f)
                lineToRelative(7.05f, -4.11f)
                curveToRelative(0.54f, 0.5f, 1.25f, 0.81f, 2.04f, 0.81f)
                curveToRelative(1.66f, 0.0f, 3.0f, -1.34f, 3.0f, -3.0f)
                reflectiveCurveToRelative(-1.34f, -3.0f, -3.0f, -3.0f)
                reflectiveCurveToRelative(-3.0f, 1.34f, -3.0f, 3.0f)
                curveToRelative(0.0f, 0.24f, 0.04f, 0.47f, 0.09f, 0.7f)
                lineTo(8.04f, 9.81f)
                curveTo(7.5f, 9.31f, 6.79f, 9.0f, 6.0f, 9.0f)
                curveToRelative(-1.66f, 0.0f, -3.0f, 1.34f, -3.0f, 3.0f)
                reflectiveCurveToRelative(1.34f, 3.0f, 3.0f, 3.0f)
                curveToRelative(0.79f, 0.0f, 1.5f, -0.31f, 2.04f, -0.81f)
                lineToRelative(7.12f, 4.16f)
                curveToRelative(-0.05f, 0.21f, -0.08f, 0.43f, -0.08f, 0.65f)
                curveToRelative(0.0f, 1.61f, 1.31f, 2.92f, 2.92f, 2.92f)
                curveToRelative(1.61f, 0.0f, 2.92f, -1.31f, 2.92f, -2.92f)
                reflectiveCurveToRelative(-1.31f, -2.92f, -2.92f, -2.92f)
                close()
            }
            val icon = builder.build()
            shareIcon = icon
            return icon
        }

        /**
         * Drops the context receivers, then the receiver when the type is functional and marked,
         * and always drops the final return type. Example: [C1, R, P1, P2, Ret] with count 1 gives
         * subList(2, 4), which is [P1, P2].
         */
        @JvmStatic
        fun getValueArgumentsExceptReceiver(type: v_2): List<Any?> {
            isBuiltinFunctionalType(type)
            val arguments = type.M()
            val count = getArgumentCount(type)
            return arguments.subList(
                (if (isBuiltinFunctionalType(type) && type.e().k(ph.l_2.p) != null) 1 else 0) + count,
                arguments.size - 1
            )
        }

        /**
         * Only an Ug.c_2 is asked for its intercepted continuation. Any other continuation, or a
         * null result, gives back the input.
         */
        @JvmStatic
        fun getIntercepted(continuation: Continuation<Any?>): Continuation<Any?> {
            val continuationImpl = continuation as? Ug.c_2
            if (continuationImpl != null) {
                val intercepted = continuationImpl.intercepted()
                if (intercepted != null) {
                    return intercepted
                }
            }
            return continuation
        }

        /**
         * The slice runs from H_2.e(selection) to H_2.d(selection) of the text held in value.a.
         */
        @JvmStatic
        fun getSelectedText(value: B_2): T0.f_2 {
            val text = value.a
            val selection = value.b
            return text.subSequence(H_2.e(selection), H_2.d(selection))
        }

        @JvmStatic
        fun getTextAfter(value: B_2, n: Int): T0.f_2 {
            val text = value.a
            val selection = value.b
            // Takes at most n characters and stops at the text length. Example: length 10, H_2.d =
            // 8, n = 5 gives the range 8 to 10, which is 2 characters.
            return text.subSequence(H_2.d(selection), Math.min(H_2.d(selection) + n, value.a.a.length))
        }

        @JvmStatic
        fun getTextBefore(value: B_2, n: Int): T0.f_2 {
            val text = value.a
            val selection = value.b
            // The start is clamped at 0. Example: H_2.e = 3, n = 5 gives the range 0 to 3.
            return text.subSequence(Math.max(0, H_2.e(selection) - n), H_2.e(selection))
        }

        @JvmStatic
        fun checkToIndex(
            toIndex: Int,
            size: Int
        ): kotlin.Unit {
            // toIndex equal to size is allowed because the end index is exclusive. Only a larger
            // value throws.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * The array holds key/value pairs side by side. The pair is inserted at index and later
         * entries shift right by 2. Example: [k0, v0, k1, v1] at index 2 becomes [k0, v0, key,
         * value, k1, v1].
         */
        @JvmStatic
        fun insertEntryAtIndex(array: Array<Any?>, index: Int, key: Any?, value: Any?): Array<Any?> {
            val newArray = arrayOfNulls<Any?>(array.size + 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index + 2, index, array.size)
            newArray[index] = key
            newArray[index + 1] = value
            return newArray
        }

        @JvmStatic
        fun removeEntryAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Removes the pair at index and index + 1, shifting later entries left by 2. An array
            // with fewer than 2 slots fails at allocation, because the new size would be negative.
            val newArray = arrayOfNulls<Any?>(array.size - 2)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 2, array.size)
            return newArray
        }

        @JvmStatic
        fun removeElementAtIndex(index: Int, array: Array<Any?>): Array<Any?> {
            // Same as removeEntryAtIndex, but one slot is removed instead of a pair.
            val newArray = arrayOfNulls<Any?>(array.size - 1)
            array.copyInto(newArray, endIndex = index)
            array.copyInto(newArray, index, index + 1, array.size)
            return newArray
        }

        // Maps a view to 2 (visible), 3 (gone) or 4 (invisible or fully transparent).
        @JvmStatic
        fun getVisibilityState(view: View): Int {
            val alpha = view.alpha
            var state = 4
            // A visible view with alpha 0 keeps state 4. Otherwise 0, 4 and 8 are View.VISIBLE,
            // INVISIBLE and GONE. Example: alpha 0.5 and VISIBLE give 2, alpha 0 and GONE give 3,
            // and any other visibility value throws.
            if (alpha != 0.0f || view.visibility != 0) {
                val visibility = view.visibility
                if (visibility != 0) {
                    if (visibility != 4) {
                        if (visibility != 8) {
                            throw IllegalArgumentException("Unknown visibility $visibility")
                        }
                        state = 3
                    }
                } else {
                    state = 2
                }
            }
            return state
        }

        /**
         * Goes through the measurables in order and finds each one's reference in state by its
         * layout id. When the reference is a q1.b_2, the measurable is attached to it and to its
         * widget, if it has one.
         */
        @JvmStatic
        fun buildLayoutIdMapping(state: m1.t_2, measurables: List<I0.L_2>) {
            for (index in measurables.indices) {
                val measurable = measurables[index]
                var layoutId = androidx.compose.ui.layout.a_2.a(measurable)
                if (layoutId == null) {
                    measurable.z()
                    // A measurable with no layout id gets K7.y_2(17) as its id.
                    layoutId = K7.y_2(17)
                }
                val reference = state.a(layoutId)
                if (reference is q1.b_2) {
                    reference.I = measurable
                    val widget = reference.J
                    if (widget != null) {
                        widget.i0 = measurable
                    }
                }
                measurable.z()
            }
        }

        @JvmStatic
        @Composable
        fun rememberMeasurePolicy(
            scope: m1.n_2,
            remeasureRequesterState: MutableState<Boolean>,
            measurer: m1.s_2
        ): Pair<Any, Any> {
            // The constraint set is remembered once for this call site and shared with both the
            // measure policy and the helper callback.
            val constraintSet = remember { m1.p_2(scope) }
            // The key is constant, so the pair is built on the first composition and reused
            // afterward. A later measurer argument does not rebuild it.
            return remember(257) {
                val measurePolicy = m1.k(measurer, constraintSet, remeasureRequesterState)
                val onHelpersChanged = ei.y_2(11, remeasureRequesterState, constraintSet)
                Pair<Any, Any>(measurePolicy, onHelpersChanged)
            }
        }

        @JvmStatic
        suspend fun bringIntoView(node: l0.q_2, rect: r0.d_2?) {
            // Does nothing unless node.a_4.m is set. When the ancestor lookup finds nothing,
            // K.j_2(node) is used instead.
            if (node.a_4.m) {
                val coordinates = K0.f_2.u(node)
                val parent: K.a_2? = if (!node.a_4.m) {
                    null
                } else {
                    (K0.f_2.j(node, K.i_2.p) as K.a_2?) ?: K.j_2(node)
                }
                if (parent != null) {
                    parent.z(coordinates, Ad.e_2(11, rect, coordinates))
                }
            }
        }

        @JvmStatic
        fun createLazy(mode: LazyThreadSafetyMode, initializer: () -> Any?): Lazy<Any?> {
            // Each mode gets its own Lazy implementation. PUBLICATION and NONE start with the
            // initializer and the shared Og.x_2.a value in b.
            return when (mode) {
                LazyThreadSafetyMode.SYNCHRONIZED -> Og.p_2(initializer)
                LazyThreadSafetyMode.PUBLICATION -> Og.o_2().apply {
                    a = initializer
                    b = Og.x_2.a
                }
                LazyThreadSafetyMode.NONE -> Og.B_2().apply {
                    a = initializer
                    b = Og.x_2.a
                }
            }
        }

        /**
         * Reads the platform emoji set through reflection. The result is empty if the class or
         * method is missing, if the call returns null, if any element is not an IntArray, or if
         * anything throws.
         */
        @JvmStatic
        fun getEmojiConsistencySet(): Set<Any?> {
            try {
                val result = Class.forName("android.text.EmojiConsistency")
                    .getMethod("getEmojiConsistencySet")
                    .invoke(null) ?: return Collections.emptySet()
                val set = result as Set<Any?>
                for (item in set) {
                    if (item !is IntArray) {
                        return Collections.emptySet()
                    }
                }
                return set
            } catch (t: Throwable) {
                return Collections.emptySet()
            }
        }

        @JvmStatic
        fun requestUserInfo(context: Context, listener: UserInfoCallback) {
            val user = FirebaseAuth.getInstance().currentUser
            // For a signed-in user, the chain is built from two string resources and the uid, and
            // the callback goes through UserInfoListener. With no user, the callback gets an empty
            // string straight away.
            if (user != null) {
                p9.d_2.a().b(context.getString(R.string.user_info_fragment)).b(context.getString(R.string.user_info_user_id)).b(user.uid)
                    .a(UserInfoListener(context, user, listener))
            } else {
                listener.onUserInfo("")
            }
        }

        @JvmStatic
        fun startCoroutineUninterceptedOrReturn(
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?,
            argument: Any?
        ): Any? {
            // The completion is wrapped according to whether its context is EmptyCoroutineContext.
            // The block then runs at once on the calling thread, and its return value is passed
            // back unchanged.
            val context = completion.context
            val continuation = if (context === EmptyCoroutineContext) {
                Tg.d_2(completion)
            } else {
                Tg.e_2(completion, context)
            }
            return block(argument, continuation)
        }

        @JvmStatic
        fun createUninterceptedContinuation(
            completion: Continuation<Any?>,
            block: (Any?, Continuation<Any?>) -> Any?,
            argument: Any?
        ): Continuation<Any?> {
            // A block that is an Ug.a_2 builds its own continuation through create. Any other
            // block is wrapped together with its argument, in a type chosen by whether the context
            // is empty.
            return if (block is Ug.a_2) {
                block.create(argument, completion) as Continuation<Any?>
            } else {
                val context = completion.context
                if (context === EmptyCoroutineContext) {
                    Tg.b_2(completion, block, argument)
                } else {
                    Tg.c_2(completion, context, block, argument)
                }
            }
        }

        @JvmStatic
        @Composable
        fun toPixels(value: Float): Long {
            // The composition local must hold an h1.b_2, or the cast throws.
            return (L0.k0_2.f.current as h1.b_2).n(value)
        }

        @JvmStatic
        @Composable
        fun createViewModelFactory(owner: androidx.lifecycle.f0_2): wf.g_2? {
            var factory: wf.g_2? = null
            // Only owners of type androidx.lifecycle.j_2 get a factory. Other owners get null.
            if (owner is androidx.lifecycle.j_2) {
                var context: Context = LocalContext.current
                val delegateFactory = owner.d()
                // Walks the base contexts of the ContextWrapper chain until it reaches a
                // ComponentActivity. If the chain reaches a context that is not a wrapper,
                // IllegalStateException is thrown.
                while (true) {
                    if (context !is ContextWrapper) {
                        throw IllegalStateException(
                            "Expected an activity context for creating a HiltViewModelFactory but instead found: $context"
                        )
                    }
                    if (context is ComponentActivity) {
                        factory = wf.g_2.d(context, delegateFactory)
                        break
                    }
                    context = context.baseContext
                }
            }
            return factory
        }

        @JvmStatic
        fun subscribeReminderTopic(context: Context, prevTopic: String, reminderHourOffset: Int, forceSubscribe: Boolean) {
            // The zone offset is truncated to whole hours by integer division, then
            // reminderHourOffset is added and 8 subtracted. Example: UTC+9 with offset 0 gives
            // "reminder-android-1", and UTC-5 gives "reminder-android--13".
            val reminderTopic = "reminder-android-" +
                (TimeZone.getDefault().getOffset(Date().time) / 3600000 + reminderHourOffset - 8)
            Fj.a_2.a("reminder notification topic: $reminderTopic   prevTopic: $prevTopic")
            // A job is scheduled when there is no previous topic, when forced, or when the new
            // topic differs from the previous one ignoring case. In every other case nothing is
            // enqueued.
            if (TextUtils.isEmpty(prevTopic) || forceSubscribe ||
                !TextUtils.isEmpty(prevTopic) && !reminderTopic.equals(prevTopic, ignoreCase = true)
            ) {
                val inputData = HashMap<String, Any?>()
                inputData["topic"] = reminderTopic
                inputData["prev_topic"] = prevTopic
                // The worker receives both topics as input data. It waits one minute, needs a
                // network connection, and retries with exponential backoff starting at 10 seconds.
                val workRequest = OneTimeWorkRequest.Builder(SubscribePushNotificationReminderTopicWorker::class.java)
                    .setInputData(Data.Builder().putAll(inputData).build())
                    .setConstraints(Constraints.Builder().setRequiredNetworkType(NetworkType.CONNECTED).build())
                    .setInitialDelay(1L, TimeUnit.MINUTES)
                    .setBackoffCriteria(BackoffPolicy.EXPONENTIAL, 10000L, TimeUnit.MILLISECONDS)
                    .build()
                // Because the work is unique under a fixed name and uses REPLACE, a newer request
                // replaces one still pending.
                WorkManager.getInstance(context).enqueueUniqueWork(
                    "SubscribePushNotificationReminderTopicWorker",
                    ExistingWorkPolicy.REPLACE,
                    workRequest
                )
            }
        }

        /**
         * Returns an empty string if the asset is missing, if reading it fails, or if the key is
         * absent. The file is read as UTF-8.
         */
        @JvmStatic
        fun readAssetProperty(context: Context, assetsFileName: String, propertyKey: String): String {
            try {
                val manager = context.assets
                val properties = Properties()
                val inputStream = manager.open(assetsFileName)
                val reader = InputStreamReader(inputStream, "UTF-8")
                properties.load(reader)
                inputStream.close()
                reader.close()
                if (properties.containsKey(propertyKey)) {
                    return properties.getProperty(propertyKey)
                }
            } catch (e: IOException) {
                e.printStackTrace()
            }
            return ""
        }

        @JvmStatic
        @Composable
        fun MoreInfoList(
            moreInfoList: List<MoreInfo>,
            level: Int = 0,
            languageCode: String,
            onClick: (MoreInfo, String) -> Unit
        ) {
            // Only the top level fills the screen and scrolls. Nested levels fill the width, so
            // scroll containers are never nested.
            Column(modifier = if (level == 0) Modifier.fillMaxSize().verticalScroll(rememberScrollState()) else Modifier.fillMaxWidth()) {
                // Holds one collapsed flag per item. It is keyed on the list, so a new list starts
                // with every item collapsed.
                val expandedStates = rememberSaveable(moreInfoList) {
                    mutableStateOf(List(moreInfoList.size) { false })
                }
                moreInfoList.forEachIndexed { index, info ->
                    val isExpanded = expandedStates.value[index]
                    // Updates by copying the list with one flag changed. The state then gets a new
                    // list value, which triggers recomposition.
                    val onExpandClick = remember(expandedStates, index) {
                        { expanded: Boolean ->
                            expandedStates.value = expandedStates.value.toMutableList().also { it[index] = expanded }
                        }
                    }
                    MoreInfoItem(info, level, isExpanded, languageCode, onExpandClick, onClick)
                    AnimatedVisibility(visible = isExpanded) {
                        // Children are drawn one level deeper, which MoreInfoRow turns into more
                        // indentation.
                        MoreInfoList(info.moreInfoList, level + 1, languageCode, onClick)
                    }
                }
                // This footer appears at every non-empty level, nested ones included, because the
                // function calls itself.
                if (moreInfoList.isNotEmpty()) {
                    Text(
                        text = stringResource(R.string.more_info_footer, stringResource(R.string.search_all)),
                        modifier = Modifier.padding(8.dp, 32.dp, 8.dp, 8.dp).fillMaxWidth().wrapContentHeight(),
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodySmall
                    )
                }
            }
        }

        @JvmStatic
        @Composable
        fun MoreInfoIcon(iconifyCode: String) {
            K3.f_2.e(
                Modifier.size(32.dp).padding(2.dp),
                iconifyCode,
                MaterialTheme.colorScheme.onBackground
            )
        }

        @JvmStatic
        @Composable
        fun MoreInfoRow(
            moreInfo: MoreInfo,
            iconifyCode: String = "",
            titleText: String = "",
            level: Int = 0,
            isExpandable: Boolean = false,
            isExpanded: Boolean = false,
            onExpandClick: (Boolean) -> Unit = {},
            onItemClick: (MoreInfo) -> Unit = {}
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .clickable {
                        if (isExpandable) {
                            onExpandClick(!isExpanded)
                        } else {
                            onItemClick(moreInfo)
                        }
                    }
                    .padding(start = (level * 32 + 8).dp, top = 8.dp, end = 8.dp, bottom = 8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (isExpandable) {
                    Icon(
                        imageVector = if (isExpanded) getExpandLessIcon() else ExpandIcons.getExpandMoreIcon(),
                        contentDescription = null,
                        modifier = Modifier.size(32.dp).padding(2.dp),
                        tint = MaterialTheme.colorScheme.onBackground
                    )
                } else {
                    // The Spacer takes the same 32 dp slot as the expand icon, so titles line up
                    // at each level.
                    Spacer(modifier = Modifier.size(32.dp).padding(2.dp))
                }
                MoreInfoIcon(iconifyCode)
                Text(
                    text = titleText,
                    modifier = Modifier.wrapContentWidth().padding(start = 8.dp),
                    color = MaterialTheme.colorScheme.onBackground
                )
            }
        }

        @JvmStatic
        @Composable
        fun MoreInfoContent(
            moreInfoList: List<MoreInfo>,
            languageCode: String,
            onClick: (MoreInfo, String) -> Unit
        ) {
            // An empty top-level list shows a centered message instead of the list.
            if (moreInfoList.isEmpty()) {
                Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    Text(text = stringResource(R.string.more_info_empty), textAlign = TextAlign.Center)
                }
            } else {
                MoreInfoList(moreInfoList = moreInfoList, languageCode = languageCode, onClick = onClick)
            }
        }

        @JvmStatic
        @Composable
        fun MoreInfoItem(
            moreInfo: MoreInfo,
            level: Int,
            isExpanded: Boolean = false,
            languageCode: String,
            onExpandClick: (Boolean) -> Unit = {},
            onClick: (MoreInfo, String) -> Unit = { _, _ -> }
        ) {
            val iconifyCode = moreInfo.iconifyCode
            val titleText = moreInfo.getTitleText(languageCode)
            // Only the exact type string "expandableList" makes a row expandable.
            val isExpandable = moreInfo.type == "expandableList"
            // Binds the current language code into the click callback. The lambda is rebuilt only
            // when onClick or languageCode changes.
            val onItemClick = remember(onClick, languageCode) {
                { info: MoreInfo -> onClick(info, languageCode) }
            }
            MoreInfoRow(moreInfo, iconifyCode, titleText, level, isExpandable, isExpanded, onExpandClick, onItemClick)
        }

        @JvmStatic
        @Composable
        fun MoreInfoScreen(
            uiState: MoreInfoUiState,
            onMoreInfoClicked: (MoreInfo, String) -> Unit,
            reload: () -> Unit
        ) {
            when (uiState) {
                is MoreInfoLoaded -> {
                    val onClick = remember(onMoreInfoClicked) {
                        { info: MoreInfo, languageCode: String -> onMoreInfoClicked(info, languageCode) }
                    }
                    MoreInfoContent(uiState.moreInfoList, uiState.languageCode, onClick)
                }
                is MoreInfoLoading -> {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
                is MoreInfoError -> {
                    Column(
                        modifier = Modifier.fillMaxSize(),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        // Shows the exception's localized message if there is one, otherwise a
                        // generic string. The retry button calls reload.
                        val message = uiState.exception?.localizedMessage
                        Text(text = message ?: stringResource(R.string.error_try_again), textAlign = TextAlign.Center)
                        Button(onClick = reload, modifier = Modifier.padding(top = 16.dp)) {
                            Text(text = stringResource(R.string.retry))
                        }
                    }
                }
                // Idle and any other state draw nothing.
                MoreInfoIdle -> {
                }
                else -> {
                }
            }
        }
    }

    /**
     * Subclasses supply these callbacks. indexOfMatch depends on isMatchingChar to decide which
     * characters match.
     */
    abstract fun canCaptureView(view: View, pointerId: Int): Boolean

    abstract fun onViewScrolled(view: View, dx: Int, dy: Int)

    abstract fun onViewFling(view: View, velocityX: Float, velocityY: Float)

    abstract fun onStateChanged(newState: Int)

    abstract fun isMatchingChar(char: Char): Boolean

    abstract fun canHandleEvent(event: E4.f_2): Boolean

    abstract fun getViewOffset(view: View, maxOffset: Int): Int

    abstract fun getViewOffsetLimit(view: View, default: Int): Int

    abstract fun isEnabled(): Boolean

    /**
     * By default there is no offset unless a subclass overrides it.
     */
    open fun getPopupOffset(): Int = 0

    open fun getPopupAnchorOffset(view: View): Int = 0

    /**
     * Does nothing by default.
     */
    open fun onViewAttached(view: View, duration: Int) {
    }

    /**
     * Returns the first matching index at or after start, or -1 if none matches. start equal to
     * length passes the check and gives -1.
     */
    open fun indexOfMatch(sequence: CharSequence, start: Int): Int {
        val length = sequence.length
        IndexChecks.checkPositionIndex(start, length)
        for (index in start until length) {
            if (isMatchingChar(sequence[index])) {
                return index
            }
        }
        return -1
    }

    open fun withWorkRequest(workRequest: OneTimeWorkRequest): WorkContinuationImpl {
        val chainWork = Collections.singletonList(workRequest)
        var continuation = this as WorkContinuationImpl
        // A single-element list is never empty, so this always builds a new continuation. It uses
        // the same manager and name, the KEEP policy, and this as its only parent.
        if (chainWork.isNotEmpty()) {
            continuation = WorkContinuationImpl(
                continuation.workManagerImpl,
                continuation.name,
                ExistingWorkPolicy.KEEP,
                chainWork,
                Collections.singletonList(continuation)
            )
        }
        return continuation
    }
}
