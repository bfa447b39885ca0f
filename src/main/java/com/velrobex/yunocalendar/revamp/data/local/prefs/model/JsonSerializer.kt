package com.velrobex.yunocalendar.revamp.data.local.prefs.model

import androidx.datastore.core.Serializer
import com.google.gson.Gson
import java.io.InputStream
import java.io.OutputStream

/** Keeps a model of a typed DataStore as JSON; an empty file reads as the default value. */
class JsonSerializer<T : Any>(override val defaultValue: T) : Serializer<T> {
    private val gson = Gson()

    override suspend fun readFrom(input: InputStream): T {
        val text = input.readBytes().decodeToString()
        return if (text.isBlank()) defaultValue else gson.fromJson(text, defaultValue.javaClass)
    }

    override suspend fun writeTo(t: T, output: OutputStream) {
        output.write(gson.toJson(t).encodeToByteArray())
    }
}
