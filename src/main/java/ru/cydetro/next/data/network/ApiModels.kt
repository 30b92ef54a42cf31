package ru.cydetro.next.data.network

import kotlinx.serialization.Serializable

/** City names of the servers in one language: country code to city name to its translation. */
@Serializable
data class ServerCitiesResponse(val cities: Map<String, Map<String, String?>> = emptyMap())

/** The servers of one city. */
@Serializable
data class ServerDetailsResponse(val servers: List<LogicalServer> = emptyList())

@Serializable
data class CreateCertificateRequest(val clientPublicKey: String)

/** A certificate for the submitted key, with the tunnel addresses the account gets. */
@Serializable
data class CreateCertificateResponse(
    val certificate: String? = null,
    val expirationTime: Long? = null,
    val refreshTime: Long? = null,
    val ipv4: String? = null,
    val ipv6: String? = null,
    val dns: List<String>? = null,
)

@Serializable
data class VpnInfo(val maxTier: Int? = null)

@Serializable
data class VpnInfoResponse(val vpnInfo: VpnInfo? = null)

@Serializable
data class AuthInfoRequest(val username: String)

/** What the sign-in needs to know about an account before the password is sent. */
@Serializable
data class AuthInfoResponse(val username: String = "", val twoFactorRequired: Boolean = false)

/** The password step; hvToken answers a CAPTCHA on the pending session. */
@Serializable
data class AuthRequest(val username: String, val password: String, val fingerprint: String? = null, val hvToken: String? = null)

@Serializable
data class RefreshRequest(val uid: String, val refreshToken: String)

@Serializable
data class SecondFactorRequest(val twoFactorCode: String)

/** A session: code 1000 is success. */
@Serializable
data class LoginResponse(
    val code: Int = 0,
    val accessToken: String? = null,
    val refreshToken: String? = null,
    val uid: String? = null,
    val userId: String? = null,
    val twoFactorRequired: Boolean = false,
)

@Serializable
data class User(val id: String)

@Serializable
data class UserResponse(val user: User? = null)
