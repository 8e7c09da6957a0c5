/*
 * Checks whether a TCP connection to host:port can be opened and reports the outcome as a line of
 * text instead of throwing.
 */
package com.module.utils.net

import java.net.InetSocketAddress
import java.net.Socket

object SocketProbe {
    /**
     * 检测具体主机和端口连通性
     */
    fun probeHost(host: String, port: Int): String {
        val v = "${host}(port $port)"
        return try {
            val socket = Socket()
            // Blocks for up to 1500 ms; a timeout, an unresolved host or a refused connection
            // lands in the catch and is reported as Failed, with the exception text.
            socket.connect(InetSocketAddress(host, port), 1500)
            socket.close()
            "SocketAddress Connect Successful $v"
        } catch (e: Exception) {
            "SocketAddress Connect Failed $e $v"
        }
    }
}
