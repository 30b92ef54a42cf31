package unnamed;

/**
 * Written as an inline signed byte. The bits pass through unchanged, so 255 goes out as -1 and
 * comes back as 255.
 */
public final class UByteSerializer implements KSerializer {
    public static final InlineDescriptor descriptor;
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    static {
        // The name identifies the inline type to formats.
        InlineDescriptor descriptor2 = InlineDescriptors.create(ByteSerializer.INSTANCE, "kotlin.UByte");
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return new UByteValue(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        byte data = ((UByteValue)value).data;
        encoder.encodeInline(descriptor).encodeByte(data);
    }
}
