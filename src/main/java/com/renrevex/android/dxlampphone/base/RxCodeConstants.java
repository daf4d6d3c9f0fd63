/*
 * Int codes that tag posts on RxBus; a subscriber picks events by code, as BaseModelActivity does
 * with TOKEN_DISABLED in toObservable. The values run from 1 to 38 with 21 unused, and no two are
 * equal.
 */
package com.renrevex.android.dxlampphone.base;

/**
 * Any new code needs a value not already used here, or subscribers to one event would also get
 * posts meant for the other, since they filter only by code and type.
 */
public class RxCodeConstants {
    /**
     * 登录
     */
    public static final int LOGIN = 1;
    /**
     * token异常
     */
    public static final int TOKEN_DISABLED = 2;
    /**
     * 验证手机号
     */
    public static final int VERIFY_MOBILE = 3;
    /**
     * 绑定成功
     */
    public static final int BIND_SUCCESS = 4;
    /**
     * 绑定失败
     */
    public static final int BIND_FAILED = 5;
    /**
     * 编辑信息成功
     */
    public static final int EDIT_INFO_SUCCESS = 6;

    /**
     * 选择家长类型
     */
    public static final int SELECT_PARENT_ROLE = 7;

    /**
     * 选择年级
     */
    public static final int SELECT_CHILD_GRADE = 8;

    /**
     * 更新孩子信息
     */
    public static final int UPDATE_CHILD_INFO = 9;

    /**
     * 解绑设备
     */
    public static final int UNBIND_DEVICE = 10;

    /**
     * 修改设备名称
     */
    public static final int UPDATE_DEVICE_NAME = 11;

    /**
     * 查看页码
     */
    public static final int CHECK_PAGE = 12;

    /**
     * 查看教练
    */
    public static final int LOOK_COACH = 13;

    /**
     * 退出预览
     */
    public static final int EXIT_PREVIEW = 14;
    /**
     * 保存bitmap
     */
    public static final int REQUEST_BITMAP = 15;
    /**
     * 呼叫接听
     */
    public static final int CALL_ANSWER = 16;
    /**
     * 删除作业
     */
    public static final int DELETE_HOMEWORK = 17;

    /**
     * 刷新作业
     */
    public static final int HOMEWORK_REFRESH = 18;

    /**
     * 导出错题
     */
    public static final int EXPORT_CT = 19;
    /**
     * 更改错题状态
     */
    public static final int DXH_WRONG_STATUE = 20;
    /**
     * 强制邀请
     */
    public static final int ON_INVITE = 22;

    /**
     * desc   :答案保存成功
     */
    public static final int MES_SUCCESS=23;

    /**
     * desc   :确认删除
     */
    public static final int CONFIRM_DELETION=24;

    /**
     * desc   :更新校对状态
     */
    public static final int DXH_CORRECT_STATUE=25;
    /**
     * desc   :统计导出错题
     */
    public static final int DXH_EXPORT_COUNT=26;

    /**
     * desc   :保存导出记录
     */
    public static final int DXH_EXPORT_RECORD=27;
    /**
     * desc   :更新孩子的父母数据
     */
    public static final int UPDATE_CHILD_PARENTS=28;
    /**
     * desc   :选择家长搜索直播课
     */
    public static final int SELECT_CHILD_SEARCH=29;
    /**
     * desc   :更新作业科目和错题科目一致
     */
    public static final int UPDATE_HOMEWORK_SUBJECT=30;
    /**
     * desc   :添加孩子
     */
    public static final int ADD_CHILD=31;
    /**
     * desc   :用户状态通知
     */
    public static final int USER_STATE_NOTICE=32;
    /**
     * desc   ：拖地页码相关
     */
    public static final int BOOK_PAGE_CHANGE=33;

    /**
     * Code 34 has no description; like the others it is only an identifier, and its meaning comes
     * from the code that posts and subscribes to it.
     */
    public static final int LOAD_DIALOG_DISMISS=34;

    /**
     * desc   ：右滑
     */
    public static final int SCROLL_RIGHT=35;
    /**
     * desc   ：左滑
     */
    public static final int SCROLL_LEFT=36;
    /**
     * desc   ：开通vip成功
     */
    public static final int VIP_SUCCESS = 37;

    /**
     * desc  :成功制作微课
     */
    public static final int MAKE_VIDEO_EXPLAIN = 38;
}
