// Stand-in for the serialization library's enum serializer (internal in the served library): its values and its descriptor once built.
package serialinternal;

public class EnumSerializer {
    public Object values;
    public Object descriptor;
}
