package com.renrevex.android.dxlampphone.data.api;

import a0.a.l_2;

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
 * Retrofit service for the lamp backend. Every method returns an l_2 wrapping Resp for single
 * objects or RespList for paged lists; relative paths resolve against the base URL the Retrofit
 * instance was built with.
 */
public interface DxhLampApi {

    /**
     * Sends the installed version code so the server can decide whether an UpdateBean describing a
     * newer build is returned.
     */
    @GET("checkUpdate/android")
    l_2<Resp<UpdateBean>> checkUpdate(
            @Query("versionCode") int versionCode
    );

    /**
     * Paged like the other list calls: pageNum and pageSize go out as query parameters, so callers
     * own the page counter.
     */
    @GET("message/list")
    l_2<RespList<MesListBean>> mesList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize
    );

    /**
     * The whole relative path comes from the caller. Retrofit URL-encodes a Path value by default,
     * so a param containing "/" or "?" is sent encoded rather than as extra path segments or a
     * query string.
     */
    @GET("{param}")
    l_2<Resp<ScanBean>> getPcScanCode(@Path("param") String param);

    /**
     * 查询孩子信息，不需带childId
     */
    @GET("home/selectChildList")
    l_2<Resp<ChildListBean>> getChildList();

    /**
     * Takes no childId; the server picks the children to return.
     */
    @GET("user/selectChildArchives")
    l_2<RespList<ChildFileListBean>> getChildFileList();

    /**
     * 生长记录列表
     */
    @GET("v2/grow/list")
    l_2<RespList<ChildRecordListBean>> childRecordList(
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
    l_2<Resp> operationChild(
            @Field("childId") long childId,
            @Field("type") int type
    );

    /**
     * 设备绑定
     */
    @FormUrlEncoded
    @POST("home/bindChild")
    l_2<Resp<BindChildBean>> bindDevice(
            @Field("childId") long childId,
            @Field("id") String id
    );

    /**
     * 更新学习档案（年级，名字，头像）
     */
    @Multipart
    @POST("user/editChildInfo")
    l_2<Resp<LoginBean>> editChildInfo(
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
    l_2<Resp> updateDevice(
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
    l_2<Resp<FouceStatusBean>> fouceChild(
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
    l_2<Resp> unbind(
            @Field("childId") long childId,
            @Field("lampId") String lampId
    );

    /**
     * Posts with no body fields, so the server can only identify the account from request headers
     * such as the session token.
     */
    @POST("user/cancelUser")
    l_2<Resp> logout();


    /**
     * 获取家长信息，不用childId
     */
    @GET("user/selecParentsList")
    l_2<Resp<RoleBean>> getRoleList();

    /**
     * 获取解除关注列表
     * <p>
     * childId 孩子id
     */
    @GET("user/selectFocusList")
    l_2<RespList<ParentListBean>> getParentList(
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
    l_2<Resp> dissolution(
            @Field("childId") long childId,
            @Field("parentId") long parentId
    );

    /**
     * 获取孩子列表(完整信息)
     */
    @GET("home/selectChildAll")
    l_2<Resp<ChildListBean>> getBindChildList();

    /**
     * 获取孩子信息
     * <p>
     * childId 孩子id
     */
    @GET("user/selectChildInfo")
    l_2<Resp<ChildListBean.ListBean>> getChildInfo(
            @Query("childId") String childId
    );

    /**
     * 获取年级列表
     */
    @GET("user/selectGradeList")
    l_2<Resp<GradeListBean>> getGradeList();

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
    l_2<Resp<InsertChildBean>> insertChild(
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
    l_2<Resp> editParentsInfo(
            @Field("childId") long childId,
            @Field("parentId") long parentId,
            @Field("parents") int parents
    );


    /**
     * 登录
     */
    @GET("login/sendPhoneVerifyCode")
    l_2<Resp> sendPhoneVerifyCode(@Query("phone") String phone);

    /**
     * Second step of phone login, after sendPhoneVerifyCode; the vcode sent here is the one texted
     * to the same phone.
     */
    @FormUrlEncoded
    @POST("login/verificationPhoneCode")
    l_2<Resp> verificationPhoneCode(
            @Field("phone") String phone,
            @Field("vcode") String vcode
    );

    /**
     * Looks the phone up without a code; confirm is the call that returns a LoginBean.
     */
    @GET("login/phoneLogin")
    l_2<Resp<PhoneLoginBean>> phoneLogin(
            @Query("phone") String phone
    );

    /**
     * Completes login with phone and vcode; type is passed through unchanged and chooses the login
     * flavour on the server.
     */
    @FormUrlEncoded
    @POST("login/confirm")
    l_2<Resp<LoginBean>> confirm(@Field("phone") String phone,
                                 @Field("vcode") String vcode,
                                 @Field("type") int type);

    /**
     * The query key is "id" even though the Java parameter is named map; callers must pass the
     * scan id here.
     */
    @GET("login/getScanResult")
    l_2<Resp> getScanResult(@Query("id") String map,
                            @Query("type") String type);


    /**
     * Multipart so the avatar file can travel with the text fields; each RequestBody carries one
     * plain value.
     */
    @Multipart
    @POST("user/editInfo")
    l_2<Resp<LoginBean>> editInfo(@Part("nickName") RequestBody nickName,
                                  @Part("password") RequestBody password,
                                  @Part MultipartBody.Part image);

    /**
     * Returns an UploadFileBean; its result is what commitMessage expects in its image field.
     */
    @Multipart
    @POST("message/uploadFile")
    l_2<Resp<UploadFileBean>> uploadFile(@Part MultipartBody.Part image);

    /**
     * The image field is a string, so a file must be uploaded first through uploadFile.
     */
    @FormUrlEncoded
    @POST("message/commitMessage")
    l_2<Resp> commitMessage(@Field("image") String image, @Field("content") String content);

    /**
     * One endpoint for adding and removing a wrong question; action selects which, and the rest
     * identify the question and child.
     */
    @FormUrlEncoded
    @POST("wrong/wrongTitle")
    l_2<Resp> addOrCanalCorrect(@Field("dxh") String dxh,
                                @Field("action") int action,
                                @Field("homeworkId") int homeworkId,
                                @Field("id") int id,
                                @Field("subject") int subject,
                                @Field("childId") long childId);

    /**
     * Grouping of the child's wrong questions; its subject ids are what wrongTitleList takes as
     * subjectId.
     */
    @GET("wrong/wrongTitleClassify")
    l_2<Resp<WrongTitleClassifyBean>> wrongTitleClassify(@Query("childId") long childId);

    /**
     * Paged wrong questions for one subject of one child.
     */
    @GET("wrong/wrongTitleList")
    l_2<RespList<SubjectCorrectBean>> wrongTitleList(@Query("pageNum") int pageNum,
                                                     @Query("pageSize") int pageSize,
                                                     @Query("subjectId") int subjectId,
                                                     @Query("childId") long childId);


    /**
     * 成长报告
     */
    @FormUrlEncoded
    @POST("wrong/appExportReport")
    l_2<Resp<CorrectionBean>> exportLearn(
            @Field("childId") long childId,
            @Field("subjectId") int subjectId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime
    );

    /**
     * Count for the child's export download list, shown next to downLoadList.
     */
    @GET("wrong/getDownLoadCount")
    l_2<Resp<ExportCountBean>> getDownLoadCount(
            @Query("childId") long childId
    );

    /**
     * Paged export records; type filters the kind of export.
     */
    @GET("wrong/downLoadList")
    l_2<RespList<ExportBean>> downLoadList(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("type") int type,
            @Query("childId") long childId
    );

    /**
     * Updates the export record with this id, as listed by downLoadList.
     */
    @FormUrlEncoded
    @POST("wrong/updateDownLoad")
    l_2<Resp> updateDownLoad(
            @Field("id") int id
    );

    /**
     * Unlike exportLearn this sends no childId. All option flags are ints with server-defined
     * meanings.
     */
    @FormUrlEncoded
    @POST("wrong/exportDownload")
    l_2<Resp<CorrectionBean>> export(
            @Field("subjectId") int subjectId,
            @Field("startTime") String startTime,
            @Field("endTime") String endTime,
            @Field("exportType") int exportType,
            @Field("exportFormat") int exportFormat,
            @Field("orderType") int orderType,
            @Field("clearStatus") int clearStatus,
            @Field("includeUnAnswer") int includeUnAnswer);

    /**
     * Starts a video call to the lamp of the given child; childId is a string here, unlike most
     * endpoints.
     */
    @FormUrlEncoded
    @POST("videoCall/callLamp")
    l_2<Resp> callLamp(@Field("childId") String childId);

    /**
     * Asks the child's lamp for a screenshot during a call.
     */
    @FormUrlEncoded
    @POST("videoCall/screenshot")
    l_2<Resp> screenshot(@Field("childId") String childId);

    /**
     * Sends the answer to an incoming call; status carries the choice.
     */
    @FormUrlEncoded
    @POST("videoCall/answer")
    l_2<Resp> callAnswer(@Field("childId") String childId,
                         @Field("status") int status);

    /**
     * Switches the lamp camera; type names the target camera as a string.
     */
    @FormUrlEncoded
    @POST("videoCall/cameraSwitching")
    l_2<Resp> cameraSwitching(@Field("childId") String childId,
                              @Field("type") String type);


    //作业
    @GET("v2/homework/list")
    l_2<RespList<HomeworkListBean>> getAllHomework(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("subject") int subject
    );

    /**
     * Subjects that have homework for the child, used to filter the lists below.
     */
    @GET("home/homework/list/subject")
    l_2<RespList<HomeworkSubjectListBean>> getHomeworkSubject(@Query("childId") long childId);


    /**
     * Paged list of books the child has homework in.
     */
    @GET("home/homework/list/book")
    l_2<RespList<HomeworkBooksListBean>> getAllHomeworkBooks(
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("childId") long childId
    );

    /**
     * Not paged: returns every homework entry of one book for the child.
     */
    @GET("home/homework/book")
    l_2<RespList<HomeworkBooksDetailListBean>> getBookHomeworkBooks(
            @Query("bookId") int bookId,
            @Query("childId") long childId);

    /**
     * Paged homework for one subject; correct filters by correction state.
     */
    @GET("home/homework/subject")
    l_2<RespList<HomeworkListBean>> getSubjectHomework(
            @Query("subject") int subject,
            @Query("correct") int correct,
            @Query("pageNum") int pageNum,
            @Query("pageSize") int pageSize,
            @Query("childId") long childId);

    /**
     * Subject list for the v2 homework screens; it takes no childId.
     */
    @GET("v2/homework/subjectList")
    l_2<Resp<SubjectListBean>> subjectHomeworkList();


    /**
     * 获取孩子控制信息
     */
    @GET("home/selectControls")
    l_2<Resp<ControlTimeBean>> getControls(@Query("childId") long childId);

    /**
     * 新增/编辑开关
     */
    @FormUrlEncoded
    @POST("home/insertControls")
    l_2<Resp> insertControls(@Field("childId") long childId,
                             @Field("answerSwitch") int answerSwitch,
                             @Field("weeksDate") String weeksDate,
                             @Field("weekendDate") String weekendDate);

    /**
     * POST although it only fetches the answer detail of one homework.
     */
    @FormUrlEncoded
    @POST("home/homework/answer")
    l_2<Resp<HomeworkListPageBean>> homeworkAnswerDetail(@Field("homeworkId") long homeworkId,
                                                         @Field("childId") long childId);

    /**
     * 查询作业提醒数量
     */
    @GET("home/selectHomeWorkCount")
    l_2<Resp<HomeWorkRemindBean>> selectHomeWorkCount(@Query("childId") long childId);


    /**
     * 课本
     */
    @GET("schoolbag/homepage")
    l_2<RespList<SchoolBagListBean>> getSchoolbag(@Query("pageNum") int pageNum,
                                                  @Query("pageSize") int pageSize);

    /**
     * 试卷列表
     */
    @GET("schoolbag/homework/list")
    l_2<RespList<HomeworkListBean>> paperList(@Query("pageNum") int pageNum,
                                              @Query("pageSize") int pageSize);

    /**
     * 试卷和答案信息
     */
    @GET("schoolbag/homework/pageInfo")
    l_2<Resp<BookListPageBean>> paperPageInfo(@Query("homeworkId") int homeworkId);

    /**
     * 课本详情
     */
    @GET("schoolbag/book/homepage")
    l_2<Resp<BookDetailBean>> getPageNumberList(@Query("bookId") int bookId);


    /**
     * The Java parameter homework_id is sent under the key questId.
     */
    @FormUrlEncoded
    @POST("home/homework/record")
    l_2<Resp> checkQuestion(@Field("questId") String homework_id,
                            @Field("status") int status,
                            @Field("childId") long childId);

    /**
     * Moves the homework group identified by homeworkId and number to another subject.
     */
    @FormUrlEncoded
    @POST("home/homework/updateSubject")
    l_2<Resp> updateSubject(@Field("homeworkId") long homeworkId,
                            @Field("number") long number,
                            @Field("subject") long subject);

    /**
     * Deletes by the same homeworkId and number pair used by updateSubject.
     */
    @FormUrlEncoded
    @POST("home/homework/delete")
    l_2<Resp> deleteHomework(@Field("homeworkId") long homeworkId,
                             @Field("number") long number);

    /**
     * subject is a boxed Integer. Retrofit leaves out a null Query value, so passing null requests
     * the group without a subject filter.
     */
    @GET("home/homework/group")
    l_2<Resp<HomeworkDetailListBean>> homeworkGroup(@Query("number") long number,
                                                    @Query("subject") Integer subject,
                                                    @Query("childId") long childId);

    /**
     * Paged homework for the child filtered by correct; it calls a different path from
     * getAllHomework.
     */
    @GET("home/homework/list")
    l_2<RespList<HomeworkListBean>> homeworkList(@Query("correct") int correct,
                                                 @Query("pageNum") int pageNum,
                                                 @Query("pageSize") int pageSize,
                                                 @Query("childId") long childId);

    /**
     * Same endpoint as insertControls, but it sends only isUseCatEssence, so just that setting is
     * submitted.
     */
    @FormUrlEncoded
    @POST("home/insertControls")
    l_2<Resp> changeTmall(@Field("childId") long childId,
                          @Field("isUseCatEssence") int isUseCatEssence);


    /**
     * VIP status for question videos of the child.
     */
    @GET("user/vip/questVideo")
    l_2<Resp<VipBean>> questVideo(@Query("childId") long childId);

    /**
     * Purchasable packages; the chosen package id goes to openQuestVideo as vipInfoId.
     */
    @GET("user/vip/questVideo/packageList")
    l_2<Resp<VipListBean>> getVipList(@Query("childId") long childId);

    /**
     * Returns the order info needed to pay for the chosen package.
     */
    @FormUrlEncoded
    @POST("user/vip/openQuestVideo")
    l_2<Resp<OrderInfoBean>> openQuestVideo(@Field("vipInfoId") String vipInfoId,
                                            @Field("childId") long childId);

    /**
     * Requests a video explanation of one question, identified by questId and dxh.
     */
    @FormUrlEncoded
    @POST("v2/quest/video/create")
    l_2<Resp> submitVideoExplain(@Field("childId") String childId,
                                 @Field("questId") String questId,
                                 @Field("dxh") String dxh);

    /**
     * childId is an int here, while most other endpoints send a long.
     */
    @GET("v2/quest/video/info")
    l_2<Resp<VideoInfoBean>> videoInfo(@Query("questId") String questId,
                                       @Query("dxh") String dxh,
                                       @Query("childId") int childId);

}
