/*
 * Turns each page response or error into list data and a RefreshStatue code that list screens
 * observe. A subclass supplies searchDatasApi to fetch a page and initRepo to build mRepo.
 * searchDatas publishes the response to mResponseData, mTotal and mDatas, then picks a status from
 * the current page and the response's max page. dealRefreshError and dealCustomeError cover
 * failures. The page number lives in BaseListViewModel, and LiveData setValue is used throughout,
 * so these methods must run on the main thread.
 */
package com.renrevex.android.dxlampphone.base.list;

import androidx.databinding.ObservableBoolean;

import com.renrevex.android.dxbasex.BaseRepo;
import com.renrevex.android.dxbasex.CustomeException;
import com.renrevex.android.dxlampphone.data.http.model.ListInterface;
import com.renrevex.android.dxlampphone.data.session.BaseSession;

import java.util.List;

import androidx.lifecycle.MutableLiveData;

/**
 * Description:  普通列表接口请求基类
 */
public abstract class BaseListHttpViewModel<T,V extends ListInterface<T>,BR extends BaseRepo> extends BaseListViewModel {


    //===========>  ob

    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Holder for refreshStatu, which carries the RefreshStatue codes that the screen hands to
     * RefreshUtils.
     */
    public class UIChangeObservable {
        //刷新
        public MutableLiveData<Integer> refreshStatu = new MutableLiveData<>();
    }
    /**
     * True maps errors to status codes here; false passes them to the parent handler instead.
     */
    public ObservableBoolean isSelfDeal = new ObservableBoolean(true);

    //===========> LiveData
    public MutableLiveData<List<T>>  mDatas =  new MutableLiveData<>();
    /**
     * Observed by screens whose adapter is a BRSectionAdapter, in place of mDatas.
     */
    public MutableLiveData<List<BaseSession>>  mSessionData =  new MutableLiveData<>();
    /**
     * Gets resp.getTotal(), or 0 when reading the response throws.
     */
    public MutableLiveData<Integer>  mTotal =  new MutableLiveData<>();
    public MutableLiveData<V> mResponseData =  new MutableLiveData<>();


    //===========> 接口
    public abstract MutableLiveData<V> searchDatasApi();

    /**
     * 初始化data
     */
    public abstract BR initRepo();
    /**
     * data仓库
     */
    public BR mRepo = null;



    /**
     * initRepo runs inside this constructor, before any subclass field initializers, so it cannot
     * rely on subclass fields.
     */
    public BaseListHttpViewModel(){
        mRepo =  initRepo();
    }


    @Override
    public void dealCustomeError(CustomeException exception){
        if(isSelfDeal.get()){
            //用 isSelfDeal 控制是否交给base处理网络异常
            if(getPage() == 1){
                   // Only page 1 gets an empty-view status; an error while loading a later page
                   // posts nothing here. A data-null error wins over a network error.
                   if(exception.isDataNull())//DATA_NULL
                       uc.refreshStatu.setValue(RefreshStatue.DATA_NULL);
                   else if(exception.isNetError())
                       uc.refreshStatu.setValue(RefreshStatue.NET_ERROR);
                   else
                       uc.refreshStatu.setValue(RefreshStatue.DATA_ERROR);
            }
        }else{
            super.dealCustomeError(exception);
        }
    }


    /**
     * On a later page the page number is rolled back, e.g. a failure on page 3 resets it to 2, so
     * the next load-more asks for page 3 again.
     */
    public void dealRefreshError(){
        if(getPage() == 1){
            uc.refreshStatu.setValue(RefreshStatue.REFRESH_FAILD);
        }else{
            setPage(getPage()-1);//加载更多失败，page-1
            uc.refreshStatu.setValue(RefreshStatue.LOAD_MORE_FAILD);
        }
    }


    public void searchDatas(V resp){
        // A null response counts as a failed request: the data is cleared and the failure path
        // decides between refresh and load-more.
        if(resp == null){
            mResponseData.setValue(null);
            mDatas.setValue(null);
            dealRefreshError();
        }else {

            // If this throws, the total falls back to 0 and the response is cleared, but the list
            // handling below still runs.
            try {
                mResponseData.setValue(resp);
                mTotal.setValue(resp.getTotal());
            }catch (Exception exception){
                mTotal.setValue(0);
                mResponseData.setValue(null);
            }

            // On page 1 two statuses are set back to back: the first stops the header and the
            // second shows the empty view. An inactive observer only receives the last value,
            // DATA_NULL.
            if(resp.getResData() == null || resp.getResData().size() <= 0){

                mDatas.setValue(null);

                //分页到头返回null,认定为没有新数据
                if(getPage() == 1){
                    //刷新
                    uc.refreshStatu.setValue(RefreshStatue.REFRESH_SUCCESS_NO_MORE);
                    //空处理
                    uc.refreshStatu.setValue(RefreshStatue.DATA_NULL);
                }
                else{
                    //加载更多
                    uc.refreshStatu.setValue(RefreshStatue.LOAD_MORE_SUCCESS_NO_MORE);
                }
            }else{
                // Each page replaces mDatas with that page's items; appending is left to the
                // observer.
                mDatas.setValue(resp.getResData());
                //没有更多
                if(resp.getMaxPage() == getPage()) {
                    if(getPage() == 1) {
                        //刷新
                        uc.refreshStatu.setValue(RefreshStatue.REFRESH_SUCCESS_NO_MORE);
                    }
                    else {
                        //加载更多
                        uc.refreshStatu.setValue(RefreshStatue.LOAD_MORE_SUCCESS_NO_MORE);
                    }
                }else{
                    if(getPage() == 1) {
                        //刷新
                        uc.refreshStatu.setValue(RefreshStatue.REFRESH_SUCCESS_HAS_MORE);
                    }
                    else {
                        //加载更多
                        uc.refreshStatu.setValue(RefreshStatue.LOAD_MORE_SUCCESS_HAS_MORE);
                    }
                }
            }
        }
    }
}
