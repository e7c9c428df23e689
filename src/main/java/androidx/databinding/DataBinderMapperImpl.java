/*
 * Turns a layout resource id plus an inflated root view into the matching binding object, covering
 * ten layouts from the dashboard to the navigation header. The single-view getDataBinder tests the
 * id against each layout in turn and builds that layout's binding with the given component and
 * view. The other overrides return fixed results: null for multi-view roots and for BR ids, and 0
 * for any tag.
 */
package androidx.databinding;

import android.view.View;

import com.quasalio.status.saver.wapp.R;
import com.quasalio.status.saver.wapp.databinding.ActivityDashboardBindingImpl;
import com.quasalio.status.saver.wapp.databinding.ActivityFullimagePagerBindingImpl;
import com.quasalio.status.saver.wapp.databinding.ActivityFullvideoPagerBindingImpl;
import com.quasalio.status.saver.wapp.databinding.AdapterGalleryBindingImpl;
import com.quasalio.status.saver.wapp.databinding.AdapterImageBindingImpl;
import com.quasalio.status.saver.wapp.databinding.AdapterVideoBindingImpl;
import com.quasalio.status.saver.wapp.databinding.AdapterVideoPagerBindingImpl;
import com.quasalio.status.saver.wapp.databinding.FragmentGalleryBindingImpl;
import com.quasalio.status.saver.wapp.databinding.FragmentStatusBindingImpl;
import com.quasalio.status.saver.wapp.databinding.NavigationHeaderBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    if (layoutId == R.layout.activity_dashboard) {
      return new ActivityDashboardBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_fullimage_pager) {
      return new ActivityFullimagePagerBindingImpl(component, view);
    } else if (layoutId == R.layout.activity_fullvideo_pager) {
      return new ActivityFullvideoPagerBindingImpl(component, view);
    } else if (layoutId == R.layout.adapter_gallery) {
      return new AdapterGalleryBindingImpl(component, view);
    } else if (layoutId == R.layout.adapter_image) {
      return new AdapterImageBindingImpl(component, view);
    } else if (layoutId == R.layout.adapter_video) {
      return new AdapterVideoBindingImpl(component, view);
    } else if (layoutId == R.layout.adapter_video_pager) {
      return new AdapterVideoPagerBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_gallery) {
      return new FragmentGalleryBindingImpl(component, view);
    } else if (layoutId == R.layout.fragment_status) {
      return new FragmentStatusBindingImpl(component, view);
    } else if (layoutId == R.layout.navigation_header) {
      return new NavigationHeaderBindingImpl(component, view);
    }
    // Any id that is not listed, such as 0, falls through to null.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
