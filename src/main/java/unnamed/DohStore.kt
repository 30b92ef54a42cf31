package unnamed

import android.content.Context

/** The DNS-over-HTTPS settings store the start and the ByeDPI manager are handed. */
class DohStore(private val context: Context)
