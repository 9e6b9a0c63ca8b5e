// Stand-in for the serialization library's descriptor builders: buildSerialDescriptor() builds a descriptor with the given name, kind and no elements.
package db;

public final class SerialDescriptors {
    public static serialinternal.SerialDescriptor buildSerialDescriptor(String serialName, kotlinx.serialization.descriptors.SerialKind kind, serialinternal.SerialDescriptor[] typeParameters, Object builder) {
        // The builder is never run; the library runs it to add elements.
        return new serialinternal.EnumDescriptor(serialName, 0);
    }
}
