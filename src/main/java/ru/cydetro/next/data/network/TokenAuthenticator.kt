package ru.cydetro.next.data.network

import javax.inject.Provider
import kotlinx.coroutines.runBlocking
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route
import unnamed.AuthRepository
import unnamed.SessionDao

/**
 * Answers a 401 on a signed-in call: refreshes the session with the stored refresh token and sends
 * the call again with the new access token. Gives up when the call already carried the newest
 * token, or when the refresh fails.
 */
class TokenAuthenticator(
    private val sessionDao: SessionDao,
    private val authRepository: Provider<AuthRepository>,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val sent = response.request.header("Authorization") ?: return null
        return runBlocking {
            val session = sessionDao.getSession() ?: return@runBlocking null
            val token = if (sent != "Bearer ${session.accessToken}") {
                // Another call refreshed the session meanwhile.
                session.accessToken
            } else {
                val refreshToken = session.refreshToken ?: return@runBlocking null
                authRepository.get().refreshToken(refreshToken).getOrNull() ?: return@runBlocking null
                sessionDao.getSession()?.accessToken ?: return@runBlocking null
            }
            response.request.newBuilder().header("Authorization", "Bearer $token").build()
        }
    }
}
