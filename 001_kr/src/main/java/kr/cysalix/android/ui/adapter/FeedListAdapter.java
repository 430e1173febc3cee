/*
 * Shows a flat list of FeedEntity items through one FeedPostBinder, registered under the single
 * NORMAL view type. The adapter owns the list and hands items to the binder through getDataItem.
 * addFeed, addFeeds and clearFeeds change the list but send no change notice, so the view shows
 * their changes only after a notify call.
 */
package kr.cysalix.android.ui.adapter;

import java.util.ArrayList;
import java.util.List;

import kr.cysalix.android.data.models.FeedEntity;
import kr.cysalix.android.ui.adapter.base.AdapterDataBridge;
import kr.cysalix.android.ui.adapter.base.EnumMapBindAdapter;
import kr.cysalix.android.ui.adapter.binder.FeedPostBinder;

public class FeedListAdapter extends EnumMapBindAdapter<FeedListAdapter.ViewType>
     implements AdapterDataBridge<FeedEntity> {
  private final FeedPostBinder feedPostBinder = new FeedPostBinder(this);
  private ArrayList<FeedEntity> feedEntityArrayList = new ArrayList<>();

  public FeedListAdapter(){
    this.putBinder(ViewType.NORMAL, feedPostBinder);
  }

  @Override
  public ViewType getEnumFromPosition(int position) {
    // Every row has the same type, so the position is ignored.
    return ViewType.NORMAL;
  }

  @Override
  public ViewType getEnumFromOrdinal(int ordinal) {
    // Turns a stored ordinal back into its enum. With one constant, only ordinal 0 is valid.
    return ViewType.values()[ordinal];
  }

  @Override
  public int getItemCount() {
    return feedEntityArrayList.size();
  }

  @Override
  public FeedEntity getDataItem(int index) {
    // Throws for an index outside the list, so the index must be below getItemCount.
    return feedEntityArrayList.get(index);
  }


  public void addFeed(FeedEntity feedEntity) {
    this.feedEntityArrayList.add(feedEntity);
  }

  public void addFeeds(List<FeedEntity> list) {
    this.feedEntityArrayList.addAll(list);
  }

  public void clearFeeds() {
    this.feedEntityArrayList.clear();
  }


  enum ViewType {
    NORMAL,
  }

  public FeedPostBinder getFeedPostBinder(){
    return this.feedPostBinder;
  }
}
