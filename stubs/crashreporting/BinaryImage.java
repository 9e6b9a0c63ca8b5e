// Stand-in for the crash-reporting library's record of one loaded binary image: made from its four values; no crash report is written here.
package crashreporting;

public final class BinaryImage {
    public BinaryImage(Long baseAddress, Long size, String name, String uuid) {
    }
}
