/*
 * Maps Android layout resource ids and root-view tags to data-binding objects for this module's
 * layouts, under the androidx DataBinderMapper contract. A layout resource id is first turned into
 * a small local number through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then
 * switches on that number, checks the root view's tag string and builds the matching binding
 * implementation. getLayoutId goes the other way, from a tag string to the resource id, and
 * convertBrIdToString turns a numeric binding-variable id into its name. Every table is static,
 * filled once in a static initializer and only read afterward; ids or tags this class does not
 * know yield null or 0.
 */
package kr.cysalix.android;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.cysalix.android.databinding.ActivityCommentBindingImpl;
import kr.cysalix.android.databinding.ActivityFeedBindingImpl;
import kr.cysalix.android.databinding.ActivityLoginBindingImpl;
import kr.cysalix.android.databinding.ActivityMainBindingImpl;
import kr.cysalix.android.databinding.ActivityPopupPostBindingImpl;
import kr.cysalix.android.databinding.ActivitySearchBindingImpl;
import kr.cysalix.android.databinding.ActivitySettingBindingImpl;
import kr.cysalix.android.databinding.ActivityTagListBindingImpl;
import kr.cysalix.android.databinding.ActivityWebViewBindingImpl;
import kr.cysalix.android.databinding.AppBarMainBindingImpl;
import kr.cysalix.android.databinding.ContentFeedBindingImpl;
import kr.cysalix.android.databinding.FragmentDeepFeedBindingImpl;
import kr.cysalix.android.databinding.FragmentEmoticonsBindingImpl;
import kr.cysalix.android.databinding.FragmentFeedBindingImpl;
import kr.cysalix.android.databinding.FragmentHomeBindingImpl;
import kr.cysalix.android.databinding.FragmentLoadingEmptyBindingImpl;
import kr.cysalix.android.databinding.FragmentLoginBindingImpl;
import kr.cysalix.android.databinding.FragmentMoreBindingImpl;
import kr.cysalix.android.databinding.FragmentOrbiListBindingImpl;
import kr.cysalix.android.databinding.FragmentPostListBindingImpl;
import kr.cysalix.android.databinding.FragmentProfileBindingImpl;
import kr.cysalix.android.databinding.NavigationLeftMainBindingImpl;
import kr.cysalix.android.databinding.PartialDefaultToolbarBindingImpl;
import kr.cysalix.android.databinding.PartialMainMenuItemBindingImpl;
import kr.cysalix.android.databinding.PartialNavibarBindingImpl;
import kr.cysalix.android.databinding.PartialProfileHeaderBindingImpl;
import kr.cysalix.android.databinding.SearchViewBindingImpl;
import kr.cysalix.android.databinding.ToolbarDeepFeedBindingImpl;
import kr.cysalix.android.databinding.ToolbarFeedBindingImpl;
import kr.cysalix.android.databinding.ToolbarHomeBindingImpl;
import kr.cysalix.android.databinding.ToolbarListBindingImpl;
import kr.cysalix.android.databinding.ToolbarMoreBindingImpl;
import kr.cysalix.android.databinding.ToolbarPostListBindingImpl;
import kr.cysalix.android.databinding.ViewHolderBadgeBindingImpl;
import kr.cysalix.android.databinding.ViewHolderBannerBindingImpl;
import kr.cysalix.android.databinding.ViewHolderBrandItemBindingImpl;
import kr.cysalix.android.databinding.ViewHolderClassTeacherGalleryBindingImpl;
import kr.cysalix.android.databinding.ViewHolderCrewbiOotdPostBindingImpl;
import kr.cysalix.android.databinding.ViewHolderDuckHistoryBindingImpl;
import kr.cysalix.android.databinding.ViewHolderDuckInfoBindingImpl;
import kr.cysalix.android.databinding.ViewHolderEmoticonBindingImpl;
import kr.cysalix.android.databinding.ViewHolderFeedBindingImpl;
import kr.cysalix.android.databinding.ViewHolderGridWrapBindingImpl;
import kr.cysalix.android.databinding.ViewHolderIconLabelItemBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyApplyWebViewBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyGalleryItemBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyGridWrapperBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyPostBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyPostPlayWebViewBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyPostTeacherGalleryBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLegacyTagBindingImpl;
import kr.cysalix.android.databinding.ViewHolderLinkItemBindingImpl;
import kr.cysalix.android.databinding.ViewHolderMainMenuBindingImpl;
import kr.cysalix.android.databinding.ViewHolderOrbiGalleryBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostBannerBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostClassTeacherGridWrapperBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostHeaderBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostHeaderViewModelBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostLoadingBarBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostNoticeCastWrapperBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostOotdBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostOotdGridWrapperBindingImpl;
import kr.cysalix.android.databinding.ViewHolderPostViewModelBindingImpl;
import kr.cysalix.android.databinding.ViewHolderProfileHeaderBindingImpl;
import kr.cysalix.android.databinding.ViewHolderProfileTabBindingImpl;
import kr.cysalix.android.databinding.ViewHolderSearchItemBindingImpl;
import kr.cysalix.android.databinding.ViewHolderSpacingBindingImpl;
import kr.cysalix.android.databinding.ViewHolderTagHeaderBindingImpl;
import kr.cysalix.android.databinding.ViewHolderTimeLineBindingImpl;
import kr.cysalix.android.databinding.ViewHolderUserInfoBindingImpl;

/**
 * Holds no instance state, so every instance behaves the same. Four structures must list the same
 * layouts: the LAYOUT_ constants, INTERNAL_LAYOUT_ID_LOOKUP, the switch in getDataBinder and
 * InnerLayoutIdLookup. A layout missing from the lookup makes getDataBinder return null. A layout
 * in the lookup but with no switch case skips every case and also ends in null.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not one of these layouts". No layout may therefore be given 0. The ids run from 1
   * to 70 with no gaps.
   */
  private static final int LAYOUT_ACTIVITYCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYFEED = 2;

  private static final int LAYOUT_ACTIVITYLOGIN = 3;

  /**
   * Each constant name is the layout file name with its underscores removed, upper-cased and
   * prefixed with LAYOUT_: activity_main becomes LAYOUT_ACTIVITYMAIN.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYPOPUPPOST = 5;

  private static final int LAYOUT_ACTIVITYSEARCH = 6;

  private static final int LAYOUT_ACTIVITYSETTING = 7;

  private static final int LAYOUT_ACTIVITYTAGLIST = 8;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 9;

  /**
   * These numbers are private to this class and serve only as switch labels. They carry no link to
   * the values in R.layout, which the resource build assigns separately.
   */
  private static final int LAYOUT_APPBARMAIN = 10;

  private static final int LAYOUT_CONTENTFEED = 11;

  private static final int LAYOUT_FRAGMENTDEEPFEED = 12;

  private static final int LAYOUT_FRAGMENTEMOTICONS = 13;

  private static final int LAYOUT_FRAGMENTFEED = 14;

  private static final int LAYOUT_FRAGMENTHOME = 15;

  private static final int LAYOUT_FRAGMENTLOADINGEMPTY = 16;

  private static final int LAYOUT_FRAGMENTLOGIN = 17;

  private static final int LAYOUT_FRAGMENTMORE = 18;

  private static final int LAYOUT_FRAGMENTORBILIST = 19;

  private static final int LAYOUT_FRAGMENTPOSTLIST = 20;

  private static final int LAYOUT_FRAGMENTPROFILE = 21;

  private static final int LAYOUT_NAVIGATIONLEFTMAIN = 22;

  private static final int LAYOUT_PARTIALDEFAULTTOOLBAR = 23;

  private static final int LAYOUT_PARTIALMAINMENUITEM = 24;

  private static final int LAYOUT_PARTIALNAVIBAR = 25;

  private static final int LAYOUT_PARTIALPROFILEHEADER = 26;

  private static final int LAYOUT_SEARCHVIEW = 27;

  /**
   * The toolbar layouts take ids 28 to 33. For example, a getDataBinder call with
   * R.layout.toolbar_feed resolves to 29, and the view must then carry the tag
   * "layout/toolbar_feed_0".
   */
  private static final int LAYOUT_TOOLBARDEEPFEED = 28;

  private static final int LAYOUT_TOOLBARFEED = 29;

  private static final int LAYOUT_TOOLBARHOME = 30;

  private static final int LAYOUT_TOOLBARLIST = 31;

  private static final int LAYOUT_TOOLBARMORE = 32;

  private static final int LAYOUT_TOOLBARPOSTLIST = 33;

  /**
   * The constants follow the alphabetical order of the layout names, but order has no effect on
   * any lookup. Only uniqueness and being above 0 matter, so a new layout can take the next free
   * number, 71.
   */
  private static final int LAYOUT_VIEWHOLDERBADGE = 34;

  private static final int LAYOUT_VIEWHOLDERBANNER = 35;

  private static final int LAYOUT_VIEWHOLDERBRANDITEM = 36;

  private static final int LAYOUT_VIEWHOLDERCLASSTEACHERGALLERY = 37;

  private static final int LAYOUT_VIEWHOLDERCREWBIOOTDPOST = 38;

  private static final int LAYOUT_VIEWHOLDERDUCKHISTORY = 39;

  private static final int LAYOUT_VIEWHOLDERDUCKINFO = 40;

  private static final int LAYOUT_VIEWHOLDEREMOTICON = 41;

  private static final int LAYOUT_VIEWHOLDERFEED = 42;

  private static final int LAYOUT_VIEWHOLDERGRIDWRAP = 43;

  private static final int LAYOUT_VIEWHOLDERICONLABELITEM = 44;

  private static final int LAYOUT_VIEWHOLDERLEGACYAPPLYWEBVIEW = 45;

  private static final int LAYOUT_VIEWHOLDERLEGACYGALLERYITEM = 46;

  private static final int LAYOUT_VIEWHOLDERLEGACYGRIDWRAPPER = 47;

  private static final int LAYOUT_VIEWHOLDERLEGACYPOST = 48;

  private static final int LAYOUT_VIEWHOLDERLEGACYPOSTPLAYWEBVIEW = 49;

  private static final int LAYOUT_VIEWHOLDERLEGACYPOSTTEACHERGALLERY = 50;

  private static final int LAYOUT_VIEWHOLDERLEGACYTAG = 51;

  private static final int LAYOUT_VIEWHOLDERLINKITEM = 52;

  private static final int LAYOUT_VIEWHOLDERMAINMENU = 53;

  private static final int LAYOUT_VIEWHOLDERORBIGALLERY = 54;

  private static final int LAYOUT_VIEWHOLDERPOSTBANNER = 55;

  private static final int LAYOUT_VIEWHOLDERPOSTCLASSTEACHERGRIDWRAPPER = 56;

  private static final int LAYOUT_VIEWHOLDERPOSTHEADER = 57;

  private static final int LAYOUT_VIEWHOLDERPOSTHEADERVIEWMODEL = 58;

  private static final int LAYOUT_VIEWHOLDERPOSTLOADINGBAR = 59;

  private static final int LAYOUT_VIEWHOLDERPOSTNOTICECASTWRAPPER = 60;

  private static final int LAYOUT_VIEWHOLDERPOSTOOTD = 61;

  private static final int LAYOUT_VIEWHOLDERPOSTOOTDGRIDWRAPPER = 62;

  private static final int LAYOUT_VIEWHOLDERPOSTVIEWMODEL = 63;

  private static final int LAYOUT_VIEWHOLDERPROFILEHEADER = 64;

  private static final int LAYOUT_VIEWHOLDERPROFILETAB = 65;

  private static final int LAYOUT_VIEWHOLDERSEARCHITEM = 66;

  private static final int LAYOUT_VIEWHOLDERSPACING = 67;

  private static final int LAYOUT_VIEWHOLDERTAGHEADER = 68;

  private static final int LAYOUT_VIEWHOLDERTIMELINE = 69;

  /**
   * This is the highest local id; it equals the number of layouts and the initial capacity given
   * to INTERNAL_LAYOUT_ID_LOOKUP.
   */
  private static final int LAYOUT_VIEWHOLDERUSERINFO = 70;

  /**
   * Keyed by the real R.layout resource id, with the local id above as the value. SparseIntArray
   * keeps its keys sorted and finds them by binary search. The capacity of 70 is only a starting
   * size, and the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Each put ties one resource id to one local constant. A put on an existing key replaces its
    // value, but ids from one R class are distinct, so all 70 entries stay.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_comment, LAYOUT_ACTIVITYCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_feed, LAYOUT_ACTIVITYFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_popup_post, LAYOUT_ACTIVITYPOPUPPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_tag_list, LAYOUT_ACTIVITYTAGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.content_feed, LAYOUT_CONTENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_deep_feed, LAYOUT_FRAGMENTDEEPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_emoticons, LAYOUT_FRAGMENTEMOTICONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_feed, LAYOUT_FRAGMENTFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_loading_empty, LAYOUT_FRAGMENTLOADINGEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_orbi_list, LAYOUT_FRAGMENTORBILIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_post_list, LAYOUT_FRAGMENTPOSTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.navigation_left_main, LAYOUT_NAVIGATIONLEFTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.partial_default_toolbar, LAYOUT_PARTIALDEFAULTTOOLBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.partial_main_menu_item, LAYOUT_PARTIALMAINMENUITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.partial_navibar, LAYOUT_PARTIALNAVIBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.partial_profile_header, LAYOUT_PARTIALPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.search_view, LAYOUT_SEARCHVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_deep_feed, LAYOUT_TOOLBARDEEPFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_feed, LAYOUT_TOOLBARFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_home, LAYOUT_TOOLBARHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_list, LAYOUT_TOOLBARLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_more, LAYOUT_TOOLBARMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.toolbar_post_list, LAYOUT_TOOLBARPOSTLIST);
    // For example, R.layout.view_holder_badge maps to 34 here, so getDataBinder(component, view,
    // R.layout.view_holder_badge) selects case LAYOUT_VIEWHOLDERBADGE.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_badge, LAYOUT_VIEWHOLDERBADGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_banner, LAYOUT_VIEWHOLDERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_brand_item, LAYOUT_VIEWHOLDERBRANDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_class_teacher_gallery, LAYOUT_VIEWHOLDERCLASSTEACHERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_crewbi_ootd_post, LAYOUT_VIEWHOLDERCREWBIOOTDPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_duck_history, LAYOUT_VIEWHOLDERDUCKHISTORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_duck_info, LAYOUT_VIEWHOLDERDUCKINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_emoticon, LAYOUT_VIEWHOLDEREMOTICON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_feed, LAYOUT_VIEWHOLDERFEED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_grid_wrap, LAYOUT_VIEWHOLDERGRIDWRAP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_icon_label_item, LAYOUT_VIEWHOLDERICONLABELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_apply_web_view, LAYOUT_VIEWHOLDERLEGACYAPPLYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_gallery_item, LAYOUT_VIEWHOLDERLEGACYGALLERYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_grid_wrapper, LAYOUT_VIEWHOLDERLEGACYGRIDWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_post, LAYOUT_VIEWHOLDERLEGACYPOST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_post_play_web_view, LAYOUT_VIEWHOLDERLEGACYPOSTPLAYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_post_teacher_gallery, LAYOUT_VIEWHOLDERLEGACYPOSTTEACHERGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_legacy_tag, LAYOUT_VIEWHOLDERLEGACYTAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_link_item, LAYOUT_VIEWHOLDERLINKITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_main_menu, LAYOUT_VIEWHOLDERMAINMENU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_orbi_gallery, LAYOUT_VIEWHOLDERORBIGALLERY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_banner, LAYOUT_VIEWHOLDERPOSTBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_class_teacher_grid_wrapper, LAYOUT_VIEWHOLDERPOSTCLASSTEACHERGRIDWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_header, LAYOUT_VIEWHOLDERPOSTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_header_view_model, LAYOUT_VIEWHOLDERPOSTHEADERVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_loading_bar, LAYOUT_VIEWHOLDERPOSTLOADINGBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_notice_cast_wrapper, LAYOUT_VIEWHOLDERPOSTNOTICECASTWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_ootd, LAYOUT_VIEWHOLDERPOSTOOTD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_ootd_grid_wrapper, LAYOUT_VIEWHOLDERPOSTOOTDGRIDWRAPPER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_post_view_model, LAYOUT_VIEWHOLDERPOSTVIEWMODEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_profile_header, LAYOUT_VIEWHOLDERPROFILEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_profile_tab, LAYOUT_VIEWHOLDERPROFILETAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_search_item, LAYOUT_VIEWHOLDERSEARCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_spacing, LAYOUT_VIEWHOLDERSPACING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_tag_header, LAYOUT_VIEWHOLDERTAGHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_time_line, LAYOUT_VIEWHOLDERTIMELINE);
    // This is the last entry. The static block runs once during class initialization, which the
    // JVM completes before any instance method can run. getDataBinder therefore cannot observe a
    // partly filled table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(kr.cysalix.android.R.layout.view_holder_user_info, LAYOUT_VIEWHOLDERUSERINFO);
  }

  /**
   * Builds the binding for a single root view. Tracing R.layout.activity_feed: the lookup gives 2,
   * and the tag is read. Case LAYOUT_ACTIVITYFEED then compares the tag with
   * "layout/activity_feed_0", and on a match returns a new ActivityFeedBindingImpl(component,
   * view). The component argument is handed to the constructor as received.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A result of 0 means the id is not one of this class's layouts, since SparseIntArray.get(key)
    // returns 0 for absent keys.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here. A resource id outside the table
      // therefore returns null even when the view has no tag.
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to any case, so this throws RuntimeException
      // before the switch, for every layout in the table.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case has the same shape. It compares the tag with one literal of the form
      // "layout/<name>_0" by calling equals on the literal, so a non-String tag simply fails the
      // match. A match constructs the binding; anything else throws IllegalArgumentException
      // naming the received tag. Every case ends in return or throw, so none falls through to the
      // next.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCOMMENT: {
          // For example, a tag of "layout/activity_comment_0" returns an
          // ActivityCommentBindingImpl. A tag belonging to another layout, such as
          // "layout/activity_feed_0", reaches the throw below, because each case accepts only its
          // own string.
          if ("layout/activity_comment_0".equals(tag)) {
            return new ActivityCommentBindingImpl(component, view);
          }
          // String concatenation calls the tag's toString(), so the message can report a tag of
          // any object type.
          throw new IllegalArgumentException("The tag for activity_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEED: {
          if ("layout/activity_feed_0".equals(tag)) {
            return new ActivityFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new ActivityLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPUPPOST: {
          if ("layout/activity_popup_post_0".equals(tag)) {
            return new ActivityPopupPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_popup_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCH: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTAGLIST: {
          if ("layout/activity_tag_list_0".equals(tag)) {
            return new ActivityTagListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tag_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_APPBARMAIN: {
          if ("layout/app_bar_main_0".equals(tag)) {
            // Tag strings and binding classes both follow the layout file name: app_bar_main is
            // matched by "layout/app_bar_main_0" and built as AppBarMainBindingImpl.
            return new AppBarMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + tag);
        }
        case  LAYOUT_CONTENTFEED: {
          if ("layout/content_feed_0".equals(tag)) {
            return new ContentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for content_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDEEPFEED: {
          if ("layout/fragment_deep_feed_0".equals(tag)) {
            return new FragmentDeepFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_deep_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEMOTICONS: {
          if ("layout/fragment_emoticons_0".equals(tag)) {
            return new FragmentEmoticonsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_emoticons is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFEED: {
          if ("layout/fragment_feed_0".equals(tag)) {
            return new FragmentFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADINGEMPTY: {
          if ("layout/fragment_loading_empty_0".equals(tag)) {
            return new FragmentLoadingEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_loading_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTORBILIST: {
          if ("layout/fragment_orbi_list_0".equals(tag)) {
            return new FragmentOrbiListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orbi_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPOSTLIST: {
          if ("layout/fragment_post_list_0".equals(tag)) {
            return new FragmentPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_post_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  LAYOUT_NAVIGATIONLEFTMAIN: {
          if ("layout/navigation_left_main_0".equals(tag)) {
            return new NavigationLeftMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for navigation_left_main is invalid. Received: " + tag);
        }
        // Layouts whose names begin with partial_ pass through exactly the same tag check as
        // full-screen layouts; nothing in this method treats them differently.
        case  LAYOUT_PARTIALDEFAULTTOOLBAR: {
          if ("layout/partial_default_toolbar_0".equals(tag)) {
            return new PartialDefaultToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_default_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALMAINMENUITEM: {
          if ("layout/partial_main_menu_item_0".equals(tag)) {
            return new PartialMainMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_main_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALNAVIBAR: {
          if ("layout/partial_navibar_0".equals(tag)) {
            return new PartialNavibarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_navibar is invalid. Received: " + tag);
        }
        case  LAYOUT_PARTIALPROFILEHEADER: {
          if ("layout/partial_profile_header_0".equals(tag)) {
            return new PartialProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for partial_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_SEARCHVIEW: {
          if ("layout/search_view_0".equals(tag)) {
            return new SearchViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for search_view is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARDEEPFEED: {
          if ("layout/toolbar_deep_feed_0".equals(tag)) {
            return new ToolbarDeepFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_deep_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARFEED: {
          if ("layout/toolbar_feed_0".equals(tag)) {
            return new ToolbarFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARHOME: {
          if ("layout/toolbar_home_0".equals(tag)) {
            return new ToolbarHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARLIST: {
          if ("layout/toolbar_list_0".equals(tag)) {
            return new ToolbarListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARMORE: {
          if ("layout/toolbar_more_0".equals(tag)) {
            return new ToolbarMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_more is invalid. Received: " + tag);
        }
        case  LAYOUT_TOOLBARPOSTLIST: {
          if ("layout/toolbar_post_list_0".equals(tag)) {
            return new ToolbarPostListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toolbar_post_list is invalid. Received: " + tag);
        }
        // Each call constructs a new binding object, and nothing is cached in this class. Two
        // calls for the same view and layout id therefore return two distinct bindings.
        case  LAYOUT_VIEWHOLDERBADGE: {
          if ("layout/view_holder_badge_0".equals(tag)) {
            return new ViewHolderBadgeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_badge is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERBANNER: {
          if ("layout/view_holder_banner_0".equals(tag)) {
            return new ViewHolderBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERBRANDITEM: {
          if ("layout/view_holder_brand_item_0".equals(tag)) {
            return new ViewHolderBrandItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_brand_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCLASSTEACHERGALLERY: {
          if ("layout/view_holder_class_teacher_gallery_0".equals(tag)) {
            return new ViewHolderClassTeacherGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_class_teacher_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERCREWBIOOTDPOST: {
          if ("layout/view_holder_crewbi_ootd_post_0".equals(tag)) {
            return new ViewHolderCrewbiOotdPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_crewbi_ootd_post is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDUCKHISTORY: {
          if ("layout/view_holder_duck_history_0".equals(tag)) {
            return new ViewHolderDuckHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_duck_history is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERDUCKINFO: {
          if ("layout/view_holder_duck_info_0".equals(tag)) {
            return new ViewHolderDuckInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_duck_info is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDEREMOTICON: {
          if ("layout/view_holder_emoticon_0".equals(tag)) {
            return new ViewHolderEmoticonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_emoticon is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERFEED: {
          if ("layout/view_holder_feed_0".equals(tag)) {
            // view_holder_feed, activity_feed, fragment_feed, content_feed and toolbar_feed are
            // five separate layouts. Each tag literal spells out the whole name, so no tag
            // satisfies another layout's case.
            return new ViewHolderFeedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_feed is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERGRIDWRAP: {
          if ("layout/view_holder_grid_wrap_0".equals(tag)) {
            return new ViewHolderGridWrapBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_grid_wrap is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERICONLABELITEM: {
          if ("layout/view_holder_icon_label_item_0".equals(tag)) {
            return new ViewHolderIconLabelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_icon_label_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYAPPLYWEBVIEW: {
          if ("layout/view_holder_legacy_apply_web_view_0".equals(tag)) {
            return new ViewHolderLegacyApplyWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_apply_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYGALLERYITEM: {
          if ("layout/view_holder_legacy_gallery_item_0".equals(tag)) {
            return new ViewHolderLegacyGalleryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_gallery_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYGRIDWRAPPER: {
          if ("layout/view_holder_legacy_grid_wrapper_0".equals(tag)) {
            return new ViewHolderLegacyGridWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_grid_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYPOST: {
          if ("layout/view_holder_legacy_post_0".equals(tag)) {
            return new ViewHolderLegacyPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_post is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYPOSTPLAYWEBVIEW: {
          if ("layout/view_holder_legacy_post_play_web_view_0".equals(tag)) {
            return new ViewHolderLegacyPostPlayWebViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_post_play_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYPOSTTEACHERGALLERY: {
          if ("layout/view_holder_legacy_post_teacher_gallery_0".equals(tag)) {
            return new ViewHolderLegacyPostTeacherGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_post_teacher_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLEGACYTAG: {
          if ("layout/view_holder_legacy_tag_0".equals(tag)) {
            return new ViewHolderLegacyTagBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_legacy_tag is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERLINKITEM: {
          if ("layout/view_holder_link_item_0".equals(tag)) {
            return new ViewHolderLinkItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_link_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERMAINMENU: {
          if ("layout/view_holder_main_menu_0".equals(tag)) {
            return new ViewHolderMainMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_main_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERORBIGALLERY: {
          if ("layout/view_holder_orbi_gallery_0".equals(tag)) {
            return new ViewHolderOrbiGalleryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_orbi_gallery is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTBANNER: {
          if ("layout/view_holder_post_banner_0".equals(tag)) {
            return new ViewHolderPostBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_banner is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTCLASSTEACHERGRIDWRAPPER: {
          if ("layout/view_holder_post_class_teacher_grid_wrapper_0".equals(tag)) {
            return new ViewHolderPostClassTeacherGridWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_class_teacher_grid_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTHEADER: {
          if ("layout/view_holder_post_header_0".equals(tag)) {
            return new ViewHolderPostHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_header is invalid. Received: " + tag);
        }
        // view_holder_post_header and view_holder_post_header_view_model have separate cases.
        // Because matching uses equals on the whole string, neither accepts the other's tag, even
        // though one name begins with the other.
        case  LAYOUT_VIEWHOLDERPOSTHEADERVIEWMODEL: {
          if ("layout/view_holder_post_header_view_model_0".equals(tag)) {
            return new ViewHolderPostHeaderViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_header_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTLOADINGBAR: {
          if ("layout/view_holder_post_loading_bar_0".equals(tag)) {
            return new ViewHolderPostLoadingBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_loading_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTNOTICECASTWRAPPER: {
          if ("layout/view_holder_post_notice_cast_wrapper_0".equals(tag)) {
            return new ViewHolderPostNoticeCastWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_notice_cast_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTOOTD: {
          if ("layout/view_holder_post_ootd_0".equals(tag)) {
            return new ViewHolderPostOotdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_ootd is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTOOTDGRIDWRAPPER: {
          if ("layout/view_holder_post_ootd_grid_wrapper_0".equals(tag)) {
            return new ViewHolderPostOotdGridWrapperBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_ootd_grid_wrapper is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPOSTVIEWMODEL: {
          if ("layout/view_holder_post_view_model_0".equals(tag)) {
            return new ViewHolderPostViewModelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_post_view_model is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPROFILEHEADER: {
          if ("layout/view_holder_profile_header_0".equals(tag)) {
            return new ViewHolderProfileHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_profile_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERPROFILETAB: {
          if ("layout/view_holder_profile_tab_0".equals(tag)) {
            return new ViewHolderProfileTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_profile_tab is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSEARCHITEM: {
          if ("layout/view_holder_search_item_0".equals(tag)) {
            return new ViewHolderSearchItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_search_item is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERSPACING: {
          if ("layout/view_holder_spacing_0".equals(tag)) {
            return new ViewHolderSpacingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_spacing is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTAGHEADER: {
          if ("layout/view_holder_tag_header_0".equals(tag)) {
            return new ViewHolderTagHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_tag_header is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWHOLDERTIMELINE: {
          if ("layout/view_holder_time_line_0".equals(tag)) {
            return new ViewHolderTimeLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_time_line is invalid. Received: " + tag);
        }
        // This is the last case. A local id present in the lookup but absent from the switch would
        // skip every case and reach the final return null rather than throw.
        case  LAYOUT_VIEWHOLDERUSERINFO: {
          if ("layout/view_holder_user_info_0".equals(tag)) {
            return new ViewHolderUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for view_holder_user_info is invalid. Received: " + tag);
        }
      }
    }
    // Reached when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP. Under the DataBinderMapper
    // contract, null tells the caller that this mapper does not handle the id.
    return null;
  }

  /**
   * Variant for bindings built from several root views. A null or empty array returns null at
   * once. For an id in the table, a missing tag on the first view throws. No switch follows, so
   * every call that does not throw returns null; this class builds no binding from an array of
   * views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the tags on later elements are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: turns a root tag string into the R.layout id. For example,
   * "layout/toolbar_home_0" gives R.layout.toolbar_home, which getDataBinder maps to local id 30
   * and a ToolbarHomeBindingImpl. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also find nothing here, since no null key is stored. The early
    // return gives the same 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup loads that nested class and runs its static block.
    // Its map is therefore built on the first getLayoutId call, not when this mapper is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Looks up a numeric binding-variable id and returns its name. For example, 44 gives "post" and
   * 0 gives "_all". Keys outside 0 through 50 return null, because SparseArray.get returns null
   * for absent keys and the value is passed on unchanged.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here loads InnerBrLookup and fills its table.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the two further mappers this one relies on, with the library's base-adapter mapper
   * first. Each call allocates a new list and new mapper instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two adds below, so the list does not resize.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // Mapper for the kr.cysalix.orbiclass.orbiclassv2 package. Its layouts are not listed in this
    // class's tables.
    result.add(new kr.cysalix.orbiclass.orbiclassv2.DataBinderMapperImpl());
    // The caller receives a mutable ArrayList. Changing it does not affect later calls, which each
    // build their own list.
    return result;
  }

  /**
   * Nested holder for the id-to-name table; as a nested class it is initialized on first access,
   * from convertBrIdToString. Keys run from 0 to 50 without gaps. Two names differ only in letter
   * case, "viewModel" at 28 and "viewmodel" at 36, and they are distinct entries.
   */
  private static class InnerBrLookup {
    /**
     * SparseArray maps primitive int keys to objects without boxing them. The capacity argument is
     * a sizing hint only.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(52);

    static {
      // Id 0 is paired with "_all", the name the data-binding library reserves for a change
      // notification covering every property.
      sKeys.put(0, "_all");
      sKeys.put(1, "teacherNotice");
      sKeys.put(2, "eventHeader");
      sKeys.put(3, "subject");
      sKeys.put(4, "book");
      sKeys.put(5, "slot");
      sKeys.put(6, "title");
      sKeys.put(7, "cart");
      sKeys.put(8, "empty");
      sKeys.put(9, "teacher");
      sKeys.put(10, "myPackage");
      sKeys.put(11, "record");
      sKeys.put(12, "faq");
      sKeys.put(13, "course");
      sKeys.put(14, "event");
      sKeys.put(15, "notice");
      sKeys.put(16, "coursePosition");
      sKeys.put(17, "question");
      sKeys.put(18, "freepass");
      sKeys.put(19, "lesson");
      sKeys.put(20, "bestPackage");
      sKeys.put(21, "banner");
      sKeys.put(22, "bestCourses");
      sKeys.put(23, "recentCourse");
      sKeys.put(24, "lectureSingle");
      sKeys.put(25, "classCast");
      // Entries are put in ascending key order. SparseArray keeps its keys sorted in any case, so
      // the order of the puts does not change lookups.
      sKeys.put(26, "orderBook");
      sKeys.put(27, "header");
      sKeys.put(28, "viewModel");
      sKeys.put(29, "comment");
      sKeys.put(30, "recomment");
      sKeys.put(31, "teacherReview");
      sKeys.put(32, "handler");
      sKeys.put(33, "product");
      sKeys.put(34, "item");
      sKeys.put(35, "feedBadgeCount");
      sKeys.put(36, "viewmodel");
      sKeys.put(37, "imageRes");
      sKeys.put(38, "teacherGalleryEntity");
      sKeys.put(39, "colorIdentifier");
      sKeys.put(40, "postEntity");
      sKeys.put(41, "feedEntity");
      sKeys.put(42, "url");
      sKeys.put(43, "view");
      sKeys.put(44, "post");
      sKeys.put(45, "imageUrl");
      sKeys.put(46, "memoBadgeCount");
      sKeys.put(47, "tag");
      sKeys.put(48, "position");
      sKeys.put(49, "emoticon");
      sKeys.put(50, "gallery");
    }
  }

  /**
   * Tag-to-resource map used only by getLayoutId. It covers the same 70 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP. Each key must equal exactly the literal that the matching switch
   * case compares against; otherwise a tag that getLayoutId accepts would be rejected by
   * getDataBinder.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 70 up to a table of 128. With the default load
     * factor of 0.75 the resize threshold is 96, so filling in all 70 entries causes no rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is "layout/" plus the layout file name plus "_0", and each value is that layout's
      // resource id.
      sKeys.put("layout/activity_comment_0", kr.cysalix.android.R.layout.activity_comment);
      sKeys.put("layout/activity_feed_0", kr.cysalix.android.R.layout.activity_feed);
      sKeys.put("layout/activity_login_0", kr.cysalix.android.R.layout.activity_login);
      sKeys.put("layout/activity_main_0", kr.cysalix.android.R.layout.activity_main);
      sKeys.put("layout/activity_popup_post_0", kr.cysalix.android.R.layout.activity_popup_post);
      sKeys.put("layout/activity_search_0", kr.cysalix.android.R.layout.activity_search);
      sKeys.put("layout/activity_setting_0", kr.cysalix.android.R.layout.activity_setting);
      sKeys.put("layout/activity_tag_list_0", kr.cysalix.android.R.layout.activity_tag_list);
      sKeys.put("layout/activity_web_view_0", kr.cysalix.android.R.layout.activity_web_view);
      sKeys.put("layout/app_bar_main_0", kr.cysalix.android.R.layout.app_bar_main);
      sKeys.put("layout/content_feed_0", kr.cysalix.android.R.layout.content_feed);
      sKeys.put("layout/fragment_deep_feed_0", kr.cysalix.android.R.layout.fragment_deep_feed);
      sKeys.put("layout/fragment_emoticons_0", kr.cysalix.android.R.layout.fragment_emoticons);
      sKeys.put("layout/fragment_feed_0", kr.cysalix.android.R.layout.fragment_feed);
      sKeys.put("layout/fragment_home_0", kr.cysalix.android.R.layout.fragment_home);
      sKeys.put("layout/fragment_loading_empty_0", kr.cysalix.android.R.layout.fragment_loading_empty);
      sKeys.put("layout/fragment_login_0", kr.cysalix.android.R.layout.fragment_login);
      sKeys.put("layout/fragment_more_0", kr.cysalix.android.R.layout.fragment_more);
      sKeys.put("layout/fragment_orbi_list_0", kr.cysalix.android.R.layout.fragment_orbi_list);
      sKeys.put("layout/fragment_post_list_0", kr.cysalix.android.R.layout.fragment_post_list);
      sKeys.put("layout/fragment_profile_0", kr.cysalix.android.R.layout.fragment_profile);
      sKeys.put("layout/navigation_left_main_0", kr.cysalix.android.R.layout.navigation_left_main);
      sKeys.put("layout/partial_default_toolbar_0", kr.cysalix.android.R.layout.partial_default_toolbar);
      sKeys.put("layout/partial_main_menu_item_0", kr.cysalix.android.R.layout.partial_main_menu_item);
      sKeys.put("layout/partial_navibar_0", kr.cysalix.android.R.layout.partial_navibar);
      sKeys.put("layout/partial_profile_header_0", kr.cysalix.android.R.layout.partial_profile_header);
      sKeys.put("layout/search_view_0", kr.cysalix.android.R.layout.search_view);
      sKeys.put("layout/toolbar_deep_feed_0", kr.cysalix.android.R.layout.toolbar_deep_feed);
      sKeys.put("layout/toolbar_feed_0", kr.cysalix.android.R.layout.toolbar_feed);
      sKeys.put("layout/toolbar_home_0", kr.cysalix.android.R.layout.toolbar_home);
      sKeys.put("layout/toolbar_list_0", kr.cysalix.android.R.layout.toolbar_list);
      sKeys.put("layout/toolbar_more_0", kr.cysalix.android.R.layout.toolbar_more);
      sKeys.put("layout/toolbar_post_list_0", kr.cysalix.android.R.layout.toolbar_post_list);
      sKeys.put("layout/view_holder_badge_0", kr.cysalix.android.R.layout.view_holder_badge);
      sKeys.put("layout/view_holder_banner_0", kr.cysalix.android.R.layout.view_holder_banner);
      sKeys.put("layout/view_holder_brand_item_0", kr.cysalix.android.R.layout.view_holder_brand_item);
      sKeys.put("layout/view_holder_class_teacher_gallery_0", kr.cysalix.android.R.layout.view_holder_class_teacher_gallery);
      sKeys.put("layout/view_holder_crewbi_ootd_post_0", kr.cysalix.android.R.layout.view_holder_crewbi_ootd_post);
      sKeys.put("layout/view_holder_duck_history_0", kr.cysalix.android.R.layout.view_holder_duck_history);
      sKeys.put("layout/view_holder_duck_info_0", kr.cysalix.android.R.layout.view_holder_duck_info);
      sKeys.put("layout/view_holder_emoticon_0", kr.cysalix.android.R.layout.view_holder_emoticon);
      sKeys.put("layout/view_holder_feed_0", kr.cysalix.android.R.layout.view_holder_feed);
      sKeys.put("layout/view_holder_grid_wrap_0", kr.cysalix.android.R.layout.view_holder_grid_wrap);
      sKeys.put("layout/view_holder_icon_label_item_0", kr.cysalix.android.R.layout.view_holder_icon_label_item);
      sKeys.put("layout/view_holder_legacy_apply_web_view_0", kr.cysalix.android.R.layout.view_holder_legacy_apply_web_view);
      sKeys.put("layout/view_holder_legacy_gallery_item_0", kr.cysalix.android.R.layout.view_holder_legacy_gallery_item);
      sKeys.put("layout/view_holder_legacy_grid_wrapper_0", kr.cysalix.android.R.layout.view_holder_legacy_grid_wrapper);
      sKeys.put("layout/view_holder_legacy_post_0", kr.cysalix.android.R.layout.view_holder_legacy_post);
      sKeys.put("layout/view_holder_legacy_post_play_web_view_0", kr.cysalix.android.R.layout.view_holder_legacy_post_play_web_view);
      sKeys.put("layout/view_holder_legacy_post_teacher_gallery_0", kr.cysalix.android.R.layout.view_holder_legacy_post_teacher_gallery);
      sKeys.put("layout/view_holder_legacy_tag_0", kr.cysalix.android.R.layout.view_holder_legacy_tag);
      sKeys.put("layout/view_holder_link_item_0", kr.cysalix.android.R.layout.view_holder_link_item);
      sKeys.put("layout/view_holder_main_menu_0", kr.cysalix.android.R.layout.view_holder_main_menu);
      sKeys.put("layout/view_holder_orbi_gallery_0", kr.cysalix.android.R.layout.view_holder_orbi_gallery);
      sKeys.put("layout/view_holder_post_banner_0", kr.cysalix.android.R.layout.view_holder_post_banner);
      sKeys.put("layout/view_holder_post_class_teacher_grid_wrapper_0", kr.cysalix.android.R.layout.view_holder_post_class_teacher_grid_wrapper);
      sKeys.put("layout/view_holder_post_header_0", kr.cysalix.android.R.layout.view_holder_post_header);
      sKeys.put("layout/view_holder_post_header_view_model_0", kr.cysalix.android.R.layout.view_holder_post_header_view_model);
      sKeys.put("layout/view_holder_post_loading_bar_0", kr.cysalix.android.R.layout.view_holder_post_loading_bar);
      sKeys.put("layout/view_holder_post_notice_cast_wrapper_0", kr.cysalix.android.R.layout.view_holder_post_notice_cast_wrapper);
      sKeys.put("layout/view_holder_post_ootd_0", kr.cysalix.android.R.layout.view_holder_post_ootd);
      sKeys.put("layout/view_holder_post_ootd_grid_wrapper_0", kr.cysalix.android.R.layout.view_holder_post_ootd_grid_wrapper);
      sKeys.put("layout/view_holder_post_view_model_0", kr.cysalix.android.R.layout.view_holder_post_view_model);
      sKeys.put("layout/view_holder_profile_header_0", kr.cysalix.android.R.layout.view_holder_profile_header);
      sKeys.put("layout/view_holder_profile_tab_0", kr.cysalix.android.R.layout.view_holder_profile_tab);
      sKeys.put("layout/view_holder_search_item_0", kr.cysalix.android.R.layout.view_holder_search_item);
      sKeys.put("layout/view_holder_spacing_0", kr.cysalix.android.R.layout.view_holder_spacing);
      sKeys.put("layout/view_holder_tag_header_0", kr.cysalix.android.R.layout.view_holder_tag_header);
      sKeys.put("layout/view_holder_time_line_0", kr.cysalix.android.R.layout.view_holder_time_line);
      // This is the last entry. HashMap.put on an existing key replaces the earlier value, so a
      // repeated key would leave only the later id.
      sKeys.put("layout/view_holder_user_info_0", kr.cysalix.android.R.layout.view_holder_user_info);
    }
  }
}
