package solarterms

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.ui.actions.BaseScreenHost
import com.velrobex.yunocalendar.R
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity

/*
 * The solar terms screen (its own composable, o_2.c, is missing from the first commit): back, the title, the year
 * shown (a click opens the year picker) and reminders in a top row, then the year's solar terms, one row each.
 * The year comes from the route it is opened on (solar_terms/{year}); the view model is the activity's unless given.
 */
@Composable
fun SolarTermsScreen(
    onBackClick: () -> Unit,
    onReminderClick: () -> Unit,
    viewModel: SolarTermsViewModel?,
    screenHost: BaseScreenHost?,
) {
    val model = viewModel ?: androidx.hilt.navigation.compose.hiltViewModel<SolarTermsViewModel>()
    model.setHost(screenHost)
    val routeYear = (screenHost as? Main2Activity)?.navigator?.navController?.currentBackStackEntry
        ?.arguments?.getString("year")?.toIntOrNull()
    LaunchedEffect(routeYear) { routeYear?.let(model::selectYear) }
    val year = model.year.collectAsState().value
    val terms = model.solarTerms.collectAsState().value
    Column(Modifier.padding(8.dp).verticalScroll(rememberScrollState())) {
        Row {
            Button(onClick = onBackClick) { Text(stringResource(R.string.solar_terms_back)) }
            Text(stringResource(R.string.solar_terms_title))
            Button(onClick = model::onYearOptionClick) { Text(year.toString()) }
            Button(onClick = onReminderClick) { Text(stringResource(R.string.solar_terms_reminder)) }
        }
        terms.forEach { item ->
            Row {
                Text("${item.weekdayText.get()} ${item.dayText.get()}")
                Text(item.titleText.get())
                Text(item.dateText.get())
                Text(item.countdownText.get())
            }
        }
    }
}
