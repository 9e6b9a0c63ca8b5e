// Stand-in for the serialization library's enum serializer (internal in the served library): its values (c) and its descriptor once built (d).
package sf;

public class c0_2 {
    public Object c;
    public Object d;
}
