package unnamed

/**
 * The AmneziaWG obfuscation values of a connection profile: junk packets (Jc, Jmin, Jmax), junk
 * sizes (S1-S4), magic headers (H1-H4) and special junk packets (I1-I5). An empty string leaves
 * its field unset.
 */
data class AwgObfuscationParams(
    @JvmField val junkPacketCount: Int,
    @JvmField val junkPacketMinSize: Int,
    @JvmField val junkPacketMaxSize: Int,
    @JvmField val initPacketJunkSize: Int,
    @JvmField val responsePacketJunkSize: Int,
    @JvmField val cookieReplyPacketJunkSize: Int,
    @JvmField val transportPacketJunkSize: Int,
    @JvmField val initPacketMagicHeader: String,
    @JvmField val responsePacketMagicHeader: String,
    @JvmField val underloadPacketMagicHeader: String,
    @JvmField val transportPacketMagicHeader: String,
    @JvmField val specialJunkI1: String,
    @JvmField val specialJunkI2: String,
    @JvmField val specialJunkI3: String,
    @JvmField val specialJunkI4: String,
    @JvmField val specialJunkI5: String,
)
