/*
 * Holds the server roots, web page URLs and header values used by the http layer. Most page URLs
 * are built by appending a path, and sometimes a query key still waiting for its value, to
 * DXH_LAMP_URL. They are all fixed when the class initialises, so they follow whichever root the
 * system property selected at that moment.
 */
package com.renrevex.android.dxlampphone.data.http;

public class Config {

    public static final String[] WEBVIEW_FLAGS = new String[]{"renrevex", "dxhpcqrcodeflag", "?dxh", "&dxh", "dxh.red"};
    public static final String TestUrl = "http://rest.apizza.net/mock/YOUR_MOCK_PROJECT_ID/";
    public static final String LocalUrl = "http://172.16.1.96:8082/appdxlamp2/";
    public static final String LocalUrl_ZJ = "http://172.16.1.121:8082/appdxlamp2/";
    /**
     * The one server setting: when the system property dxlamp.server is set, it replaces each
     * server root below (tests and the start point it at the local replacement).
     */
    public static final String SERVER = "dxlamp.server";
    public static final String DXH_BASE_URL = System.getProperty(SERVER, "https://slb2.lamp-api.example/");
    public static final String DXH_LAMP_URL = DXH_BASE_URL + "appdxlamp2/";
    /**
     * Unlike DXH_LAMP_URL, this root takes the property value with no path appended, so with the
     * property set it equals DXH_BASE_URL.
     */
    public static final String DXH_LAMP_URL_PC = System.getProperty(SERVER, "https://studentid.lamp-api.example/");
    //天猫
    public static final String DXH_TMALL_URL = System.getProperty(SERVER, "https://eco.taobao.com/router/");      //生产

    //题库
    public static final String QUEST_WEB_URL_DXH = DXH_LAMP_URL + "quest/coachingInfo?dxh=";      //通过dxh调起题库webview的url
    public static final String QUEST_WEB_URL_ID = DXH_LAMP_URL + "/home/homework/getQuest?questId=";  //题库在线答题
    public static final String CONTRAST_ANSWER_DXH = DXH_LAMP_URL + "schoolbag/book/contrastAnswer?pageId=";     //对答案
    public static final String CONTRAST_ANSWER_DXH_PAPER = DXH_LAMP_URL + "schoolbag/homework/contrastAnswer?homeworkId=";     //对答案
    //人机升级手动
    public static final String UPGRADE_NUMBER = DXH_LAMP_URL + "increase/increaseManualPreview?id=";   //人机升级手册网页查找

    public static final String DXH_USER_AGREEMENT = DXH_LAMP_URL + "home/userAgreement";        //用户user协议
    public static final String DXH_APP_PRIVACY = DXH_LAMP_URL + "home/appPrivacyPolicy";         //用户隐私协议
    public static final String DXH_LAMP_PRIVACY = DXH_LAMP_URL + "home/lampPrivacyPolicy";       //app内部隐私
    public static final String DXH_LAMP_PERMISSION_EXPLAIN_URL = DXH_LAMP_URL + "home/appPermissions";   //应用权限说明
    public static final String DXH_LAMP_THIRD_SDK = DXH_LAMP_URL + "home/thirdPartyList";   //应用第三方
    public static final String DXH_LAMP_PERSONAL_INFO = DXH_LAMP_URL + "home/infoCollection";   //应用收集个人资料
    public static final String DXH_LAMP_TIME_LINE = DXH_LAMP_URL + "home/selectTimeList";   //时间轴

    //儿童隐私url
    public static final String DXH_APP_PRIVACY_CHILD = DXH_LAMP_URL + "home/childrenPrivacy";

    //举报网站
    public static final String DXH_REPORT = "https://www.12389.gov.cn/clue_evilNotice.action";

    /**
     * HeaderInterceptor sends these two values as its fixed call-type and serviceVersion headers.
     */
    public static final String ServiceVersion = "v2.0";
    public static final String CallType = "applamp2-android";

}
