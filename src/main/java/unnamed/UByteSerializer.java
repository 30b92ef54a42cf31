/*
 * Serializes an unsigned byte as an inline value under the serial name kotlin.UByte, with
 * ByteSerializer's primitive descriptor as its wire form. Encoding unwraps the UByte to its byte
 * and writes it through encodeInline, and decoding reads a byte through decodeInline and boxes it
 * back.
 */
package unnamed;

import kotlin.UByte;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.ByteSerializer;
import kotlinx.serialization.internal.InlineClassDescriptorKt;

public final class UByteSerializer implements KSerializer {
    public static final SerialDescriptor descriptor;
    /**
     * A single shared instance, since the serializer keeps no per-call state.
     */
    public static final UByteSerializer INSTANCE = new UByteSerializer();

    static {
        SerialDescriptor descriptor2 = InlineClassDescriptorKt.InlinePrimitiveDescriptor("kotlin.UByte", ByteSerializer.INSTANCE);
        descriptor = descriptor2;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        return UByteValues.box(decoder.decodeInline(descriptor).decodeByte());
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // A value that is not a UByte fails this cast with ClassCastException.
        byte data = UByteValues.data((UByte)value);
        encoder.encodeInline(descriptor).encodeByte(data);
    }
}
