/*
 * Declares the phone client's HTTP calls to the lamp backend as a Retrofit interface, one method
 * per endpoint, covering login, child profiles and devices, parent follow rights, homework and
 * wrong-question books, report exports, video calls, usage controls and video-explanation
 * purchases. Retrofit turns each annotation into a request: @Query values go in the URL, @Field
 * values in a form body, and @Part values in a multipart body. The methods share no state and need
 * no call order among themselves, though many take a childId that is sent with the request. Calls
 * with no typed payload return a raw Resp.
 */
package com.renrevex.android.dxlampphone.data.api;

import io.reactivex.Observable;

import com.renrevex.android.dxlampphone.data.dto.BindChildBean;
import com.renrevex.android.dxlampphone.data.dto.BookDetailBean;
import com.renrevex.android.dxlampphone.data.dto.ControlTimeBean;
import com.renrevex.android.dxlampphone.data.dto.CorrectionBean;
import com.renrevex.android.dxlampphone.data.dto.FouceStatusBean;
import com.renrevex.android.dxlampphone.data.dto.HomeWorkRemindBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkDetailListBean;
import com.renrevex.android.dxlampphone.data.dto.HomeworkListPageBean;
import com.renrevex.android.dxlampphone.data.dto.InsertChildBean;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.OrderInfoBean;
import com.renrevex.android.dxlampphone.data.dto.PhoneLoginBean;
import com.renrevex.android.dxlampphone.data.dto.ScanBean;
import com.renrevex.android.dxlampphone.data.dto.UpdateBean;
import com.renrevex.android.dxlampphone.data.dto.VideoInfoBean;
import com.renrevex.android.dxlampphone.data.dto.VipBean;
import com.renrevex.android.dxlampphone.data.dto.list.BookListPageBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildFileListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildRecordListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.renrevex.android.dxlampphone.data.dto.list.ExportCountBean;
import com.renrevex.android.dxlampphone.data.dto.list.GradeListBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksDetailListBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkBooksListBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkListBean;
import com.renrevex.android.dxlampphone.data.dto.list.HomeworkSubjectListBean;
import com.renrevex.android.dxlampphone.data.dto.list.MesListBean;
import com.renrevex.android.dxlampphone.data.dto.list.ParentListBean;
import com.renrevex.android.dxlampphone.data.dto.list.RoleBean;
import com.renrevex.android.dxlampphone.data.dto.list.SchoolBagListBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectCorrectBean;
import com.renrevex.android.dxlampphone.data.dto.list.SubjectListBean;
import com.renrevex.android.dxlampphone.data.dto.list.UploadFileBean;
import com.renrevex.android.dxlampphone.data.dto.list.VipListBean;
import com.renrevex.android.dxlampphone.data.dto.list.WrongTitleClassifyBean;
import com.renrevex.android.dxlampphone.data.http.model.Resp;
import com.renrevex.android.dxlampphone.data.http.model.RespList;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * Retrofit service for the lamp backend. Every method returns an Observable wrapping Resp for single
 * objects or RespList for paged lists; relative paths resolve against the base URL the Retrofit
 * instance was built with.
 */
public interface DxhLampApi {

    /**
     * Sends the caller's version code as the versionCode query parameter and yields the server's
     * UpdateBean inside Resp.
     */
    @GET("checkUpdate/android")
    Observable<Resp<UpdateBean>> checkUpdate(
            @Query("versionCode") int versionCode
    );

    /**
     * Paged message list; pageNum and pageSize are primitives, so both query parameters are always
     * present, and the page comes back wrapped in RespList.
     */
    @GET("message/list")
    Observable<RespList<MesListBean>> mesList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * The whole relative path comes from param, so the request goes to the base URL plus that
     * value, which Retrofit percent-encodes as a path value by default.
     */
    @GET("{param}")
    Observable<Resp<ScanBean>> getPcScanCode(@Path("param") String param);

    /**
     * 查询孩子信息，不需带childId
     */
    @GET("home/selectChildList")
    Observable<Resp<ChildListBean>> getChildList();

    /**
     * Sends no parameters at all, not even a childId; the archives come back as a RespList.
     */
    @GET("user/selectChildArchives")
    Observable<RespList<ChildFileListBean>> getChildFileList();

    /**
     * 生长记录列表
     */
    @GET("v2/grow/list")
    Observable<RespList<ChildRecordListBean>> childRecordList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * 禁用/启用家长端开关
     * <p>
     * childId 孩子id
     * type 类型
     */
    @FormUrlEncoded
    @POST("user/operationChild")
    Observable<Resp> operationChild(
            @Field("childId") long childId,
            @Field("type") int type
    );

    /**
     * 设备绑定
     */
    @FormUrlEncoded
    @POST("home/bindChild")
    Observable<Resp<BindChildBean>> bindDevice(
            @Field("childId") long childId,
            @Field("id") String id
    );

    /**
     * 更新学习档案（年级，名字，头像）
     */
    @Multipart
    @POST("user/editChildInfo")
    Observable<Resp<LoginBean>> editChildInfo(
            @Part("childId") RequestBody childId,
            @Part("nickName") RequestBody nickName,
            @Part("grade") RequestBody grade,
            @Part MultipartBody.Part image
    );

    /**
     * 设备管理，更改名字
     * <p>
     * equipmentName 设备名称
     * childId 孩子id
     * lampId 灯id
     */
    @FormUrlEncoded
    @POST("user/updateEquipment")
    Observable<Resp> updateDevice(
            @Field("equipmentName") String equipmentName,
            @Field("childId") long childId,
            @Field("lampId") String lampId
    );

    /**
     * 设备管理，切换关注
     * <p>
     * parents 关注父级
     */
    @FormUrlEncoded
    @POST("home/fouceChild")
    Observable<Resp<FouceStatusBean>> fouceChild(
            @Field("parents") int parents,
            @Field("id") String id
    );

    /**
     * 设备管理，解绑
     * <p>
     * childId 孩子id
     * lampId 灯id
     */
    @FormUrlEncoded
    @POST("user/deleteEquipment")
    Observable<Resp> unbind(
            @Field("childId") long childId,
            @Field("lampId") String lampId
    );

    /**
     * Plain POST with no form or multipart annotation and no parameters, so Retrofit sends an
     * empty body; Resp is raw because no payload type is read.
     */
    @POST("user/cancelUser")
    Observable<Resp> logout();


    /**
     * 获取家长信息，不用childId
     */
    @GET("user/selecParentsList")
    Observable<Resp<RoleBean>> getRoleList();

    /**
     * 获取解除关注列表
     * <p>
     * childId 孩子id
     */
    @GET("user/selectFocusList")
    Observable<RespList<ParentListBean>> getParentList(
            @Query("childId") long childId
    );

    /**
     * 解除关注
     * <p>
     * childId 孩子id
     * parentId 家长id
     */
    @FormUrlEncoded
    @POST("user/dissolution")
    Observable<Resp> dissolution(
            @Field("childId") long childId,
            @Field("parentId") long parentId
    );

    /**
     * 获取孩子列表(完整信息)
     */
    @GET("home/selectChildAll")
    Observable<Resp<ChildListBean>> getBindChildList();

    /**
     * 获取孩子信息
     * <p>
     * childId 孩子id
     */
    @GET("user/selectChildInfo")
    Observable<Resp<ChildListBean.ListBean>> getChildInfo(
            @Query("childId") String childId
    );

    /**
     * 获取年级列表
     */
    @GET("user/selectGradeList")
    Observable<Resp<GradeListBean>> getGradeList();

    /**
     * 添加学习档案
     * <p>
     * name 名字
     * grade 年级
     * parents 关注父级
     * image 头像
     */
    @Multipart
    @POST("home/insertChild")
    Observable<Resp<InsertChildBean>> insertChild(
            @Part("name") RequestBody name,
            @Part("grade") RequestBody grade,
            @Part("parents") RequestBody parents,
            @Part MultipartBody.Part image
    );

    /**
     * 编辑成员权限，不是家长权限
     * childId 孩子id
     * parentId 家长id
     * parents 关注父级
     */
    @FormUrlEncoded
    @POST("user/editParentsInfo")
    Observable<Resp> editParentsInfo(
            @Field("childId") long childId,
            @Field("parentId") long parentId,
            @Field("parents") int parents
    );


    /**
     * 登录
     */
    @GET("login/sendPhoneVerifyCode")
    Observable<Resp> sendPhoneVerifyCode(@Query("phone") String phone);

    /**
     * Posts the phone number and the typed code as form fields; the raw Resp only reports the
     * outcome.
     */
    @FormUrlEncoded
    @POST("login/verificationPhoneCode")
    Observable<Resp> verificationPhoneCode(
            @Field("phone") String phone,
            @Field("vcode") String vcode
    );

    /**
     * Sends only the phone number as a query parameter, with no code, and returns a
     * PhoneLoginBean.
     */
    @GET("login/phoneLogin")
    Observable<Resp<PhoneLoginBean>> phoneLogin(
            @Query("phone") String phone
    );

    /**
     * Form post of phone, code and an int type; unlike verificationPhoneCode it returns a
     * LoginBean rather than a raw Resp.
     */
    @FormUrlEncoded
    @POST("login/confirm")
    Observable<Resp<LoginBean>> confirm(@Field("phone") String phone,
                                 @Field("vcode") String vcode,
                                 @Field("type") int type);

    /**
     * The argument named map is sent as the id query parameter, with type as a second string query
     * value.
     */
    @GET("login/getScanResult")
    Observable<Resp> getScanResult(@Query("id") String map,
                            @Query("type") String type);


    /**
     * Each RequestBody becomes a named part, while the unnamed image part must carry its own name
     * and headers; a null image is skipped rather than sent.
     */
    @Multipart
    @POST("user/editInfo")
    Observable<Resp<LoginBean>> editInfo(@Part("nickName") RequestBody nickName,
                                  @Part("password") RequestBody password,
                                  @Part MultipartBody.Part image);

    /**
     * Sends a single unnamed multipart part, so the MultipartBody.Part built by the caller must
     * carry its own form name and file name; the result is an UploadFileBean.
     */
    @Multipart
    @POST("message/uploadFile")
    Observable<Resp<UploadFileBean>> uploadFile(@Part MultipartBody.Part image);

    /**
     * Both image and content are plain strings in a form body; no file bytes are sent by this
     * call.
     */
    @FormUrlEncoded
    @POST("message/commitMessage")
    Observable<Resp> commitMessage(@Field("image") String image, @Field("content") String content);

    /**
     * Every argument becomes a form field: the int action goes out together with the dxh string,
     * the homework and question ids, the subject and the child id.
     */
    @FormUrlEncoded
    @POST("wrong/wrongTitle")
    Observable<Resp> addOrCanalCorrect(@Field("dxh") String dxh,
                                @Field("action") int action,
                                @Field("homeworkId") int homeworkId,
                                @Field("id") int id,
                                @Field("subject") int subject,
                                @Field("childId") long childId);

    /**
     * Returns the wrong-question classification for one child, with childId as a long query
     * parameter.
     */
    @GET("wrong/wrongTitleClassify")
    Observable<Resp<WrongTitleClassifyBean>> wrongTitleClassify(@Query("childId") long childId);

    /**
     * Paged wrong questions for one subject and child; all four values are primitives, so every
     * query parameter is always present.
     */
    @GET("wrong/wrongTitleList")
    Observable<RespList<SubjectCorrectBean>> wrongTitleList(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("subjectId") int subjectId,
                                                     @Query("childId") long childId);


    /**
     * 成长报告
     */
    @FormUrlEncoded
    @POST("wrong/appExportReport")
    Observable<Resp<CorrectionBean>> exportLearn(
            @Field("childId") long childId,
            @Field("subjectId") int subjectId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime
    );

    /**
     * Reads the download count for the given child as an ExportCountBean.
     */
    @GET("wrong/getDownLoadCount")
    Observable<Resp<ExportCountBean>> getDownLoadCount(
            @Query("childId") long childId
    );

    /**
     * Paged export records; type is sent alongside the paging and child values, each as a query
     * parameter.
     */
    @GET("wrong/downLoadList")
    Observable<RespList<ExportBean>> downLoadList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") int type,
            @Query("childId") long childId
    );

    /**
     * Posts one record id as a form field; the raw Resp carries no payload.
     */
    @FormUrlEncoded
    @POST("wrong/updateDownLoad")
    Observable<Resp> updateDownLoad(
            @Field("id") int id
    );

    /**
     * Unlike exportLearn, no childId is sent; the subject, the start and end strings and five int
     * options all go as form fields, and the result is the same CorrectionBean type.
     */
    @FormUrlEncoded
    @POST("wrong/exportDownload")
    Observable<Resp<CorrectionBean>> export(
            @Field("subjectId") int subjectId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("exportType") int exportType,
            @Field("exportFormat") int exportFormat,
            @Field("orderType") int orderType,
            @Field("clearStatus") int clearStatus,
            @Field("includeUnAnswer") int includeUnAnswer);

    /**
     * The video-call calls take childId as a String, while most other calls use long, so callers
     * pass it as text.
     */
    @FormUrlEncoded
    @POST("videoCall/callLamp")
    Observable<Resp> callLamp(@Field("childId") String childId);

    /**
     * Posts only the child id; nothing beyond the outcome is read because Resp is raw.
     */
    @FormUrlEncoded
    @POST("videoCall/screenshot")
    Observable<Resp> screenshot(@Field("childId") String childId);

    /**
     * Reports the answer to a call as an int status next to the child id.
     */
    @FormUrlEncoded
    @POST("videoCall/answer")
    Observable<Resp> callAnswer(@Field("childId") String childId,
                         @Field("status") int status);

    /**
     * The camera switch sends its type as a String, unlike the int type fields used elsewhere in
     * this interface.
     */
    @FormUrlEncoded
    @POST("videoCall/cameraSwitching")
    Observable<Resp> cameraSwitching(@Field("childId") String childId,
                              @Field("type") String type);


    //作业
    @GET("v2/homework/list")
    Observable<RespList<HomeworkListBean>> getAllHomework(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("subject") int subject
    );

    /**
     * Returns a RespList of homework subjects for the given child; nothing here is paged.
     */
    @GET("home/homework/list/subject")
    Observable<RespList<HomeworkSubjectListBean>> getHomeworkSubject(@Query("childId") long childId);


    /**
     * Paged homework books for a child, taking pageNum, then pageSize, then childId.
     */
    @GET("home/homework/list/book")
    Observable<RespList<HomeworkBooksListBean>> getAllHomeworkBooks(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("childId") long childId
    );

    /**
     * No paging values are sent: only bookId and childId go out as query parameters.
     */
    @GET("home/homework/book")
    Observable<RespList<HomeworkBooksDetailListBean>> getBookHomeworkBooks(
            @Query("bookId") int bookId,
            @Query("childId") long childId);

    /**
     * subject, correct, pageNum and pageSize are all int, so swapping two of them compiles
     * silently and sends wrong queries; callers must keep this exact order.
     */
    @GET("home/homework/subject")
    Observable<RespList<HomeworkListBean>> getSubjectHomework(
            @Query("subject") int subject,
            @Query("correct") int correct,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("childId") long childId);

    /**
     * Takes no parameters and returns a single SubjectListBean inside Resp rather than a RespList.
     */
    @GET("v2/homework/subjectList")
    Observable<Resp<SubjectListBean>> subjectHomeworkList();


    /**
     * 获取孩子控制信息
     */
    @GET("home/selectControls")
    Observable<Resp<ControlTimeBean>> getControls(@Query("childId") long childId);

    /**
     * 新增/编辑开关
     */
    @FormUrlEncoded
    @POST("home/insertControls")
    Observable<Resp> insertControls(@Field("childId") long childId,
                             @Field("answerSwitch") int answerSwitch,
                             @Field("weeksDate") String weeksDate,
                             @Field("weekendDate") String weekendDate);

    /**
     * Answer details are fetched by a POST with form fields rather than a GET; homeworkId and
     * childId are both long.
     */
    @FormUrlEncoded
    @POST("home/homework/answer")
    Observable<Resp<HomeworkListPageBean>> homeworkAnswerDetail(@Field("homeworkId") long homeworkId,
                                                         @Field("childId") long childId);

    /**
     * 查询作业提醒数量
     */
    @GET("home/selectHomeWorkCount")
    Observable<Resp<HomeWorkRemindBean>> selectHomeWorkCount(@Query("childId") long childId);


    /**
     * 课本
     */
    @GET("schoolbag/homepage")
    Observable<RespList<SchoolBagListBean>> getSchoolbag(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 试卷列表
     */
    @GET("schoolbag/homework/list")
    Observable<RespList<HomeworkListBean>> paperList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * 试卷和答案信息
     */
    @GET("schoolbag/homework/pageInfo")
    Observable<Resp<BookListPageBean>> paperPageInfo(@Query("homeworkId") int homeworkId);

    /**
     * 课本详情
     */
    @GET("schoolbag/book/homepage")
    Observable<Resp<BookDetailBean>> getPageNumberList(@Query("bookId") int bookId);


    /**
     * The argument named homework_id is sent as the questId field, together with an int status and
     * the child id.
     */
    @FormUrlEncoded
    @POST("home/homework/record")
    Observable<Resp> checkQuestion(@Field("questId") String homework_id,
                            @Field("status") int status,
                            @Field("childId") long childId);

    /**
     * Posts homeworkId, number and subject, all as long form fields; the raw Resp reports only the
     * outcome.
     */
    @FormUrlEncoded
    @POST("home/homework/updateSubject")
    Observable<Resp> updateSubject(@Field("homeworkId") long homeworkId,
                            @Field("number") long number,
                            @Field("subject") long subject);

    /**
     * Sends homeworkId together with number as form fields; the raw Resp carries no payload.
     */
    @FormUrlEncoded
    @POST("home/homework/delete")
    Observable<Resp> deleteHomework(@Field("homeworkId") long homeworkId,
                             @Field("number") long number);

    /**
     * subject is a boxed Integer, so passing null drops that query parameter entirely, while
     * number and childId are primitives and always sent.
     */
    @GET("home/homework/group")
    Observable<Resp<HomeworkDetailListBean>> homeworkGroup(@Query("number") long number,
                                                    @Query("subject") Integer subject,
                                                    @Query("childId") long childId);

    /**
     * correct, pageNum and pageSize are all int and come before the long childId, so the argument
     * order must be kept exactly.
     */
    @GET("home/homework/list")
    Observable<RespList<HomeworkListBean>> homeworkList(@Query("correct") int correct,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("childId") long childId);

    /**
     * Posts to the same path as insertControls but sends only childId and isUseCatEssence, so the
     * answer switch and the two date strings are not part of this request.
     */
    @FormUrlEncoded
    @POST("home/insertControls")
    Observable<Resp> changeTmall(@Field("childId") long childId,
                          @Field("isUseCatEssence") int isUseCatEssence);


    /**
     * Returns a VipBean for the given child.
     */
    @GET("user/vip/questVideo")
    Observable<Resp<VipBean>> questVideo(@Query("childId") long childId);

    /**
     * Package list for the given child, returned as a VipListBean.
     */
    @GET("user/vip/questVideo/packageList")
    Observable<Resp<VipListBean>> getVipList(@Query("childId") long childId);

    /**
     * Posts the vipInfoId string and the child id as form fields and returns an OrderInfoBean.
     */
    @FormUrlEncoded
    @POST("user/vip/openQuestVideo")
    Observable<Resp<OrderInfoBean>> openQuestVideo(@Field("vipInfoId") String vipInfoId,
                                            @Field("childId") long childId);

    /**
     * childId is a String here, sent with questId and dxh as form fields; the raw Resp carries no
     * payload.
     */
    @FormUrlEncoded
    @POST("v2/quest/video/create")
    Observable<Resp> submitVideoExplain(@Field("childId") String childId,
                                 @Field("questId") String questId,
                                 @Field("dxh") String dxh);

    /**
     * childId is an int query here, narrower than the long used by most calls, so a larger id
     * cannot be passed without a cast.
     */
    @GET("v2/quest/video/info")
    Observable<Resp<VideoInfoBean>> videoInfo(@Query("questId") String questId,
                                       @Query("dxh") String dxh,
                                       @Query("childId") int childId);

}
