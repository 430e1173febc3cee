package kr.cysalix.orbiclass.orbiclassv2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import android.widget.LinearLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class ActivityBoardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton btnWrite;

  @NonNull
  public final LinearLayout layoutEmpty;

  @NonNull
  public final RecyclerView recyclerBoard;

  @NonNull
  public final SwipeRefreshLayout refresh;

  protected ActivityBoardBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton btnWrite, LinearLayout layoutEmpty, RecyclerView recyclerBoard, SwipeRefreshLayout refresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnWrite = btnWrite;
    this.layoutEmpty = layoutEmpty;
    this.recyclerBoard = recyclerBoard;
    this.refresh = refresh;
  }
}
