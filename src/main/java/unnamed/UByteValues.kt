package unnamed

/** Boxes and unboxes `kotlin.UByte` for Java code, which cannot call its box-impl/unbox-impl. */
object UByteValues {
    @JvmStatic
    fun box(data: Byte): Any = data.toUByte()

    // Takes Any: a UByte parameter would give the function a mangled name
    @JvmStatic
    fun data(value: Any): Byte = (value as UByte).toByte()
}
