package app.ui.theme

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/** The app's theme around a Compose screen. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)
