package calendar.db.tasks

/** The repository the view models are built with (none of its work is called yet). */
interface TaskRepository
