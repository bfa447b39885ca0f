package screens

/** What a screen's route hands it: the year a birthday screen opens at (its route's argument), or null. */
data class ScreenArguments(val year: Int?)
