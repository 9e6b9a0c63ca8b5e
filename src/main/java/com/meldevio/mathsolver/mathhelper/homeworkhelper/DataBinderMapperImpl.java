/*
 * Tells the data binding framework which binding class to build for each layout of this app.
 * getDataBinder turns a layout resource id into a case number through layoutIds, checks the root
 * view's tag against one exact string for that layout, and constructs the binding; an id not in
 * the table gives null. The layoutIds puts and the switch cases must be changed together.
 * collectDependencies adds the base adapters mapper, while the View[] overload, getLayoutId and
 * convertBrIdToString never produce a binding, layout id or name.
 */
package com.meldevio.mathsolver.mathhelper.homeworkhelper;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.ActivityConverterBindingImpl;
import app.binding.ActivityGraphBindingImpl;
import app.binding.ActivityHistoryBindingImpl;
import app.binding.LanguageSettingsBinding;
import app.binding.PermissionBinding;
import app.binding.PdfViewerBinding;
import app.binding.SolutionBinding;
import app.binding.SettingsBinding;
import app.binding.LoadingAdsBinding;
import app.binding.PricingPlansBinding;
import app.binding.OnboardingBinding;
import app.binding.ToolbarBinding;
import app.binding.MainTabsBinding;
import app.binding.UnlockDialogBinding;
import app.binding.FragmentUnitBindingImpl;
import app.binding.DialogLoadingBinding;
import app.binding.FragmentAiMathBindingImpl;
import app.binding.DrawViewBinding;
import app.binding.GraphViewBinding;
import app.binding.FormulaSearchBinding;
import app.binding.HomeBinding;
import app.binding.PdfListBinding;
import app.binding.CameraBinding;
import app.binding.ToolsBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Maps each layout resource id to its binding class. The keys in layoutIds are resource ids. The
 * values 1 to 24 are local case numbers used only by the switch in getDataBinder.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Capacity 24 matches the entries put below. Looking up an id that was never put here yields 0,
    * which both getDataBinder methods treat as a layout this mapper does not handle.
    */
   public static final SparseIntArray layoutIds = new SparseIntArray(24);

   static {
      // Each case number must stay unique and match its case in getDataBinder. Renumbering these
      // puts without changing the switch would build the wrong binding class for a layout.
      layoutIds.put(R.layout.activity_converter, 1);
      // Numbers follow the alphabetical order of the layout names; lookup is by key, so the order
      // of the puts does not affect results.
      layoutIds.put(R.layout.activity_graph, 2);
      layoutIds.put(R.layout.activity_history, 3);
      layoutIds.put(R.layout.activity_how_to_use, 4);
      layoutIds.put(R.layout.activity_language_first_open, 5);
      layoutIds.put(R.layout.activity_main, 6);
      layoutIds.put(R.layout.activity_permission, 7);
      layoutIds.put(R.layout.activity_read_pdf, 8);
      layoutIds.put(R.layout.activity_result, 9);
      layoutIds.put(R.layout.activity_settings, 10);
      layoutIds.put(R.layout.activity_splash, 11);
      layoutIds.put(R.layout.activity_sub, 12);
      layoutIds.put(R.layout.activity_tutorial, 13);
      layoutIds.put(R.layout.dialog_loading, 14);
      layoutIds.put(R.layout.fragment_ai_math, 15);
      layoutIds.put(R.layout.fragment_draw, 16);
      layoutIds.put(R.layout.fragment_graph, 17);
      layoutIds.put(R.layout.fragment_math, 18);
      layoutIds.put(R.layout.fragment_pdf, 19);
      layoutIds.put(R.layout.fragment_scan, 20);
      layoutIds.put(R.layout.fragment_tools, 21);
      layoutIds.put(R.layout.fragment_unit, 22);
      layoutIds.put(R.layout.layout_dialog_iap_reward, 23);
      // SparseIntArray grows on its own if more puts are added, so the capacity only sets the
      // starting size.
      layoutIds.put(R.layout.layout_toolbar, 24);
   }

   @Override
   public final List<DataBinderMapper> collectDependencies() {
      // A single dependency, the androidx base adapters mapper; the raw ArrayList is accepted as
      // List<DataBinderMapper> only through an unchecked conversion.
      ArrayList dependencies = new ArrayList(1);
      dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      return dependencies;
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
      // Example: R.layout.activity_graph gives 2 and continues to the tag check, while an id from
      // another module gives 0 and returns null below.
      int localizedLayoutId = layoutIds.get(layoutId);
      if (localizedLayoutId <= 0) {
         return null;
      } else {
         Object tag = view.getTag();
         // A known layout whose root has no tag fails here with RuntimeException instead of
         // returning null, so a view inflated some other way is reported at once.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            // Each case accepts only the exact tag string for its layout; any other non-null tag,
            // such as one from a different layout, falls through to the IllegalArgumentException
            // after the if.
            switch(localizedLayoutId) {
            case 1:
               if ("layout/activity_converter_0".equals(tag)) {
                  // The array has 20 slots and every index from 0 to 19 is read below, so the
                  // count passed here must stay at least 20 or those reads go out of bounds.
                  Object[] bindings = ActivityConverterBindingImpl.mapBindings(view, 20, ActivityConverterBindingImpl.viewsWithIds);
                  View divider = (View) bindings[2];
                  FrameLayout fromFrame = (FrameLayout) bindings[1];
                  EditText inputText = (EditText) bindings[11];
                  FrameLayout toFrame = (FrameLayout) bindings[18];
                  // these casts only check the view types; the binding does not keep the views
                  LinearLayout firstRow = (LinearLayout) bindings[6];
                  ImageView firstImage = (ImageView) bindings[4];
                  ImageView secondImage = (ImageView) bindings[17];
                  ImageView thirdImage = (ImageView) bindings[9];
                  ImageView fourthImage = (ImageView) bindings[14];
                  LinearLayout secondRow = (LinearLayout) bindings[7];
                  LinearLayout thirdRow = (LinearLayout) bindings[12];
                  LinearLayout fourthRow = (LinearLayout) bindings[19];
                  ConstraintLayout rootLayout = (ConstraintLayout) bindings[0];
                  RelativeLayout headerLayout = (RelativeLayout) bindings[3];
                  TextView firstText = (TextView) bindings[16];
                  TextView secondText = (TextView) bindings[5];
                  TextView thirdText = (TextView) bindings[8];
                  TextView fourthText = (TextView) bindings[13];
                  TextView fifthText = (TextView) bindings[10];
                  TextView sixthText = (TextView) bindings[15];
                  // Arguments must follow the constructor's parameter order; with four ImageViews
                  // and six TextViews in a row, swapping two of the same type still compiles but
                  // binds the wrong view.
                  ActivityConverterBindingImpl binding = new ActivityConverterBindingImpl(null, view, divider, fromFrame,
                        inputText, toFrame, firstImage, secondImage, thirdImage, fourthImage, rootLayout,
                        firstText, secondText, thirdText, fourthText, fifthText, sixthText);
                  // -1L has all 64 bits set, so every flag the binding tests starts out dirty.
                  binding.dirtyFlags = -1L;
                  // Clearing these two tags after mapping means a later getTag on these views
                  // returns null instead of a layout tag string.
                  binding.rootLayout.setTag(null);
                  binding.adsFrame.setTag(null);
                  // The binding is stored under the R.id.dataBinding key, so the root's plain tag
                  // checked above stays unchanged while code holding only the view can still find
                  // the binding.
                  view.setTag(R.id.dataBinding, binding);
                  // invalidateAll is called last, after the flags are set and the binding is
                  // stored on the view.
                  binding.invalidateAll();
                  return binding;
               }

               // Reached only for a non-null tag that does not match; for example the tag
               // layout/activity_graph_0 here gives the message "The tag for activity_converter is
               // invalid. Received: layout/activity_graph_0".
               StringBuilder message = new StringBuilder();
               message.append("The tag for activity_converter is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 2:
               if ("layout/activity_graph_0".equals(tag)) {
                  // From here on each case passes only the root view to the binding's constructor;
                  // no mapBindings array, tag clearing or invalidateAll happens in this method for
                  // them.
                  return new ActivityGraphBindingImpl(view);
               }

               // message is the variable declared in case 1, visible here because all cases share
               // one switch scope; each case assigns a new StringBuilder before appending.
               message = new StringBuilder();
               message.append("The tag for activity_graph is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            // Not every binding class follows its layout's name: activity_how_to_use builds
            // MainTabsBinding. Match them by case number, not by name.
            case 3:
               if ("layout/activity_history_0".equals(tag)) {
                  return new ActivityHistoryBindingImpl(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_history is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 4:
               if ("layout/activity_how_to_use_0".equals(tag)) {
                  return new MainTabsBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_how_to_use is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 5:
               if ("layout/activity_language_first_open_0".equals(tag)) {
                  // activity_language_first_open builds LanguageSettingsBinding, but the tag
                  // string it checks still uses the layout name.
                  return new LanguageSettingsBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_language_first_open is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 6:
               if ("layout/activity_main_0".equals(tag)) {
                  return new HomeBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_main is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 7:
               if ("layout/activity_permission_0".equals(tag)) {
                  return new PermissionBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_permission is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 8:
               if ("layout/activity_read_pdf_0".equals(tag)) {
                  return new PdfViewerBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_read_pdf is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 9:
               if ("layout/activity_result_0".equals(tag)) {
                  return new SolutionBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_result is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 10:
               if ("layout/activity_settings_0".equals(tag)) {
                  return new SettingsBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_settings is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 11:
               if ("layout/activity_splash_0".equals(tag)) {
                  // activity_splash builds LoadingAdsBinding; the error text names the layout, not
                  // the class, so a failure here mentions activity_splash.
                  return new LoadingAdsBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_splash is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 12:
               if ("layout/activity_sub_0".equals(tag)) {
                  return new PricingPlansBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_sub is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 13:
               if ("layout/activity_tutorial_0".equals(tag)) {
                  return new OnboardingBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for activity_tutorial is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 14:
               if ("layout/dialog_loading_0".equals(tag)) {
                  return new DialogLoadingBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for dialog_loading is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 15:
               if ("layout/fragment_ai_math_0".equals(tag)) {
                  return new FragmentAiMathBindingImpl(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_ai_math is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 16:
               if ("layout/fragment_draw_0".equals(tag)) {
                  return new DrawViewBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_draw is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 17:
               if ("layout/fragment_graph_0".equals(tag)) {
                  return new GraphViewBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_graph is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 18:
               if ("layout/fragment_math_0".equals(tag)) {
                  // fragment_math builds FormulaSearchBinding; the two are linked only through
                  // case 18.
                  return new FormulaSearchBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_math is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 19:
               if ("layout/fragment_pdf_0".equals(tag)) {
                  return new PdfListBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_pdf is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 20:
               if ("layout/fragment_scan_0".equals(tag)) {
                  return new CameraBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_scan is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 21:
               if ("layout/fragment_tools_0".equals(tag)) {
                  return new ToolsBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_tools is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 22:
               if ("layout/fragment_unit_0".equals(tag)) {
                  return new FragmentUnitBindingImpl(view);
               }

               message = new StringBuilder();
               message.append("The tag for fragment_unit is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 23:
               if ("layout/layout_dialog_iap_reward_0".equals(tag)) {
                  return new UnlockDialogBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for layout_dialog_iap_reward is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            case 24:
               // Case 24 is the highest number: a new layout needs both a put with 25 in layoutIds
               // and a case 25 here, and with the put alone the switch reaches default and returns
               // null.
               if ("layout/layout_toolbar_0".equals(tag)) {
                  return new ToolbarBinding(view);
               }

               message = new StringBuilder();
               message.append("The tag for layout_toolbar is invalid. Received: ");
               message.append(tag);
               throw new IllegalArgumentException(message.toString());
            default:
               // Reached only for a case number with no case above; each number from 1 to 24 in
               // layoutIds has one, so no current layout lands here.
               return null;
            }
         }
      }
   }

   @Override
   public final ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
      // An empty array returns null before the table is consulted.
      if (views.length == 0) {
         return null;
      } else {
         // This overload never returns a binding: for a known id with an untagged first view it
         // throws, and otherwise it returns null; for example a known id with views[0] tagged
         // gives null.
         if (layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         } else {
            return null;
         }
      }
   }

   /** Layouts are looked up by id only, so no tag names a layout here. */
   @Override
   public int getLayoutId(String tag) {
      // 0 is the same value layoutIds gives for an unknown id, so a lookup by tag reads as not
      // found.
      return 0;
   }

   /** No layout declares a variable, so there are no BR ids to name. */
   @Override
   public String convertBrIdToString(int localId) {
      // The result is null for any localId, whether positive, zero or negative.
      return null;
   }
}
