// Stand-in for a renamed image-type reader interface of the image-loading library.
package u4;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface i_2 {
    ImageHeaderParser.ImageType h(f_2 parser) throws IOException;
}
