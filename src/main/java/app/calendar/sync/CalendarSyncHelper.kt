package app.calendar.sync

/** Sync bookkeeping of the notes upload cache. */
object CalendarSyncHelper {
    /** A note went into the upload cache: the next sync has to upload it. */
    @JvmStatic
    fun syncNotesCacheFlags(owner: AppDataManager) {
        owner.notesUploadPending = true
    }
}
