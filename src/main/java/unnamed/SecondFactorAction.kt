package unnamed

import java.util.concurrent.CancellationException

import retrofit2.HttpException

import ru.cydetro.next.data.network.LoginResponse
import ru.cydetro.next.data.network.ProtonAuthApi
import ru.cydetro.next.data.network.SecondFactorRequest

/**
 * verify2FA.
 *
 * Последовательность:
 * 1. 2FA код                      → LoginResponse (обновлённые токены)
 * 2. пользователь                 → user.id
 * 3. сертификат                   → WireGuard credentials
 * 4. VPN info, сохранение сессии и загрузка списка серверов
 */
class SecondFactorAction(
    private val sessionToken: String,
    private val authRepository: AuthRepository,
    private val uid: String,
    private val twoFactorCode: String,
    private val refreshToken: String,
) {

    suspend fun run(): Result<LoginResponse> {
        val authApi: ProtonAuthApi = authRepository.authApi
        var token = sessionToken

        return try {
            // Шаг 1: отправляем 2FA код
            val loginResponse = authApi.performSecondFactor(
                "Bearer $token",
                uid,
                SecondFactorRequest(twoFactorCode),
            )

            // Any code other than 1000 fails before the token is replaced or anything is saved.
            if (loginResponse.code != 1000) {
                return Result.failure(Exception("2FA rejected: ${loginResponse.code}"))
            }

            // Обновляем session token — всё дальнейшее идёт с ним
            loginResponse.accessToken?.let { token = it }

            // Шаг 2: получить userId
            val userResponse = authApi.getUser("Bearer $token", uid)
            // A missing user gives an empty userId rather than a failure.
            val userId = userResponse.user?.id ?: ""

            // Шаг 3: получить WireGuard credentials
            val credentials = authRepository.createCertificate(token, uid)

            // Шаг 4: получить максимальный тариф и сохранить сессию
            val vpnInfoResponse = authRepository.vpnRepository.getVpnInfo(token, uid).getOrNull()
            val maxTier = vpnInfoResponse?.vpnInfo?.maxTier ?: 0
            authRepository.saveSession(
                token,
                refreshToken,
                uid,
                userId,
                maxTier,
                credentials?.first?.privateKey,
                credentials?.first?.publicKeyPem,
                credentials?.third,
                credentials?.second?.ipv4,
                credentials?.second?.ipv6,
                credentials?.second?.dns?.joinToString(","),
            )

            // Шаг 5: загрузить список серверов
            authRepository.vpnRepository.requestServers(token, uid, maxTier, false)

            Result.success(loginResponse.copy(userId = userId))
        } catch (e: Exception) {
            // Cancellation is rethrown so it stops the coroutine instead of turning into a Result
            // failure.
            if (e is CancellationException) throw e
            // HttpExceptions skip the log, but every exception still goes to handleError.
            if (e !is HttpException) AmneziaLog.debug("AuthRepository", "[verify2FA] Exception thrown", e)
            authRepository.handleError(e)
        }
    }
}
