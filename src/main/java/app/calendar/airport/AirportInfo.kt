package app.calendar.airport

/** An airport: its IATA code, name and city. */
data class AirportInfo(val code: String, val name: String, val city: String? = null)
