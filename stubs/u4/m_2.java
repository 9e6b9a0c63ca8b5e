// Stand-in for a renamed encoder options type of the image-loading library.
package u4;

public class m_2 {
}
