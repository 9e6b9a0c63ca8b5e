// Stand-in for the view-pager library's accessibility provider (package-private in the served library): the pager it acts on.
package pager;

import androidx.viewpager2.widget.ViewPager2;

public class PagerAccessibilityProvider {
    public ViewPager2 viewPager;
}
