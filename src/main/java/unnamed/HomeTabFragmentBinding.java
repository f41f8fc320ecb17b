/*
 * Data-binding base for the home tab fragment layout. It holds final references to the app bar,
 * tab layout, view pager, header views and several containers, plus two bindable variables for the
 * current tab model and the fragment. bind attaches to an already inflated root using the
 * home_tab_fragment layout id and the default binding component. Reading the variables goes
 * through the getters here, while writing them is left to the abstract setters that a concrete
 * subclass supplies.
 */
package unnamed;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bytedance.buzzvideo.home.impl.R;
import com.bytedance.buzzvideo.home.impl.widget.ReverseRadiusView;
import com.bytedance.common.widget.CheckableImageButton;
import com.bytedance.common.widget.InterceptViewPager;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.appbar.AppBarLayout;

public abstract class HomeTabFragmentBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout homeAppBarLyt;
   @NonNull
   public final FrameLayout bottomContainer;
   @NonNull
   public final FrameLayout contentContainer;
   @NonNull
   public final FrameLayout emptyContainer;
   @NonNull
   public final FrameLayout headerContainer;
   @NonNull
   public final ImageView headerIcon;
   @NonNull
   public final CheckableImageButton homeCategoryEditIconBgIv;
   @NonNull
   public final FrameLayout homeRoot;
   @NonNull
   public final FrameLayout pageContainer;
   @NonNull
   public final CheckableImageButton homeCategoryEditIconIv;
   @NonNull
   public final ReverseRadiusView homeReverseRadiusCorner;
   @NonNull
   public final TabLayout tabLayout;
   @NonNull
   public final TextView titleText;
   /**
    * Bindable tab model; null until a value is assigned, and returned by getTabItem.
    */
   @Bindable
   public BaseTabFragment.TabViewModel mTabItem;
   /**
    * Bindable fragment used as the view model; null until assigned.
    */
   @Bindable
   public BaseTabFragment mViewModel;
   @NonNull
   public final InterceptViewPager homeViewPager;

   /**
    * Receives views already found in root; super records localFieldCount slots for observed bound
    * values.
    */
   public HomeTabFragmentBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout homeAppBarLyt, FrameLayout pageContainer, LinearLayout headerLayout, CheckableImageButton homeCategoryEditIconBgIv, CheckableImageButton homeCategoryEditIconIv, TabLayout tabLayout, FrameLayout contentContainer, FrameLayout headerContainer, ImageView headerIcon, FrameLayout bottomContainer, FrameLayout emptyContainer, ReverseRadiusView homeReverseRadiusCorner, FrameLayout homeRoot, TextView titleText, InterceptViewPager homeViewPager, FrameLayout pagerContainer) {
      super(bindingComponent, root, localFieldCount);
      this.homeAppBarLyt = homeAppBarLyt;
      this.pageContainer = pageContainer;
      this.homeCategoryEditIconBgIv = homeCategoryEditIconBgIv;
      this.homeCategoryEditIconIv = homeCategoryEditIconIv;
      this.tabLayout = tabLayout;
      this.contentContainer = contentContainer;
      this.headerContainer = headerContainer;
      this.headerIcon = headerIcon;
      this.bottomContainer = bottomContainer;
      this.emptyContainer = emptyContainer;
      this.homeReverseRadiusCorner = homeReverseRadiusCorner;
      this.homeRoot = homeRoot;
      this.titleText = titleText;
      this.homeViewPager = homeViewPager;
   }

   /**
    * Uses the default binding component that DataBindingUtil holds for the process, which may be
    * null.
    */
   public static HomeTabFragmentBinding bind(@NonNull View view) {
      return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static HomeTabFragmentBinding bindWithComponent(@NonNull View view, @Nullable Object component) {
      // Looks up the binding for view by the home_tab_fragment layout id, then casts it to this
      // type.
      return (HomeTabFragmentBinding) ViewDataBinding.bind(component, view, R.layout.home_tab_fragment);
   }

   /**
    * Returns null until a tab model has been set.
    */
   @Nullable
   public BaseTabFragment.TabViewModel getTabItem() {
      return mTabItem;
   }

   @Nullable
   public BaseTabFragment getViewModel() {
      return mViewModel;
   }

   /**
    * Abstract, so each concrete binding decides how a new tab model reaches the views.
    */
   public abstract void setTabItem(@Nullable BaseTabFragment.TabViewModel tabViewModel);

   public abstract void setViewModel(@Nullable BaseTabFragment baseTabFragment);
}
