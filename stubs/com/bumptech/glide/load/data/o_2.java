// Stand-in for a renamed content-uri fetcher of the image-loading library: made from the resolver, uri and kind; nothing loads through it here.
package com.bumptech.glide.load.data;

import android.content.ContentResolver;
import android.net.Uri;

public final class o_2 implements e_2 {
    public o_2(ContentResolver resolver, Uri uri, int kind) {
    }
}
