// Stand-in for a renamed crash-report record of one loaded binary image: holds its four values.
package ba;

public final class o0_2 {
    public final Long baseAddress;
    public final Long size;
    public final String name;
    public final String uuid;

    public o0_2(Long baseAddress, Long size, String name, String uuid) {
        this.baseAddress = baseAddress;
        this.size = size;
        this.name = name;
        this.uuid = uuid;
    }
}
