/*
 * Builds the account screen from a view model's UI state and supplies two reusable settings rows.
 * AccountScreen starts observation once, refreshes on every resume, and picks the deletion-request
 * dialog or the normal content by the state's type. User actions go back to the view model through
 * onEvent and the dialog callbacks, and both branches wrap their scaffold in AppTheme.
 */
package app.ui.helpers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.icons.Icons
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.ui.account.AccountScaffold
import app.ui.account.AccountScreenEvent
import app.account.coroutines.AccountScreenUiState
import app.account.coroutines.AccountViewModel
import app.ui.account.RequestAccountDeletionScaffold
import app.ui.common.AppState
import app.ui.common.OnResumeEffect
import app.ui.common.UiText
import app.ui.common.rememberFlowState
import app.ui.theme.AppTheme

@Composable
fun AccountScreen(
    onBackClick: () -> Unit,
    viewModel: AccountViewModel = hiltViewModel(),
    appState: AppState
) {
    // Keyed on a constant, so observe runs once while the screen stays in composition, not on
    // every recomposition.
    LaunchedEffect(true) {
        viewModel.observe(appState)
    }
    // Runs on each resume, so returning to the screen reloads the data.
    OnResumeEffect(Unit) {
        viewModel.refresh()
    }
    val uiState = rememberFlowState(viewModel.uiState)
    // A RequestAccountDeletion state replaces the whole content with the deletion dialog; any
    // other state renders AccountContent.
    if (uiState.value is AccountScreenUiState.RequestAccountDeletion) {
        val requestState = uiState.value as AccountScreenUiState.RequestAccountDeletion
        // Confirm passes uiState.value as read at click time, not the value seen when this
        // composed.
        DeleteAccountDialog(
            email = requestState.email,
            onCancelRequestAccountDeletion = { viewModel.cancelAccountDeletionRequest() },
            onConfirmClick = { viewModel.confirmAccountDeletion(uiState.value) }
        )
    } else {
        AccountContent(
            uiState = uiState.value,
            onEvent = viewModel::onEvent,
            onBackClick = onBackClick
        )
    }
}

@Composable
fun AccountContent(
    uiState: AccountScreenUiState,
    onEvent: (AccountScreenEvent) -> Unit,
    onBackClick: () -> Unit
) {
    // The context is read here and handed down because AccountScaffold takes it as a parameter.
    val context = LocalContext.current
    AppTheme {
        AccountScaffold(
            uiState = uiState,
            onEvent = onEvent,
            onBackClick = onBackClick,
            context = context
        )
    }
}

@Composable
fun DeleteAccountDialog(
    email: String,
    onCancelRequestAccountDeletion: () -> Unit,
    onConfirmClick: () -> Unit
) {
    // Kept only while the dialog is composed, so the confirmation starts hidden each time the
    // dialog appears.
    val isConfirmDialogVisible = remember { mutableStateOf(false) }
    AppTheme {
        RequestAccountDeletionScaffold(
            email = email,
            isConfirmDialogVisible = isConfirmDialogVisible,
            onCancelRequestAccountDeletion = onCancelRequestAccountDeletion,
            onConfirmClick = onConfirmClick
        )
    }
}

@Composable
fun SettingsItem(
    label: UiText,
    onClick: () -> Unit
) {
    // The whole row and the arrow button both call onClick, so either target triggers the same
    // action.
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .clickable { onClick() }
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label take the free width and pushes the arrow to the end.
        Text(
            text = label.asString(),
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        )
        IconButton(onClick = onClick) {
            Icon(
                imageVector = Icons.AutoMirrored.Filled.KeyboardArrowRight,
                contentDescription = null
            )
        }
    }
}

@Composable
fun LabelValueRow(
    label: UiText,
    value: UiText,
    textColor: Color = LocalTextStyle.current.color,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .fillMaxWidth(1f)
            .wrapContentHeight()
            .clickable { onClick() }
            .padding(16.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The label takes the remaining width, while the value keeps its natural width at the end.
        Text(
            text = label.asString(),
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f)
        )
        // textColor defaults to the LocalTextStyle color current at the call site.
        Text(
            text = value.asString(),
            modifier = Modifier.wrapContentWidth(),
            color = textColor
        )
    }
}
