// Stand-in for the serialization library's descriptor builders: buildSerialDescriptor() builds a descriptor with the given name, kind and no elements.
package db;

public final class SerialDescriptors {
    public static qf.g_2 buildSerialDescriptor(String serialName, qf.n_2 kind, qf.g_2[] typeParameters, Object builder) {
        return new sf.b0_2(serialName, 0);
    }
}
