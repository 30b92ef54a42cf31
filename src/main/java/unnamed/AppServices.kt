package unnamed

import android.content.Context

/**
 * The start's set-up calls, handed the application: [get] gives the [SerializerAdapter] whose
 * `initialize`, and that of its [SerializerHolder], the start calls. They take no argument, give no
 * result and have no other caller, so they do nothing here.
 */
object AppServices {
    private val adapter = SerializerAdapter(SerializerHolder())

    @JvmStatic
    fun get(context: Context): Any = adapter
}

/** See [AppServices]. */
class SerializerAdapter(@JvmField val serializerHolder: Any) {
    fun initialize() {}
}

/** See [AppServices]. */
class SerializerHolder {
    fun initialize() {}
}
