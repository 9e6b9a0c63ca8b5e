// Stand-in for the image-loading library's image-type reader interface (package-private in the served library): reads the image type through a header parser.
package imageloading;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;

public interface TypeReader {
    ImageHeaderParser.ImageType getTypeAndRewind(ImageHeaderParser parser) throws IOException;
}
