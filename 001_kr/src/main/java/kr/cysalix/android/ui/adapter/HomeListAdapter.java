/*
 * Assembles the home screen list from twenty-three binders: post lists, section headers that each
 * carry a localized title and a link, banner binders, and one web view binder, all registered in
 * one addAllBinder call. The content binders have getters so callers can fill each section. The
 * header binders and the web view binder stay internal. The isAble flag works as a switch: when it
 * is false, the adapter reports no items at all, whatever the binders hold.
 */
package kr.cysalix.android.ui.adapter;

import android.content.Context;

import kr.cysalix.android.R;
import kr.cysalix.android.ui.adapter.base.ListBindAdapter;
import kr.cysalix.android.ui.adapter.binder.BannerBinder;
import kr.cysalix.android.ui.adapter.binder.PostBinder;
import kr.cysalix.android.ui.adapter.binder.PostHeaderBinder;
import kr.cysalix.android.ui.adapter.binder.legacy.LegacyPostPlayWebViewBinder;
import kr.cysalix.android.ui.model.PostLink;
import kr.cysalix.android.utils.Utils;

public class HomeListAdapter extends ListBindAdapter {
  private BannerBinder bottomIndexBannerBinder;

  private BannerBinder bottomIndexBannerSecondBinder;

  private BannerBinder bottomIndexBannerThirdBinder;

  private PostHeaderBinder careerHeaderBinder;

  private PostBinder careerPostBinder;

  private BannerBinder classEventBannersBinder;

  private PostHeaderBinder classEventHeaderBinder;

  private PostHeaderBinder classHeaderBinder;

  private Context context;

  private PostHeaderBinder collectHeaderBinder;

  private PostBinder collectsBinder;

  private PostBinder deep2deepPostsBinder;

  private PostBinder deepFeedPostsBinder;

  private PostHeaderBinder deepFeedsHeaderBinder;

  /**
   * Starts true. setAble(false) hides the whole list through getItemCount without clearing any
   * binder data.
   */
  private boolean isAble = true;

  private PostBinder mostCommentsBinder;

  private PostHeaderBinder mostCommentsHeaderBinder;

  private PostBinder notiCastBinder;

  private PostBinder orbiClassBinder;

  private LegacyPostPlayWebViewBinder playChatWebViewBinder;

  private PostHeaderBinder playChatWebViewHeaderBinder;

  private PostHeaderBinder recommendsHeaderBinder;

  private PostBinder recommendsBinder;

  private BannerBinder styleBannerBinder;

  private BannerBinder topIndexBannerBinder;

  public HomeListAdapter(Context context) {
    // The context has to be set before init runs, because init reads every section title from
    // string resources through it.
    this.context = context;
    init();
  }

  private void init() {
    this.notiCastBinder = new PostBinder(this);
    // Each banner built through the Builder gets a fixed height of 64 dp converted to pixels; only
    // the style banner below uses 300 dp.
    this.topIndexBannerBinder = new BannerBinder.Builder(this).setHeight((int)Utils.dp2px(64)).build();
    this.recommendsHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.recommends_post), "https://community.example/list/tag/추천"));
    this.recommendsBinder = new PostBinder(this);
    this.bottomIndexBannerBinder = new BannerBinder.Builder(this).setHeight((int)Utils.dp2px(64)).build();
    this.classHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.orbi_class), "https://community.example/list/tag/클래스"));
    this.orbiClassBinder = new PostBinder(this);
    this.classEventHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.orbi_class_event), ""));
    // Unlike the other banner binders, this one uses the plain constructor and sets no height.
    this.classEventBannersBinder = new BannerBinder(this);
    this.mostCommentsHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.most_commented), ""));
    this.mostCommentsBinder = new PostBinder(this);
    this.bottomIndexBannerSecondBinder = new BannerBinder.Builder(this).setHeight(Utils.dp2pxInt(64)).build();
    this.collectHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.collect), "https://community.example/list"));
    this.collectsBinder = new PostBinder(this);
    this.bottomIndexBannerThirdBinder = new BannerBinder.Builder(this).setHeight(Utils.dp2pxInt(64)).build();
    this.deepFeedsHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.hot_posts), "https://community.example/list/hot"));
    // Two post binders follow the single hot-posts header, and they are registered one after the
    // other right after it.
    this.deep2deepPostsBinder = new PostBinder(this);
    this.deepFeedPostsBinder = new PostBinder(this);
    this.playChatWebViewHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.orbi_play), "https://community.example/l?url=https://community.example/api/v1/chat-webview"));
    // The web view binder is the only binder that also receives the context.
    this.playChatWebViewBinder = new LegacyPostPlayWebViewBinder(this, this.context);
    this.careerHeaderBinder = new PostHeaderBinder(this, new PostLink(this.context.getString(R.string.career), "https://community.example/list/tag/직업,취업"));
    this.careerPostBinder = new PostBinder(this);
    this.styleBannerBinder = new BannerBinder.Builder(this).setHeight(Utils.dp2pxInt(300)).build();
    // Every binder built above has to appear in this call; a binder that is built but left out is
    // never registered with the adapter.
    addAllBinder(this.notiCastBinder, this.topIndexBannerBinder, this.recommendsHeaderBinder, this.recommendsBinder, this.bottomIndexBannerBinder, this.classHeaderBinder, this.orbiClassBinder, this.classEventHeaderBinder, this.classEventBannersBinder, this.mostCommentsHeaderBinder, this.mostCommentsBinder, this.bottomIndexBannerSecondBinder, this.collectHeaderBinder, this.collectsBinder, this.bottomIndexBannerThirdBinder, this.deepFeedsHeaderBinder, this.deep2deepPostsBinder, this.deepFeedPostsBinder, this.playChatWebViewHeaderBinder, this.playChatWebViewBinder, this.careerHeaderBinder, this.careerPostBinder, this.styleBannerBinder);
  }

  public int getItemCount() {
    // Returns zero while disabled, so the list shows nothing even if the binders hold data;
    // otherwise returns the base count.
    return isAble() ? super.getItemCount() : 0;
  }
  public PostBinder getNotiCastBinder() {
    return this.notiCastBinder;
  }

  public PostBinder getRecommends() {
    return this.recommendsBinder;
  }

  public PostBinder getOrbiClassBinder() {
    return this.orbiClassBinder;
  }

  public BannerBinder getClassEventBannersBinder() {
    return this.classEventBannersBinder;
  }

  public PostBinder getMostCommentsBinder() {
    return this.mostCommentsBinder;
  }

  public PostBinder getCollectsBinder() {
    return this.collectsBinder;
  }

  public PostBinder getDeep2deepPostsBinder() {
    return this.deep2deepPostsBinder;
  }

  public PostBinder getDeepFeedPostsBinder() {
    return this.deepFeedPostsBinder;
  }

  public PostBinder getCareerPostBinder() {
    return this.careerPostBinder;
  }

  public BannerBinder getTopIndexBannerBinder() {
    return this.topIndexBannerBinder;
  }

  public BannerBinder getBottomIndexBannerBinder() {
    return this.bottomIndexBannerBinder;
  }

  public BannerBinder getBottomIndexBannerSecondBinder() {
    return this.bottomIndexBannerSecondBinder;
  }

  public BannerBinder getBottomIndexBannerThirdBinder() {
    return this.bottomIndexBannerThirdBinder;
  }

  public BannerBinder getStyleBannerBinder() {
    return this.styleBannerBinder;
  }

  public boolean isAble() {
    return this.isAble;
  }

  public void setAble(boolean isAble) {
    this.isAble = isAble;
  }
}
