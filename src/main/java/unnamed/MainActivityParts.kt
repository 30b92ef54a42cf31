package unnamed

import android.content.Context
import android.view.ViewGroup
import androidx.activity.contextaware.OnContextAvailableListener
import androidx.activity.result.ActivityResultCallback
import ru.cydetro.next.MainActivity

/** Injects the activity as soon as it has a context (before its onCreate body runs). */
class ContextInjectionListener(private val activity: MainActivity) : OnContextAvailableListener {
    override fun onContextAvailable(context: Context) = activity.inject()
}

/** The answer to the activity's permission request; the app reads the grant where it needs it. */
class PermissionResultCallback(@Suppress("unused") private val kind: Int) : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) = Unit
}

/** activity-compose's layout parameters for the content view (its own are private). */
object ContentDefaults {
    @JvmField val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}
