package upload

/** The events-upload request dialog, hidden. */
object UploadRequestDialogHidden
