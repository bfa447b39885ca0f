package repository

/** The app's data under the names the home screen's flow collectors use: the data manager and its implementation. */
typealias CalendarRepository = app.calendar.sync.DataManager
typealias CalendarRepositoryImpl = app.calendar.sync.AppDataManager
