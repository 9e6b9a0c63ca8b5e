// Stand-in for a renamed data-fetcher type of the image-loading library.
package com.bumptech.glide.load.data;

public interface e_2 {
}
