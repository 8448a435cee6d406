package com.qualeren.keyboard.livescore.api.service

import com.google.gson.Gson
import com.qualeren.keyboard.livescore.api.data.SocketResponse
import com.qualeren.keyboard.livescore.api.data.SocketStatus
import com.qualeren.keyboard.livescore.api.model.LiveMatchModel
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener

/**
 * The live-score WebSocket. Messages are JSON objects with a "type" and, for updates, a "match";
 * each one received is reported as SUCCESS with the parsed LiveMatchModel.
 */
class LiveScoreSocketApiService @JvmOverloads constructor(
    private val dispatcher: CoroutineDispatcher,
    private val client: OkHttpClient,
    private val url: String = SOCKET_URL
) {
    private val gson = Gson()

    @Volatile
    private var webSocket: WebSocket? = null

    val isOpen: Boolean
        get() = webSocket != null

    /** Opens a new socket (closing the previous one); collection ends when the socket closes. */
    fun open(): Flow<SocketResponse> = callbackFlow {
        this@LiveScoreSocketApiService.close()
        val listener = object : WebSocketListener() {
            override fun onOpen(webSocket: WebSocket, response: Response) {
                trySend(SocketResponse(SocketStatus.OPEN))
            }

            override fun onMessage(webSocket: WebSocket, text: String) {
                val message = try {
                    gson.fromJson(text, LiveMatchModel::class.java)
                } catch (e: Exception) {
                    trySend(SocketResponse(SocketStatus.ERROR, throwable = e))
                    return
                }
                trySend(SocketResponse(SocketStatus.SUCCESS, message))
            }

            override fun onClosing(webSocket: WebSocket, code: Int, reason: String) {
                webSocket.close(code, reason)
            }

            override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
                if (this@LiveScoreSocketApiService.webSocket === webSocket) {
                    this@LiveScoreSocketApiService.webSocket = null
                }
                trySend(SocketResponse(SocketStatus.CLOSED))
                channel.close()
            }

            override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
                if (this@LiveScoreSocketApiService.webSocket === webSocket) {
                    this@LiveScoreSocketApiService.webSocket = null
                }
                trySend(SocketResponse(SocketStatus.ERROR, throwable = t))
                channel.close()
            }
        }
        val socket = client.newWebSocket(Request.Builder().url(url).build(), listener)
        webSocket = socket
        awaitClose {
            if (webSocket === socket) {
                webSocket = null
            }
            socket.close(NORMAL_CLOSURE, null)
        }
    }.flowOn(dispatcher)

    /** Sends a text message; false when no socket is open or the message was not queued. */
    fun send(text: String): Boolean = webSocket?.send(text) ?: false

    fun close() {
        val socket = webSocket ?: return
        webSocket = null
        socket.close(NORMAL_CLOSURE, null)
    }

    companion object {
        /** A placeholder host; runs point it at the local live-score server. */
        const val SOCKET_URL = "wss://livescore.example/socket"
        const val NORMAL_CLOSURE = 1000
    }
}
