package app.calendar.flight

import app.calendar.airport.AirportInfo
import java.util.Date

/** A flight the user looked up: its number and its departures, each a time and the airport it leaves from. */
data class Flight(val number: String, val departures: List<Pair<Date, AirportInfo>>)
