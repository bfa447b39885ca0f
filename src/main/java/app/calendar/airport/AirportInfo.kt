package app.calendar.airport

/** An airport, under the name the flight helpers use. */
typealias AirportInfo = com.velrobex.yunocalendar.revamp.data.remote.model.Airport
