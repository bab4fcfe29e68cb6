/*
 * Maps Android layout resource ids and view tags to the binding classes for this app's data-bound
 * layouts, and maps binding-variable ids to their names. getDataBinder first turns a resource id
 * into a dense internal id from 1 to 71 through INTERNAL_LAYOUT_ID_LOOKUP. It then picks one of
 * two switch helpers by blocks of 50 ids and checks the root view's tag before it builds the
 * matching binding. getLayoutId goes the other way, from a tag string to a resource id, through
 * InnerLayoutIdLookup, and convertBrIdToString reads names from InnerBrLookup. All tables are
 * static and filled once at class initialization, so each layout must appear consistently in the
 * id lookup, in the right helper's switch and in the tag map.
 */
package com.learn.coal;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.learn.coal.binding.RankingListBindingImpl;
import com.learn.coal.binding.TextInfoBinding;
import com.learn.coal.binding.InfoSureBinding;
import com.learn.coal.binding.LinearBinding;
import com.learn.coal.binding.RecordBinding;
import com.learn.coal.binding.DialogBinding;
import com.learn.coal.binding.RankingTabBinding;
import com.learn.coal.binding.ProblemEndBinding;
import com.learn.coal.binding.EmptyLayoutBinding;
import com.learn.coal.binding.RecordItemBinding;
import com.learn.coal.binding.ProblemLayoutBindingImpl;
import com.learn.coal.binding.ReceiverItemBinding;
import com.learn.coal.binding.RankItemBinding;
import com.learn.coal.binding.SuggestionBinding;
import com.learn.coal.binding.ImageHeaderBinding;
import com.learn.coal.binding.RecordChildTabBindingImpl;
import com.learn.coal.binding.QuestionSelectBindingImpl;
import com.learn.coal.binding.ImageBindingImpl;
import com.learn.coal.binding.TextPairBindingImpl;
import com.learn.coal.binding.ReceiverBindingImpl;
import com.learn.coal.binding.ImageTextBindingImpl;
import com.learn.coal.binding.SettingBindingImpl;
import com.learn.coal.binding.ListBindingImpl;
import com.learn.coal.binding.HomeBindingImpl;
import com.learn.coal.binding.RefreshHeaderBindingImpl;
import com.learn.coal.binding.ImageInfoBindingImpl;
import com.learn.coal.binding.StartBindingImpl;
import com.learn.coal.binding.NewsTabBindingImpl;
import com.learn.coal.binding.FactionFragmentBindingImpl;
import com.learn.coal.binding.ThirdMnExamBindingImpl;
import com.learn.coal.binding.NewsTab2BindingImpl;
import com.learn.coal.binding.NewsFragmentBindingImpl;
import com.learn.coal.binding.ItemTextBindingImpl;
import com.learn.coal.binding.NoNetWorkBindingImpl;
import com.learn.coal.binding.ArticleItemBindingImpl;
import com.learn.coal.binding.NewsVideoWebBindingImpl;
import com.learn.coal.binding.ListLayoutBindingImpl;
import com.learn.coal.binding.NewsTabBindingImpl2;
import com.learn.coal.binding.SimpleViewBindingImpl;
import com.learn.coal.binding.GridBindingImpl;
import com.learn.coal.binding.NewsItemBindingImpl;
import com.learn.coal.binding.ZzEmailBindingImpl;
import com.learn.coal.binding.ListViewBindingImpl;
import com.learn.coal.binding.TabStudyBindingImpl;
import com.learn.coal.binding.BlocSelectMineBindingImpl;
import com.learn.coal.binding.ZzEmailDetailBindingImpl;
import com.learn.coal.binding.ChildInfoBindingImpl;
import com.learn.coal.binding.ChangePassWdBindingImpl;
import com.learn.coal.binding.PayChooserBinding;
import com.learn.coal.binding.TabOwnBinding;
import com.learn.coal.binding.ChangePhoneBindingImpl;
import com.learn.coal.binding.PhotoPickerBinding;
import com.learn.coal.binding.MessageItemBinding;
import com.learn.coal.binding.ErrorListBinding;
import com.learn.coal.binding.GridLayoutBinding;
import com.learn.coal.binding.FeedBackBindingImpl;
import com.learn.coal.binding.ProblemPosBindingImpl;
import com.learn.coal.binding.ShareBindingImpl;
import com.learn.coal.binding.LoginBindingImpl;
import com.learn.coal.binding.ProblemItemBindingImpl;
import com.learn.coal.binding.TextSizeBinding;
import com.learn.coal.binding.SecondLoginBindingImpl;
import com.learn.coal.binding.GuidBinding;
import com.learn.coal.binding.MainTabsBinding;
import com.learn.coal.binding.ProgressBinding;
import com.learn.coal.binding.EmailBinding;
import com.learn.coal.binding.UserInfoBinding;
import com.learn.coal.binding.RankingItemBindingImpl;
import com.learn.coal.binding.MnExamBindingImpl;
import com.learn.coal.binding.ConfirmDialogBindingImpl;
import com.learn.coal.binding.BlocSelectBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Subclass of the data binding library's DataBinderMapper. It has no instance fields; every
 * override reads only the static tables in this class, so one instance gives the same answers to
 * every lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * Internal ids run from 1 to 71 without gaps, in the same order as the put calls in the static
   * block. Zero is never assigned: SparseIntArray.get returns 0 for a missing key, so
   * getDataBinder reads 0 as an unknown layout.
   */
  private static final int LAYOUT_ACTIVITYBLOCSELECT = 1;

  private static final int LAYOUT_ACTIVITYBLOCSELECTMINE = 2;

  private static final int LAYOUT_ACTIVITYCHANGEPASSWD = 3;

  private static final int LAYOUT_ACTIVITYCHANGEPHONE = 4;

  private static final int LAYOUT_ACTIVITYERROR = 5;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 6;

  private static final int LAYOUT_ACTIVITYLOGIN = 7;

  private static final int LAYOUT_ACTIVITYLOGINS = 8;

  private static final int LAYOUT_ACTIVITYMAIN = 9;

  private static final int LAYOUT_ACTIVITYMASTEREMAIL = 10;

  private static final int LAYOUT_ACTIVITYMNKS = 11;

  private static final int LAYOUT_ACTIVITYMNKSITEM = 12;

  private static final int LAYOUT_ACTIVITYMYRECORD = 13;

  private static final int LAYOUT_ACTIVITYPROBLEMEND = 14;

  private static final int LAYOUT_ACTIVITYPROBLEMLAYOUT = 15;

  private static final int LAYOUT_ACTIVITYPUBLICSUGGESTION = 16;

  private static final int LAYOUT_ACTIVITYQUESTIONSELECT = 17;

  private static final int LAYOUT_ACTIVITYRECOVER = 18;

  private static final int LAYOUT_ACTIVITYSETING = 19;

  private static final int LAYOUT_ACTIVITYSTART = 20;

  private static final int LAYOUT_ACTIVITYTHIRD = 21;

  private static final int LAYOUT_ACTIVITYTHIRDLISTITEM = 22;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 23;

  private static final int LAYOUT_ACTIVITYWECHATBACK = 24;

  private static final int LAYOUT_ACTIVITYZZEMAIL = 25;

  private static final int LAYOUT_ACTIVITYZZEMAILDETAIL = 26;

  private static final int LAYOUT_ACTIVITYUSERINFO = 27;

  private static final int LAYOUT_DIALOGSURE = 28;

  private static final int LAYOUT_DIALOGSURESINGLE = 29;

  private static final int LAYOUT_DIALOGTITLECONTENT = 30;

  private static final int LAYOUT_EMPTYLAYOUT = 31;

  private static final int LAYOUT_ERRORSELEITEM = 32;

  private static final int LAYOUT_HEADERIMGITEM = 33;

  private static final int LAYOUT_HZZIMGITEM = 34;

  private static final int LAYOUT_ITEMUPVERSION = 35;

  private static final int LAYOUT_LISTMAIN = 36;

  private static final int LAYOUT_LISTVIEWHEADER = 37;

  private static final int LAYOUT_NEWSTAB1 = 38;

  private static final int LAYOUT_NEWSTAB2 = 39;

  private static final int LAYOUT_NONETWORKLAYOUT = 40;

  private static final int LAYOUT_POPERRORSELECT = 41;

  private static final int LAYOUT_POPHEADERIMGSELECT = 42;

  private static final int LAYOUT_POPNEWSSELECT = 43;

  private static final int LAYOUT_POPNEWSSELECTITEM = 44;

  private static final int LAYOUT_POPPAYSELECT = 45;

  private static final int LAYOUT_POPPHOTOSELECT = 46;

  private static final int LAYOUT_POPPROBLEMSELECT = 47;

  private static final int LAYOUT_POPPROBLEMSELECTITEM = 48;

  private static final int LAYOUT_POPSHARESELECT = 49;

  /**
   * Id 50 is the last one served by internalGetViewDataBinding0, because (50 - 1) / 50 is 0.
   */
  private static final int LAYOUT_PROBLEMITEM = 50;

  /**
   * Id 51 starts the second block: (51 - 1) / 50 is 1, so this constant and every later one must
   * have its case in internalGetViewDataBinding1, not in the first helper.
   */
  private static final int LAYOUT_PROBLEMTOOLSPOP = 51;

  private static final int LAYOUT_PROBLEMGUID = 52;

  private static final int LAYOUT_PROGRESS = 53;

  private static final int LAYOUT_RANKINGCHILDLISTITEM = 54;

  private static final int LAYOUT_RANKINGLISTCHILDITEM = 55;

  private static final int LAYOUT_RANKINGLISTCHILDITEMTITLE = 56;

  private static final int LAYOUT_RANKINGLISTTAB1 = 57;

  private static final int LAYOUT_RECORDCHILDITEM = 58;

  private static final int LAYOUT_RECORDCHILDLISTITEM = 59;

  private static final int LAYOUT_RECORDCHILDTAB = 60;

  private static final int LAYOUT_RECOVERITEM = 61;

  private static final int LAYOUT_TAB1 = 62;

  private static final int LAYOUT_TAB1TOPIMGITEM = 63;

  private static final int LAYOUT_TAB1FACTION = 64;

  private static final int LAYOUT_TAB1NEWS = 65;

  private static final int LAYOUT_TAB1NEWSITEM = 66;

  private static final int LAYOUT_TAB2 = 67;

  private static final int LAYOUT_TAB2NEWITEM = 68;

  private static final int LAYOUT_TAB4 = 69;

  private static final int LAYOUT_TAB5 = 70;

  /**
   * Highest internal id. A further layout would take 72, which needs a put in the static block, a
   * case in internalGetViewDataBinding1 because (72 - 1) / 50 is 1, and a tag entry in
   * InnerLayoutIdLookup.
   */
  private static final int LAYOUT_ZZEMAILITEM = 71;

  /**
   * Translates an R.layout resource id into one of the internal ids above. Resource ids are large,
   * scattered ints, while the values stored here are small and dense so the switches can branch on
   * them. The capacity of 71 is only an initial size; the array grows if more entries are put.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(71);

  static {
    // Runs once when the class is initialized, before any getDataBinder call can read the table. A
    // resource id with no put here makes getDataBinder return null for that layout without reading
    // the view's tag.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloc_select, LAYOUT_ACTIVITYBLOCSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bloc_select_mine, LAYOUT_ACTIVITYBLOCSELECTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changepasswd, LAYOUT_ACTIVITYCHANGEPASSWD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_changephone, LAYOUT_ACTIVITYCHANGEPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_error, LAYOUT_ACTIVITYERROR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login_s, LAYOUT_ACTIVITYLOGINS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_master_email, LAYOUT_ACTIVITYMASTEREMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnks, LAYOUT_ACTIVITYMNKS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mnksitem, LAYOUT_ACTIVITYMNKSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_myrecord, LAYOUT_ACTIVITYMYRECORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_end, LAYOUT_ACTIVITYPROBLEMEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_problem_layout, LAYOUT_ACTIVITYPROBLEMLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_publicsuggestion, LAYOUT_ACTIVITYPUBLICSUGGESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_question_select, LAYOUT_ACTIVITYQUESTIONSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_recover, LAYOUT_ACTIVITYRECOVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_seting, LAYOUT_ACTIVITYSETING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_start, LAYOUT_ACTIVITYSTART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_third, LAYOUT_ACTIVITYTHIRD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_thirdlistitem, LAYOUT_ACTIVITYTHIRDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview, LAYOUT_ACTIVITYWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_wechat_back, LAYOUT_ACTIVITYWECHATBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzemail, LAYOUT_ACTIVITYZZEMAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_zzemail_detail, LAYOUT_ACTIVITYZZEMAILDETAIL);
    // The resource name has no underscore after "activity", and its expected tag in the switch and
    // in the tag map is "layout/activityuserinfo_0"; all three spellings must stay identical.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activityuserinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sure, LAYOUT_DIALOGSURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sure_single, LAYOUT_DIALOGSURESINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_title_content, LAYOUT_DIALOGTITLECONTENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.empty_layout, LAYOUT_EMPTYLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.error_sele_item, LAYOUT_ERRORSELEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.header_img_item, LAYOUT_HEADERIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hzz_img_item, LAYOUT_HZZIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_upversion, LAYOUT_ITEMUPVERSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_main, LAYOUT_LISTMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.listview_header, LAYOUT_LISTVIEWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newstab1, LAYOUT_NEWSTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.newstab2, LAYOUT_NEWSTAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.no_network_layout, LAYOUT_NONETWORKLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_errorselect, LAYOUT_POPERRORSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_headerimgselect, LAYOUT_POPHEADERIMGSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_newsselect, LAYOUT_POPNEWSSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_newsselectitem, LAYOUT_POPNEWSSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_payselect, LAYOUT_POPPAYSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_photoselect, LAYOUT_POPPHOTOSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_problemselect, LAYOUT_POPPROBLEMSELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_problemselectitem, LAYOUT_POPPROBLEMSELECTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_share_select, LAYOUT_POPSHARESELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.problem_item, LAYOUT_PROBLEMITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.problem_tools_pop, LAYOUT_PROBLEMTOOLSPOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.problemguid, LAYOUT_PROBLEMGUID);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.progress, LAYOUT_PROGRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankingchildlistitem, LAYOUT_RANKINGCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankinglistchilditem, LAYOUT_RANKINGLISTCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankinglistchilditemtitle, LAYOUT_RANKINGLISTCHILDITEMTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.rankinglisttab1, LAYOUT_RANKINGLISTTAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordchilditem, LAYOUT_RECORDCHILDITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordchildlistitem, LAYOUT_RECORDCHILDLISTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recordchildtab, LAYOUT_RECORDCHILDTAB);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.recover_item, LAYOUT_RECOVERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1, LAYOUT_TAB1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1_topimg_item, LAYOUT_TAB1TOPIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1faction, LAYOUT_TAB1FACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1news, LAYOUT_TAB1NEWS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab1newsitem, LAYOUT_TAB1NEWSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab2, LAYOUT_TAB2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab2newitem, LAYOUT_TAB2NEWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab4, LAYOUT_TAB4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tab5, LAYOUT_TAB5);
    // Last put, internal id 71. Putting the same resource id twice would keep only the later
    // internal id, because SparseIntArray.put overwrites.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.zzemail_item, LAYOUT_ZZEMAILITEM);
  }

  /**
   * Builds the binding for internal ids 1 to 50. Each case accepts only the exact tag string for
   * its layout, with the literal on the left of equals so the comparison cannot throw. A tag that
   * does not match raises IllegalArgumentException naming the layout and the tag received. An id
   * with no case leaves the switch and returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_ACTIVITYBLOCSELECT: {
        // For example, a root view tagged "layout/activity_bloc_select_0" yields a
        // BlocSelectBindingImpl wrapping that view; any other value, including the same name with
        // a different numeric suffix, reaches the exception below.
        if ("layout/activity_bloc_select_0".equals(tag)) {
          return new BlocSelectBindingImpl(component, view);
        }
        // The message includes the tag actually received, which shows what view was passed when
        // the resource id and the view's tag disagree.
        throw new IllegalArgumentException("The tag for activity_bloc_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBLOCSELECTMINE: {
        if ("layout/activity_bloc_select_mine_0".equals(tag)) {
          return new BlocSelectMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_bloc_select_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPASSWD: {
        if ("layout/activity_changepasswd_0".equals(tag)) {
          return new ChangePassWdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changepasswd is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCHANGEPHONE: {
        if ("layout/activity_changephone_0".equals(tag)) {
          return new ChangePhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_changephone is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYERROR: {
        if ("layout/activity_error_0".equals(tag)) {
          // Binding class names do not always echo the layout name: activity_error is bound by
          // ErrorListBinding and activity_main by MainTabsBinding. The case alone ties a layout to
          // its class, so renaming a binding class means changing its case here as well.
          return new ErrorListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYFEEDBACK: {
        if ("layout/activity_feedback_0".equals(tag)) {
          return new FeedBackBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new LoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGINS: {
        if ("layout/activity_login_s_0".equals(tag)) {
          return new SecondLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_s is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new MainTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMASTEREMAIL: {
        if ("layout/activity_master_email_0".equals(tag)) {
          return new EmailBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_master_email is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNKS: {
        if ("layout/activity_mnks_0".equals(tag)) {
          return new MnExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnks is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMNKSITEM: {
        if ("layout/activity_mnksitem_0".equals(tag)) {
          return new TextInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mnksitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYRECORD: {
        if ("layout/activity_myrecord_0".equals(tag)) {
          return new RecordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_myrecord is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMEND: {
        if ("layout/activity_problem_end_0".equals(tag)) {
          return new ProblemEndBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_end is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPROBLEMLAYOUT: {
        if ("layout/activity_problem_layout_0".equals(tag)) {
          return new ProblemLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_problem_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPUBLICSUGGESTION: {
        if ("layout/activity_publicsuggestion_0".equals(tag)) {
          return new SuggestionBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_publicsuggestion is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYQUESTIONSELECT: {
        if ("layout/activity_question_select_0".equals(tag)) {
          return new QuestionSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_question_select is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYRECOVER: {
        if ("layout/activity_recover_0".equals(tag)) {
          // activity_recover builds ReceiverBindingImpl, while its list item layout recover_item
          // is handled in the second helper and builds TextPairBindingImpl.
          return new ReceiverBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_recover is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETING: {
        if ("layout/activity_seting_0".equals(tag)) {
          return new SettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_seting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSTART: {
        if ("layout/activity_start_0".equals(tag)) {
          return new StartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_start is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRD: {
        if ("layout/activity_third_0".equals(tag)) {
          return new ThirdMnExamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_third is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYTHIRDLISTITEM: {
        if ("layout/activity_thirdlistitem_0".equals(tag)) {
          return new ItemTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_thirdlistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_webview_0".equals(tag)) {
          return new NewsVideoWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWECHATBACK: {
        if ("layout/activity_wechat_back_0".equals(tag)) {
          return new SimpleViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wechat_back is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZZEMAIL: {
        if ("layout/activity_zzemail_0".equals(tag)) {
          return new ZzEmailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zzemail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYZZEMAILDETAIL: {
        if ("layout/activity_zzemail_detail_0".equals(tag)) {
          return new ZzEmailDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_zzemail_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activityuserinfo_0".equals(tag)) {
          return new UserInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activityuserinfo is invalid. Received: " + tag);
      }
      // The three dialog layouts use unrelated class names: dialog_sure builds
      // ConfirmDialogBindingImpl, dialog_sure_single builds InfoSureBinding and
      // dialog_title_content builds DialogBinding.
      case  LAYOUT_DIALOGSURE: {
        if ("layout/dialog_sure_0".equals(tag)) {
          return new ConfirmDialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sure is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGSURESINGLE: {
        if ("layout/dialog_sure_single_0".equals(tag)) {
          return new InfoSureBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_sure_single is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGTITLECONTENT: {
        if ("layout/dialog_title_content_0".equals(tag)) {
          return new DialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_title_content is invalid. Received: " + tag);
      }
      case  LAYOUT_EMPTYLAYOUT: {
        if ("layout/empty_layout_0".equals(tag)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for empty_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ERRORSELEITEM: {
        if ("layout/error_sele_item_0".equals(tag)) {
          return new ReceiverItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for error_sele_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HEADERIMGITEM: {
        if ("layout/header_img_item_0".equals(tag)) {
          return new ImageHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for header_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_HZZIMGITEM: {
        if ("layout/hzz_img_item_0".equals(tag)) {
          return new ImageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for hzz_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMUPVERSION: {
        if ("layout/item_upversion_0".equals(tag)) {
          return new ImageTextBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_upversion is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTMAIN: {
        if ("layout/list_main_0".equals(tag)) {
          return new ListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_main is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTVIEWHEADER: {
        if ("layout/listview_header_0".equals(tag)) {
          return new RefreshHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for listview_header is invalid. Received: " + tag);
      }
      // Three similar class names appear: newstab1 builds NewsTabBindingImpl, newstab2 builds
      // NewsTab2BindingImpl, and tab2 in the second helper builds NewsTabBindingImpl2. When
      // editing one of these cases, check that the constructor belongs to the intended layout.
      case  LAYOUT_NEWSTAB1: {
        if ("layout/newstab1_0".equals(tag)) {
          return new NewsTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newstab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_NEWSTAB2: {
        if ("layout/newstab2_0".equals(tag)) {
          return new NewsTab2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for newstab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_NONETWORKLAYOUT: {
        if ("layout/no_network_layout_0".equals(tag)) {
          return new NoNetWorkBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for no_network_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_POPERRORSELECT: {
        if ("layout/pop_errorselect_0".equals(tag)) {
          return new ListLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_errorselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPHEADERIMGSELECT: {
        if ("layout/pop_headerimgselect_0".equals(tag)) {
          return new GridBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_headerimgselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWSSELECT: {
        if ("layout/pop_newsselect_0".equals(tag)) {
          return new ListViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_newsselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPNEWSSELECTITEM: {
        if ("layout/pop_newsselectitem_0".equals(tag)) {
          return new ChildInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_newsselectitem is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPAYSELECT: {
        if ("layout/pop_payselect_0".equals(tag)) {
          return new PayChooserBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_payselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPHOTOSELECT: {
        if ("layout/pop_photoselect_0".equals(tag)) {
          return new PhotoPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_photoselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROBLEMSELECT: {
        if ("layout/pop_problemselect_0".equals(tag)) {
          return new GridLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_problemselect is invalid. Received: " + tag);
      }
      case  LAYOUT_POPPROBLEMSELECTITEM: {
        if ("layout/pop_problemselectitem_0".equals(tag)) {
          return new ProblemPosBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_problemselectitem is invalid. Received: " + tag);
      }
      case  LAYOUT_POPSHARESELECT: {
        if ("layout/pop_share_select_0".equals(tag)) {
          return new ShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for pop_share_select is invalid. Received: " + tag);
      }
      // problem_item has internal id 50, the last id this helper serves; problem_tools_pop at 51
      // is handled in internalGetViewDataBinding1.
      case  LAYOUT_PROBLEMITEM: {
        if ("layout/problem_item_0".equals(tag)) {
          return new ProblemItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_item is invalid. Received: " + tag);
      }
    }
    // getDataBinder sends only ids 1 to 50 here, and each of them has a case above, so this return
    // is reached only if a constant in that range has no case.
    return null;
  }

  /**
   * Same pattern as the first helper for internal ids 51 to 71: an exact tag match builds the
   * binding, any other tag throws IllegalArgumentException, and an id with no case returns null.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch(internalId) {
      case  LAYOUT_PROBLEMTOOLSPOP: {
        if ("layout/problem_tools_pop_0".equals(tag)) {
          return new TextSizeBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problem_tools_pop is invalid. Received: " + tag);
      }
      case  LAYOUT_PROBLEMGUID: {
        if ("layout/problemguid_0".equals(tag)) {
          return new GuidBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for problemguid is invalid. Received: " + tag);
      }
      case  LAYOUT_PROGRESS: {
        if ("layout/progress_0".equals(tag)) {
          return new ProgressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for progress is invalid. Received: " + tag);
      }
      // The ranking and record layouts cross over in naming: rankingchildlistitem builds
      // RankingItemBindingImpl, rankinglistchilditem builds RankingListBindingImpl and
      // recordchildlistitem builds RankItemBinding.
      case  LAYOUT_RANKINGCHILDLISTITEM: {
        if ("layout/rankingchildlistitem_0".equals(tag)) {
          return new RankingItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankingchildlistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGLISTCHILDITEM: {
        if ("layout/rankinglistchilditem_0".equals(tag)) {
          return new RankingListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for rankinglistchilditem is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGLISTCHILDITEMTITLE: {
        if ("layout/rankinglistchilditemtitle_0".equals(tag)) {
          return new LinearBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rankinglistchilditemtitle is invalid. Received: " + tag);
      }
      case  LAYOUT_RANKINGLISTTAB1: {
        if ("layout/rankinglisttab1_0".equals(tag)) {
          return new RankingTabBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for rankinglisttab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDCHILDITEM: {
        if ("layout/recordchilditem_0".equals(tag)) {
          return new RecordItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recordchilditem is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDCHILDLISTITEM: {
        if ("layout/recordchildlistitem_0".equals(tag)) {
          return new RankItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for recordchildlistitem is invalid. Received: " + tag);
      }
      case  LAYOUT_RECORDCHILDTAB: {
        if ("layout/recordchildtab_0".equals(tag)) {
          return new RecordChildTabBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recordchildtab is invalid. Received: " + tag);
      }
      case  LAYOUT_RECOVERITEM: {
        if ("layout/recover_item_0".equals(tag)) {
          return new TextPairBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for recover_item is invalid. Received: " + tag);
      }
      // tab1 builds HomeBindingImpl; the tab cases below likewise pair numbered layout names with
      // descriptive class names, such as tab4 with TabStudyBindingImpl and tab5 with
      // TabOwnBinding.
      case  LAYOUT_TAB1: {
        if ("layout/tab1_0".equals(tag)) {
          return new HomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab1 is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB1TOPIMGITEM: {
        if ("layout/tab1_topimg_item_0".equals(tag)) {
          return new ImageInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab1_topimg_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB1FACTION: {
        if ("layout/tab1faction_0".equals(tag)) {
          return new FactionFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab1faction is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB1NEWS: {
        if ("layout/tab1news_0".equals(tag)) {
          return new NewsFragmentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab1news is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB1NEWSITEM: {
        if ("layout/tab1newsitem_0".equals(tag)) {
          return new ArticleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab1newsitem is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB2: {
        if ("layout/tab2_0".equals(tag)) {
          return new NewsTabBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for tab2 is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB2NEWITEM: {
        if ("layout/tab2newitem_0".equals(tag)) {
          return new NewsItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab2newitem is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB4: {
        if ("layout/tab4_0".equals(tag)) {
          return new TabStudyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tab4 is invalid. Received: " + tag);
      }
      case  LAYOUT_TAB5: {
        if ("layout/tab5_0".equals(tag)) {
          return new TabOwnBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for tab5 is invalid. Received: " + tag);
      }
      case  LAYOUT_ZZEMAILITEM: {
        if ("layout/zzemail_item_0".equals(tag)) {
          return new MessageItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for zzemail_item is invalid. Received: " + tag);
      }
    }
    // The block arithmetic in getDataBinder sends ids 51 to 100 here; ids above 71 in that range
    // have no case and return null.
    return null;
  }

  /**
   * Turns a layout resource id and an inflated root view into its binding. An unknown resource id
   * returns null before the view is read. For a known id, a null tag throws RuntimeException and a
   * wrong tag throws IllegalArgumentException in the helper.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Because internal ids start at 1, the 0 that SparseIntArray.get returns for an absent key can
    // only mean the resource id is not in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so a view inflated from an unknown layout
      // never needs a tag.
      final Object tag = view.getTag();
      if(tag == null) {
        // A known layout whose root view has no tag cannot be checked against its expected string,
        // so this fails here with a RuntimeException instead of the helpers'
        // IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are dispatched in blocks of 50 ids
      switch((localizedLayoutId - 1) / 50) {
        // The block index is (id - 1) / 50 in integer division: id 1 gives 0, id 50 gives 49 / 50
        // = 0, id 51 gives 50 / 50 = 1 and id 71 gives 70 / 50 = 1. Subtracting 1 first keeps id
        // 50 in the first block.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Ids 51 to 71 reach this case. An id of 101 or more would give a block index of 2, match
        // neither case and fall through to the null below.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for a resource id not in the lookup table, or for a block index with no case.
    return null;
  }

  /**
   * Variant for a root made of several views. It returns null for a null or empty array and for an
   * unknown resource id. For a known id it throws if the first view has no tag and otherwise
   * returns null as well; no binding in this mapper is built from a View array.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Checked first so that views[0] below cannot throw NullPointerException or
    // ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; views after index 0 are not examined.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag check: maps a tag string such as "layout/tab1_0" to R.layout.tab1. It
   * returns 0 for a null tag or one not in the map, the same unknown value that
   * INTERNAL_LAYOUT_ID_LOOKUP gives for an absent key.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get would accept a null key and return null, but returning early also avoids
    // initializing InnerLayoutIdLookup for a call that cannot match.
    if (tag == null) {
      return 0;
    }
    // The first access to sKeys runs InnerLayoutIdLookup's static initializer, so the tag map is
    // built on the first non-null tag rather than when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so an absent tag is turned
    // into 0 before the int is returned.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name for a binding-variable id from InnerBrLookup, or null for an id with no
   * entry, since SparseArray.get returns null for an absent key. For example, 15 gives "vm" and 0
   * gives "_all".
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new one-element list on every call, holding a fresh mapper from the data binding base
   * adapters package; the initial capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Id-to-name table for binding variables, filled for ids 0 to 21. Because it is a separate
   * nested class, its static block runs only when convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(23);

    static {
      // Id 0 maps to "_all"; ids 1 to 21 map to one name each, with no gaps.
      sKeys.put(0, "_all");
      sKeys.put(1, "birthday");
      sKeys.put(2, "technicalTitle");
      sKeys.put(3, "idCard");
      sKeys.put(4, "sex");
      sKeys.put(5, "mobile");
      sKeys.put(6, "count");
      sKeys.put(7, "factionTime");
      sKeys.put(8, "autograph");
      sKeys.put(9, "staffNum");
      // Names are stored exactly as spelled here, for example "reamName" at 10, and
      // convertBrIdToString returns them unchanged, so any comparison by name must use this
      // spelling.
      sKeys.put(10, "reamName");
      sKeys.put(11, "userAddress");
      sKeys.put(12, "politicsStatus");
      sKeys.put(13, "entryTime");
      sKeys.put(14, "workingAge");
      sKeys.put(15, "vm");
      sKeys.put(16, "userPost");
      sKeys.put(17, "honoursAwards");
      sKeys.put(18, "model");
      sKeys.put(19, "educationalBackground");
      sKeys.put(20, "department");
      sKeys.put(21, "username");
    }
  }

  /**
   * Tag-to-resource-id table read by getLayoutId. Its keys are the same strings the switch helpers
   * test against, so a tag must be spelled identically in both places or getLayoutId and
   * getDataBinder will disagree about the same view.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With 71 requested, HashMap rounds its table up to 128 buckets with a resize threshold of 96
     * at the default load factor, so the 71 entries below fit without rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(71);

    static {
      // Entries follow the internal id order 1 to 71, so each line lines up with the matching put
      // in the static block and with its case in the helpers.
      sKeys.put("layout/activity_bloc_select_0", R.layout.activity_bloc_select);
      sKeys.put("layout/activity_bloc_select_mine_0", R.layout.activity_bloc_select_mine);
      sKeys.put("layout/activity_changepasswd_0", R.layout.activity_changepasswd);
      sKeys.put("layout/activity_changephone_0", R.layout.activity_changephone);
      sKeys.put("layout/activity_error_0", R.layout.activity_error);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_login_s_0", R.layout.activity_login_s);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_master_email_0", R.layout.activity_master_email);
      sKeys.put("layout/activity_mnks_0", R.layout.activity_mnks);
      sKeys.put("layout/activity_mnksitem_0", R.layout.activity_mnksitem);
      sKeys.put("layout/activity_myrecord_0", R.layout.activity_myrecord);
      sKeys.put("layout/activity_problem_end_0", R.layout.activity_problem_end);
      sKeys.put("layout/activity_problem_layout_0", R.layout.activity_problem_layout);
      sKeys.put("layout/activity_publicsuggestion_0", R.layout.activity_publicsuggestion);
      sKeys.put("layout/activity_question_select_0", R.layout.activity_question_select);
      sKeys.put("layout/activity_recover_0", R.layout.activity_recover);
      sKeys.put("layout/activity_seting_0", R.layout.activity_seting);
      sKeys.put("layout/activity_start_0", R.layout.activity_start);
      sKeys.put("layout/activity_third_0", R.layout.activity_third);
      sKeys.put("layout/activity_thirdlistitem_0", R.layout.activity_thirdlistitem);
      sKeys.put("layout/activity_webview_0", R.layout.activity_webview);
      sKeys.put("layout/activity_wechat_back_0", R.layout.activity_wechat_back);
      sKeys.put("layout/activity_zzemail_0", R.layout.activity_zzemail);
      sKeys.put("layout/activity_zzemail_detail_0", R.layout.activity_zzemail_detail);
      sKeys.put("layout/activityuserinfo_0", R.layout.activityuserinfo);
      sKeys.put("layout/dialog_sure_0", R.layout.dialog_sure);
      sKeys.put("layout/dialog_sure_single_0", R.layout.dialog_sure_single);
      sKeys.put("layout/dialog_title_content_0", R.layout.dialog_title_content);
      sKeys.put("layout/empty_layout_0", R.layout.empty_layout);
      sKeys.put("layout/error_sele_item_0", R.layout.error_sele_item);
      sKeys.put("layout/header_img_item_0", R.layout.header_img_item);
      sKeys.put("layout/hzz_img_item_0", R.layout.hzz_img_item);
      sKeys.put("layout/item_upversion_0", R.layout.item_upversion);
      sKeys.put("layout/list_main_0", R.layout.list_main);
      sKeys.put("layout/listview_header_0", R.layout.listview_header);
      sKeys.put("layout/newstab1_0", R.layout.newstab1);
      sKeys.put("layout/newstab2_0", R.layout.newstab2);
      sKeys.put("layout/no_network_layout_0", R.layout.no_network_layout);
      sKeys.put("layout/pop_errorselect_0", R.layout.pop_errorselect);
      sKeys.put("layout/pop_headerimgselect_0", R.layout.pop_headerimgselect);
      sKeys.put("layout/pop_newsselect_0", R.layout.pop_newsselect);
      sKeys.put("layout/pop_newsselectitem_0", R.layout.pop_newsselectitem);
      sKeys.put("layout/pop_payselect_0", R.layout.pop_payselect);
      sKeys.put("layout/pop_photoselect_0", R.layout.pop_photoselect);
      sKeys.put("layout/pop_problemselect_0", R.layout.pop_problemselect);
      sKeys.put("layout/pop_problemselectitem_0", R.layout.pop_problemselectitem);
      sKeys.put("layout/pop_share_select_0", R.layout.pop_share_select);
      // problem_item and problem_tools_pop sit on either side of the 50-id boundary between the
      // two switch helpers; this map has no such split, and one HashMap lookup covers every tag.
      sKeys.put("layout/problem_item_0", R.layout.problem_item);
      sKeys.put("layout/problem_tools_pop_0", R.layout.problem_tools_pop);
      sKeys.put("layout/problemguid_0", R.layout.problemguid);
      sKeys.put("layout/progress_0", R.layout.progress);
      sKeys.put("layout/rankingchildlistitem_0", R.layout.rankingchildlistitem);
      sKeys.put("layout/rankinglistchilditem_0", R.layout.rankinglistchilditem);
      sKeys.put("layout/rankinglistchilditemtitle_0", R.layout.rankinglistchilditemtitle);
      sKeys.put("layout/rankinglisttab1_0", R.layout.rankinglisttab1);
      sKeys.put("layout/recordchilditem_0", R.layout.recordchilditem);
      sKeys.put("layout/recordchildlistitem_0", R.layout.recordchildlistitem);
      sKeys.put("layout/recordchildtab_0", R.layout.recordchildtab);
      sKeys.put("layout/recover_item_0", R.layout.recover_item);
      sKeys.put("layout/tab1_0", R.layout.tab1);
      sKeys.put("layout/tab1_topimg_item_0", R.layout.tab1_topimg_item);
      sKeys.put("layout/tab1faction_0", R.layout.tab1faction);
      sKeys.put("layout/tab1news_0", R.layout.tab1news);
      sKeys.put("layout/tab1newsitem_0", R.layout.tab1newsitem);
      sKeys.put("layout/tab2_0", R.layout.tab2);
      sKeys.put("layout/tab2newitem_0", R.layout.tab2newitem);
      sKeys.put("layout/tab4_0", R.layout.tab4);
      sKeys.put("layout/tab5_0", R.layout.tab5);
      // Last entry, matching internal id 71. A further layout needs a line here as well as its
      // constant, its put in INTERNAL_LAYOUT_ID_LOOKUP and its switch case, or getLayoutId and
      // getDataBinder will fall out of step.
      sKeys.put("layout/zzemail_item_0", R.layout.zzemail_item);
    }
  }
}
