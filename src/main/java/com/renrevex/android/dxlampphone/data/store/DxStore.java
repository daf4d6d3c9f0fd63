/*
 * Persists account data as named entries in a lazily created Paper-backed key-value store: the
 * login record and phone number, a Tmall record, the selected child, and a list of download
 * entities saved as a Gson string. The readers for the login, Tmall and child records return a new
 * empty object when nothing is stored. clearAccount removes only the login record, or every key
 * when clearHistory is true.
 */
package com.renrevex.android.dxlampphone.data.store;

import app.store.CacheDatabase;
import app.store.CacheOptions;
import app.store.CacheValue;
import app.store.KeyValueStore;
import app.store.paper.PaperKvStore;
import app.util.StringUtils;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.arialyy.aria.core.download.DownloadEntity;
import com.renrevex.android.dxlampphone.data.dto.LoginBean;
import com.renrevex.android.dxlampphone.data.dto.TmallBean;
import com.renrevex.android.dxlampphone.data.dto.list.ChildListBean;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

public class DxStore {

    public static KeyValueStore dxKv;

    /**
     * Deletes only the saved export list; account entries stay.
     */
    public static void clear() {
        ((PaperKvStore) getInstance()).book.delete(export_fd);
    }

    /**
     * Double-checked creation of the shared store, locking on CacheOptions.class; every accessor
     * below goes through here and casts the result to PaperKvStore to reach its book.
     */
    private static KeyValueStore getInstance() {
        if (dxKv == null) {
            synchronized (CacheOptions.class) {
                if (dxKv == null) {
                    dxKv = new PaperKvStore();
                }
            }
        }
        return dxKv;
    }

    /**
     * Keys under which each value is written.
     */
    private static final String childInfo = "childInfo";
    private static final String userinfo = "userinfo";
    private static final String tmall_info = "tmall_info";
    private static final String login_mobile = "login_mobile";
    private static final String export_fd = "export_fd";

    public static void setUserInfo(LoginBean loginBean) {
        // The phone number is written under its own key as well as inside the login record, so
        // getMobile still answers after clearAccount(false) removes the record.
        String mobile = loginBean.getPhone();
        ((PaperKvStore) getInstance()).book.write(login_mobile, mobile);
        ((PaperKvStore) getInstance()).book.write(userinfo, loginBean);
    }

    public static LoginBean getUserInfo() {
        LoginBean loginBean = ((PaperKvStore) getInstance()).book.read(userinfo);
        if (loginBean == null) {
            loginBean = new LoginBean();
        }
        return loginBean;
    }

    public static void clearAccount(boolean clearHistory) {

        // With false only userinfo is removed, so the mobile, child, Tmall and export entries
        // remain.
        if (clearHistory) {
            ((PaperKvStore) getInstance()).book.delete(childInfo);
            ((PaperKvStore) getInstance()).book.delete(login_mobile);
            ((PaperKvStore) getInstance()).book.delete(tmall_info);
            ((PaperKvStore) getInstance()).book.delete(export_fd);
        }
        ((PaperKvStore) getInstance()).book.delete(userinfo);
    }

    public static String getMobile() {
        String s;
        // An exception from the read is printed and turned into "", as is a null result.
        try {
            s = ((PaperKvStore) getInstance()).book.read(login_mobile);
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
        return s != null ? s : "";
    }

    public static void setTmallInfo(TmallBean tmallInfo) {
        ((PaperKvStore) getInstance()).book.write(tmall_info, tmallInfo);
    }

    public static TmallBean getTmallInfo() {
        TmallBean tmallBean = ((PaperKvStore) getInstance()).book.read(tmall_info);
        if (tmallBean == null) {
            tmallBean = new TmallBean();
        }
        return tmallBean;
    }

    /**
     * @param password 明文
     */
    public static void setPassword(String password) {
        // Does nothing if no user is stored; otherwise stores StringUtils.md5 of the plain
        // password.
        LoginBean loginBean = ((PaperKvStore) getInstance()).book.read(userinfo);
        if (loginBean != null) {
            loginBean.setPassword(StringUtils.md5(password));
            ((PaperKvStore) getInstance()).book.write(userinfo, loginBean);
        }
    }

    public static void setChildInfo(ChildListBean.ListBean bean) {
        ((PaperKvStore) getInstance()).book.write(childInfo, bean);
    }

    public static ChildListBean.ListBean getChildInfo() {
        ChildListBean.ListBean childInfo = ((PaperKvStore) getInstance()).book.read(DxStore.childInfo);
        if (childInfo == null) {
            return new ChildListBean.ListBean();
        }
        return childInfo;
    }

    public static void saveCommon(LoginBean common) {
        // Starts from an empty JSONObject so a failed conversion still writes an empty object.
        JSONObject aJson = new JSONObject();
        try {
            aJson = (JSONObject) JSON.toJSON(common);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Writes through the store held by CacheDatabase rather than getInstance(), wrapping the
        // JSON in a CacheValue under the same userinfo key.
        CacheDatabase database = CacheDatabase.InstanceHolder.instance;
        CacheValue s = new CacheValue();
        s.json = aJson;
        ((PaperKvStore) database.store).book.write(userinfo, s);
    }

    public static void saveExportFile(List<DownloadEntity> files) {
        // The whole list is stored as one JSON string, which getExportFileList parses back using a
        // TypeToken for the generic element type.
        Gson gson = new Gson();
        String s = gson.toJson(files);
        ((PaperKvStore) getInstance()).book.write(export_fd, s);
    }

    public static List<DownloadEntity> getExportFileList() {
        Gson gson = new Gson();
        String string = ((PaperKvStore) getInstance()).book.read(export_fd);
        List<DownloadEntity> lightBookList = gson.fromJson(string, new TypeToken<ArrayList<DownloadEntity>>() {
        }.getType());
        // Gson returns null for a null string, so a missing entry yields an empty list.
        if (lightBookList == null) {
            return new ArrayList<>();
        }
        return lightBookList;
    }
}
