// Stand-in for a renamed image header parser type of the image-loading library: reads an image type from a stream.
package u4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public interface f_2 {
    ImageHeaderParser.ImageType c(InputStream stream) throws IOException;
}
