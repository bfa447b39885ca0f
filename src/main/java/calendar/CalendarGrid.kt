package calendar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.velrobex.yunocalendar.revamp.data.model.FestDayItem

/** The month grid of the calendar-settings preview card (CalendarSettingsCardLambda). */
object CalendarGrid {
    /** The colour of the holiday days when festivals are colour-coded (the app's warning red). */
    private val holidayColor = Color(0xFFD32F2F)

    /**
     * The preview: [title], [subtitle] and [summary] when given, the weekday labels [dayLabels] (the one at
     * [redTint] in red), then a row for each festival in [festivals]: its day (red for a holiday when
     * [colourCodedBackground]), its title when [festivalLabel], its image when [festivalImage] and it has one.
     * [alternateStyle] puts the title after the grid. A festival's row hands its day and month to [onDaySelected];
     * the title, when alone above the grid, opens the settings ([onSettings]). The lunar, Hijri, Javanese, Hindi and
     * Tamil date labels, horse races and school holidays have no data in the preview list, so they add nothing.
     */
    @JvmStatic
    fun MonthGrid(
        alternateStyle: Boolean, dayLabels: List<*>, onDaySelected: kotlin.jvm.functions.Function2<Any?, Any?, Any?>,
        selectedDay: Int, festivals: List<*>, redTint: Int?, dayOfWeekBgThemed: Boolean, festivalLabel: Boolean,
        multilineFestivalLabel: Boolean, colourCodedBackground: Boolean, lunarDateLabel: Boolean, hijriDateLabel: Boolean,
        jawaDateLabel: Boolean, hindiDateLabel: Boolean, tamilDateLabel: Boolean, title: String?, subtitle: String?,
        summary: String?, horseRaceIcon: Boolean, festivalImage: Boolean, schoolHolidayHighlight: Boolean,
        onSettings: functions.ClickAction, composer: Z.p_2, changed: Int, changed1: Int, changed2: Int, defaults: Int,
    ) {
        Column(Modifier.padding(8.dp)) {
            if (!alternateStyle && !title.isNullOrBlank()) Text(title, Modifier.clickable { onSettings.invoke() })
            if (!subtitle.isNullOrBlank()) Text(subtitle)
            if (!summary.isNullOrBlank()) Text(summary)
            Row {
                dayLabels.forEachIndexed { index, label ->
                    Text(label.toString(), Modifier.padding(4.dp), if (index == redTint) holidayColor else Color.Unspecified)
                }
            }
            festivals.filterIsInstance<FestDayItem>().forEach { item ->
                Row(Modifier.clickable { onDaySelected.invoke(item.day, item.month) }) {
                    Text(item.day.toString(), Modifier.padding(4.dp),
                        if (colourCodedBackground && item.isHoliday) holidayColor else Color.Unspecified)
                    if (festivalLabel) Text(item.title, Modifier.padding(4.dp))
                    if (festivalImage && item.imageResId != 0) {
                        android.support.v4.media.session.a_2.c(drawing.PainterResources.load(item.imageResId, 0, composer), item.title,
                            modifier.EmptyMod.INSTANCE, null, null, 1f, null, composer, 0, 0)
                    }
                }
            }
            if (alternateStyle && !title.isNullOrBlank()) Text(title, Modifier.clickable { onSettings.invoke() })
        }
    }
}
