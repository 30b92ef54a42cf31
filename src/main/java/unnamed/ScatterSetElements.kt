@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

internal class ScatterSetElements(private val wrapper: ScatterSetWrapper, private val positionHolder: PositionHolder) {
    /**
     * The position is stored before each yield so the consumer can read the index of the value it
     * just received.
     */
    suspend fun SequenceScope<Any?>.yieldElements() {
        val words = wrapper.parent.metadata
        // The final word is never scanned, and with fewer than two words nothing is emitted.
        val lastWord = words.size - 2
        if (lastWord < 0) return

        var word = 0
        while (true) {
            val group = words [word]
            // Skip groups in which every slot is empty or deleted
            if ((group.inv() shl 7) and group and (0x8080808080808080uL.toLong()) != (0x8080808080808080uL.toLong())) {
                // The last group only covers the slots that remain
                val maxBytePosition = 8 - (word - lastWord).inv().ushr(31)
                var bytes = group
                for (position in 0 until maxBytePosition) {
                    val controlByte = (bytes and 0xFF.toLong())
                    // A control byte below 0x80 marks a used slot
                    if (controlByte < 0x80.toLong()) {
                        // Word 2, byte 3 gives slot 19.
                        positionHolder.position = (word shl 3) + position
                        yield(wrapper.parent.elements [positionHolder.position])
                    }
                    bytes = bytes shr 8
                }
                // Only the last group reads fewer than 8 bytes, so the scan ends after it.
                if (maxBytePosition != 8) break
            }

            if (word == lastWord) break

            word++
        }
    }
}
