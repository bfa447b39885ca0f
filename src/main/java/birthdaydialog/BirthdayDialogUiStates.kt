package birthdaydialog

import com.velrobex.calendardatamodel.model.birthday.Birthday

/** The add/edit birthday dialog: the date it shows (and, when editing, the name it starts with). */
sealed interface BirthdayDialogUiState {
    val date: Ni.w_2
}

/** Adding a birthday: an empty name. */
data class BirthdayDialogNew(override val date: Ni.w_2) : BirthdayDialogUiState

/** Editing a birthday: its name and date. */
data class BirthdayDialogWithName(val name: String, override val date: Ni.w_2) : BirthdayDialogUiState

/** The confirmation before a birthday is deleted. */
data class ConfirmDialogUiState(val birthday: Birthday)
