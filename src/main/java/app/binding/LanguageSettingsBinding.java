/*
 * Binds the language settings layout into ContentFrameBinding's fields. mapBindings fills a
 * 14-slot array from the id table, and the private constructor casts it field by field. Slots 0 to
 * 3 have no id entries: the root and two frames get their tags cleared, and slot 3 is an included
 * layout bound separately. That include is not a contained binding, so invalidation and rebinding
 * touch only this binding's dirty flag.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.meldevio.mathsolver.mathhelper.homeworkhelper.R;

public final class LanguageSettingsBinding extends ContentFrameBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.include, 4);
        sViewsWithIds.put(R.id.linear_language, 5);
        sViewsWithIds.put(R.id.toolbar_language, 6);
        sViewsWithIds.put(R.id.img_back, 7);
        sViewsWithIds.put(R.id.tv_title_lfo, 8);
        sViewsWithIds.put(R.id.tv_title_lang_setting, 9);
        sViewsWithIds.put(R.id.iv_done, 10);
        sViewsWithIds.put(R.id.rcl_language, 11);
        sViewsWithIds.put(R.id.rl_ads, 12);
        sViewsWithIds.put(R.id.ll_banner, 13);
    }

    public LanguageSettingsBinding(View rootView) {
        // 14 is one more than the highest mapped slot, 13 (ll_banner). No include table is passed,
        // so every slot holds a view or null.
        this(rootView, ViewDataBinding.mapBindings(null, rootView, 14, null, sViewsWithIds));
    }

    // bindings holds the views found in the layout, by binding index
    private LanguageSettingsBinding(View rootView, Object[] bindings) {
        // Index 13 (ll_banner) is passed as bannerContainer and 9 as languageTitle; keep this in step
        // with the id map.
        super(null, rootView, (FrameLayout) bindings[2], (FrameLayout) bindings[1], (ImageView) bindings[7], (View) bindings[4], (ImageView) bindings[10], (LinearLayout) bindings[13], (RecyclerView) bindings[11], (TextView) bindings[9], (TextView) bindings[8]);
        this.mDirtyFlags = -1;
        // Slot 2 is the toolbar frame and slot 1 the ads frame; both are cleared like the root.
        this.toolbarFrame.setTag(null);
        this.rlAdsFrame.setTag(null);
        ((RelativeLayout) bindings[0]).setTag(null);
        // Slot 3 is read as a plain object and checked for null before use, because mapBindings
        // leaves unmatched slots empty.
        Object included = bindings[3];
        // Binds the view of the plain include, when present
        if (included != null) {
            IncludedLayoutBinding.bind((View) included);
        }
        rootView.setTag(R.id.dataBinding, this);
        this.invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Only this binding is marked, since it holds no contained binding to invalidate.
        this.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
