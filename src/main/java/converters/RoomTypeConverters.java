/*
 * Turns Room column values into JSON text and back with kotlinx.serialization: string lists,
 * festival-day lists, six kinds of calendar date, and any value given with its serializer. Each
 * public pair passes the matching serializer to the shared decode and encode helpers. A null value
 * is stored as null. Null, blank or unreadable text reads back as null.
 */
package converters;

import com.velrobex.calendardatamodel.model.CLunarDate;
import com.velrobex.calendardatamodel.model.FestDay;
import com.velrobex.calendardatamodel.model.HijriDate;
import com.velrobex.calendardatamodel.model.HindiDate;
import com.velrobex.calendardatamodel.model.JawaDate;
import com.velrobex.calendardatamodel.model.KLunarDate;
import com.velrobex.calendardatamodel.model.TamilDate;

import java.util.List;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.SerializationException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.json.Json;

/** Room type converters of AppRoomDatabase: lists and the calendar dates are kept as JSON text. */
public final class RoomTypeConverters {
    /**
     * Default settings: a key in stored text that the model lacks makes decoding fail, and decode
     * then returns null.
     */
    private static final Json JSON = Json.Default;

    private static <T> T decode(String text, KSerializer<T> serializer) {
        // Blank text such as "  " never reaches the parser, so a blank column reads as null
        // instead of failing.
        if (text == null || text.trim().isEmpty()) return null;
        try {
            // SerializationException extends IllegalArgumentException, so malformed JSON is caught
            // below.
            return JSON.decodeFromString(serializer, text);
        } catch (IllegalArgumentException e) {
            // The trace is printed and the column reads as null, so a bad row does not throw out
            // of the Room query.
            e.printStackTrace();
            return null;
        }
    }

    private static <T> String encode(T value, KSerializer<T> serializer) {
        // Null stays null, so the column holds SQL NULL and not the text "null".
        return value == null ? null : JSON.encodeToString(serializer, value);
    }

    public static List<String> toStringList(String text) {
        // A list of strings decodes from a JSON array, e.g. ["a","b"] becomes [a, b].
        return decode(text, BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    public static String fromStringList(List<String> list) {
        return encode(list, BuiltinSerializersKt.ListSerializer(BuiltinSerializersKt.serializer(kotlin.jvm.internal.StringCompanionObject.INSTANCE)));
    }

    public static CLunarDate toCLunarDate(String text) {
        return decode(text, CLunarDate.Companion.serializer());
    }

    public static String fromCLunarDate(CLunarDate date) {
        return encode(date, CLunarDate.Companion.serializer());
    }

    public static KLunarDate toKLunarDate(String text) {
        return decode(text, KLunarDate.Companion.serializer());
    }

    public static String fromKLunarDate(KLunarDate date) {
        return encode(date, KLunarDate.Companion.serializer());
    }

    public static HijriDate toHijriDate(String text) {
        return decode(text, HijriDate.Companion.serializer());
    }

    public static String fromHijriDate(HijriDate date) {
        return encode(date, HijriDate.Companion.serializer());
    }

    public static JawaDate toJawaDate(String text) {
        return decode(text, JawaDate.Companion.serializer());
    }

    public static String fromJawaDate(JawaDate date) {
        return encode(date, JawaDate.Companion.serializer());
    }

    public static HindiDate toHindiDate(String text) {
        return decode(text, HindiDate.Companion.serializer());
    }

    public static String fromHindiDate(HindiDate date) {
        return encode(date, HindiDate.Companion.serializer());
    }

    public static TamilDate toTamilDate(String text) {
        return decode(text, TamilDate.Companion.serializer());
    }

    public static String fromTamilDate(TamilDate date) {
        return encode(date, TamilDate.Companion.serializer());
    }

    public static List<FestDay> toFestDays(String text) {
        // A list of festival days, kept as one JSON array of FestDay objects.
        return decode(text, BuiltinSerializersKt.ListSerializer(FestDay.Companion.serializer()));
    }

    public static String fromFestDays(List<FestDay> list) {
        return encode(list, BuiltinSerializersKt.ListSerializer(FestDay.Companion.serializer()));
    }

    /** JSON text of any serializable value (the zodiac, region and long-weekend columns). */
    public static <T> String toJson(T value, KSerializer<T> serializer) {
        // For types with no pair of their own: the caller passes the serializer, and a null value
        // still gives null.
        return encode(value, serializer);
    }
}
