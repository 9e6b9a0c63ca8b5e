// Stand-in for a renamed crash-report record of one loaded binary image: made from its four values; no crash report is written here.
package ba;

public final class o0_2 {
    public o0_2(Long baseAddress, Long size, String name, String uuid) {
    }
}
