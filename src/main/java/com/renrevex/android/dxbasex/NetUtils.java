/*
 * Process-wide holder for a connectivity checker: init stores a subclass, and getInstance returns
 * it, or null before init.
 */
package com.renrevex.android.dxbasex;

public abstract class NetUtils {

    private static NetUtils instance;

    public static NetUtils getInstance(){
        return instance;
    }

    public static void init(NetUtils utils){
        instance = utils;
    }

    public abstract boolean isNetConnect();


    public String noNetMessage(){
        return "请检查网络链接";
    }
}
