// Stand-in for the emoji library's font config helper: reads a package's signing signatures.
package emojicompat;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class EmojiConfigHelper {
    public Signature[] getSigningSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
