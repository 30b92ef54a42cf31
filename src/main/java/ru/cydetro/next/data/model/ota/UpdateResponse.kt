package ru.cydetro.next.data.model.ota

import kotlinx.serialization.Serializable
import unnamed.UpdateResponseSerializer

/** The latest release of each update channel; a channel with no release is null or left out. */
@Serializable(with = UpdateResponseSerializer::class)
data class UpdateResponse(
    @JvmField val stable: ReleaseInfo? = null,
    @JvmField val nightly: ReleaseInfo? = null,
) {
    /** The serializer's: [seen] has bit 1 for stable and bit 2 for nightly; an element not seen keeps its default, null. */
    @Suppress("UNUSED_PARAMETER")
    constructor(seen: Int, stable: ReleaseInfo?, nightly: ReleaseInfo?) : this(stable, nightly)
}

/** One release: its version name, where its APK is, and the APK's SHA-256 (hex) when the API gives one. */
@Serializable
data class ReleaseInfo(
    val version: String,
    val url: String,
    val sha256: String? = null,
)
