/*
 * Stand-in for the app's backend REST API (the code's https://api.backend.example), which can't be had.
 * A small working server on 127.0.0.1 (JDK com.sun.net.httpserver, a free port) with the endpoints the
 * app's calls reach, each doing its work on an in-memory store: accounts (register, login, email PIN,
 * password, profile, delete), account settings, notes and birthdays, push token, order ids, referral;
 * and the latest calendar data, read from the folder that the setting "yunocalendar.calendarData.dir" names
 * (its `version` file and its data files, named and gzipped as the shipped assets; none without the setting).
 * Paths, bodies and answers follow the app's calling code (app.remote.api): POST {base}/api/{appId}/{path}.
 * Emails are not sent: the PIN of the last verification mail to an address is read at GET {base}/outbox/{email}.
 */
package backend

import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.longOrNull
import kotlinx.serialization.json.put
import java.io.File
import java.net.InetSocketAddress
import java.security.SecureRandom
import java.util.UUID
import java.util.concurrent.Executors

class BackendServer private constructor(private val server: HttpServer) {

    private class Account(val email: String, var password: String, var name: String) {
        var birthday: Long? = null
        var emailVerified = false
        val referralCode = List(6) { CODE_CHARS[random.nextInt(CODE_CHARS.length)] }.joinToString("")
        var appliedReferralCode = ""
        /** Set by the account's first login (a registration is not one): that login answers isFirstLogin. */
        var loggedIn = false
        var accountSettings: JsonElement = JsonNull
        var pushToken: String? = null
        val orders = LinkedHashMap<String, Int>()
        /** Notes and birthdays by the request's `note` key, then by item id. */
        val notes = HashMap<String, LinkedHashMap<String, JsonObject>>()
        val birthdays = HashMap<String, LinkedHashMap<String, JsonObject>>()
    }

    private class Answer(val status: Int, val body: JsonObject, val file: ByteArray? = null)

    private class Refusal(val answer: Answer) : Exception()

    private val accounts = HashMap<String, Account>()
    private val tokens = HashMap<String, String>()
    private val tokensOfDeletedAccounts = HashSet<String>()
    private val pins = HashMap<String, String>()
    private val verifiedPins = HashSet<Pair<String, String>>()

    val baseUrl: String get() = "http://127.0.0.1:${server.address.port}"

    fun stop() = server.stop(0)

    private fun handle(exchange: HttpExchange) {
        val answer = try {
            answer(exchange)
        } catch (refusal: Refusal) {
            refusal.answer
        }
        val bytes = answer.file ?: answer.body.toString().encodeToByteArray()
        exchange.responseHeaders.add("Content-Type", if (answer.file != null) "application/gzip" else "application/json")
        exchange.sendResponseHeaders(answer.status, bytes.size.toLong())
        exchange.responseBody.use { it.write(bytes) }
    }

    private fun answer(exchange: HttpExchange): Answer {
        val parts = exchange.requestURI.path.trim('/').split('/', limit = 3)
        if (exchange.requestMethod == "GET" && parts.size == 2 && parts[0] == "outbox") {
            val pin = synchronized(this) { pins[parts[1].lowercase()] }
            return Answer(if (pin == null) 404 else 200, buildJsonObject { put("pin", pin) })
        }
        if (exchange.requestMethod != "POST" || parts.size < 3 || parts[0] != "api") {
            return clientError(404, 404, "Not Found", "No such call.")
        }
        val text = exchange.requestBody.readBytes().decodeToString()
        val body = try {
            Json.parseToJsonElement(text.ifBlank { "{}" }).jsonObject
        } catch (e: Exception) {
            return clientError(400, 1, "Bad Request", "The request body is not a JSON object.")
        }
        return synchronized(this) { route(parts[2], body, exchange.requestHeaders.getFirst("Authorization")) }
    }

    private fun route(path: String, body: JsonObject, authorization: String?): Answer = when (path) {
        "user/register" -> {
            val email = body.required("email").lowercase()
            val password = body.required("password")
            if (accounts.containsKey(email)) fail(2, "This email is already registered.")
            else {
                val account = Account(email, password, body.text("name") ?: "")
                accounts[email] = account
                ok(signedIn(account, firstLogin = true))
            }
        }
        "user/login" -> {
            val account = accounts[body.required("email").lowercase()]
            if (account == null || account.password != body.required("password")) fail(3, "Incorrect email or password.")
            else ok(signedIn(account, firstLogin = !account.loggedIn)).also { account.loggedIn = true }
        }
        "email/verify" -> {
            body.required("specialToken")
            val email = body.required("email").lowercase()
            if (!accounts.containsKey(email)) fail(4, "No account uses this email.")
            else {
                pins[email] = (100000 + random.nextInt(900000)).toString()
                ok(JsonNull)
            }
        }
        "pin/verify" -> {
            body.required("specialToken")
            val email = body.required("email").lowercase()
            val pin = body.required("pin")
            if (pins[email] != pin) fail(5, "The PIN is incorrect.")
            else {
                accounts[email]?.emailVerified = true
                verifiedPins.add(email to pin)
                ok(JsonNull)
            }
        }
        "updatePassword" -> {
            val password = body.required("password")
            val email = body.text("email")?.lowercase()
            val pin = body.text("pin")
            if (email != null && pin != null) {
                val account = accounts[email]
                if (account == null || !verifiedPins.remove(email to pin)) fail(5, "The PIN is incorrect.")
                else {
                    account.password = password
                    pins.remove(email)
                    ok(JsonNull)
                }
            } else {
                signedInAccount(authorization).password = password
                ok(JsonNull)
            }
        }
        "user/update" -> {
            val account = signedInAccount(authorization)
            body.text("name")?.let { account.name = it }
            body.number("birthday")?.let { account.birthday = it }
            ok(profile(account))
        }
        "user/delete/confirm" -> {
            val account = signedInAccount(authorization)
            if (account.password != body.required("password")) throw Refusal(clientError(400, 3, "Bad Request", "Incorrect password."))
            else {
                accounts.remove(account.email)
                val ofAccount = tokens.filterValues { it == account.email }.keys
                tokensOfDeletedAccounts.addAll(ofAccount)
                tokens.keys.removeAll(ofAccount)
                ok(JsonNull)
            }
        }
        "accountSetting/store" -> {
            val account = signedInAccount(authorization)
            account.accountSettings = body["accountSettings"] as? JsonObject
                ?: throw Refusal(clientError(400, 1, "Bad Request", "accountSettings is missing."))
            ok(JsonNull)
        }
        "accountSetting" -> ok(signedInAccount(authorization).accountSettings)
        "note-birthday/add" -> {
            val account = signedInAccount(body.text("token")?.let { "Bearer $it" })
            val key = body.required("note")
            val notes = body["noteData"]?.jsonObject?.get("notes")?.jsonArray ?: JsonArray(emptyList())
            val birthdays = body["birthdayData"]?.jsonObject?.get("birthdays")?.jsonArray ?: JsonArray(emptyList())
            val savedNotes = merge(account.notes.getOrPut(key) { LinkedHashMap() }, notes)
            val savedBirthdays = merge(account.birthdays.getOrPut(key) { LinkedHashMap() }, birthdays)
            ok(buildJsonObject { put("savedNotes", savedNotes); put("savedBirthdays", savedBirthdays) })
        }
        "note-birthday/get" -> {
            val account = signedInAccount(body.text("token")?.let { "Bearer $it" })
            val key = body.required("note")
            val range = (body.number("startTime") ?: 0L)..(body.number("endTime") ?: Long.MAX_VALUE)
            fun changed(items: Map<String, JsonObject>?) =
                JsonArray(items.orEmpty().values.filter { (it.number("updatedAt") ?: 0L) in range })
            ok(buildJsonObject {
                put("notes", changed(account.notes[key]))
                put("birthdays", changed(account.birthdays[key]))
            })
        }
        "device/updatePushNotification" -> {
            signedInAccount(authorization).pushToken = body.required("pushToken")
            ok(JsonNull)
        }
        "purchase" -> {
            val account = signedInAccount(authorization)
            account.orders[body.required("orderId")] = body.number("orderStatus")?.toInt() ?: 0
            ok(JsonNull)
        }
        "purchase/delete/all" -> {
            signedInAccount(authorization).orders.clear()
            ok(JsonNull)
        }
        "referral/apply" -> {
            val account = signedInAccount(authorization)
            val code = body.required("referralCode").uppercase()
            val referrer = accounts.values.firstOrNull { it.referralCode == code }
            if (referrer == null || referrer === account || account.appliedReferralCode.isNotEmpty()) {
                fail(6, "This referral code can't be applied.")
            } else {
                account.appliedReferralCode = code
                ok(buildJsonObject {
                    put("referralCode", account.referralCode)
                    put("appliedReferralCode", code)
                })
            }
        }
        "calendarData/latest" -> ok(calendarData()?.let { (version, files) ->
            buildJsonObject {
                put("version", version)
                put("files", JsonArray(files.map { JsonPrimitive(it.name) }))
            }
        } ?: JsonNull)
        "calendarData/file" -> {
            val name = body.required("value")
            calendarData()?.second?.firstOrNull { it.name == name }?.let { Answer(200, JsonObject(emptyMap()), it.readBytes()) }
                ?: clientError(404, 404, "Not Found", "No such calendar data file.")
        }
        else -> throw Refusal(clientError(404, 404, "Not Found", "No such call."))
    }

    /** The latest calendar data: the version in the data folder's `version` file and its data files (null without them). */
    private fun calendarData(): Pair<String, List<File>>? {
        val folder = File(System.getProperty("yunocalendar.calendarData.dir") ?: return null)
        val version = File(folder, "version").takeIf { it.isFile }?.readText()?.trim() ?: return null
        return version to folder.listFiles().orEmpty().filter { DATA_FILE.matches(it.name) }.sortedBy { it.name }
    }

    /** Keeps each item whose [updatedAt] is not older than the stored copy; answers how many were kept. */
    private fun merge(store: LinkedHashMap<String, JsonObject>, items: JsonArray): Int {
        var saved = 0
        for (element in items) {
            val item = element.jsonObject
            val id = item.required("id")
            val stored = store[id]
            if (stored == null || (item.number("updatedAt") ?: 0L) >= (stored.number("updatedAt") ?: 0L)) {
                store[id] = item
                saved++
            }
        }
        return saved
    }

    private fun signedInAccount(authorization: String?): Account {
        val token = authorization?.removePrefix("Bearer ")?.trim()
        if (token != null && token in tokensOfDeletedAccounts) {
            throw Refusal(clientError(401, 12, "Unauthorized", "This account no longer exists. Please sign in again."))
        }
        return tokens[token]?.let { accounts[it] }
            ?: throw Refusal(clientError(401, 7, "Unauthorized", "Your session has expired. Please sign in again."))
    }

    private fun signedIn(account: Account, firstLogin: Boolean): JsonObject {
        val token = UUID.randomUUID().toString()
        tokens[token] = account.email
        return buildJsonObject {
            put("token", token)
            profile(account).forEach { (key, value) -> put(key, value) }
            put("isFirstLogin", firstLogin)
        }
    }

    private fun profile(account: Account) = buildJsonObject {
        put("email", account.email)
        put("name", account.name)
        put("birthday", account.birthday)
        put("loginType", "EMAIL_PASSWORD")
        put("referralCode", account.referralCode)
    }

    private fun ok(data: JsonElement) = Answer(200, buildJsonObject {
        put("errorCode", 0)
        put("message", "")
        put("data", data)
    })

    private fun fail(code: Int, message: String) = Answer(200, buildJsonObject {
        put("errorCode", code)
        put("message", message)
    })

    private fun clientError(status: Int, code: Int, error: String, message: String) = Answer(status, buildJsonObject {
        put("errorCode", code)
        put("error", error)
        put("message", message)
    })

    private fun JsonObject.text(key: String): String? = (this[key] as? JsonPrimitive)?.contentOrNull?.takeIf { it.isNotBlank() }

    private fun JsonObject.number(key: String): Long? = (this[key] as? JsonPrimitive)?.longOrNull

    private fun JsonObject.required(key: String): String =
        text(key) ?: throw Refusal(clientError(400, 1, "Bad Request", "$key is missing."))

    companion object {
        private const val CODE_CHARS = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789"
        private val DATA_FILE = Regex("""\d\d(_longweekend(_special)?)?""")
        private val random = SecureRandom()

        /** Starts a server on 127.0.0.1 at a free port. */
        @JvmStatic
        fun start(): BackendServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", 0), 0)
            val backend = BackendServer(http)
            http.createContext("/") { backend.handle(it) }
            http.executor = Executors.newCachedThreadPool { runnable -> Thread(runnable, "backend").apply { isDaemon = true } }
            http.start()
            return backend
        }
    }
}
