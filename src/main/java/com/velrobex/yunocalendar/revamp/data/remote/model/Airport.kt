package com.velrobex.yunocalendar.revamp.data.remote.model

/** An airport: its IATA code, name and city (kept as JSON when the user last selected it). */
data class Airport(val code: String, val name: String, val city: String? = null)
