// Stand-in for a renamed serialization descriptor builder: o() builds a descriptor with the given name, kind and no elements.
package db;

public final class b_2 {
    public static serialinternal.SerialDescriptor o(String serialName, kotlinx.serialization.descriptors.SerialKind kind, serialinternal.SerialDescriptor[] typeParameters, Object builder) {
        return new serialinternal.EnumDescriptor(serialName, 0);
    }
}
