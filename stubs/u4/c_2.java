// Stand-in for a renamed encoder interface of the image-loading library: writes data to a file.
package u4;

import java.io.File;

public interface c_2 {
    boolean o(Object data, File file, m_2 options);
}
