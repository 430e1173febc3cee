/*
 * Maps layout resource ids and root-view tags to the binding class that wraps an inflated view,
 * for 70 layouts. A layout id is first turned into a small local number from 1 to 70 through
 * INTERNAL_LAYOUT_ID_LOOKUP. That number picks a switch case, and the case checks the root view's
 * tag string before constructing the matching binding. getLayoutId runs the other way, from tag
 * string back to layout id, through a lazily loaded HashMap, and convertBrIdToString turns a
 * variable index into its name. All three tables are filled once in static initializers and only
 * read afterwards.
 */
package kr.cysalix.orbiclass.orbiclassv2;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityBoardBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityBoardDetailBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityCartBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassLoginBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassMainBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityClassSearchBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityEventDetailBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityLessonBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityMypackageBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ActivityMypackageCourseBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentClassHomeBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentEventBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentLectureBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentMyUserInfoBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.FragmentTeacherlistBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestCoursesBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestPackagesBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBestSlotBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardNoticeBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionAddCommentBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemBoardQuestionCommentBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemCartBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemClassCastBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemEventBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemEventHeaderBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureCoinBuyBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureCommentBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureFreePassEmptyBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureFreepassBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureFreepassHeaderBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureRecommentBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureSingleBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureSingleHeaderBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLectureSingleLectureEmptyBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonBookBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonBookTitleBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonHeaderBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemLessonTitleBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainBannerBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainBestCoursesBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainFaqBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainNoticesBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMainServiceCenterBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMypackageBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemMypackageCourseBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemOrderBookBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemPlayingRecordBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemRecentCoursesBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchCourseBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchEventBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchTeacherBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemSearchTitleBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherBannerBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherBestCourseBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherInnerTabBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherListTeacherBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherListTitleBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherNoticeBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherOfficialNoticeBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherQuestionBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherQuestionListBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherRecentCourseBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherRecentNoticeBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherRecentNoticeListBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherReviewBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.ItemTeacherVideoBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.PagerItemBannerBindingImpl;
import kr.cysalix.orbiclass.orbiclassv2.databinding.PagerItemBestTeacherBindingImpl;

/**
 * Each layout appears in four places that must agree: a LAYOUT_ constant, a put into
 * INTERNAL_LAYOUT_ID_LOOKUP, a switch case with its tag string, and an entry in
 * InnerLayoutIdLookup keyed by that same tag string. Missing the lookup put or the case makes
 * getDataBinder return null for that layout. A mismatched tag string makes it throw. A missing map
 * entry makes getLayoutId return 0.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not hold.
   * getDataBinder reads a result of 0 as an unknown layout, so a constant set to 0 would make its
   * layout unreachable.
   */
  private static final int LAYOUT_ACTIVITYBOARD = 1;

  private static final int LAYOUT_ACTIVITYBOARDDETAIL = 2;

  private static final int LAYOUT_ACTIVITYCART = 3;

  private static final int LAYOUT_ACTIVITYCLASSLOGIN = 4;

  private static final int LAYOUT_ACTIVITYCLASSMAIN = 5;

  private static final int LAYOUT_ACTIVITYCLASSSEARCH = 6;

  private static final int LAYOUT_ACTIVITYEVENTDETAIL = 7;

  private static final int LAYOUT_ACTIVITYLESSON = 8;

  private static final int LAYOUT_ACTIVITYMYPACKAGE = 9;

  private static final int LAYOUT_ACTIVITYMYPACKAGECOURSE = 10;

  /**
   * Values 11 to 15 cover the fragment layouts. The numbering follows the order of the imports and
   * the static block, but only distinct, positive values matter to the code.
   */
  private static final int LAYOUT_FRAGMENTCLASSHOME = 11;

  private static final int LAYOUT_FRAGMENTEVENT = 12;

  private static final int LAYOUT_FRAGMENTLECTURE = 13;

  private static final int LAYOUT_FRAGMENTMYUSERINFO = 14;

  private static final int LAYOUT_FRAGMENTTEACHERLIST = 15;

  /**
   * Values 16 to 68 cover the list-item layouts. Every value is also a switch label, so two
   * constants sharing a value would stop the class from compiling, which keeps the mapping one to
   * one.
   */
  private static final int LAYOUT_ITEMBESTCOURSES = 16;

  private static final int LAYOUT_ITEMBESTPACKAGES = 17;

  private static final int LAYOUT_ITEMBESTSLOT = 18;

  private static final int LAYOUT_ITEMBOARDNOTICE = 19;

  private static final int LAYOUT_ITEMBOARDQUESTION = 20;

  private static final int LAYOUT_ITEMBOARDQUESTIONADDCOMMENT = 21;

  private static final int LAYOUT_ITEMBOARDQUESTIONCOMMENT = 22;

  private static final int LAYOUT_ITEMCART = 23;

  private static final int LAYOUT_ITEMCLASSCAST = 24;

  private static final int LAYOUT_ITEMEVENT = 25;

  private static final int LAYOUT_ITEMEVENTHEADER = 26;

  private static final int LAYOUT_ITEMLECTURECOINBUY = 27;

  private static final int LAYOUT_ITEMLECTURECOMMENT = 28;

  /**
   * LAYOUT_ITEMLECTUREFREEPASSEMPTY (29) and LAYOUT_ITEMLECTUREFREEPASS (30) belong to layouts
   * whose names differ in the underscore between free and pass. Their tag strings below keep each
   * spelling exactly, so a case copied from one to make the other must keep that difference.
   */
  private static final int LAYOUT_ITEMLECTUREFREEPASSEMPTY = 29;

  private static final int LAYOUT_ITEMLECTUREFREEPASS = 30;

  private static final int LAYOUT_ITEMLECTUREFREEPASSHEADER = 31;

  private static final int LAYOUT_ITEMLECTURERECOMMENT = 32;

  private static final int LAYOUT_ITEMLECTURESINGLE = 33;

  private static final int LAYOUT_ITEMLECTURESINGLEHEADER = 34;

  private static final int LAYOUT_ITEMLECTURESINGLELECTUREEMPTY = 35;

  private static final int LAYOUT_ITEMLESSON = 36;

  private static final int LAYOUT_ITEMLESSONBOOK = 37;

  private static final int LAYOUT_ITEMLESSONBOOKTITLE = 38;

  private static final int LAYOUT_ITEMLESSONHEADER = 39;

  private static final int LAYOUT_ITEMLESSONTITLE = 40;

  private static final int LAYOUT_ITEMMAINBANNER = 41;

  private static final int LAYOUT_ITEMMAINBESTCOURSES = 42;

  private static final int LAYOUT_ITEMMAINFAQ = 43;

  private static final int LAYOUT_ITEMMAINNOTICES = 44;

  private static final int LAYOUT_ITEMMAINSERVICECENTER = 45;

  private static final int LAYOUT_ITEMMYPACKAGE = 46;

  private static final int LAYOUT_ITEMMYPACKAGECOURSE = 47;

  private static final int LAYOUT_ITEMORDERBOOK = 48;

  private static final int LAYOUT_ITEMPLAYINGRECORD = 49;

  private static final int LAYOUT_ITEMRECENTCOURSES = 50;

  private static final int LAYOUT_ITEMSEARCHCOURSE = 51;

  private static final int LAYOUT_ITEMSEARCHEVENT = 52;

  private static final int LAYOUT_ITEMSEARCHTEACHER = 53;

  private static final int LAYOUT_ITEMSEARCHTITLE = 54;

  private static final int LAYOUT_ITEMTEACHERBANNER = 55;

  private static final int LAYOUT_ITEMTEACHERBESTCOURSE = 56;

  private static final int LAYOUT_ITEMTEACHERINNERTAB = 57;

  private static final int LAYOUT_ITEMTEACHERLISTTEACHER = 58;

  private static final int LAYOUT_ITEMTEACHERLISTTITLE = 59;

  private static final int LAYOUT_ITEMTEACHERNOTICE = 60;

  private static final int LAYOUT_ITEMTEACHEROFFICIALNOTICE = 61;

  private static final int LAYOUT_ITEMTEACHERQUESTION = 62;

  private static final int LAYOUT_ITEMTEACHERQUESTIONLIST = 63;

  private static final int LAYOUT_ITEMTEACHERRECENTCOURSE = 64;

  private static final int LAYOUT_ITEMTEACHERRECENTNOTICE = 65;

  private static final int LAYOUT_ITEMTEACHERRECENTNOTICELIST = 66;

  private static final int LAYOUT_ITEMTEACHERREVIEW = 67;

  private static final int LAYOUT_ITEMTEACHERVIDEO = 68;

  /**
   * Values 69 and 70 cover the two pager item layouts. 70 is the largest local id and equals the
   * number of layouts, which is also the initial capacity given to both lookup tables.
   */
  private static final int LAYOUT_PAGERITEMBANNER = 69;

  private static final int LAYOUT_PAGERITEMBESTTEACHER = 70;

  /**
   * Keyed by R.layout resource id, valued by the local id above. The capacity of 70 matches the
   * number of puts in the static block, so the array is sized once. SparseIntArray keeps its keys
   * sorted and finds them by binary search, so each get costs O(log n). Only the static block
   * writes to it; every other use is a read.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(70);

  static {
    // Runs once when the outer class is initialized, before any getDataBinder call can read the
    // table. Each put pairs one layout resource with its constant; for example
    // R.layout.activity_board maps to 1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board, LAYOUT_ACTIVITYBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_board_detail, LAYOUT_ACTIVITYBOARDDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cart, LAYOUT_ACTIVITYCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_login, LAYOUT_ACTIVITYCLASSLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_main, LAYOUT_ACTIVITYCLASSMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_search, LAYOUT_ACTIVITYCLASSSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_event_detail, LAYOUT_ACTIVITYEVENTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_lesson, LAYOUT_ACTIVITYLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypackage, LAYOUT_ACTIVITYMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mypackage_course, LAYOUT_ACTIVITYMYPACKAGECOURSE);
    // Fragment layouts start here, mapping to 11 through 15.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_class_home, LAYOUT_FRAGMENTCLASSHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_event, LAYOUT_FRAGMENTEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_lecture, LAYOUT_FRAGMENTLECTURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my_user_info, LAYOUT_FRAGMENTMYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_teacherlist, LAYOUT_FRAGMENTTEACHERLIST);
    // Item layouts follow, 16 through 68, in alphabetical order of layout name. The order of puts
    // does not affect lookups, since SparseIntArray sorts its keys itself.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_courses, LAYOUT_ITEMBESTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_packages, LAYOUT_ITEMBESTPACKAGES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_best_slot, LAYOUT_ITEMBESTSLOT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_notice, LAYOUT_ITEMBOARDNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_question, LAYOUT_ITEMBOARDQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_question_add_comment, LAYOUT_ITEMBOARDQUESTIONADDCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_board_question_comment, LAYOUT_ITEMBOARDQUESTIONCOMMENT);
    // Example: R.layout.item_cart maps to 23, which the switch in getDataBinder turns into an
    // ItemCartBindingImpl.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_cart, LAYOUT_ITEMCART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_cast, LAYOUT_ITEMCLASSCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event, LAYOUT_ITEMEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_coin_buy, LAYOUT_ITEMLECTURECOINBUY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_comment, LAYOUT_ITEMLECTURECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_free_pass_empty, LAYOUT_ITEMLECTUREFREEPASSEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_freepass, LAYOUT_ITEMLECTUREFREEPASS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_freepass_header, LAYOUT_ITEMLECTUREFREEPASSHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_recomment, LAYOUT_ITEMLECTURERECOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_single, LAYOUT_ITEMLECTURESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_single_header, LAYOUT_ITEMLECTURESINGLEHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lecture_single_lecture_empty, LAYOUT_ITEMLECTURESINGLELECTUREEMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson, LAYOUT_ITEMLESSON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_book, LAYOUT_ITEMLESSONBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_book_title, LAYOUT_ITEMLESSONBOOKTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_header, LAYOUT_ITEMLESSONHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_lesson_title, LAYOUT_ITEMLESSONTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_banner, LAYOUT_ITEMMAINBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_best_courses, LAYOUT_ITEMMAINBESTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_faq, LAYOUT_ITEMMAINFAQ);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_notices, LAYOUT_ITEMMAINNOTICES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_main_service_center, LAYOUT_ITEMMAINSERVICECENTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mypackage, LAYOUT_ITEMMYPACKAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_mypackage_course, LAYOUT_ITEMMYPACKAGECOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order_book, LAYOUT_ITEMORDERBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_playing_record, LAYOUT_ITEMPLAYINGRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recent_courses, LAYOUT_ITEMRECENTCOURSES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_course, LAYOUT_ITEMSEARCHCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_event, LAYOUT_ITEMSEARCHEVENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_teacher, LAYOUT_ITEMSEARCHTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_search_title, LAYOUT_ITEMSEARCHTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_banner, LAYOUT_ITEMTEACHERBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_best_course, LAYOUT_ITEMTEACHERBESTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_inner_tab, LAYOUT_ITEMTEACHERINNERTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_list_teacher, LAYOUT_ITEMTEACHERLISTTEACHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_list_title, LAYOUT_ITEMTEACHERLISTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_notice, LAYOUT_ITEMTEACHERNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_official_notice, LAYOUT_ITEMTEACHEROFFICIALNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_question, LAYOUT_ITEMTEACHERQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_question_list, LAYOUT_ITEMTEACHERQUESTIONLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_recent_course, LAYOUT_ITEMTEACHERRECENTCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_recent_notice, LAYOUT_ITEMTEACHERRECENTNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_recent_notice_list, LAYOUT_ITEMTEACHERRECENTNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_review, LAYOUT_ITEMTEACHERREVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_teacher_video, LAYOUT_ITEMTEACHERVIDEO);
    // The last two puts register the pager layouts as 69 and 70. After this line the table holds
    // one entry per LAYOUT_ constant.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_banner, LAYOUT_PAGERITEMBANNER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pager_item_best_teacher, LAYOUT_PAGERITEMBESTTEACHER);
  }

  /**
   * Builds the binding for one inflated root view. The layout id is converted to a local id, and 0
   * means the layout is not in the table. For a known layout the view's tag is required, and the
   * matching case constructs the binding only if the tag equals the expected string exactly;
   * otherwise it throws. Every case either returns or throws, so null comes back only for unknown
   * layouts.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For an id missing from the table SparseIntArray.get yields 0, which the next check treats as
    // unknown. Example: R.layout.fragment_lecture gives 13, which selects the
    // FragmentLectureBindingImpl case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read before the switch, so a missing tag fails the same way for every layout.
      // It raises RuntimeException rather than the per-layout IllegalArgumentException thrown
      // inside the cases.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // No default branch is needed. Past the check above the lookup only yields values 1 through
      // 70, and each of those has its own case.
      switch(localizedLayoutId) {
        // Each case follows one pattern: compare the tag with a string literal using the literal's
        // equals, then construct or throw. A tag that is not a String, or a String with any other
        // spelling or suffix, fails the check and reaches the throw with its text appended.
        // Example: tag "layout/activity_board_0" returns a new ActivityBoardBindingImpl; tag
        // "layout/activity_board_1" throws with that text in the message.
        case LAYOUT_ACTIVITYBOARD: {
          if ("layout/activity_board_0".equals(tag)) {
            // The DataBindingComponent is handed to the constructor untouched. This method never
            // reads it, so whatever the caller supplies, null included, reaches the binding.
            return new ActivityBoardBindingImpl(component, view);
          }
          // The message names the layout and echoes the received tag through string concatenation,
          // which calls the tag's toString. The wrong tag therefore shows up in the exception
          // text.
          throw new IllegalArgumentException("The tag for activity_board is invalid. Received: " + tag);
        }
        // This case checks the detail layout's own full tag string. A view carrying the plain
        // activity_board tag does not match here even though the names share a prefix, because
        // equals compares the whole string.
        case LAYOUT_ACTIVITYBOARDDETAIL: {
          if ("layout/activity_board_detail_0".equals(tag)) {
            return new ActivityBoardDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_board_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCART: {
          if ("layout/activity_cart_0".equals(tag)) {
            return new ActivityCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_cart is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLASSLOGIN: {
          if ("layout/activity_class_login_0".equals(tag)) {
            return new ActivityClassLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_login is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLASSMAIN: {
          if ("layout/activity_class_main_0".equals(tag)) {
            return new ActivityClassMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYCLASSSEARCH: {
          if ("layout/activity_class_search_0".equals(tag)) {
            return new ActivityClassSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_search is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYEVENTDETAIL: {
          if ("layout/activity_event_detail_0".equals(tag)) {
            return new ActivityEventDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_event_detail is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYLESSON: {
          if ("layout/activity_lesson_0".equals(tag)) {
            return new ActivityLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lesson is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYPACKAGE: {
          if ("layout/activity_mypackage_0".equals(tag)) {
            return new ActivityMypackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypackage is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMYPACKAGECOURSE: {
          if ("layout/activity_mypackage_course_0".equals(tag)) {
            return new ActivityMypackageCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mypackage_course is invalid. Received: " + tag);
        }
        // Fragment cases 11 to 15 work exactly like the activity cases, with the binding receiving
        // the fragment's inflated root view.
        case LAYOUT_FRAGMENTCLASSHOME: {
          if ("layout/fragment_class_home_0".equals(tag)) {
            return new FragmentClassHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_class_home is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTEVENT: {
          if ("layout/fragment_event_0".equals(tag)) {
            return new FragmentEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_event is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTLECTURE: {
          if ("layout/fragment_lecture_0".equals(tag)) {
            return new FragmentLectureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_lecture is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTMYUSERINFO: {
          if ("layout/fragment_my_user_info_0".equals(tag)) {
            return new FragmentMyUserInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_user_info is invalid. Received: " + tag);
        }
        case LAYOUT_FRAGMENTTEACHERLIST: {
          if ("layout/fragment_teacherlist_0".equals(tag)) {
            return new FragmentTeacherlistBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacherlist is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBESTCOURSES: {
          if ("layout/item_best_courses_0".equals(tag)) {
            return new ItemBestCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_courses is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBESTPACKAGES: {
          if ("layout/item_best_packages_0".equals(tag)) {
            return new ItemBestPackagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_packages is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBESTSLOT: {
          if ("layout/item_best_slot_0".equals(tag)) {
            return new ItemBestSlotBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_best_slot is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOARDNOTICE: {
          if ("layout/item_board_notice_0".equals(tag)) {
            return new ItemBoardNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOARDQUESTION: {
          if ("layout/item_board_question_0".equals(tag)) {
            return new ItemBoardQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board_question is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOARDQUESTIONADDCOMMENT: {
          if ("layout/item_board_question_add_comment_0".equals(tag)) {
            return new ItemBoardQuestionAddCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board_question_add_comment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMBOARDQUESTIONCOMMENT: {
          if ("layout/item_board_question_comment_0".equals(tag)) {
            return new ItemBoardQuestionCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_board_question_comment is invalid. Received: " + tag);
        }
        // Worked trace: getDataBinder(c, v, R.layout.item_cart) gets 23 from the lookup and lands
        // here. With v tagged "layout/item_cart_0" it returns new ItemCartBindingImpl(c, v). A
        // view inflated from another layout but passed with this layout id carries a different tag
        // and throws here.
        case LAYOUT_ITEMCART: {
          if ("layout/item_cart_0".equals(tag)) {
            return new ItemCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_cart is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMCLASSCAST: {
          if ("layout/item_class_cast_0".equals(tag)) {
            return new ItemClassCastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_class_cast is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEVENT: {
          if ("layout/item_event_0".equals(tag)) {
            return new ItemEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMEVENTHEADER: {
          if ("layout/item_event_header_0".equals(tag)) {
            return new ItemEventHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTURECOINBUY: {
          if ("layout/item_lecture_coin_buy_0".equals(tag)) {
            return new ItemLectureCoinBuyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_coin_buy is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTURECOMMENT: {
          if ("layout/item_lecture_comment_0".equals(tag)) {
            return new ItemLectureCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_comment is invalid. Received: " + tag);
        }
        // The tag spells free_pass with an underscore, matching layout
        // item_lecture_free_pass_empty. It differs from the freepass tag in the next case, so each
        // view is matched only by its own case.
        case LAYOUT_ITEMLECTUREFREEPASSEMPTY: {
          if ("layout/item_lecture_free_pass_empty_0".equals(tag)) {
            return new ItemLectureFreePassEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_free_pass_empty is invalid. Received: " + tag);
        }
        // Here freepass is one word, matching layout item_lecture_freepass. A view tagged with the
        // free_pass_empty string reaching this case would throw rather than be accepted.
        case LAYOUT_ITEMLECTUREFREEPASS: {
          if ("layout/item_lecture_freepass_0".equals(tag)) {
            return new ItemLectureFreepassBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_freepass is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTUREFREEPASSHEADER: {
          if ("layout/item_lecture_freepass_header_0".equals(tag)) {
            return new ItemLectureFreepassHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_freepass_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTURERECOMMENT: {
          if ("layout/item_lecture_recomment_0".equals(tag)) {
            return new ItemLectureRecommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_recomment is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTURESINGLE: {
          if ("layout/item_lecture_single_0".equals(tag)) {
            return new ItemLectureSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_single is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLECTURESINGLEHEADER: {
          if ("layout/item_lecture_single_header_0".equals(tag)) {
            return new ItemLectureSingleHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_single_header is invalid. Received: " + tag);
        }
        // The tag repeats the word lecture, as the layout name does, and must match character for
        // character for the binding to be built.
        case LAYOUT_ITEMLECTURESINGLELECTUREEMPTY: {
          if ("layout/item_lecture_single_lecture_empty_0".equals(tag)) {
            return new ItemLectureSingleLectureEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lecture_single_lecture_empty is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLESSON: {
          if ("layout/item_lesson_0".equals(tag)) {
            return new ItemLessonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLESSONBOOK: {
          if ("layout/item_lesson_book_0".equals(tag)) {
            return new ItemLessonBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_book is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLESSONBOOKTITLE: {
          if ("layout/item_lesson_book_title_0".equals(tag)) {
            return new ItemLessonBookTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_book_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLESSONHEADER: {
          if ("layout/item_lesson_header_0".equals(tag)) {
            return new ItemLessonHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_header is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMLESSONTITLE: {
          if ("layout/item_lesson_title_0".equals(tag)) {
            return new ItemLessonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_lesson_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMAINBANNER: {
          if ("layout/item_main_banner_0".equals(tag)) {
            return new ItemMainBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMAINBESTCOURSES: {
          if ("layout/item_main_best_courses_0".equals(tag)) {
            return new ItemMainBestCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_best_courses is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMAINFAQ: {
          if ("layout/item_main_faq_0".equals(tag)) {
            return new ItemMainFaqBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_faq is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMAINNOTICES: {
          if ("layout/item_main_notices_0".equals(tag)) {
            return new ItemMainNoticesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_notices is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMAINSERVICECENTER: {
          if ("layout/item_main_service_center_0".equals(tag)) {
            return new ItemMainServiceCenterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_main_service_center is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMMYPACKAGE: {
          if ("layout/item_mypackage_0".equals(tag)) {
            return new ItemMypackageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypackage is invalid. Received: " + tag);
        }
        // Like the detail case above, the course variant shares a prefix with item_mypackage, but
        // only its full string passes equals, so the two layouts never accept each other's views.
        case LAYOUT_ITEMMYPACKAGECOURSE: {
          if ("layout/item_mypackage_course_0".equals(tag)) {
            return new ItemMypackageCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mypackage_course is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMORDERBOOK: {
          if ("layout/item_order_book_0".equals(tag)) {
            return new ItemOrderBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order_book is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMPLAYINGRECORD: {
          if ("layout/item_playing_record_0".equals(tag)) {
            return new ItemPlayingRecordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_playing_record is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMRECENTCOURSES: {
          if ("layout/item_recent_courses_0".equals(tag)) {
            return new ItemRecentCoursesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_recent_courses is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHCOURSE: {
          if ("layout/item_search_course_0".equals(tag)) {
            return new ItemSearchCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_course is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHEVENT: {
          if ("layout/item_search_event_0".equals(tag)) {
            return new ItemSearchEventBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_event is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHTEACHER: {
          if ("layout/item_search_teacher_0".equals(tag)) {
            return new ItemSearchTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_teacher is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMSEARCHTITLE: {
          if ("layout/item_search_title_0".equals(tag)) {
            return new ItemSearchTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERBANNER: {
          if ("layout/item_teacher_banner_0".equals(tag)) {
            return new ItemTeacherBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_banner is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERBESTCOURSE: {
          if ("layout/item_teacher_best_course_0".equals(tag)) {
            return new ItemTeacherBestCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_best_course is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERINNERTAB: {
          if ("layout/item_teacher_inner_tab_0".equals(tag)) {
            return new ItemTeacherInnerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_inner_tab is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERLISTTEACHER: {
          if ("layout/item_teacher_list_teacher_0".equals(tag)) {
            return new ItemTeacherListTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_list_teacher is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERLISTTITLE: {
          if ("layout/item_teacher_list_title_0".equals(tag)) {
            return new ItemTeacherListTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_list_title is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERNOTICE: {
          if ("layout/item_teacher_notice_0".equals(tag)) {
            return new ItemTeacherNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHEROFFICIALNOTICE: {
          if ("layout/item_teacher_official_notice_0".equals(tag)) {
            return new ItemTeacherOfficialNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_official_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERQUESTION: {
          if ("layout/item_teacher_question_0".equals(tag)) {
            return new ItemTeacherQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_question is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERQUESTIONLIST: {
          if ("layout/item_teacher_question_list_0".equals(tag)) {
            return new ItemTeacherQuestionListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_question_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERRECENTCOURSE: {
          if ("layout/item_teacher_recent_course_0".equals(tag)) {
            return new ItemTeacherRecentCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_recent_course is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERRECENTNOTICE: {
          if ("layout/item_teacher_recent_notice_0".equals(tag)) {
            return new ItemTeacherRecentNoticeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_recent_notice is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERRECENTNOTICELIST: {
          if ("layout/item_teacher_recent_notice_list_0".equals(tag)) {
            return new ItemTeacherRecentNoticeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_recent_notice_list is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERREVIEW: {
          if ("layout/item_teacher_review_0".equals(tag)) {
            return new ItemTeacherReviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_review is invalid. Received: " + tag);
        }
        case LAYOUT_ITEMTEACHERVIDEO: {
          if ("layout/item_teacher_video_0".equals(tag)) {
            return new ItemTeacherVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_teacher_video is invalid. Received: " + tag);
        }
        case LAYOUT_PAGERITEMBANNER: {
          if ("layout/pager_item_banner_0".equals(tag)) {
            return new PagerItemBannerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_banner is invalid. Received: " + tag);
        }
        // Last case, local id 70. Every value from 1 to 70 has a case that returns or throws, so
        // control leaves the switch normally only if the lookup yielded 0, which skips the switch
        // altogether.
        case LAYOUT_PAGERITEMBESTTEACHER: {
          if ("layout/pager_item_best_teacher_0".equals(tag)) {
            return new PagerItemBestTeacherBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pager_item_best_teacher is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, such as 0 or any
    // unregistered resource id. In that path the view is never touched, so even an untagged or
    // null view causes no exception.
    return null;
  }

  /**
   * Variant for a layout whose binding spans several root views. A null or empty array returns
   * null at once. For a layout in the table it reads the tag of the first view and throws
   * RuntimeException if that tag is missing. No branch constructs a binding from the array, so
   * every call that does not throw returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below never indexes an empty array or dereferences a null
    // one.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same local-id lookup as the single-view overload. A result of 0 skips the tag check
    // entirely.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining elements are never read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse mapping from a root-view tag string to its layout resource id. A null tag returns 0
   * before the map is touched, and a tag not in the map also gives 0. The first call that reaches
   * the map triggers initialization of InnerLayoutIdLookup, which fills it.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for unknown keys, which the next line turns into 0, and a found
    // Integer is unboxed to int. Example: "layout/fragment_event_0" gives R.layout.fragment_event.
    // Passing that to getDataBinder with a view tagged the same string yields a
    // FragmentEventBindingImpl.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a variable index into its name through InnerBrLookup. The table covers 0 through 31, and
   * SparseArray.get returns null for any other index, which is passed back unchanged. Examples: 0
   * gives "_all", 28 gives "viewModel", and 32 or -1 gives null. The first call initializes the
   * holder class.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a fresh single-element list on every call, holding a new instance of the base-adapters
   * mapper from the androidx databinding library. Nothing is cached, so each call produces
   * distinct list and mapper objects. Changing the returned ArrayList does not affect later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the index-to-name table. As a nested class it is initialized on first access to
   * sKeys, that is on the first convertBrIdToString call, not when the outer class loads. It is
   * private to the outer class, so only code here reads the array, and only the static block below
   * writes it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 33 is one more than the 32 entries put below, whose indexes run without gaps from 0
     * to 31.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(33);

    static {
      // Index 0 holds "_all". Indexes 1 to 31 hold the other names and bear no relation to the
      // LAYOUT_ constants, which number a separate space.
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
      // "course" (13) and "coursePosition" (16) are separate entries. SparseArray stores by
      // integer index, so similar names never collide.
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
      sKeys.put(26, "orderBook");
      sKeys.put(27, "header");
      // Index 28 names "viewModel"; convertBrIdToString(28) returns this string.
      sKeys.put(28, "viewModel");
      sKeys.put(29, "comment");
      sKeys.put(30, "recomment");
      // Last entry, index 31. convertBrIdToString returns null for 32 and above.
      sKeys.put(31, "teacherReview");
    }
  }

  /**
   * Holder for the tag-to-layout-id map used by getLayoutId, initialized on the first call that
   * reaches the map; a null tag returns before touching it. Its keys are the same 70 tag strings
   * the switch in getDataBinder compares against, so the two must be edited together.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The requested capacity of 70 is rounded up to 128 buckets. Under the default 0.75 load
     * factor that gives a resize threshold of 96, which is above 70, so the puts below cause no
     * rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(70);

    static {
      // Each key is "layout/" plus the layout name plus "_0", the exact form the getDataBinder
      // cases expect. Each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP turns back into
      // a local id. HashMap.put overwrites a repeated key, so each tag must appear once to keep 70
      // entries.
      sKeys.put("layout/activity_board_0", R.layout.activity_board);
      sKeys.put("layout/activity_board_detail_0", R.layout.activity_board_detail);
      sKeys.put("layout/activity_cart_0", R.layout.activity_cart);
      sKeys.put("layout/activity_class_login_0", R.layout.activity_class_login);
      sKeys.put("layout/activity_class_main_0", R.layout.activity_class_main);
      sKeys.put("layout/activity_class_search_0", R.layout.activity_class_search);
      sKeys.put("layout/activity_event_detail_0", R.layout.activity_event_detail);
      sKeys.put("layout/activity_lesson_0", R.layout.activity_lesson);
      sKeys.put("layout/activity_mypackage_0", R.layout.activity_mypackage);
      sKeys.put("layout/activity_mypackage_course_0", R.layout.activity_mypackage_course);
      // Fragment tags; each value matches the corresponding put in the outer static block, so a
      // tag resolved here selects the same case the switch uses.
      sKeys.put("layout/fragment_class_home_0", R.layout.fragment_class_home);
      sKeys.put("layout/fragment_event_0", R.layout.fragment_event);
      sKeys.put("layout/fragment_lecture_0", R.layout.fragment_lecture);
      sKeys.put("layout/fragment_my_user_info_0", R.layout.fragment_my_user_info);
      sKeys.put("layout/fragment_teacherlist_0", R.layout.fragment_teacherlist);
      sKeys.put("layout/item_best_courses_0", R.layout.item_best_courses);
      sKeys.put("layout/item_best_packages_0", R.layout.item_best_packages);
      sKeys.put("layout/item_best_slot_0", R.layout.item_best_slot);
      sKeys.put("layout/item_board_notice_0", R.layout.item_board_notice);
      sKeys.put("layout/item_board_question_0", R.layout.item_board_question);
      sKeys.put("layout/item_board_question_add_comment_0", R.layout.item_board_question_add_comment);
      sKeys.put("layout/item_board_question_comment_0", R.layout.item_board_question_comment);
      sKeys.put("layout/item_cart_0", R.layout.item_cart);
      sKeys.put("layout/item_class_cast_0", R.layout.item_class_cast);
      sKeys.put("layout/item_event_0", R.layout.item_event);
      sKeys.put("layout/item_event_header_0", R.layout.item_event_header);
      sKeys.put("layout/item_lecture_coin_buy_0", R.layout.item_lecture_coin_buy);
      sKeys.put("layout/item_lecture_comment_0", R.layout.item_lecture_comment);
      // The free_pass_empty tag here and the freepass tag on the next line are separate keys
      // differing only in spelling. Each must match its switch case exactly.
      sKeys.put("layout/item_lecture_free_pass_empty_0", R.layout.item_lecture_free_pass_empty);
      sKeys.put("layout/item_lecture_freepass_0", R.layout.item_lecture_freepass);
      sKeys.put("layout/item_lecture_freepass_header_0", R.layout.item_lecture_freepass_header);
      sKeys.put("layout/item_lecture_recomment_0", R.layout.item_lecture_recomment);
      sKeys.put("layout/item_lecture_single_0", R.layout.item_lecture_single);
      sKeys.put("layout/item_lecture_single_header_0", R.layout.item_lecture_single_header);
      sKeys.put("layout/item_lecture_single_lecture_empty_0", R.layout.item_lecture_single_lecture_empty);
      sKeys.put("layout/item_lesson_0", R.layout.item_lesson);
      sKeys.put("layout/item_lesson_book_0", R.layout.item_lesson_book);
      sKeys.put("layout/item_lesson_book_title_0", R.layout.item_lesson_book_title);
      sKeys.put("layout/item_lesson_header_0", R.layout.item_lesson_header);
      sKeys.put("layout/item_lesson_title_0", R.layout.item_lesson_title);
      sKeys.put("layout/item_main_banner_0", R.layout.item_main_banner);
      sKeys.put("layout/item_main_best_courses_0", R.layout.item_main_best_courses);
      sKeys.put("layout/item_main_faq_0", R.layout.item_main_faq);
      sKeys.put("layout/item_main_notices_0", R.layout.item_main_notices);
      sKeys.put("layout/item_main_service_center_0", R.layout.item_main_service_center);
      sKeys.put("layout/item_mypackage_0", R.layout.item_mypackage);
      sKeys.put("layout/item_mypackage_course_0", R.layout.item_mypackage_course);
      sKeys.put("layout/item_order_book_0", R.layout.item_order_book);
      sKeys.put("layout/item_playing_record_0", R.layout.item_playing_record);
      sKeys.put("layout/item_recent_courses_0", R.layout.item_recent_courses);
      sKeys.put("layout/item_search_course_0", R.layout.item_search_course);
      sKeys.put("layout/item_search_event_0", R.layout.item_search_event);
      sKeys.put("layout/item_search_teacher_0", R.layout.item_search_teacher);
      sKeys.put("layout/item_search_title_0", R.layout.item_search_title);
      sKeys.put("layout/item_teacher_banner_0", R.layout.item_teacher_banner);
      sKeys.put("layout/item_teacher_best_course_0", R.layout.item_teacher_best_course);
      sKeys.put("layout/item_teacher_inner_tab_0", R.layout.item_teacher_inner_tab);
      sKeys.put("layout/item_teacher_list_teacher_0", R.layout.item_teacher_list_teacher);
      sKeys.put("layout/item_teacher_list_title_0", R.layout.item_teacher_list_title);
      sKeys.put("layout/item_teacher_notice_0", R.layout.item_teacher_notice);
      sKeys.put("layout/item_teacher_official_notice_0", R.layout.item_teacher_official_notice);
      sKeys.put("layout/item_teacher_question_0", R.layout.item_teacher_question);
      sKeys.put("layout/item_teacher_question_list_0", R.layout.item_teacher_question_list);
      sKeys.put("layout/item_teacher_recent_course_0", R.layout.item_teacher_recent_course);
      sKeys.put("layout/item_teacher_recent_notice_0", R.layout.item_teacher_recent_notice);
      sKeys.put("layout/item_teacher_recent_notice_list_0", R.layout.item_teacher_recent_notice_list);
      sKeys.put("layout/item_teacher_review_0", R.layout.item_teacher_review);
      sKeys.put("layout/item_teacher_video_0", R.layout.item_teacher_video);
      sKeys.put("layout/pager_item_banner_0", R.layout.pager_item_banner);
      // Final entry. The map now holds one key per LAYOUT_ constant, mirroring
      // INTERNAL_LAYOUT_ID_LOOKUP in the other direction.
      sKeys.put("layout/pager_item_best_teacher_0", R.layout.pager_item_best_teacher);
    }
  }
}
