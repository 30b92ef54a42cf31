package ru.cydetro.next.data.network

import kotlinx.serialization.Serializable

/** A server as the user picks it: one exit country and city, served by one or more physical servers. */
@Serializable
data class LogicalServer(
    val id: String,
    val exitCountry: String,
    val city: String? = null,
    val averageLoad: Float = 0f,
    val servers: List<PhysicalServer> = emptyList(),
)

/** One machine behind a logical server, its address and tunnel key; status 1 is online. */
@Serializable
data class PhysicalServer(
    val id: String,
    val status: Int = 1,
    val load: Float = 0f,
    val entryIp: String = "",
    val x25519PublicKey: String = "",
)
