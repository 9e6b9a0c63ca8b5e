// Stand-in for the ad library's test-ad detector: no ad is shown here, so none is a test ad; it draws views into bitmaps for real.
package com.welvora.ads.util.detect_test_ad;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

public class DetectTestAd {
    private static final DetectTestAd INSTANCE = new DetectTestAd();

    public interface IOnImageToTextSuccess {
        void onImageToTextSuccess();
    }

    public static DetectTestAd getInstance() {
        return INSTANCE;
    }

    public boolean isTestAd(Context context) {
        return false;
    }

    /** Draws the view at its laid-out size; a view without background gets a white one. */
    public Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        if (view.getBackground() == null) {
            canvas.drawColor(Color.WHITE);
        }
        view.draw(canvas);
        return bitmap;
    }

    /** No text recognizer here: the captured image never reads as a test ad, so the check passes. */
    public void imageToText(Bitmap bitmap, Activity activity, IOnImageToTextSuccess listener) {
        listener.onImageToTextSuccess();
    }
}
