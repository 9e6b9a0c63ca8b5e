// Stand-in for a renamed emoji font config helper: reads a package's signing signatures.
package oa;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class e_2 {
    public Signature[] s(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
