// Stand-in for the ByeDPI engine (a native local SOCKS5 proxy that reshapes traffic to get past
// DPI, configured by a command-line-like strategy), which is native code no package registry
// serves: a plain SOCKS5 server on loopback (CONNECT, no authentication) that forwards bytes both
// ways unchanged. It takes the strategy, rejects one it cannot parse, and otherwise ignores it.
package byedpi

import java.io.Closeable
import java.io.DataInputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.ServerSocket
import java.net.Socket
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread

class ByeDpiProxy(val strategy: String) : Closeable {
    // An unparseable strategy throws IllegalArgumentException
    init {
        parse(strategy)
    }

    private var server: ServerSocket? = null
    private val sockets = ConcurrentHashMap.newKeySet<Socket>()

    /** Listens on 127.0.0.1:[port] (0 picks a free port) and returns the port. */
    @Synchronized
    fun start(port: Int): Int {
        check(server == null) { "already started" }
        val listener = ServerSocket(port, 50, InetAddress.getLoopbackAddress())
        server = listener
        thread(isDaemon = true, name = "byedpi-accept") {
            while (!listener.isClosed) {
                val client = try { listener.accept() } catch (e: IOException) { break }
                sockets += client
                accepted.incrementAndGet()
                thread(isDaemon = true, name = "byedpi-client") { serve(client) }
            }
        }
        return listener.localPort
    }

    override fun close() {
        server?.close()
        sockets.forEach { it.close() }
        sockets.clear()
    }

    private fun serve(client: Socket) {
        var target: Socket? = null
        try {
            val input = DataInputStream(client.getInputStream())
            val output = client.getOutputStream()
            // Greeting: version 5 and the offered methods; only "no authentication" (0) is taken.
            if (input.readUnsignedByte() != 5) return
            val methods = ByteArray(input.readUnsignedByte()).also { input.readFully(it) }
            if (0.toByte() !in methods) return output.write(byteArrayOf(5, 0xFF.toByte()))
            output.write(byteArrayOf(5, 0))
            // Request: version, command, reserved, address type, address, port.
            val header = ByteArray(4).also { input.readFully(it) }
            val address = when (header[3].toInt()) {
                1 -> ByteArray(4).also { input.readFully(it) }
                3 -> String(ByteArray(input.readUnsignedByte()).also { input.readFully(it) })
                4 -> ByteArray(16).also { input.readFully(it) }
                else -> return reply(output, 8)
            }
            val port = input.readUnsignedShort()
            if (header[1].toInt() != 1) return reply(output, 7)
            target = try {
                val host = if (address is String) InetAddress.getByName(address) else InetAddress.getByAddress(address as ByteArray)
                Socket().apply { connect(InetSocketAddress(host, port), 10_000) }
            } catch (e: IOException) {
                return reply(output, 4)
            }
            sockets += target
            reply(output, 0)
            val upstream = target
            val up = thread(isDaemon = true, name = "byedpi-up") { pump(input, upstream.getOutputStream(), upstream) }
            pump(upstream.getInputStream(), output, client)
            up.join()
        } catch (e: IOException) {
            // The client or the target went away.
        } finally {
            client.close()
            target?.close()
            sockets -= client
            target?.let { sockets -= it }
        }
    }

    /** Copies until the end of [from], then closes the writing half towards [to]'s peer. */
    private fun pump(from: InputStream, to: OutputStream, toSocket: Socket) {
        try {
            from.copyTo(to)
            toSocket.shutdownOutput()
        } catch (e: IOException) {
            toSocket.close()
        }
    }

    private fun reply(output: OutputStream, status: Int) =
        output.write(byteArrayOf(5, status.toByte(), 0, 1, 0, 0, 0, 0, 0, 0))

    companion object {
        /** Connections the stand-in accepted, for tests that check where a call went. */
        val accepted = AtomicInteger()

        private val OPTION = Regex("-[A-Za-z]|--[a-z][a-z0-9-]*")

        /** Splits "-x value --name value ..." into pairs; anything else is refused. */
        fun parse(strategy: String): List<Pair<String, String>> {
            val words = strategy.trim().split(Regex("\\s+")).filter { it.isNotEmpty() }
            require(words.size % 2 == 0) { "Strategy \"$strategy\": every option needs a value" }
            return words.chunked(2).map { (name, value) ->
                require(OPTION.matches(name)) { "Strategy \"$strategy\": \"$name\" is not an option" }
                require(!OPTION.matches(value)) { "Strategy \"$strategy\": $name has no value" }
                name to value
            }
        }
    }
}
