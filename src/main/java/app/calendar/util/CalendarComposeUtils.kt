package app.calendar.util

import com.velrobex.calendardatamodel.model.birthday.Birthday
import com.velrobex.iap.model.IapCachedResult
import com.velrobex.yunocalendar.data.calendarnotes.BirthdayJson
import com.velrobex.yunocalendar.data.calendarnotes.CalendarNoteJson
import com.velrobex.yunocalendar.revamp.data.local.db.room.model.CalendarNotesRoom

object CalendarComposeUtils {

    /** Whether the product was purchased by the cached result, or null when the cache doesn't know it. */
    @JvmStatic
    fun getSkuPurchased(result: IapCachedResult, sku: String): Boolean? = result.skuPurchased[sku]

    /** The notes rows as backup entries (rows without a date or text are left out). */
    @JvmStatic
    fun roomNotesToJson(notes: List<CalendarNotesRoom>): List<CalendarNoteJson> =
        notes.mapNotNull { note -> note.id?.let { id -> note.notes?.let { CalendarNoteJson(id, it) } } }

    /** The birthdays as backup entries (birthdays without a date or text are left out). */
    @JvmStatic
    fun birthdaysToJson(birthdays: List<Birthday>): List<BirthdayJson> =
        birthdays.mapNotNull { b -> b.dateKey?.let { date -> b.content?.let { BirthdayJson(date, it, b.key) } } }

    /** The four values with one more. */
    @JvmStatic
    fun extendTuple4(tuple: Re.n_2, value: Any?): Re.o_2 = Re.o_2(tuple.a, tuple.b, tuple.c, tuple.d, value)

    /** The five values with one more. */
    @JvmStatic
    fun extendTuple5(tuple: Re.o_2, value: Any?): Re.p_2 = Re.p_2(tuple.a, tuple.b, tuple.c, tuple.d, tuple.e, value)

    /** The six values with one more. */
    @JvmStatic
    fun extendTuple6(tuple: Re.p_2, value: Any?): Re.q_2 = Re.q_2(tuple.a, tuple.b, tuple.c, tuple.d, tuple.e, tuple.f, value)

    /** The seven values with one more. */
    @JvmStatic
    fun extendTuple7(tuple: Re.q_2, value: Any?): Re.r_2 = Re.r_2(tuple.a, tuple.b, tuple.c, tuple.d, tuple.e, tuple.f, tuple.g, value)

    /** The eight values with one more: the settings screen's inputs. */
    @JvmStatic
    fun extendTuple8(tuple: Re.r_2, value: Any?): flowdata.SettingsInputs =
        flowdata.SettingsInputs(tuple.a, tuple.b, tuple.c, tuple.d, tuple.e, tuple.f, tuple.g, tuple.h, value)
}
