package json

/** Reads a value of the app's own types from the JSON text it was stored as (Gson). */
class JsonConverter {
    fun <T> fromJson(type: Class<T>, json: String): T? = com.google.gson.Gson().fromJson(json, type)
}
