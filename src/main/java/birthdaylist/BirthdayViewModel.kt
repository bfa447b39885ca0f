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
import screens.ScreenArguments
import java.time.LocalDate

/** The birthday screen's view model: the birthdays (searchable), the top bar, the add/edit dialogs, sync. */
@OptIn(kotlinx.coroutines.ExperimentalCoroutinesApi::class)
class BirthdayViewModel(private val appDataManager: AppDataManager) : AdsPresenter(appDataManager) {
    private val searchMode = MutableStateFlow(false)
    private val searchQuery = MutableStateFlow("")
    private val syncState = MutableStateFlow(0)
    private var year: Int = LocalDate.now().year
    private var oldBirthday: Birthday? = null

    private val ads = (getShouldShowAdsFlow() as Flow<AdsVisibility>).stateIn(viewModelScope, SharingStarted.Eagerly, AdsVisibility.YES)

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
        @Suppress("UNCHECKED_CAST")
        val found = searchQuery.flatMapLatest { query ->
            if (query.isBlank()) all else appDataManager.calendarDao.searchBirthdays(query) as Flow<List<Birthday>>
        }
        viewModelScope.launch {
            combine(all, found, searchQuery, syncState, appDataManager.lastNoteBirthdaySyncTime) { birthdays, matches, query, sync, synced ->
                BirthdayListData(appDataManager.getLocale(), sync == 1, query, birthdays, byNextDate(matches), appDataManager.currentUser != null, sync, synced)
            }.collect { data ->
                content.value = BirthdayContentLoaded(data)
                topBar.value = BirthdayTopBarContent(searchMode.value, !data.isAnyBusy, data.searchQuery)
            }
        }
    }

    /** The birthdays in the order they come next, from today (in the screen's year). */
    private fun byNextDate(birthdays: List<Birthday>): List<Birthday> {
        val today = LocalDate.now()
        return birthdays.filter { it.dateKey?.length == 8 }.sortedBy { birthday ->
            val date = BirthdayUtils.getDate(birthday)
            val thisYear = date.withYear(year)
            if (year == today.year && thisYear.isBefore(today)) thisYear.plusYears(1) else thisYear
        }
    }

    fun shouldShowAds(): AdsVisibility = ads.value

    /** The route's arguments: the year the screen shows. */
    fun setArguments(arguments: ScreenArguments?) {
        arguments?.year?.let { year = it }
    }

    fun onSearchClick() {
        searchMode.value = true
        topBar.value = BirthdayTopBarContent(true, true, searchQuery.value)
    }

    fun onExitSearchClick() {
        searchMode.value = false
        searchQuery.value = ""
        topBar.value = BirthdayTopBarContent(false, true, "")
    }

    fun onSearch(query: String) {
        searchQuery.value = query
    }

    fun onReminderClicked() = navigateTo("reminder")

    fun onSignInClicked() = navigateTo("sign_in")

    /** A birthday opens its day. */
    fun onBirthdayClick(birthday: Birthday) = navigateTo("day/" + birthday.dateKey)

    fun onAddBirthdayClick() {
        addDialog.value = true
    }

    fun onDismissAddBirthdayDialog() {
        addDialog.value = false
    }

    fun onDismissEditBirthdayDialog() {
        editDialog.value = false
        oldBirthday = null
    }

    /** The birthday to edit (its name and date key), before the edit dialog opens. */
    fun setOldBirthday(name: String?, dateKey: String?) {
        oldBirthday = Birthday(dateKey, name, "")
    }

    fun onEditBirthdayClick(birthday: Birthday) {
        oldBirthday = birthday
        editDialog.value = true
    }

    fun onDeleteBirthdayClick(birthday: Birthday) {
        viewModelScope.launch { BirthdayEdits.delete(appDataManager, birthday) }
    }

    /** The date picker of the dialog: the date it opens at for the name being typed. */
    fun showDatePicker(name: String?, date: LocalDate?) {
        pendingName = name
        pendingDate = date
    }

    var pendingName: String? = null
        private set
    var pendingDate: LocalDate? = null
        private set

    fun addBirthday(name: String, date: LocalDate) {
        addDialog.value = false
        viewModelScope.launch { BirthdayEdits.save(appDataManager, Birthday(BirthdayEdits.dateKey(date), name.trim(), "")) }
    }

    fun editBirthday(name: String, date: LocalDate) {
        val old = oldBirthday
        editDialog.value = false
        oldBirthday = null
        viewModelScope.launch {
            if (old != null) BirthdayEdits.delete(appDataManager, old)
            BirthdayEdits.save(appDataManager, Birthday(BirthdayEdits.dateKey(date), name.trim(), old?.key ?: ""))
        }
    }

    /** Uploads the notes and birthdays waiting for the cloud. */
    fun onSyncClicked() {
        viewModelScope.launch {
            syncState.value = 1
            syncState.value = try {
                appDataManager.syncData(true)
                0
            } catch (e: Exception) {
                -1
            }
        }
    }

    private fun navigateTo(route: String) {
        navigation.value = route
    }

    /** Where the screen asks to go next (reminder settings, sign-in, a day), or null. */
    val navigation = MutableStateFlow<String?>(null)
}
