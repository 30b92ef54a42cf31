/*
 * Reads and writes an UpdateResponse as a structure with two optional elements, stable at index 0
 * and nightly at index 1, each a nullable ReleaseInfo. childSerializers returns matching nullable
 * serializers in the same order. deserialize loops over the element indices the decoder reports
 * and records in a bit mask which ones it saw. serialize writes an element only when it is
 * non-null or the format asks for defaults. The index order must match across the descriptor, both
 * methods and the mask bits.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import ru.cydetro.next.data.model.ota.ReleaseInfo;
import ru.cydetro.next.data.model.ota.UpdateResponse;

public final class UpdateResponseSerializer implements GeneratedSerializer {
    public static final UpdateResponseSerializer INSTANCE = new UpdateResponseSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // INSTANCE already exists here because it is initialized before this block runs; the 2 is
        // the element count.
        PluginGeneratedSerialDescriptor pluginDescriptor = new PluginGeneratedSerialDescriptor("ru.cydetro.next.data.model.ota.UpdateResponse", INSTANCE, 2);
        // Passing true marks the key optional, so input that omits it still decodes.
        pluginDescriptor.addElement("stable", true);
        pluginDescriptor.addElement("nightly", true);
        descriptor = pluginDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final KSerializer releaseSerializer = ReleaseInfo.Companion.serializer();
        // Both elements share one ReleaseInfo serializer, each wrapped as nullable.
        final KSerializer stableSerializer = BuiltinSerializersKt.getNullable(releaseSerializer);
        return new KSerializer[]{stableSerializer, BuiltinSerializersKt.getNullable(releaseSerializer)};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        final SerialDescriptor descriptor = UpdateResponseSerializer.descriptor;
        final CompositeDecoder composite = decoder.beginStructure(descriptor);
        boolean decoding = true;
        // Bit 0 marks stable and bit 1 marks nightly; e.g. input with only nightly gives 2, both
        // keys give 3, and an empty object gives 0.
        int seenMask = 0;
        ReleaseInfo nightly = null;
        ReleaseInfo stable = null;

        while (decoding) {
            // A return of -1 means no elements are left. Keys arrive in any order, and the loop
            // handles whatever order it gets.
            int index = composite.decodeElementIndex(descriptor);
            if (index == -1) {
                decoding = false;
            } else {
                if (index == 0) {
                    // The current value goes in as previousValue, so a key that appears twice gets
                    // the first result on its second decode.
                    stable = (ReleaseInfo) composite.decodeNullableSerializableElement(descriptor, 0, ReleaseInfo.Companion.serializer(), stable);
                    seenMask |= 1;
                } else {
                    // Any index besides 0 and 1 ends decoding with UnknownFieldException.
                    if (index != 1) {
                        throw new UnknownFieldException(index);
                    }

                    nightly = (ReleaseInfo) composite.decodeNullableSerializableElement(descriptor, 1, ReleaseInfo.Companion.serializer(), nightly);
                    seenMask |= 2;
                }
            }
        }

        // endStructure must follow the loop so the decoder closes the structure it opened.
        composite.endStructure(descriptor);
        // The mask is handed to the constructor along with both values, and keys that never
        // appeared stay null.
        return new UpdateResponse(seenMask, stable, nightly);
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        UpdateResponse updateResponse = (UpdateResponse) value;
        ReleaseInfo nightly = updateResponse.nightly;
        ReleaseInfo stable = updateResponse.stable;
        SerialDescriptor descriptor = UpdateResponseSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        // Null entries are only written when defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || stable != null) {
            composite.encodeNullableSerializableElement(descriptor, 0, ReleaseInfo.Companion.serializer(), stable);
        }
        // With defaults off, a response with stable set and nightly null writes only stable; with
        // defaults on, both are written and nightly is written as null.
        if (composite.shouldEncodeElementDefault(descriptor, 1) || nightly != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, ReleaseInfo.Companion.serializer(), nightly);
        }
        // Closes the structure opened by beginStructure above.
        composite.endStructure(descriptor);
    }
}
