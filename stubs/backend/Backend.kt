// Stand-in for the app's backend at functions.app-backend.example, which can't be had here: a small
// HTTP server on this machine that answers mobExists, sendOTP and sos in the JSON that the app's
// Data/ classes, SendOtpRequest and Repository.sendSos use, from the users in users.csv beside it.
// Instead of sending the OTP it was asked to send, it prints it with the mobile number.
package com.valtero.sos.backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import com.sun.net.httpserver.HttpServer
import java.io.File
import java.io.PrintStream
import java.net.InetSocketAddress

class Backend(usersFile: File, port: Int = 0, private val log: PrintStream = System.out) {

    private class User(val fields: Map<String, String>) {
        operator fun get(name: String) = fields.getValue(name)
    }

    private val users = usersFile.readLines().filter { it.isNotBlank() }.let { lines ->
        val names = lines.first().split(",")
        lines.drop(1).map { line -> User(names.zip(line.split(",")).toMap()) }
    }

    private val server = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)

    /** The base URL to give the app's sos.backend.url setting. */
    val url get() = "http://127.0.0.1:${server.address.port}/"

    init {
        answer("mobExists") { request ->
            val user = users.find { it["mobile"] == request["data"].asJsonObject["mob"].asString }
            JsonObject().apply {
                add("result", JsonObject().apply {
                    if (user == null) {
                        addProperty("st", 0)
                    } else {
                        addProperty("st", 1)
                        addProperty("id", user["id"])
                        addProperty("nm", user["name"])
                        addProperty("email", user["email"])
                        addProperty("grp", user["group"])
                        addProperty("biz", user["business"])
                        addProperty("tkn", user["token"])
                        addProperty("otp", user["otp"].toBoolean())
                    }
                })
            }
        }
        answer("sendOTP") { request ->
            val mobile = request["mob"].asJsonArray[0].asString
            users.find { it["mobile"] == mobile } ?: return@answer null
            log.println("OTP ${request["var"].asJsonArray[0].asString} for $mobile")
            JsonObject().apply { addProperty("msg", "OTP sent to $mobile") }
        }
        answer("sos") { request ->
            val user = users.find { it["id"] == request["id"].asString }
            val raised = user != null && user["group"] == request["grp"].asString &&
                user["business"] == request["biz"].asString && user["checked_in"].toBoolean()
            log.println("SOS from ${request["id"].asString}: ${if (raised) "raised" else "not raised"}")
            JsonPrimitive(raised)
        }
    }

    /** Serves POST /name with the JSON that reply makes of the request; null answers 404. */
    private fun answer(name: String, reply: (JsonObject) -> JsonElement?) {
        server.createContext("/$name") { exchange ->
            val request = JsonParser.parseString(exchange.requestBody.reader().readText()).asJsonObject
            val body = reply(request)?.toString()?.toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(if (body == null) 404 else 200, body?.size?.toLong() ?: -1)
            body?.let { exchange.responseBody.write(it) }
            exchange.close()
        }
    }

    fun start() = server.start()

    fun stop() = server.stop(0)
}

/** Runs the stand-in on its own: Backend [users file] [port]. */
fun main(args: Array<String>) {
    val backend = Backend(File(args.getOrElse(0) { "stubs/backend/users.csv" }), args.getOrElse(1) { "8080" }.toInt())
    backend.start()
    println("Backend stand-in at ${backend.url}")
}
