/*
 * Builds ProviderComponent through ComponentSupplier and checks what it provides. The HTTP client
 * provider returns the same OkHttpClient each time, with a TokenAuthenticator and a
 * MirrorInterceptor first among its interceptors. ComponentProvider indexes 0 to 10 build view
 * models that hold the component's own dependencies.
 */
package unnamed

import android.app.Application
import dagger.hilt.android.internal.modules.ApplicationContextModule
import okhttp3.OkHttpClient
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import ru.cydetro.next.data.network.TokenAuthenticator

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProviderComponentTest {
    @Test
    fun buildsTheSingletonsOnceAndTheViewModelsWithTheirDependencies() {
        val component = ComponentSupplier(25, RuntimeEnvironment.getApplication()).get() as ProviderComponent
        val client = component.httpClient.get() as OkHttpClient
        assertSame(client, component.httpClient.get())
        assertTrue(client.authenticator is TokenAuthenticator)
        assertTrue(client.interceptors[0] is MirrorInterceptor)
        val vpn = component.vpnConnectionManager.get()
        // Each index picks one provider; 1, 7 and 10 are checked as the dashboard, the proxy view
        // model and the theme store.
        val viewModels = (0..10).map { ComponentProvider(component, it, 1).get() }
        assertTrue(viewModels[1] is DashboardViewModel)
        assertTrue(viewModels[7] is ProxyViewModel)
        // The proxy view model holds the very VPN manager and session DAO that the component hands
        // out.
        assertSame(vpn, (viewModels[7] as ProxyViewModel).vpnManager)
        assertSame(component.sessionDao.get(), (viewModels[7] as ProxyViewModel).sessionDao)
        assertTrue(viewModels[10] is ThemeStore)
    }
}
