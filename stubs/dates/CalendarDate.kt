package dates

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/*
 * Alias of kotlinx.datetime.LocalDate under the invented name the recovered code uses. The library class is final,
 * so this wraps the same value, and is saved as the library saves it (ISO-8601 text).
 */
@Serializable(with = CalendarDate.IsoSerializer::class)
data class CalendarDate(val value: kotlinx.datetime.LocalDate) {
    companion object

    object IsoSerializer : KSerializer<CalendarDate> {
        override val descriptor = PrimitiveSerialDescriptor("dates.CalendarDate", PrimitiveKind.STRING)

        override fun serialize(encoder: Encoder, value: CalendarDate) = encoder.encodeString(value.value.toString())

        override fun deserialize(decoder: Decoder): CalendarDate = CalendarDate(kotlinx.datetime.LocalDate.parse(decoder.decodeString()))
    }
}
