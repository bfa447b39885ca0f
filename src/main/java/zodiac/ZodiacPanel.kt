package zodiac

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.calendar.data.ClickAction
import app.calendar.data.WidgetEventLambda
import com.velrobex.calendardatamodel.model.longweekend.LongWeekend
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.model.Region
import com.velrobex.yunocalendar.revamp.data.model.dayText
import com.velrobex.yunolibrary.ui.base.BaseComposeActivity
import message.MessageSource
import message.MessageText

/*
 * The interactive calendar's Chinese zodiac and long weekends (their own composables are missing from the first
 * commit): the zodiac button shows the month's zodiac days, a day's zodiac opens its dialog; the long-weekend button
 * opens the region picker, and the long weekends of the region picked are listed.
 */
@Composable
fun ZodiacAndLongWeekends(year: Int, month: Int) {
    val viewModel = androidx.hilt.navigation.compose.hiltViewModel<ZodiacViewModel>()
    val context = LocalContext.current
    viewModel.setHost(context)
    val requested = viewModel.zodiacRequested.collectAsState().value
    val dialog = viewModel.dialogState.collectAsState().value
    val regionId = viewModel.regionId.collectAsState().value
    val zodiacs = remember(year, month) { viewModel.zodiacs(year, month) }.collectAsState(emptyList()).value
    val longWeekends = remember(regionId) { viewModel.longWeekends(regionId) }.collectAsState(emptyList()).value
    LaunchedEffect(dialog) {
        if (dialog is ZodiacDialogContent) {
            val zodiac = dialog.zodiac
            (context as BaseComposeActivity<*>).showInfoDialog(
                MessageText(zodiac.zodiacName),
                MessageSource(R.string.zodiac_dialog_message, zodiac.day, zodiac.animal, zodiac.element),
                viewModel::onDismissZodiacDialog,
            )
        }
    }
    val loadZodiac = remember(viewModel) { ClickAction(0, viewModel, ZodiacViewModel::class.java, "loadZodiac", "loadZodiac()V", 0, 16) }
    val onChineseZodiacClick = remember(viewModel) {
        WidgetEventLambda(1, viewModel, ZodiacViewModel::class.java, "onChineseZodiacClick",
            "onChineseZodiacClick(Lcom/velrobex/calendardatamodel/model/zodiac/ChineseZodiac;)V", 0, 24)
    }
    Column {
        Button(onClick = { loadZodiac() }) { Text(stringResource(R.string.zodiac_chinese_zodiac)) }
        if (requested) {
            zodiacs.forEach { zodiac ->
                Text("${zodiac.day}  ${zodiac.zodiacName}", Modifier.clickable { onChineseZodiacClick(zodiac) })
            }
        }
        val region = Region.entries.firstOrNull { it.id == regionId }
        Button(onClick = viewModel::onLongWeekendRegionClick) {
            Text(region?.let { stringResource(R.string.zodiac_long_weekends_in, it.getName(context)) } ?: stringResource(R.string.zodiac_long_weekend_region))
        }
        longWeekends.forEach { item ->
            Text(longWeekendText(item))
        }
    }
}

/** A long weekend as a line: its first and last day (as a festival's date) and its title. */
fun longWeekendText(item: Any?): String =
    (item as? LongWeekend)?.let { "${dayText(it.startDate)} - ${dayText(it.endDate)}  ${it.title}" } ?: item.toString()
