/*
 * Lets the user choose a date range and, depending on the launch flags, either posts it straight
 * away or first shows a second page of export options before posting. The range is either a preset
 * (one, three or six months back to today) or a custom start and end chosen in a dialog holding
 * two DatePickers. start() packs three flags into the Intent, and initView reads them, binds the
 * views, fixes both pickers' limits and selects the one-month preset. The same dates are held
 * three ways: the displayed year/month/day text, "yyyy-MM-dd" strings and picker values;
 * confirming reads the text fields back. The step field records the page (0 range, 1 format), and
 * Back on page 1 returns to the range page.
 */
package com.renrevex.android.dxlampphone.ui.main.home.correct.create;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Switch;
import android.widget.TextView;

import app.databinding.ProfileFormBinding;
import app.correct.create.WorkDateConfirmListener;
import app.correct.create.WorkDialogDismissListener;
import app.correct.create.WorkEndDateNoOpListener;
import app.correct.create.WorkFlagCheckListener;
import app.correct.create.WorkDatePickerNoOpListener;
import app.correct.create.WorkStatusCheckListener;
import app.correct.create.WorkTypeCheckListener;
import app.download.util.DateUtil;
import app.download.util.DrawableUtils;
import com.hjq.toast.ToastUtils;

import com.renrevex.android.dxbasex.RxBus;
import com.renrevex.android.dxlampphone.R;
import com.renrevex.android.dxlampphone.base.BaseModelActivity;
import com.renrevex.android.dxlampphone.data.dto.WorkBean;
import com.renrevex.android.dxlampphone.ui.main.home.hscoreManual.LearnReportActivity;
import com.makeramen.roundedimageview.RoundedImageView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class WorkActivity extends BaseModelActivity<WorkViewModel, ProfileFormBinding> {
    public View startDateButton;
    public View subjectPanel;
    public View formatPanel;
    public View rangePanel;
    public TextView startDateText;
    public TextView endDateText;
    /**
     * Start date of the current preset, set at start-up and on each preset click.
     */
    public Date selectedDate;
    public TextView endTitleText;
    /**
     * True while the custom-range panel is shown and its entry animation has played; it makes each
     * entry and exit animation run once per change and makes repeated custom-range clicks do
     * nothing.
     */
    public boolean panelAnimated = false;
    public TextView confirmButton;
    public RoundedImageView coverImage;
    public RadioGroup scopeGroup;
    public TextView customRangeLabel;
    public View endDateButton;
    public RadioGroup formatGroup;
    public Dialog pickerDialog;
    public int subjectId = 0;
    /**
     * 0 while the range page is shown, 1 once the format page is reached; it only becomes 1 on the
     * answerExpanded path.
     */
    public int step = 0;
    public boolean subjectVisible = false;
    public boolean answerExpanded = false;
    public RadioGroup orderGroup;
    public View pickerContent;
    public View loadingView;
    /**
     * Copied into the WorkBean on the second confirm; both start at 0 and are not reassigned
     * within this class.
     */
    public int exportFormat = 0;
    public int orderType = 0;
    public View startPickerPanel;
    public View endPickerPanel;
    public int selectedOffset = 0;
    public SimpleDateFormat dateFormat;

    /**
     * Month offsets passed to Calendar.add, so negative values go back in time and the day is
     * clamped to the target month's length; from the 31st of a month, -1 into a 30-day month gives
     * the 30th.
     */
    public int lastMonthOffset = -1;
    public int lastThreeMonthsOffset = -3;
    public int lastSixMonthsOffset = -6;
    public TextView lastMonthLabel;
    public TextView lastThreeMonthsLabel;
    public TextView lastSixMonthsLabel;
    public TextView customRangeSelectedLabel;

    public DatePicker startPicker;
    public DatePicker endPicker;
    public View pickerConfirmButton;
    public View pickerCancelButton;
    public Switch exportSwitch;
    public Switch eliminateSwitch;
    public Switch includeUnansweredSwitch;
    /**
     * Year, zero-based month and day parsed from startDateString, in the form DatePicker.init
     * takes.
     */
    public int parsedStartYear;
    public int parsedStartMonth;
    public int parsedStartDay;
    public DatePicker.OnDateChangedListener dateChangedListener;
    public int startPickerYear;
    public int startPickerMonth;
    public int startPickerDay;
    /**
     * Today's date with a one-based month, used to build the "yyyy-M-d" maximum date string.
     */
    public int todayYear;
    public int todayMonth;
    public int todayDay;
    /**
     * Dash-separated date strings; preset clicks store them zero-padded, picker reads and the
     * start-up value store them unpadded, and getStartDateString/getEndDateString overwrite them
     * from the text fields.
     */
    public String startDateString;
    public String endDateString;
    public int endPickerYear;
    public int endPickerDay;
    public int endPickerMonth;

    /**
     * The three extra keys must match the ones initView reads; subjectVisible shows the subject
     * panel and scope group, and answerExpanded adds the second, format page.
     */
    public static void start(Context context , boolean subjectVisible,boolean answerExpanded, int subjectId) {
        Intent intent = new Intent(context, WorkActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("KEY_SUBKECT_ID",subjectId);
        bundle.putBoolean("KEY_SUBKECT_VIS",subjectVisible);
        bundle.putBoolean("KEY_ANSWER_EXP",answerExpanded);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_export);
    }

    @Override
    public void initView() {
        // Expects launch through start(), so that the extras bundle carries all three keys.
        Bundle bundle = getIntent().getExtras();
        subjectId  = bundle.getInt("KEY_SUBKECT_ID");
        subjectVisible = bundle.getBoolean("KEY_SUBKECT_VIS");
        answerExpanded = bundle.getBoolean("KEY_ANSWER_EXP");
        // Shared parser for dash dates; in the default lenient mode unpadded parts such as month 3
        // and day 5 also parse.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        LinearLayout lastMonthLayout = findViewById(R.id.exportLayout3);
        LinearLayout lastThreeMonthsLayout = findViewById(R.id.exportLayout6);
        LinearLayout lastSixMonthsLayout = findViewById(R.id.exportLayout7);
        LinearLayout customRangeLayout = findViewById(R.id.exportLayout1);
        subjectPanel = findViewById(R.id.exportLayout5);
        startDateButton = findViewById(R.id.exportLayout4);
        endDateButton = findViewById(R.id.exportLayout2);
        confirmButton = findViewById(R.id.exportText3);
        customRangeLabel = findViewById(R.id.exportText5);
        endTitleText = findViewById(R.id.exportText2);
        startDateText = findViewById(R.id.exportText4);
        endDateText = findViewById(R.id.exportText1);
        lastMonthLabel = findViewById(R.id.subtitleView);
        lastThreeMonthsLabel = findViewById(R.id.exportCheckLabel2);
        lastSixMonthsLabel = findViewById(R.id.exportCheckLabel3);
        customRangeSelectedLabel = findViewById(R.id.customRangeSelectedLabel);
        exportSwitch = findViewById(R.id.exportSwitchOne);
        eliminateSwitch = findViewById(R.id.exportSwitchTwo);
        includeUnansweredSwitch = findViewById(R.id.exportSwitchThree);
        scopeGroup = findViewById(R.id.exportRadioGroup1);
        RadioButton scopeButton1 = findViewById(R.id.exportRadio5);
        RadioButton scopeButton2 = findViewById(R.id.exportRadio6);
        RadioButton scopeButton3 = findViewById(R.id.exportRadio1);
        coverImage = (RoundedImageView) findViewById(R.id.exportCover);
        coverImage.setBackgroundResource(R.drawable.icon_export_single);
        formatGroup = findViewById(R.id.exportRadioGroup3);
        RadioButton formatButton1 = findViewById(R.id.exportRadio2);
        RadioButton formatButton2 = findViewById(R.id.exportRadio7);
        formatPanel = findViewById(R.id.exportScrollView);
        rangePanel = findViewById(R.id.exportLayout8);
        orderGroup = findViewById(R.id.exportRadioGroup2);

        loadingView = findViewById(R.id.exportLayout9);
        // Both fields start at today; the start field is replaced by the one-month preset further
        // down.
        startDateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        endDateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(new Date()));
        lastMonthLayout.setOnClickListener(this::onClick);
        lastThreeMonthsLayout.setOnClickListener(this::onClick);
        lastSixMonthsLayout.setOnClickListener(this::onClick);
        customRangeLayout.setOnClickListener(this::onClick);
        startDateButton.setOnClickListener(this::onClick);
        endDateButton.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
        updateStepView(subjectVisible,answerExpanded);

        // Inflated once and reused for every dialog showing; both pickers live in it and
        // showPicker only toggles which half is visible.
        pickerContent = LayoutInflater.from(this).inflate(R.layout.dx_date_picker, null);
        startPicker = pickerContent.findViewById(R.id.datePicker);
        endPicker = pickerContent.findViewById(R.id.datePickerRight);
        pickerConfirmButton = pickerContent.findViewById(R.id.layout_right);
        pickerCancelButton = pickerContent.findViewById(R.id.layout_left);
        startPickerPanel = pickerContent.findViewById(R.id.pickerStartContainer);
        endPickerPanel = pickerContent.findViewById(R.id.pickerEndContainer);
        // One month back is the initial preset, matching updateOptionState(true, false, false,
        // false) at the end of this method.
        selectedOffset = lastMonthOffset;
        startDateString = getDateStringByOffset(selectedOffset);
        selectedDate = getDateByOffset(selectedOffset);
        startDateText.setText(new SimpleDateFormat("yyyy年MM月dd日").format(selectedDate));
        Calendar calendar = Calendar.getInstance();
        todayYear = calendar.get(Calendar.YEAR);
        todayMonth = calendar.get(Calendar.MONTH) + 1;
        todayDay = calendar.get(Calendar.DAY_OF_MONTH);
        // Built unpadded, e.g. month 3 day 5 gives "yyyy-3-5"; it parses to today's midnight and
        // becomes both pickers' max date, so neither can pass today.
        endDateString = todayYear + "-" + todayMonth + "-" + todayDay;
        try {
            // On a ParseException the trace is printed and the picker is left without a maximum.
            startPicker.setMaxDate(dateFormat.parse(endDateString).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Keeps the picker's inner fields from taking focus, so they cannot be focused for typed
        // input.
        startPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // Must be assigned before initStartPicker, which passes it to DatePicker.init.
        dateChangedListener = new WorkDatePickerNoOpListener(this);
        initStartPicker();
        try {
            endPicker.setMaxDate(dateFormat.parse(endDateString).getTime());
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endPicker.setDescendantFocusability(DatePicker.FOCUS_BLOCK_DESCENDANTS);
        // calendar.get(MONTH) is zero-based as init expects, unlike the one-based todayMonth.
        endPicker.init(todayYear, calendar.get(Calendar.MONTH), todayDay, new WorkEndDateNoOpListener(this));
        scopeGroup.setOnCheckedChangeListener(new WorkTypeCheckListener(this));
        formatGroup.setOnCheckedChangeListener(new WorkStatusCheckListener(this));
        orderGroup.setOnCheckedChangeListener(new WorkFlagCheckListener(this));
        View dialogView = pickerContent;
        pickerDialog = new Dialog(this);
        pickerDialog.setContentView(dialogView);
        Window window = pickerDialog.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // The dialog takes 85% of the screen width; a 1080-pixel-wide screen gives 918.
        params.width = (int) (DrawableUtils.getScreenWidth() * 0.85f);
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.CENTER;
        window.setAttributes(params);
        pickerConfirmButton.setOnClickListener(new WorkDateConfirmListener(this));
        pickerCancelButton.setOnClickListener(new WorkDialogDismissListener(this));
        // Marks the one-month preset: custom controls disabled, custom panel hidden, and no exit
        // animation because panelAnimated is still false.
        updateOptionState(true, false, false, false);
    }

    public Date getDateByOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        return calendar.getTime();
    }

    /**
     * Same shift as getDateByOffset, but returned zero-padded as "yyyy-MM-dd" for initStartPicker.
     */
    public String getDateStringByOffset(int offset) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(Calendar.MONTH, offset);
        Date offsetDate = calendar.getTime();
        return new SimpleDateFormat("yyyy-MM-dd").format(offsetDate);
    }

    /**
     * Turns the shown "yyyy年MM月dd日" text into "yyyy-MM-dd" by replacing the year and month markers
     * with dashes and dropping the day marker, e.g. "...年03月05日" gives "...-03-05"; it also
     * overwrites startDateString.
     */
    public String getStartDateString() {
        startDateString = startDateText.getText()
                .toString()
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", "");
        return startDateString;
    }

    public String getEndDateString() {
        endDateString = endDateText.getText()
                .toString()
                .replace("年", "-")
                .replace("月", "-")
                .replace("日", "");
        return endDateString;
    }

    /**
     * Reads the start picker, adding 1 to its zero-based month, and stores the unpadded string;
     * returns null if parsing fails.
     */
    public Date getStartDate() {
        startPickerYear = startPicker.getYear();
        startPickerMonth = startPicker.getMonth() + 1;
        startPickerDay = startPicker.getDayOfMonth();
        String dateStr = startPickerYear + "-" + startPickerMonth + "-" + startPickerDay;
        startDateString = dateStr;
        Date result = null;
        try {
            result = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Reads the end picker the same way as getStartDate; endDateString is stored even when parsing
     * fails and null is returned.
     */
    public Date getEndDate() {
        endPickerYear = endPicker.getYear();
        endPickerMonth = endPicker.getMonth() + 1;
        endPickerDay = endPicker.getDayOfMonth();
        String dateStr = endPickerYear + "-" + endPickerMonth + "-" + endPickerDay;
        Date result = null;
        try {
            result = dateFormat.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        endDateString = dateStr;
        return result;
    }

    /**
     * Requires startDateString to hold three dash-separated integers; it moves the month back to
     * zero-based and re-inits the start picker, so after a preset the dialog opens on that
     * preset's start date.
     */
    public final void initStartPicker() {
        String[] dateParts = startDateString.split("-");
        parsedStartYear = Integer.parseInt(dateParts[0]);
        parsedStartMonth = Integer.parseInt(dateParts[1]) - 1;
        parsedStartDay = Integer.parseInt(dateParts[2]);
        startPicker.init(parsedStartYear, parsedStartMonth, parsedStartDay, dateChangedListener);
    }

    /**
     * Each caller passes exactly one true flag. The date controls are enabled only for
     * customRange, and each label is made visible or invisible only, so the layout does not shift.
     */
    public final void updateOptionState(boolean lastMonth, boolean lastThreeMonths,
                                   boolean lastSixMonths, boolean customRange) {
        customRangeLabel.setEnabled(customRange);
        endTitleText.setEnabled(customRange);
        startDateText.setEnabled(customRange);
        endDateText.setEnabled(customRange);
        startDateButton.setEnabled(customRange);
        endDateButton.setEnabled(customRange);
        lastMonthLabel.setVisibility(lastMonth ? View.VISIBLE : View.INVISIBLE);
        lastThreeMonthsLabel.setVisibility(lastThreeMonths ? View.VISIBLE : View.INVISIBLE);
        lastSixMonthsLabel.setVisibility(lastSixMonths ? View.VISIBLE : View.INVISIBLE);
        customRangeSelectedLabel.setVisibility(customRange ? View.VISIBLE : View.INVISIBLE);
        loadingView.setVisibility(customRange ? View.VISIBLE : View.GONE);
        // The panel_enter animation runs only on the change to shown and panel_exit only on the
        // change away, because panelAnimated tracks which one ran last.
        if (loadingView.getVisibility() == View.VISIBLE) {
            if (!panelAnimated) {
                Animation shakeAnim = AnimationUtils.loadAnimation(this, com.renrevex.android.dxlampphone.R.anim.panel_enter);
                loadingView.startAnimation(shakeAnim);
                panelAnimated = true;
            }
        } else {
            if (panelAnimated) {
                Animation shakeAnim = AnimationUtils.loadAnimation(this, com.renrevex.android.dxlampphone.R.anim.panel_exit);
                loadingView.startAnimation(shakeAnim);
                panelAnimated = false;
            }
        }
    }

    /**
     * pickerType 0 shows the start-date half and any other value the end-date half; the scope
     * group's visibility follows subjectVisible.
     */
    public void showPicker(boolean subjectVisible, int pickerType) {
        scopeGroup.setVisibility(subjectVisible ? View.VISIBLE : View.GONE);
        if (pickerType == 0) {
            startPickerPanel.setVisibility(View.VISIBLE);
            endPickerPanel.setVisibility(View.GONE);
        } else {
            endPickerPanel.setVisibility(View.VISIBLE);
            startPickerPanel.setVisibility(View.GONE);
        }
        pickerDialog.show();
    }

    @Override
    public void onBackPressed() {
        // On the format page Back restores the range page and resets step instead of closing the
        // activity.
        if (step == 1) {
            updateStepView(subjectVisible, answerExpanded);
            step = 0;
            return;
        }
        super.onBackPressed();
    }

    /**
     * Both branches show the range page and hide the format page; they differ only in title and
     * button text, and the two-step mode's button reads "下一步", as another page follows.
     */
    public void updateStepView(boolean subjectVisible, boolean answerExpanded) {
        if (answerExpanded) {
            setTitle("导出设置");
            rangePanel.setVisibility(View.VISIBLE);
            formatPanel.setVisibility(View.GONE);
            confirmButton.setText("下一步");
        } else {
            setTitle("生成设置");
            confirmButton.setText("确定");
            rangePanel.setVisibility(View.VISIBLE);
            formatPanel.setVisibility(View.GONE);
        }
        subjectPanel.setVisibility(subjectVisible ? View.VISIBLE : View.GONE);
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.exportLayout3:
                // The assignment inside the call stores the preset offset and passes it in one
                // step.
                selectedDate = getDateByOffset(selectedOffset = lastMonthOffset);
                startDateString = getDateStringByOffset(selectedOffset);
                endDateString = getDateStringByOffset(0);
                updateOptionState(true, false, false, false);
                startDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(selectedOffset)));
                endDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(0)));
                // Moves the start picker to the preset's start, using the string set just above.
                initStartPicker();
                break;
            case R.id.exportLayout6:
                selectedDate = getDateByOffset(selectedOffset = lastThreeMonthsOffset);
                startDateString = getDateStringByOffset(selectedOffset);
                endDateString = getDateStringByOffset(0);
                updateOptionState(false, true, false, false);
                startDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(selectedOffset)));
                endDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(0)));
                initStartPicker();
                break;
            case R.id.exportLayout7:
                selectedDate = getDateByOffset(selectedOffset = lastSixMonthsOffset);
                startDateString = getDateStringByOffset(selectedOffset);
                endDateString = getDateStringByOffset(0);
                updateOptionState(false, false, true, false);
                startDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(selectedOffset)));
                endDateText.setText(
                        new SimpleDateFormat("yyyy年MM月dd日").format(getDateByOffset(0)));
                initStartPicker();
                break;
            case R.id.exportLayout1:
                // Ignores the click while the custom panel is already shown, so its entry
                // animation isn't replayed.
                if (!panelAnimated) {
                    updateOptionState(false, false, false, true);
                }
                break;
            case R.id.exportLayout4:
                showPicker(subjectVisible, 0);
                break;
            case R.id.exportLayout2:
                showPicker(subjectVisible, 1);
                break;
            case R.id.exportText3:
                try {
                    // Dates come from the text fields, not the pickers, so they reflect whatever
                    // the text currently shows.
                    Date startDate = dateFormat.parse(getStartDateString());
                    Date endDate = dateFormat.parse(getEndDateString());
                    // Divides by 86,400,000 ms per day with truncation; an end one day before the
                    // start gives -1 and triggers the toast below.
                    int daysBetween = (int) ((endDate.getTime() - startDate.getTime()) / (1000 * 60 * 60 * 24));
                    int monthDiff = DateUtil.monthsBetween(dateFormat.parse(getStartDateString()),
                            dateFormat.parse(getEndDateString()));
                    if (daysBetween < 0) {
                        ToastUtils.show("起始日期不能超过结束日期");
                        return;
                    }
                    // The two-month cap holds for a custom range; the three- and six-month
                    // presets are offered as they are.
                    if (customRangeSelectedLabel.getVisibility() == View.VISIBLE && monthDiff > 2) {
                        ToastUtils.show("选择日期范围不能超过2个月");
                        return;
                    }
                } catch (ParseException pe) {
                    pe.printStackTrace();
                }
                // First confirm shows the format page and sets step to 1; a second confirm, with
                // step already 1, builds the full bean, posts it and closes the activity.
                if (answerExpanded) {
                    confirmButton.setText("确定");
                    setTitle("格式设置");
                    rangePanel.setVisibility(View.GONE);
                    formatPanel.setVisibility(View.VISIBLE);
                    if (step == 1) {
                        WorkBean bsBean = new WorkBean();
                        bsBean.setStartTime(getStartDateString());
                        bsBean.setEndTime(getEndDateString());
                        bsBean.setExportType(exportSwitch.isChecked() ? 1 : 0);
                        // The eliminate switch is encoded as -1 when on and 0 when off, unlike the
                        // other two switches, which use 1.
                        bsBean.setEliminateType(eliminateSwitch.isChecked() ? -1 : 0);
                        bsBean.setIncludeUnAnswerType(includeUnansweredSwitch.isChecked() ? 1 : 0);
                        bsBean.setExportFormat(exportFormat);
                        bsBean.setOrderType(orderType);
                        bsBean.setSubjectId(subjectId);
                        // Event code 19 is shared with the single-step branch below; only this
                        // branch fills the export fields.
                        RxBus.getDefault().post(19, bsBean);
                        supportFinishAfterTransition();
                    }
                    // Set after the check, so the first press only switches pages and the bean is
                    // sent on the next press.
                    step = 1;

                } else {
                    // Single-step mode: the bean carries only the range and subject id, then
                    // LearnReportActivity opens without this activity being finished.
                    rangePanel.setVisibility(View.VISIBLE);
                    formatPanel.setVisibility(View.GONE);
                    step = 0;
                    WorkBean bsBean = new WorkBean();
                    bsBean.setStartTime(getStartDateString());
                    bsBean.setEndTime(getEndDateString());
                    bsBean.setSubjectId(subjectId);
                    RxBus.getDefault().post(19, bsBean);
                    LearnReportActivity.start(this);
                }
                break;
        }
    }
}
