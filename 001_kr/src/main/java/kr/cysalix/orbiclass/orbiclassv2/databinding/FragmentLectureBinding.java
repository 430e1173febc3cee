package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import org.angmarch.views.NiceSpinner;

import kr.cysalix.orbiclass.orbiclassv2.R;

public abstract class FragmentLectureBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerMyLecture;

  @NonNull
  public final SwipeRefreshLayout refresh;

  @NonNull
  public final NiceSpinner spinner;

  protected FragmentLectureBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView recyclerMyLecture, SwipeRefreshLayout refresh, NiceSpinner spinner) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerMyLecture = recyclerMyLecture;
    this.refresh = refresh;
    this.spinner = spinner;
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLectureBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentLectureBinding>inflateInternal(inflater, R.layout.fragment_lecture, null, false, component);
  }

  public static FragmentLectureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLectureBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentLectureBinding)bind(component, view, R.layout.fragment_lecture);
  }
}
