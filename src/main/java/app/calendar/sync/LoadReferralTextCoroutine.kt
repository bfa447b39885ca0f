/*
 * Suspending pass-through that hands the given string to the repository's loadReferralText.
 */
package app.calendar.sync

suspend fun loadReferralTextCoroutine(repository: AppDataManager, value: String) {
    repository.loadReferralText(value)
}
