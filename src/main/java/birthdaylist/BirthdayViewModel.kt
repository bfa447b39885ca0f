/*
 * Feeds the birthday screen. It merges the stored birthdays, the search matches, the sync state
 * and the last sync time into one BirthdayListData, and pushes that into the content and top-bar
 * states whenever any input changes. Search text goes into searchQuery, which switches the matches
 * between the full list and a DAO search. The add and edit dialogs are boolean flags, and
 * oldBirthday holds the entry an edit replaces. Writes go through BirthdayEdits in viewModelScope,
 * and navigation reaches the hosting Main2Activity when there is one; otherwise the call does
 * nothing.
 */
package birthdaylist

import ads.AdsVisibility
import androidx.lifecycle.viewModelScope
import app.calendar.sync.AppDataManager
import app.ads.presenter.AdsPresenter
import birthdays.BirthdayUtils
import com.velrobex.calendardatamodel.model.birthday.Birthday
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.velrobex.yunocalendar.revamp.ui.main.Main2Activity
import java.time.LocalDate
import java.util.UUID

/** The birthday screen's view model: the birthdays (searchable), the top bar, the add/edit dialogs, sync. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class BirthdayViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager) {
    private val searchMode = MutableStateFlow(false)
    private val searchQuery = MutableStateFlow("")
    /**
     * Set only by onSyncClicked; the value 1 makes isAnyBusy true, which turns the top bar's
     * actions off.
     */
    private val syncState = MutableStateFlow(0)
    /**
     * The entry an edit replaces: set by setOldBirthday or onEditBirthdayClick, and cleared on
     * dismiss and by editBirthday.
     */
    private var oldBirthday: Birthday? = null

    /**
     * Collection starts at once and the value reads YES until the ads flow emits, so shouldShowAds
     * never has to wait.
     */
    private val ads = (getShouldShowAdsFlow() as Flow<AdsVisibility>).stateIn(viewModelScope, SharingStarted.Eagerly, AdsVisibility.YES)

    /**
     * Both states stay Loading until the combined flow in init emits for the first time.
     */
    private val topBar = MutableStateFlow<BirthdayTopBarUiState>(BirthdayTopBarLoading)
    private val content = MutableStateFlow<BirthdayContentUiState>(BirthdayContentLoading)
    private val addDialog = MutableStateFlow(false)
    private val editDialog = MutableStateFlow(false)

    val topBarUiState = Ei.c0_2(topBar)
    val contentUiState = Ei.c0_2(content)
    val addBirthdayDialogShown = Ei.c0_2(addDialog)
    val editBirthdayDialogShown = Ei.c0_2(editDialog)

    init {
        @Suppress("UNCHECKED_CAST")
        val all = appDataManager.calendarDao.getAllBirthdays() as Flow<List<Birthday>>
        // flatMapLatest drops the previous search's flow when the query changes, so matches for an
        // old query stop arriving; a blank query reuses the full list instead of searching.
        @Suppress("UNCHECKED_CAST")
        val found = searchQuery.flatMapLatest { query ->
            if (query.isBlank()) all else appDataManager.calendarDao.searchBirthdays(query) as Flow<List<Birthday>>
        }
        // the stored profile of the signed-in account changes on sign-in and sign-out, and the list's sign-in prompt with it
        val listed = combine(all, appDataManager.settingsRepository.settingsFlow) { birthdays, _ -> birthdays }
        // combine emits only after each of its five flows has emitted once, so until then content
        // and top bar stay Loading; after that, any change rebuilds the whole data object.
        viewModelScope.launch {
            combine(listed, found, searchQuery, syncState, appDataManager.lastNoteBirthdaySyncTime) { birthdays, matches, query, sync, synced ->
                BirthdayListData(appDataManager.getLocale(), sync == 1, query, birthdays, byNextDate(matches), appDataManager.currentUser != null, sync, synced)
            }.collect { data ->
                content.value = BirthdayContentLoaded(data)
                // searchMode is read when the data arrives rather than combined, so toggling it
                // alone emits nothing; this is why onSearchClick and onExitSearchClick set topBar
                // themselves.
                topBar.value = BirthdayTopBarContent(searchMode.value, !data.isAnyBusy, data.searchQuery)
            }
        }
    }

    /** The birthdays in the order they come next, from today. */
    private fun byNextDate(birthdays: List<Birthday>): List<Birthday> {
        val today = LocalDate.now()
        // Only 8-character date keys are kept, the yyyyMMdd length that nextDate parses. Sorting
        // by next date puts a day still ahead this year before one that has already passed,
        // because a passed day moves to next year.
        return birthdays.filter { it.dateKey?.length == 8 }.sortedBy { birthday -> BirthdayUtils.nextDate(birthday, today) }
    }

    /** The screen it shows on (Main2Activity), which opens the other screens. */
    private val activity: Main2Activity? get() = screenHost as? Main2Activity

    fun shouldShowAds(): AdsVisibility = ads.value

    fun onSearchClick() {
        searchMode.value = true
        topBar.value = BirthdayTopBarContent(true, true, searchQuery.value)
    }

    fun onExitSearchClick() {
        searchMode.value = false
        // Clearing the query makes found switch back to the full list, and the combined flow emits
        // again.
        searchQuery.value = ""
        topBar.value = BirthdayTopBarContent(false, true, "")
    }

    fun onSearch(query: String) {
        // Each new text restarts the search through flatMapLatest.
        searchQuery.value = query
    }

    fun onReminderClicked() {
        activity?.navigateToReminderSettings()
    }

    fun onSignInClicked() {
        activity?.openAccountOrLogin()
    }

    /** A birthday opens the details of its next day. */
    fun onBirthdayClick(birthday: Birthday) {
        val date = BirthdayUtils.nextDate(birthday, LocalDate.now())
        activity?.navigateToCalendarCellDetails(date.year, date.monthValue, date.dayOfMonth)
    }

    fun onAddBirthdayClick() {
        addDialog.value = true
    }

    fun onDismissAddBirthdayDialog() {
        addDialog.value = false
    }

    fun onDismissEditBirthdayDialog() {
        editDialog.value = false
        // Dropping the entry here keeps a later editBirthday from deleting a birthday whose dialog
        // was closed without saving.
        oldBirthday = null
    }

    /** The birthday to edit (its name and date key), before the edit dialog opens. */
    fun setOldBirthday(name: String?, dateKey: String?) {
        // The entry is built with an empty key, so the edit that follows saves the changed entry
        // under the empty key.
        oldBirthday = Birthday(dateKey, name, "")
    }

    fun onEditBirthdayClick(birthday: Birthday) {
        oldBirthday = birthday
        editDialog.value = true
    }

    fun onDeleteBirthdayClick(birthday: Birthday) {
        viewModelScope.launch { BirthdayEdits.delete(appDataManager, birthday) }
    }

    /** The date picker over the screen, at [date]; the date set goes to [onPicked]. */
    fun showDatePicker(date: LocalDate, onPicked: (LocalDate) -> Unit) {
        // Without a Main2Activity host, no picker opens and onPicked is never called.
        val context = activity ?: return
        // DatePickerDialog months run from 0 to 11, hence monthValue - 1 going in and month + 1
        // coming out: June is passed as 5, comes back as 5 and becomes month 6.
        android.app.DatePickerDialog(context, { _, year, month, day -> onPicked(LocalDate.of(year, month + 1, day)) },
            date.year, date.monthValue - 1, date.dayOfMonth).show()
    }

    fun addBirthday(name: String, date: LocalDate) {
        addDialog.value = false
        // The dialog closes before the save runs, and each new entry gets a fresh random UUID key
        // and a trimmed name.
        viewModelScope.launch { BirthdayEdits.save(appDataManager, Birthday(BirthdayEdits.dateKey(date), name.trim(), UUID.randomUUID().toString())) }
    }

    fun editBirthday(name: String, date: LocalDate) {
        // The field is read into a local before it is cleared, because the coroutine runs after
        // this method has returned.
        val old = oldBirthday
        editDialog.value = false
        oldBirthday = null
        viewModelScope.launch {
            if (old != null) BirthdayEdits.delete(appDataManager, old)
            // The old entry is deleted before the new one is saved, and the new one keeps the old
            // key, or an empty key when there was no old entry.
            BirthdayEdits.save(appDataManager, Birthday(BirthdayEdits.dateKey(date), name.trim(), old?.key ?: ""))
        }
    }

    /** Uploads the notes and birthdays waiting for the cloud. */
    fun onSyncClicked() {
        viewModelScope.launch {
            // The busy state starts when the coroutine starts. A normal return from syncData(true)
            // gives 0, and any Exception gives -1.
            syncState.value = 1
            syncState.value = try {
                appDataManager.syncData(true)
                0
            } catch (e: Exception) {
                -1
            }
        }
    }
}
