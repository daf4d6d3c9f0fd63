package com.renrevex.android.dxlampphone;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActivityChildFileBinding2;
import app.databinding.ActivityChildFileInfoBinding;
import app.databinding.ActivityChildQrcodeBinding;
import app.databinding.ActivityChooseChildBinding;
import app.databinding.ActivityEditinfoBinding;
import app.databinding.ActivityHomeworkDetailBinding;
import app.databinding.ActivityLampControlBinding;
import app.databinding.ActivityMainBinding;
import app.databinding.ActivityPermissionsBinding;
import app.databinding.ActivityPopAttentionListBinding;
import app.databinding.ActivityPrivacyPolicyBinding;
import app.databinding.ActivityRecordSmRvBinding;
import app.databinding.ActivityScanBinding;
import app.databinding.ActivitySelGradeBinding;
import app.databinding.ActivitySettingBinding;
import app.databinding.ActivityTabVpCorrectBinding;
import app.databinding.ActivityTbsViewBinding;
import app.databinding.ActivityVideoPlayBinding;
import app.databinding.ActivityVideoPlayFullBinding;
import app.databinding.ActivityVipBinding2;
import app.databinding.ActivityWebViewBinding2;
import app.databinding.AddChildBinding;
import app.databinding.AdapterEmptyContentBinding;
import app.databinding.AdapterNetErrorContentBinding;
import app.databinding.AnswerBindingImpl;
import app.databinding.AttentionBinding2;
import app.databinding.AttentionFooterBinding;
import app.databinding.AttentionItemBinding;
import app.databinding.BookIndexItemBinding;
import app.databinding.ChildItemBinding3;
import app.databinding.ChildItemBindingImpl;
import app.databinding.ChooseChildBindingImpl;
import app.databinding.DelChildBindingImpl;
import app.databinding.DeviceActivityBinding;
import app.databinding.DialogSureFalseBinding;
import app.databinding.DialogTimePickBinding;
import app.databinding.EmptyBinding;
import app.databinding.FragmentBookPageBinding;
import app.databinding.FragmentChildFileBinding;
import app.databinding.FragmentCommonSmRvBinding;
import app.databinding.FragmentCorrectBinding;
import app.databinding.FragmentHomeDetailPageBinding;
import app.databinding.FragmentLookCoachBinding;
import app.databinding.FragmentPageBinding;
import app.databinding.GradeItemBindingImpl;
import app.databinding.HeaderBinding;
import app.databinding.HomeBindingImpl;
import app.databinding.HomeFunctionItemBinding2;
import app.databinding.HomeWorkNewDetailBindingImpl;
import app.databinding.HomeworkGroupBinding;
import app.databinding.HomeworkItemBinding2;
import app.databinding.ImageTextBinding2;
import app.databinding.ImageTextBindingImpl;
import app.databinding.ItemBookPageBinding;
import app.databinding.ItemBookPageHeadBinding;
import app.databinding.ItemChildFileBinding;
import app.databinding.ItemChildFilesBinding;
import app.databinding.ItemChildRecordBinding;
import app.databinding.ItemCorrectBinding;
import app.databinding.ItemCorrectIndexBinding;
import app.databinding.ItemHomeworkJfbookDetailBinding;
import app.databinding.ItemMesBinding;
import app.databinding.ItemPaperBinding;
import app.databinding.ItemPermissionBinding;
import app.databinding.ItemPopAttentionListBinding;
import app.databinding.ItemPopBinding;
import app.databinding.ItemPopSubjectListBinding;
import app.databinding.ItemReportBinding;
import app.databinding.ItemSchoolBagBinding;
import app.databinding.ItemTaskBinding;
import app.databinding.ItemVipBinding;
import app.databinding.LayoutDownloadFileBinding;
import app.databinding.LayoutDownloadMoreBinding;
import app.databinding.LayoutEmptyChildBinding;
import app.databinding.LayoutHomeworkDelBinding;
import app.databinding.LayoutTimePickBinding;
import app.databinding.ListHeaderBinding;
import app.databinding.LoginBinding;
import app.databinding.LogoutBindingImpl;
import app.databinding.MenuOptionBinding;
import app.databinding.MeFragmentBinding;
import app.databinding.MesItemBinding;
import app.databinding.MesListItemBinding;
import app.databinding.PaperDetailBindingImpl;
import app.databinding.PasswordFormBinding;
import app.databinding.PageImageViewBinding;
import app.databinding.ParentItemBinding;
import app.databinding.PhotoBannerBinding;
import app.databinding.PlayerBindingImpl;
import app.databinding.ProgressItemBindingImpl;
import app.databinding.RecyclerLayoutBinding;
import app.databinding.RefreshListBinding3;
import app.databinding.RoleButtonBinding;
import app.databinding.RoleItemBinding2;
import app.databinding.SdkManageBinding;
import app.databinding.SearchBarBindingImpl;
import app.databinding.SearchBarBindingImpl2;
import app.databinding.SettingsBinding;
import app.databinding.SettingsBinding4;
import app.databinding.SimpleFrameBinding;
import app.databinding.SubjectItemBinding;
import app.databinding.TimeSetBinding;
import app.databinding.ViewPagerTabBindingImpl;
import app.databinding.VideoExplainBindingImpl;
import app.databinding.WelcomeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * This class maps this module's layouts to their binding classes, in both directions. It turns a
 * layout id plus a tagged root view into a binding, turns a root tag back into a layout id, and
 * turns a bindable-property id into its name. Layouts from other modules are handled by the
 * mappers returned from collectDependencies, not here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * These are local codes only, used as switch labels. They must stay unique and greater than 0,
   * because 0 is what layoutCodes.get returns for an unknown layout. They run in alphabetical
   * order of layout name, but the switch does not depend on that order.
   */
  private static final int LAYOUT_ACTIVITYADDCHILD = 1;

  private static final int LAYOUT_ACTIVITYATTENTIONCHILD = 2;

  private static final int LAYOUT_ACTIVITYBOOKANSWER = 3;

  private static final int LAYOUT_ACTIVITYBOOKSDETAIL = 4;

  private static final int LAYOUT_ACTIVITYCHILDFILE = 5;

  private static final int LAYOUT_ACTIVITYCHILDFILEINFO = 6;

  private static final int LAYOUT_ACTIVITYCHILDQRCODE = 7;

  private static final int LAYOUT_ACTIVITYCHOOSECHILD = 8;

  private static final int LAYOUT_ACTIVITYCOMMONRV = 9;

  private static final int LAYOUT_ACTIVITYCOMMONSMRV = 10;

  private static final int LAYOUT_ACTIVITYDELCHILD = 11;

  private static final int LAYOUT_ACTIVITYDEVINFO = 12;

  private static final int LAYOUT_ACTIVITYDEVICE = 13;

  private static final int LAYOUT_ACTIVITYEDITINFO = 14;

  private static final int LAYOUT_ACTIVITYEXPORT = 15;

  private static final int LAYOUT_ACTIVITYHOMEWORKNEWDETAIL = 16;

  private static final int LAYOUT_ACTIVITYHOMEWORKDETAIL = 17;

  private static final int LAYOUT_ACTIVITYHOMEWORKSUBJECTDETAIL = 18;

  private static final int LAYOUT_ACTIVITYLAMPCONTROL = 19;

  private static final int LAYOUT_ACTIVITYLOGIN = 20;

  private static final int LAYOUT_ACTIVITYLOGOUT = 21;

  private static final int LAYOUT_ACTIVITYMAIN = 22;

  private static final int LAYOUT_ACTIVITYMES = 23;

  private static final int LAYOUT_ACTIVITYMESLIST = 24;

  private static final int LAYOUT_ACTIVITYPAPERPAGE = 25;

  private static final int LAYOUT_ACTIVITYPERMISSIONS = 26;

  private static final int LAYOUT_ACTIVITYPOPATTENTIONLIST = 27;

  private static final int LAYOUT_ACTIVITYPOPLIST = 28;

  private static final int LAYOUT_ACTIVITYPRIVACYPOLICY = 29;

  private static final int LAYOUT_ACTIVITYRECORDSMRV = 30;

  private static final int LAYOUT_ACTIVITYROLE = 31;

  private static final int LAYOUT_ACTIVITYSCAN = 32;

  private static final int LAYOUT_ACTIVITYSDKMANAGE = 33;

  private static final int LAYOUT_ACTIVITYSEARCHCHILD = 34;

  private static final int LAYOUT_ACTIVITYSELGRADE = 35;

  private static final int LAYOUT_ACTIVITYSETTIME = 36;

  private static final int LAYOUT_ACTIVITYSETTING = 37;

  private static final int LAYOUT_ACTIVITYTABVP = 38;

  private static final int LAYOUT_ACTIVITYTABVPCORRECT = 39;

  private static final int LAYOUT_ACTIVITYTBSVIEW = 40;

  private static final int LAYOUT_ACTIVITYTEST = 41;

  private static final int LAYOUT_ACTIVITYVIDEOPLAY = 42;

  private static final int LAYOUT_ACTIVITYVIDEOPLAYFULL = 43;

  private static final int LAYOUT_ACTIVITYVIP = 44;

  private static final int LAYOUT_ACTIVITYWEBVIEW = 45;

  private static final int LAYOUT_ACTIVITYWELCOME = 46;

  private static final int LAYOUT_ADAPTERDATEERRORCONTENT = 47;

  private static final int LAYOUT_ADAPTEREMPTYCONTENT = 48;

  private static final int LAYOUT_ADAPTEREMPTYHOMEWORK = 49;

  private static final int LAYOUT_ADAPTERNETERRORCONTENT = 50;

  private static final int LAYOUT_DIALOGPLAYVOICE = 51;

  private static final int LAYOUT_DIALOGSUREFALSE = 52;

  private static final int LAYOUT_DIALOGTIMEPICK = 53;

  private static final int LAYOUT_DIALOGVIDEOEXPBOTTOM = 54;

  private static final int LAYOUT_FRAGMENTBOOKPAGE = 55;

  private static final int LAYOUT_FRAGMENTCHILDFILE = 56;

  private static final int LAYOUT_FRAGMENTCOMMONSMRV = 57;

  private static final int LAYOUT_FRAGMENTCORRECT = 58;

  private static final int LAYOUT_FRAGMENTHOMEDETAILPAGE = 59;

  private static final int LAYOUT_FRAGMENTHOMENEW = 60;

  private static final int LAYOUT_FRAGMENTLOOKCOACH = 61;

  private static final int LAYOUT_FRAGMENTME = 62;

  private static final int LAYOUT_FRAGMENTPAGE = 63;

  private static final int LAYOUT_ITEMALLHOMEWORK = 64;

  private static final int LAYOUT_ITEMBOOKPAGE = 65;

  private static final int LAYOUT_ITEMBOOKPAGEHEAD = 66;

  private static final int LAYOUT_ITEMCHILD = 67;

  private static final int LAYOUT_ITEMCHILDFILE = 68;

  private static final int LAYOUT_ITEMCHILDFILES = 69;

  private static final int LAYOUT_ITEMCHILDRECORD = 70;

  private static final int LAYOUT_ITEMCORRECT = 71;

  private static final int LAYOUT_ITEMCORRECTINDEX = 72;

  private static final int LAYOUT_ITEMGRADE = 73;

  private static final int LAYOUT_ITEMHOMEFUNCTION = 74;

  private static final int LAYOUT_ITEMHOMEWORKBOOKS = 75;

  private static final int LAYOUT_ITEMHOMEWORKJFBOOKDETAIL = 76;

  private static final int LAYOUT_ITEMHOMEWORKSUBJECTINDEX = 77;

  private static final int LAYOUT_ITEMMES = 78;

  private static final int LAYOUT_ITEMMESPIC = 79;

  private static final int LAYOUT_ITEMMESUPLOADPIC = 80;

  private static final int LAYOUT_ITEMPAPER = 81;

  private static final int LAYOUT_ITEMPARENT = 82;

  private static final int LAYOUT_ITEMPERMISSION = 83;

  private static final int LAYOUT_ITEMPOP = 84;

  private static final int LAYOUT_ITEMPOPATTENTIONLIST = 85;

  private static final int LAYOUT_ITEMPOPSUBJECTLIST = 86;

  private static final int LAYOUT_ITEMREPORT = 87;

  private static final int LAYOUT_ITEMROLE = 88;

  private static final int LAYOUT_ITEMSCHOOLBAG = 89;

  private static final int LAYOUT_ITEMSEARCHCHILD = 90;

  private static final int LAYOUT_ITEMVIP = 91;

  private static final int LAYOUT_LAYOUTATTENTION = 92;

  private static final int LAYOUT_LAYOUTATTENTIONSTATES = 93;

  private static final int LAYOUT_LAYOUTBINDSUCCESS = 94;

  private static final int LAYOUT_LAYOUTCONFIRM = 95;

  private static final int LAYOUT_LAYOUTDOWNLOADFILE = 96;

  private static final int LAYOUT_LAYOUTDOWNLOADMORE = 97;

  private static final int LAYOUT_LAYOUTEMPTYCHILD = 98;

  private static final int LAYOUT_LAYOUTHOMEWORKDEL = 99;

  private static final int LAYOUT_LAYOUTINPUTCONTENT = 100;

  private static final int LAYOUT_LAYOUTLAMPUNBINDS = 101;

  private static final int LAYOUT_LAYOUTTIMEPICK = 102;

  private static final int LAYOUT_LAYOUTTOOLBAR = 103;

  private static final int LAYOUT_PAGEIMAGEVIEW = 104;

  private static final int LAYOUT_VIEWLAYOUTEXPORTSTATE = 105;

  /**
   * This table maps each R.layout id to a small local code from 1 to 105. The switch in
   * getDataBinder works on these codes, not on the resource ids themselves. Each layout appears
   * once, so a duplicate put would replace the earlier code without any error. The initial size of
   * 105 matches the number of constants above.
   */
  public static final SparseIntArray layoutCodes = new SparseIntArray(105);

  static {
    // Each entry here needs three matching pieces: a LAYOUT_ constant, a case in getDataBinder,
    // and a tag string in InnerLayoutIdLookup. If this put is left out, getDataBinder returns null
    // for the layout. If the case is left out, the layout also falls through to null. If the tag
    // is left out, getLayoutId returns 0.
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_add_child, LAYOUT_ACTIVITYADDCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_attention_child, LAYOUT_ACTIVITYATTENTIONCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_book_answer, LAYOUT_ACTIVITYBOOKANSWER);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_books_detail, LAYOUT_ACTIVITYBOOKSDETAIL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_child_file, LAYOUT_ACTIVITYCHILDFILE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_child_file_info, LAYOUT_ACTIVITYCHILDFILEINFO);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_child_qrcode, LAYOUT_ACTIVITYCHILDQRCODE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_choose_child, LAYOUT_ACTIVITYCHOOSECHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_common_rv, LAYOUT_ACTIVITYCOMMONRV);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_common_sm_rv, LAYOUT_ACTIVITYCOMMONSMRV);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_del_child, LAYOUT_ACTIVITYDELCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_dev_info, LAYOUT_ACTIVITYDEVINFO);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_device, LAYOUT_ACTIVITYDEVICE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_editinfo, LAYOUT_ACTIVITYEDITINFO);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_export, LAYOUT_ACTIVITYEXPORT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_home_work_new_detail, LAYOUT_ACTIVITYHOMEWORKNEWDETAIL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_homework_detail, LAYOUT_ACTIVITYHOMEWORKDETAIL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_homework_subject_detail, LAYOUT_ACTIVITYHOMEWORKSUBJECTDETAIL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_lamp_control, LAYOUT_ACTIVITYLAMPCONTROL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_logout, LAYOUT_ACTIVITYLOGOUT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_mes, LAYOUT_ACTIVITYMES);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_mes_list, LAYOUT_ACTIVITYMESLIST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_paper_page, LAYOUT_ACTIVITYPAPERPAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_permissions, LAYOUT_ACTIVITYPERMISSIONS);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_pop_attention_list, LAYOUT_ACTIVITYPOPATTENTIONLIST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_pop_list, LAYOUT_ACTIVITYPOPLIST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_privacy_policy, LAYOUT_ACTIVITYPRIVACYPOLICY);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_record_sm_rv, LAYOUT_ACTIVITYRECORDSMRV);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_role, LAYOUT_ACTIVITYROLE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_scan, LAYOUT_ACTIVITYSCAN);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_sdk_manage, LAYOUT_ACTIVITYSDKMANAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_search_child, LAYOUT_ACTIVITYSEARCHCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_sel_grade, LAYOUT_ACTIVITYSELGRADE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_set_time, LAYOUT_ACTIVITYSETTIME);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_tab_vp, LAYOUT_ACTIVITYTABVP);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_tab_vp_correct, LAYOUT_ACTIVITYTABVPCORRECT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_tbs_view, LAYOUT_ACTIVITYTBSVIEW);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_test, LAYOUT_ACTIVITYTEST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_video_play, LAYOUT_ACTIVITYVIDEOPLAY);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_video_play_full, LAYOUT_ACTIVITYVIDEOPLAYFULL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.activity_welcome, LAYOUT_ACTIVITYWELCOME);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.adapter_date_error_content, LAYOUT_ADAPTERDATEERRORCONTENT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.adapter_empty_content, LAYOUT_ADAPTEREMPTYCONTENT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.adapter_empty_homework, LAYOUT_ADAPTEREMPTYHOMEWORK);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.adapter_net_error_content, LAYOUT_ADAPTERNETERRORCONTENT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.dialog_play_voice, LAYOUT_DIALOGPLAYVOICE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.dialog_sure_false, LAYOUT_DIALOGSUREFALSE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.dialog_time_pick, LAYOUT_DIALOGTIMEPICK);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.dialog_video_exp_bottom, LAYOUT_DIALOGVIDEOEXPBOTTOM);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_book_page, LAYOUT_FRAGMENTBOOKPAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_child_file, LAYOUT_FRAGMENTCHILDFILE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_common_sm_rv, LAYOUT_FRAGMENTCOMMONSMRV);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_correct, LAYOUT_FRAGMENTCORRECT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_home_detail_page, LAYOUT_FRAGMENTHOMEDETAILPAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_home_new, LAYOUT_FRAGMENTHOMENEW);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_look_coach, LAYOUT_FRAGMENTLOOKCOACH);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_me, LAYOUT_FRAGMENTME);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.fragment_page, LAYOUT_FRAGMENTPAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_all_homework, LAYOUT_ITEMALLHOMEWORK);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_book_page, LAYOUT_ITEMBOOKPAGE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_book_page_head, LAYOUT_ITEMBOOKPAGEHEAD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_child, LAYOUT_ITEMCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_child_file, LAYOUT_ITEMCHILDFILE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_child_files, LAYOUT_ITEMCHILDFILES);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_child_record, LAYOUT_ITEMCHILDRECORD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_correct, LAYOUT_ITEMCORRECT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_correct_index, LAYOUT_ITEMCORRECTINDEX);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_grade, LAYOUT_ITEMGRADE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_home_function, LAYOUT_ITEMHOMEFUNCTION);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_homework_books, LAYOUT_ITEMHOMEWORKBOOKS);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_homework_jfbook_detail, LAYOUT_ITEMHOMEWORKJFBOOKDETAIL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_homework_subject_index, LAYOUT_ITEMHOMEWORKSUBJECTINDEX);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_mes, LAYOUT_ITEMMES);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_mes_pic, LAYOUT_ITEMMESPIC);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_mes_upload_pic, LAYOUT_ITEMMESUPLOADPIC);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_paper, LAYOUT_ITEMPAPER);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_parent, LAYOUT_ITEMPARENT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_permission, LAYOUT_ITEMPERMISSION);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_pop, LAYOUT_ITEMPOP);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_pop_attention_list, LAYOUT_ITEMPOPATTENTIONLIST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_pop_subject_list, LAYOUT_ITEMPOPSUBJECTLIST);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_report, LAYOUT_ITEMREPORT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_role, LAYOUT_ITEMROLE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_school_bag, LAYOUT_ITEMSCHOOLBAG);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_search_child, LAYOUT_ITEMSEARCHCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.item_vip, LAYOUT_ITEMVIP);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_attention, LAYOUT_LAYOUTATTENTION);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_attention_states, LAYOUT_LAYOUTATTENTIONSTATES);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_bind_success, LAYOUT_LAYOUTBINDSUCCESS);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_confirm, LAYOUT_LAYOUTCONFIRM);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_download_file, LAYOUT_LAYOUTDOWNLOADFILE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_download_more, LAYOUT_LAYOUTDOWNLOADMORE);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_empty_child, LAYOUT_LAYOUTEMPTYCHILD);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_homework_del, LAYOUT_LAYOUTHOMEWORKDEL);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_input_content, LAYOUT_LAYOUTINPUTCONTENT);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_lamp_unbinds, LAYOUT_LAYOUTLAMPUNBINDS);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_time_pick, LAYOUT_LAYOUTTIMEPICK);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.layout_tool_bar, LAYOUT_LAYOUTTOOLBAR);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.page_image_view, LAYOUT_PAGEIMAGEVIEW);
    layoutCodes.put(com.renrevex.android.dxlampphone.R.layout.view_layout_export_state, LAYOUT_VIEWLAYOUTEXPORTSTATE);
  }

  /**
   * This list holds the mappers for libraries whose layouts may be inflated with data binding
   * alongside this module's own. The initial capacity of 3 equals the number added. A returned
   * list containing another mapper lets lookups for layouts unknown here go on to that mapper.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    // This is the base mapper from the data binding library. The one after it comes from the base
    // library this module depends on (the list adapter library as served has no mapper).
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.renrevex.android.dxbasex.DataBinderMapperImpl());
    return result;
  }

  /**
   * This method builds the binding for a single root view. It returns null only for layouts not
   * registered in layoutCodes. For a registered layout it either returns a binding or throws: a
   * RuntimeException when the root view has no tag, and an IllegalArgumentException when the tag
   * is not the one expected for that layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutCodes.get(layoutId);
    // SparseIntArray.get returns 0 for a key it does not hold. That is why the local codes start
    // at 1, and why only a positive code means the layout belongs to this module. Any other layout
    // id skips to the final null, which lets the data binding framework try the mappers from
    // collectDependencies. A new LAYOUT_ constant must never be 0 or negative, or its layout will
    // be treated as unknown.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Every layout handled here carries a generated tag on its root view. A null tag means the
      // view was not inflated from such a layout. The method fails with an unchecked exception
      // instead of returning null, because null would be read as "not my layout" and the lookup
      // would move on to the other mappers.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        // Every case follows the same pattern. The tag must equal "layout/<name>_0" exactly, and
        // any other value throws with the received tag in the message. The class constructed is
        // the one named in the case, even when its name does not follow the layout's name.
        // Changing a layout's binding class means editing that case and nothing else.
        case  LAYOUT_ACTIVITYADDCHILD: {
          // The constant string is the receiver of equals, so a tag of any type, including a
          // non-String, gives false instead of throwing. A null tag was already rejected above.
          if ("layout/activity_add_child_0".equals(tag)) {
            return new AddChildBinding(component, view);
          }
          // A tag that does not match means the view was inflated from different markup than this
          // layout id claims. The exception includes the received value so the mismatch can be
          // traced.
          throw new IllegalArgumentException("The tag for activity_add_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYATTENTIONCHILD: {
          if ("layout/activity_attention_child_0".equals(tag)) {
            return new AttentionBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_attention_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKANSWER: {
          if ("layout/activity_book_answer_0".equals(tag)) {
            return new AnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_book_answer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBOOKSDETAIL: {
          if ("layout/activity_books_detail_0".equals(tag)) {
            return new BookIndexItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_books_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDFILE: {
          if ("layout/activity_child_file_0".equals(tag)) {
            return new ActivityChildFileBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDFILEINFO: {
          if ("layout/activity_child_file_info_0".equals(tag)) {
            return new ActivityChildFileInfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_file_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHILDQRCODE: {
          if ("layout/activity_child_qrcode_0".equals(tag)) {
            return new ActivityChildQrcodeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_child_qrcode is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCHOOSECHILD: {
          if ("layout/activity_choose_child_0".equals(tag)) {
            return new ActivityChooseChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_choose_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONRV: {
          if ("layout/activity_common_rv_0".equals(tag)) {
            return new RecyclerLayoutBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONSMRV: {
          if ("layout/activity_common_sm_rv_0".equals(tag)) {
            return new RefreshListBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_sm_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELCHILD: {
          if ("layout/activity_del_child_0".equals(tag)) {
            return new DelChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_del_child is invalid. Received: " + tag);
        }
        // For activity_dev_info the binding class is SettingsBinding4, while activity_export below
        // uses SettingsBinding. These are two distinct classes, so keep each case paired with its
        // own layout.
        case  LAYOUT_ACTIVITYDEVINFO: {
          if ("layout/activity_dev_info_0".equals(tag)) {
            return new SettingsBinding4(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dev_info is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDEVICE: {
          if ("layout/activity_device_0".equals(tag)) {
            return new DeviceActivityBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_device is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYEDITINFO: {
          if ("layout/activity_editinfo_0".equals(tag)) {
            return new ActivityEditinfoBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_editinfo is invalid. Received: " + tag);
        }
        // activity_export is bound to SettingsBinding, not to a class named after the layout. A
        // rename must keep the tag string and the class in this case aligned.
        case  LAYOUT_ACTIVITYEXPORT: {
          if ("layout/activity_export_0".equals(tag)) {
            return new SettingsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_export is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKNEWDETAIL: {
          if ("layout/activity_home_work_new_detail_0".equals(tag)) {
            return new HomeWorkNewDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_home_work_new_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKDETAIL: {
          if ("layout/activity_homework_detail_0".equals(tag)) {
            return new ActivityHomeworkDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOMEWORKSUBJECTDETAIL: {
          if ("layout/activity_homework_subject_detail_0".equals(tag)) {
            return new SimpleFrameBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_homework_subject_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLAMPCONTROL: {
          if ("layout/activity_lamp_control_0".equals(tag)) {
            return new ActivityLampControlBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_lamp_control is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGIN: {
          if ("layout/activity_login_0".equals(tag)) {
            return new LoginBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOGOUT: {
          if ("layout/activity_logout_0".equals(tag)) {
            return new LogoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_logout is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        // activity_mes uses SearchBarBindingImpl2. activity_search_child further down uses
        // SearchBarBindingImpl. The similar names belong to two separate classes.
        case  LAYOUT_ACTIVITYMES: {
          if ("layout/activity_mes_0".equals(tag)) {
            return new SearchBarBindingImpl2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMESLIST: {
          if ("layout/activity_mes_list_0".equals(tag)) {
            return new MesListItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mes_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPAPERPAGE: {
          if ("layout/activity_paper_page_0".equals(tag)) {
            return new PaperDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_paper_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERMISSIONS: {
          if ("layout/activity_permissions_0".equals(tag)) {
            return new ActivityPermissionsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_permissions is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPATTENTIONLIST: {
          if ("layout/activity_pop_attention_list_0".equals(tag)) {
            return new ActivityPopAttentionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pop_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOPLIST: {
          if ("layout/activity_pop_list_0".equals(tag)) {
            return new ListHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pop_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYPOLICY: {
          if ("layout/activity_privacy_policy_0".equals(tag)) {
            return new ActivityPrivacyPolicyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_policy is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRECORDSMRV: {
          if ("layout/activity_record_sm_rv_0".equals(tag)) {
            return new ActivityRecordSmRvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_record_sm_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYROLE: {
          if ("layout/activity_role_0".equals(tag)) {
            return new RoleButtonBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSCAN: {
          if ("layout/activity_scan_0".equals(tag)) {
            return new ActivityScanBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_scan is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSDKMANAGE: {
          if ("layout/activity_sdk_manage_0".equals(tag)) {
            return new SdkManageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sdk_manage is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSEARCHCHILD: {
          if ("layout/activity_search_child_0".equals(tag)) {
            return new SearchBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_search_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSELGRADE: {
          if ("layout/activity_sel_grade_0".equals(tag)) {
            return new ActivitySelGradeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sel_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTIME: {
          if ("layout/activity_set_time_0".equals(tag)) {
            return new TimeSetBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_set_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABVP: {
          if ("layout/activity_tab_vp_0".equals(tag)) {
            return new ViewPagerTabBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_vp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTABVPCORRECT: {
          if ("layout/activity_tab_vp_correct_0".equals(tag)) {
            return new ActivityTabVpCorrectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tab_vp_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTBSVIEW: {
          if ("layout/activity_tbs_view_0".equals(tag)) {
            return new ActivityTbsViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_tbs_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTEST: {
          if ("layout/activity_test_0".equals(tag)) {
            return new EmptyBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_test is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAY: {
          if ("layout/activity_video_play_0".equals(tag)) {
            return new ActivityVideoPlayBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIDEOPLAYFULL: {
          if ("layout/activity_video_play_full_0".equals(tag)) {
            return new ActivityVideoPlayFullBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_play_full is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYVIP: {
          if ("layout/activity_vip_0".equals(tag)) {
            return new ActivityVipBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWEBVIEW: {
          if ("layout/activity_web_view_0".equals(tag)) {
            return new ActivityWebViewBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWELCOME: {
          if ("layout/activity_welcome_0".equals(tag)) {
            return new WelcomeBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_welcome is invalid. Received: " + tag);
        }
        // adapter_date_error_content uses ImageTextBindingImpl. adapter_empty_homework below uses
        // ImageTextBinding2. Each case constructs only its own class.
        case  LAYOUT_ADAPTERDATEERRORCONTENT: {
          if ("layout/adapter_date_error_content_0".equals(tag)) {
            return new ImageTextBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_date_error_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTYCONTENT: {
          if ("layout/adapter_empty_content_0".equals(tag)) {
            return new AdapterEmptyContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_content is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTEREMPTYHOMEWORK: {
          if ("layout/adapter_empty_homework_0".equals(tag)) {
            return new ImageTextBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_empty_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERNETERRORCONTENT: {
          if ("layout/adapter_net_error_content_0".equals(tag)) {
            return new AdapterNetErrorContentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_net_error_content is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPLAYVOICE: {
          if ("layout/dialog_play_voice_0".equals(tag)) {
            return new PlayerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_play_voice is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSUREFALSE: {
          if ("layout/dialog_sure_false_0".equals(tag)) {
            return new DialogSureFalseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sure_false is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMEPICK: {
          if ("layout/dialog_time_pick_0".equals(tag)) {
            return new DialogTimePickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGVIDEOEXPBOTTOM: {
          if ("layout/dialog_video_exp_bottom_0".equals(tag)) {
            return new VideoExplainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_video_exp_bottom is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBOOKPAGE: {
          if ("layout/fragment_book_page_0".equals(tag)) {
            return new FragmentBookPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCHILDFILE: {
          if ("layout/fragment_child_file_0".equals(tag)) {
            return new FragmentChildFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_child_file is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOMMONSMRV: {
          if ("layout/fragment_common_sm_rv_0".equals(tag)) {
            return new FragmentCommonSmRvBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_common_sm_rv is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCORRECT: {
          if ("layout/fragment_correct_0".equals(tag)) {
            return new FragmentCorrectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMEDETAILPAGE: {
          if ("layout/fragment_home_detail_page_0".equals(tag)) {
            return new FragmentHomeDetailPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_detail_page is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOMENEW: {
          if ("layout/fragment_home_new_0".equals(tag)) {
            return new HomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_new is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOOKCOACH: {
          if ("layout/fragment_look_coach_0".equals(tag)) {
            return new FragmentLookCoachBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_look_coach is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTME: {
          if ("layout/fragment_me_0".equals(tag)) {
            return new MeFragmentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPAGE: {
          if ("layout/fragment_page_0".equals(tag)) {
            return new FragmentPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMALLHOMEWORK: {
          if ("layout/item_all_homework_0".equals(tag)) {
            return new HomeworkGroupBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_all_homework is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPAGE: {
          if ("layout/item_book_page_0".equals(tag)) {
            return new ItemBookPageBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_page is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMBOOKPAGEHEAD: {
          if ("layout/item_book_page_head_0".equals(tag)) {
            return new ItemBookPageHeadBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_book_page_head is invalid. Received: " + tag);
        }
        // item_child constructs ChildItemBindingImpl. item_search_child constructs
        // ChildItemBinding3. The two layouts do not share a binding class.
        case  LAYOUT_ITEMCHILD: {
          if ("layout/item_child_0".equals(tag)) {
            return new ChildItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFILE: {
          if ("layout/item_child_file_0".equals(tag)) {
            return new ItemChildFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_file is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDFILES: {
          if ("layout/item_child_files_0".equals(tag)) {
            return new ItemChildFilesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_files is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCHILDRECORD: {
          if ("layout/item_child_record_0".equals(tag)) {
            return new ItemChildRecordBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_child_record is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORRECT: {
          if ("layout/item_correct_0".equals(tag)) {
            return new ItemCorrectBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_correct is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCORRECTINDEX: {
          if ("layout/item_correct_index_0".equals(tag)) {
            return new ItemCorrectIndexBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_correct_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMGRADE: {
          if ("layout/item_grade_0".equals(tag)) {
            return new GradeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_grade is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEFUNCTION: {
          if ("layout/item_home_function_0".equals(tag)) {
            return new HomeFunctionItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_home_function is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORKBOOKS: {
          if ("layout/item_homework_books_0".equals(tag)) {
            return new HomeworkItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homework_books is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORKJFBOOKDETAIL: {
          if ("layout/item_homework_jfbook_detail_0".equals(tag)) {
            return new ItemHomeworkJfbookDetailBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homework_jfbook_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMHOMEWORKSUBJECTINDEX: {
          if ("layout/item_homework_subject_index_0".equals(tag)) {
            return new SubjectItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_homework_subject_index is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMES: {
          if ("layout/item_mes_0".equals(tag)) {
            return new ItemMesBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mes is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESPIC: {
          if ("layout/item_mes_pic_0".equals(tag)) {
            return new MesItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mes_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESUPLOADPIC: {
          if ("layout/item_mes_upload_pic_0".equals(tag)) {
            return new ProgressItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_mes_upload_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPAPER: {
          if ("layout/item_paper_0".equals(tag)) {
            return new ItemPaperBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_paper is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPARENT: {
          if ("layout/item_parent_0".equals(tag)) {
            return new ParentItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_parent is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPERMISSION: {
          if ("layout/item_permission_0".equals(tag)) {
            return new ItemPermissionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOP: {
          if ("layout/item_pop_0".equals(tag)) {
            return new ItemPopBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPATTENTIONLIST: {
          if ("layout/item_pop_attention_list_0".equals(tag)) {
            return new ItemPopAttentionListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_attention_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPOPSUBJECTLIST: {
          if ("layout/item_pop_subject_list_0".equals(tag)) {
            return new ItemPopSubjectListBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_pop_subject_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMREPORT: {
          if ("layout/item_report_0".equals(tag)) {
            return new ItemReportBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMROLE: {
          if ("layout/item_role_0".equals(tag)) {
            return new RoleItemBinding2(component, view);
          }
          throw new IllegalArgumentException("The tag for item_role is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSCHOOLBAG: {
          if ("layout/item_school_bag_0".equals(tag)) {
            return new ItemSchoolBagBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_school_bag is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEARCHCHILD: {
          if ("layout/item_search_child_0".equals(tag)) {
            return new ChildItemBinding3(component, view);
          }
          throw new IllegalArgumentException("The tag for item_search_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMVIP: {
          if ("layout/item_vip_0".equals(tag)) {
            return new ItemVipBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for item_vip is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTENTION: {
          if ("layout/layout_attention_0".equals(tag)) {
            return new AttentionItemBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attention is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTATTENTIONSTATES: {
          if ("layout/layout_attention_states_0".equals(tag)) {
            return new AttentionFooterBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_attention_states is invalid. Received: " + tag);
        }
        // layout_bind_success is bound to ChooseChildBindingImpl. activity_choose_child, above, is
        // bound to ActivityChooseChildBinding.
        case  LAYOUT_LAYOUTBINDSUCCESS: {
          if ("layout/layout_bind_success_0".equals(tag)) {
            return new ChooseChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_bind_success is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCONFIRM: {
          if ("layout/layout_confirm_0".equals(tag)) {
            return new MenuOptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADFILE: {
          if ("layout/layout_download_file_0".equals(tag)) {
            return new LayoutDownloadFileBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_file is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTDOWNLOADMORE: {
          if ("layout/layout_download_more_0".equals(tag)) {
            return new LayoutDownloadMoreBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_download_more is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTEMPTYCHILD: {
          if ("layout/layout_empty_child_0".equals(tag)) {
            return new LayoutEmptyChildBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_empty_child is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTHOMEWORKDEL: {
          if ("layout/layout_homework_del_0".equals(tag)) {
            return new LayoutHomeworkDelBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_homework_del is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTINPUTCONTENT: {
          if ("layout/layout_input_content_0".equals(tag)) {
            return new PasswordFormBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_input_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTLAMPUNBINDS: {
          if ("layout/layout_lamp_unbinds_0".equals(tag)) {
            return new ItemTaskBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_lamp_unbinds is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTIMEPICK: {
          if ("layout/layout_time_pick_0".equals(tag)) {
            return new LayoutTimePickBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_time_pick is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_tool_bar_0".equals(tag)) {
            return new PhotoBannerBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_tool_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_PAGEIMAGEVIEW: {
          if ("layout/page_image_view_0".equals(tag)) {
            return new PageImageViewBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for page_image_view is invalid. Received: " + tag);
        }
        case  LAYOUT_VIEWLAYOUTEXPORTSTATE: {
          if ("layout/view_layout_export_state_0".equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for view_layout_export_state is invalid. Received: " + tag);
        }
      }
    }
    // Reached for layout ids not in layoutCodes, and for a positive code with no case in the
    // switch. Every constant declared above has a case, so the second path needs a new constant
    // with no matching case.
    return null;
  }

  /**
   * This overload is for layouts whose root is more than one view. The switch below has no cases,
   * so for any input it either throws on an untagged first view or returns null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup. That keeps views[0] below from
    // throwing an index or null error, and callers get the same "no binding" answer as for a
    // layout this mapper does not know.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. With several root views, the tag on views[0] is
      // taken as the tag for the whole layout.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so any layout that reaches it falls through and the method
      // returns null. The null-tag check above still runs first, so an untagged root view throws
      // before that null is returned. To bind a layout through this method, add a case here that
      // returns its binding.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * This method is the reverse of the tag checks in getDataBinder. It takes the full root tag and
   * returns the R.layout id, or 0 when the tag is null or not registered here.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The keys are the exact tag strings that getDataBinder compares against, such as
    // "layout/activity_main_0". The prefix and the "_0" suffix are part of the key, so a bare
    // layout name like "activity_main" finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value returned for a null tag. Callers cannot tell "no tag"
    // from "tag not in this module". The null check is needed because unboxing a null Integer
    // would throw.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * This method turns a bindable-property id back into its name, using InnerBrLookup.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put. Any id outside 0 to 25 gives
    // null, not an empty string and not an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds the bindable-property names by numeric id. The table is filled once, when the class is
   * first used.
   */
  public static class InnerBrLookup {
    /**
     * Sized for the 26 entries put below, ids 0 to 25. A SparseArray grows on its own if more are
     * added, so the size only avoids a resize.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(26);

    static {
      // Id 0 is reserved for "_all", the entry that stands for every bindable property at once.
      // The other names follow in alphabetical order from 1. Each id must match the BR constant
      // that the binding classes use for that name. A rename or insertion that shifts the numbers
      // here, but not there, would map ids to the wrong names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapter");
      sKeys.put(2, "bean");
      sKeys.put(3, "click");
      sKeys.put(4, "correctBean");
      sKeys.put(5, "count");
      sKeys.put(6, "day");
      sKeys.put(7, "dialog");
      sKeys.put(8, "head");
      sKeys.put(9, "hide");
      sKeys.put(10, "item");
      sKeys.put(11, "name");
      sKeys.put(12, "path");
      sKeys.put(13, "position");
      sKeys.put(14, "role");
      sKeys.put(15, "school");
      sKeys.put(16, "show");
      sKeys.put(17, "showArrow");
      sKeys.put(18, "showMark");
      sKeys.put(19, "state");
      sKeys.put(20, "string");
      sKeys.put(21, "type");
      sKeys.put(22, "url");
      sKeys.put(23, "user");
      // "viewModel" and "viewmodel" are two separate entries with different ids. The keys differ
      // only by case, and both are kept because the lookup is exact.
      sKeys.put(24, "viewModel");
      sKeys.put(25, "viewmodel");
    }
  }

  /**
   * Maps each root-view tag string to its layout resource id. It covers the same 105 layouts as
   * layoutCodes, and the key strings must stay identical to the ones compared in getDataBinder.
   */
  public static class InnerLayoutIdLookup {
    /**
     * With the default load factor of 0.75, a requested capacity of 105 becomes a table of 128
     * with a threshold of 96. The 105 puts below therefore cross that threshold once and resize to
     * 256. Lookups stay correct; the size only changes how much growth happens while the class
     * loads.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // The keys keep the "layout/" prefix and the "_0" suffix exactly as the root views are
      // tagged. Removing either part breaks the lookup for that layout.
      sKeys.put("layout/activity_add_child_0", com.renrevex.android.dxlampphone.R.layout.activity_add_child);
      sKeys.put("layout/activity_attention_child_0", com.renrevex.android.dxlampphone.R.layout.activity_attention_child);
      sKeys.put("layout/activity_book_answer_0", com.renrevex.android.dxlampphone.R.layout.activity_book_answer);
      sKeys.put("layout/activity_books_detail_0", com.renrevex.android.dxlampphone.R.layout.activity_books_detail);
      sKeys.put("layout/activity_child_file_0", com.renrevex.android.dxlampphone.R.layout.activity_child_file);
      sKeys.put("layout/activity_child_file_info_0", com.renrevex.android.dxlampphone.R.layout.activity_child_file_info);
      sKeys.put("layout/activity_child_qrcode_0", com.renrevex.android.dxlampphone.R.layout.activity_child_qrcode);
      sKeys.put("layout/activity_choose_child_0", com.renrevex.android.dxlampphone.R.layout.activity_choose_child);
      sKeys.put("layout/activity_common_rv_0", com.renrevex.android.dxlampphone.R.layout.activity_common_rv);
      sKeys.put("layout/activity_common_sm_rv_0", com.renrevex.android.dxlampphone.R.layout.activity_common_sm_rv);
      sKeys.put("layout/activity_del_child_0", com.renrevex.android.dxlampphone.R.layout.activity_del_child);
      sKeys.put("layout/activity_dev_info_0", com.renrevex.android.dxlampphone.R.layout.activity_dev_info);
      sKeys.put("layout/activity_device_0", com.renrevex.android.dxlampphone.R.layout.activity_device);
      sKeys.put("layout/activity_editinfo_0", com.renrevex.android.dxlampphone.R.layout.activity_editinfo);
      sKeys.put("layout/activity_export_0", com.renrevex.android.dxlampphone.R.layout.activity_export);
      sKeys.put("layout/activity_home_work_new_detail_0", com.renrevex.android.dxlampphone.R.layout.activity_home_work_new_detail);
      sKeys.put("layout/activity_homework_detail_0", com.renrevex.android.dxlampphone.R.layout.activity_homework_detail);
      sKeys.put("layout/activity_homework_subject_detail_0", com.renrevex.android.dxlampphone.R.layout.activity_homework_subject_detail);
      sKeys.put("layout/activity_lamp_control_0", com.renrevex.android.dxlampphone.R.layout.activity_lamp_control);
      sKeys.put("layout/activity_login_0", com.renrevex.android.dxlampphone.R.layout.activity_login);
      sKeys.put("layout/activity_logout_0", com.renrevex.android.dxlampphone.R.layout.activity_logout);
      sKeys.put("layout/activity_main_0", com.renrevex.android.dxlampphone.R.layout.activity_main);
      sKeys.put("layout/activity_mes_0", com.renrevex.android.dxlampphone.R.layout.activity_mes);
      sKeys.put("layout/activity_mes_list_0", com.renrevex.android.dxlampphone.R.layout.activity_mes_list);
      sKeys.put("layout/activity_paper_page_0", com.renrevex.android.dxlampphone.R.layout.activity_paper_page);
      sKeys.put("layout/activity_permissions_0", com.renrevex.android.dxlampphone.R.layout.activity_permissions);
      sKeys.put("layout/activity_pop_attention_list_0", com.renrevex.android.dxlampphone.R.layout.activity_pop_attention_list);
      sKeys.put("layout/activity_pop_list_0", com.renrevex.android.dxlampphone.R.layout.activity_pop_list);
      sKeys.put("layout/activity_privacy_policy_0", com.renrevex.android.dxlampphone.R.layout.activity_privacy_policy);
      sKeys.put("layout/activity_record_sm_rv_0", com.renrevex.android.dxlampphone.R.layout.activity_record_sm_rv);
      sKeys.put("layout/activity_role_0", com.renrevex.android.dxlampphone.R.layout.activity_role);
      sKeys.put("layout/activity_scan_0", com.renrevex.android.dxlampphone.R.layout.activity_scan);
      sKeys.put("layout/activity_sdk_manage_0", com.renrevex.android.dxlampphone.R.layout.activity_sdk_manage);
      sKeys.put("layout/activity_search_child_0", com.renrevex.android.dxlampphone.R.layout.activity_search_child);
      sKeys.put("layout/activity_sel_grade_0", com.renrevex.android.dxlampphone.R.layout.activity_sel_grade);
      sKeys.put("layout/activity_set_time_0", com.renrevex.android.dxlampphone.R.layout.activity_set_time);
      sKeys.put("layout/activity_setting_0", com.renrevex.android.dxlampphone.R.layout.activity_setting);
      sKeys.put("layout/activity_tab_vp_0", com.renrevex.android.dxlampphone.R.layout.activity_tab_vp);
      sKeys.put("layout/activity_tab_vp_correct_0", com.renrevex.android.dxlampphone.R.layout.activity_tab_vp_correct);
      sKeys.put("layout/activity_tbs_view_0", com.renrevex.android.dxlampphone.R.layout.activity_tbs_view);
      sKeys.put("layout/activity_test_0", com.renrevex.android.dxlampphone.R.layout.activity_test);
      sKeys.put("layout/activity_video_play_0", com.renrevex.android.dxlampphone.R.layout.activity_video_play);
      sKeys.put("layout/activity_video_play_full_0", com.renrevex.android.dxlampphone.R.layout.activity_video_play_full);
      sKeys.put("layout/activity_vip_0", com.renrevex.android.dxlampphone.R.layout.activity_vip);
      sKeys.put("layout/activity_web_view_0", com.renrevex.android.dxlampphone.R.layout.activity_web_view);
      sKeys.put("layout/activity_welcome_0", com.renrevex.android.dxlampphone.R.layout.activity_welcome);
      sKeys.put("layout/adapter_date_error_content_0", com.renrevex.android.dxlampphone.R.layout.adapter_date_error_content);
      sKeys.put("layout/adapter_empty_content_0", com.renrevex.android.dxlampphone.R.layout.adapter_empty_content);
      sKeys.put("layout/adapter_empty_homework_0", com.renrevex.android.dxlampphone.R.layout.adapter_empty_homework);
      sKeys.put("layout/adapter_net_error_content_0", com.renrevex.android.dxlampphone.R.layout.adapter_net_error_content);
      sKeys.put("layout/dialog_play_voice_0", com.renrevex.android.dxlampphone.R.layout.dialog_play_voice);
      sKeys.put("layout/dialog_sure_false_0", com.renrevex.android.dxlampphone.R.layout.dialog_sure_false);
      sKeys.put("layout/dialog_time_pick_0", com.renrevex.android.dxlampphone.R.layout.dialog_time_pick);
      sKeys.put("layout/dialog_video_exp_bottom_0", com.renrevex.android.dxlampphone.R.layout.dialog_video_exp_bottom);
      sKeys.put("layout/fragment_book_page_0", com.renrevex.android.dxlampphone.R.layout.fragment_book_page);
      sKeys.put("layout/fragment_child_file_0", com.renrevex.android.dxlampphone.R.layout.fragment_child_file);
      sKeys.put("layout/fragment_common_sm_rv_0", com.renrevex.android.dxlampphone.R.layout.fragment_common_sm_rv);
      sKeys.put("layout/fragment_correct_0", com.renrevex.android.dxlampphone.R.layout.fragment_correct);
      sKeys.put("layout/fragment_home_detail_page_0", com.renrevex.android.dxlampphone.R.layout.fragment_home_detail_page);
      sKeys.put("layout/fragment_home_new_0", com.renrevex.android.dxlampphone.R.layout.fragment_home_new);
      sKeys.put("layout/fragment_look_coach_0", com.renrevex.android.dxlampphone.R.layout.fragment_look_coach);
      sKeys.put("layout/fragment_me_0", com.renrevex.android.dxlampphone.R.layout.fragment_me);
      sKeys.put("layout/fragment_page_0", com.renrevex.android.dxlampphone.R.layout.fragment_page);
      sKeys.put("layout/item_all_homework_0", com.renrevex.android.dxlampphone.R.layout.item_all_homework);
      sKeys.put("layout/item_book_page_0", com.renrevex.android.dxlampphone.R.layout.item_book_page);
      sKeys.put("layout/item_book_page_head_0", com.renrevex.android.dxlampphone.R.layout.item_book_page_head);
      sKeys.put("layout/item_child_0", com.renrevex.android.dxlampphone.R.layout.item_child);
      sKeys.put("layout/item_child_file_0", com.renrevex.android.dxlampphone.R.layout.item_child_file);
      sKeys.put("layout/item_child_files_0", com.renrevex.android.dxlampphone.R.layout.item_child_files);
      sKeys.put("layout/item_child_record_0", com.renrevex.android.dxlampphone.R.layout.item_child_record);
      sKeys.put("layout/item_correct_0", com.renrevex.android.dxlampphone.R.layout.item_correct);
      sKeys.put("layout/item_correct_index_0", com.renrevex.android.dxlampphone.R.layout.item_correct_index);
      sKeys.put("layout/item_grade_0", com.renrevex.android.dxlampphone.R.layout.item_grade);
      sKeys.put("layout/item_home_function_0", com.renrevex.android.dxlampphone.R.layout.item_home_function);
      sKeys.put("layout/item_homework_books_0", com.renrevex.android.dxlampphone.R.layout.item_homework_books);
      sKeys.put("layout/item_homework_jfbook_detail_0", com.renrevex.android.dxlampphone.R.layout.item_homework_jfbook_detail);
      sKeys.put("layout/item_homework_subject_index_0", com.renrevex.android.dxlampphone.R.layout.item_homework_subject_index);
      sKeys.put("layout/item_mes_0", com.renrevex.android.dxlampphone.R.layout.item_mes);
      sKeys.put("layout/item_mes_pic_0", com.renrevex.android.dxlampphone.R.layout.item_mes_pic);
      sKeys.put("layout/item_mes_upload_pic_0", com.renrevex.android.dxlampphone.R.layout.item_mes_upload_pic);
      sKeys.put("layout/item_paper_0", com.renrevex.android.dxlampphone.R.layout.item_paper);
      sKeys.put("layout/item_parent_0", com.renrevex.android.dxlampphone.R.layout.item_parent);
      sKeys.put("layout/item_permission_0", com.renrevex.android.dxlampphone.R.layout.item_permission);
      sKeys.put("layout/item_pop_0", com.renrevex.android.dxlampphone.R.layout.item_pop);
      sKeys.put("layout/item_pop_attention_list_0", com.renrevex.android.dxlampphone.R.layout.item_pop_attention_list);
      sKeys.put("layout/item_pop_subject_list_0", com.renrevex.android.dxlampphone.R.layout.item_pop_subject_list);
      sKeys.put("layout/item_report_0", com.renrevex.android.dxlampphone.R.layout.item_report);
      sKeys.put("layout/item_role_0", com.renrevex.android.dxlampphone.R.layout.item_role);
      sKeys.put("layout/item_school_bag_0", com.renrevex.android.dxlampphone.R.layout.item_school_bag);
      sKeys.put("layout/item_search_child_0", com.renrevex.android.dxlampphone.R.layout.item_search_child);
      sKeys.put("layout/item_vip_0", com.renrevex.android.dxlampphone.R.layout.item_vip);
      sKeys.put("layout/layout_attention_0", com.renrevex.android.dxlampphone.R.layout.layout_attention);
      sKeys.put("layout/layout_attention_states_0", com.renrevex.android.dxlampphone.R.layout.layout_attention_states);
      sKeys.put("layout/layout_bind_success_0", com.renrevex.android.dxlampphone.R.layout.layout_bind_success);
      sKeys.put("layout/layout_confirm_0", com.renrevex.android.dxlampphone.R.layout.layout_confirm);
      sKeys.put("layout/layout_download_file_0", com.renrevex.android.dxlampphone.R.layout.layout_download_file);
      sKeys.put("layout/layout_download_more_0", com.renrevex.android.dxlampphone.R.layout.layout_download_more);
      sKeys.put("layout/layout_empty_child_0", com.renrevex.android.dxlampphone.R.layout.layout_empty_child);
      sKeys.put("layout/layout_homework_del_0", com.renrevex.android.dxlampphone.R.layout.layout_homework_del);
      sKeys.put("layout/layout_input_content_0", com.renrevex.android.dxlampphone.R.layout.layout_input_content);
      sKeys.put("layout/layout_lamp_unbinds_0", com.renrevex.android.dxlampphone.R.layout.layout_lamp_unbinds);
      sKeys.put("layout/layout_time_pick_0", com.renrevex.android.dxlampphone.R.layout.layout_time_pick);
      sKeys.put("layout/layout_tool_bar_0", com.renrevex.android.dxlampphone.R.layout.layout_tool_bar);
      sKeys.put("layout/page_image_view_0", com.renrevex.android.dxlampphone.R.layout.page_image_view);
      sKeys.put("layout/view_layout_export_state_0", com.renrevex.android.dxlampphone.R.layout.view_layout_export_state);
    }
  }
}
