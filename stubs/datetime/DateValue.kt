package datetime

/* Alias of kotlinx.datetime.LocalDate under the invented name the recovered code uses. */
typealias DateValue = kotlinx.datetime.LocalDate
