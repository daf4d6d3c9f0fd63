/*
 * Static helpers that build strings through StringBuilder, StringBuffer or + concatenation, fill
 * maps and lists, do small arithmetic, and hand composed messages to Android Log or to several SDK
 * loggers. The methods share no state and work only on their arguments. Many take a caller-owned
 * StringBuilder, append to it in place and then return its whole contents or pass them to a
 * logger, so text already in the builder stays at the front of the result and the builder remains
 * changed afterwards.
 */
package app.log;

import android.content.Context;
import android.content.res.TypedArray;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import cn.jzvd.Jzvd;

import com.blankj.utilcode.util.RomUtils;
import com.renrevex.android.dxlampphone.base.SubjectType;
import com.renrevex.android.dxlampphone.data.dto.list.ExportBean;
import com.esotericsoftware.kryo.KryoException;
import com.huawei.hms.support.log.HMSLog;
import com.tencent.android.tpush.logging.TLogger;
import com.tencent.imsdk.log.QLog;
import com.tencent.liteav.basic.log.TXCLog;
import com.tencent.liteav.trtc.impl.TRTCCloudImpl;
import com.umeng.commonsdk.debug.UMLogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.xmlpull.v1.XmlPullParser;

public class StringUtils {
    /**
     * Output order matches parameter order, so ("a", 1, "b", 2, "c") yields "a1b2c".
     */
    public static StringBuilder concatMixed(String str, int i, String str2, int i2, String str3) {
        return new StringBuilder().append(str).append(i).append(str2).append(i2).append(str3);
    }

    public static void appendMixed(StringBuilder sb, int i, String str, int i2, String str2) {
        sb.append(i).append(str).append(i2).append(str2);
    }

    public static StringBuilder concatLong(String str, long j, String str2) {
        return new StringBuilder().append(str).append(j).append(str2);
    }

    public static StringBuilder newBuilderFrom(String str, String str2) {
        return new StringBuilder(str).append(str2);
    }

    public static StringBuilder concatTwo(String str, String str2) {
        return new StringBuilder().append(str).append(str2);
    }

    public static StringBuilder concatThree(String str, String str2, String str3) {
        return new StringBuilder().append(str).append(str2).append(str3);
    }

    public static StringBuilder concatFive(String str, String str2, String str3, String str4, String str5) {
        return new StringBuilder().append(str).append(str2).append(str3).append(str4).append(str5);
    }

    /**
     * Each int pairs with the key after it: i goes under str, i2 under str2, and so on; a repeated
     * key keeps only the later value.
     */
    public static void putMappedValues(int i, HashMap hashMap, String str, int i2, String str2, int i3, String str3, int i4, String str4) {
        hashMap.put(str, Integer.valueOf(i));
        hashMap.put(str2, Integer.valueOf(i2));
        hashMap.put(str3, Integer.valueOf(i3));
        hashMap.put(str4, Integer.valueOf(i4));
    }

    /**
     * i2 is the fallback color returned when the attribute at index i is undefined; the result is
     * boxed before being added.
     */
    public static void addColorValue(TypedArray typedArray, int i, int i2, ArrayList arrayList) {
        arrayList.add(Integer.valueOf(typedArray.getColor(i, i2)));
    }

    /**
     * Computes sin(d) * d2 + d3; with d = pi/2, d2 = 3 and d3 = 1 the result is 4.
     */
    public static double sineScaled(double d, double d2, double d3) {
        return (Math.sin(d) * d2) + d3;
    }

    /**
     * Computes (f - f2) * f3 + f4; with 5, 2, 10, 1 the result is 31.
     */
    public static float scaledDelta(float f, float f2, float f3, float f4) {
        return ((f - f2) * f3) + f4;
    }

    public static String getSubjectName(ExportBean.ListBean listBean) {
        return SubjectType.parse(listBean.getSubject()).getSubject_name();
    }

    public static String substringFrom(String str, int i, int i2) {
        // i is an offset from the end and i2 the start, so "abcdef" with i = -1 and i2 = 2 gives
        // substring(2, 5) = "cde"; a start past the end index throws
        // StringIndexOutOfBoundsException.
        return str.substring(i2, str.length() + i);
    }

    public static String buildStringWithInt(int i, String str, String str2, String str3, int i2) {
        // i is only the initial capacity and never appears in the text; a negative value throws.
        return new StringBuilder(i).append(str).append(str2).append(str3).append(i2).toString();
    }

    public static String buildFourStrings(int i, String str, String str2, String str3, String str4) {
        return new StringBuilder(i).append(str).append(str2).append(str3).append(str4).toString();
    }

    public static int lengthPlus(String str, int i) {
        // A null String goes through String.valueOf(Object) and counts as "null", so (null, 2)
        // returns 6.
        return String.valueOf(str).length() + i;
    }

    /**
     * Whatever the builder already held stays ahead of the package name in the returned string.
     */
    public static String appendPackageName(Context context, StringBuilder sb, String str) {
        sb.append(context.getPackageName()).append(str);
        return sb.toString();
    }

    public static String appendMadeUrl(String str, StringBuilder sb) {
        sb.append(UMLogUtils.makeUrl(str));
        return sb.toString();
    }

    public static String appendIntChar(StringBuilder sb, int i, char c) {
        sb.append(i).append(c);
        return sb.toString();
    }

    public static String appendIntString(StringBuilder sb, int i, String str) {
        sb.append(i).append(str);
        return sb.toString();
    }

    public static String appendStringChars(StringBuilder sb, String str, char c, char c2) {
        sb.append(str).append(c).append(c2);
        return sb.toString();
    }

    public static String appendTwoStrings(StringBuilder sb, String str, String str2) {
        sb.append(str).append(str2);
        return sb.toString();
    }

    public static String appendThreeStrings(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str).append(str2).append(str3);
        return sb.toString();
    }

    public static String appendParserDescription(XmlPullParser xmlPullParser, StringBuilder sb, String str) {
        // getPositionDescription gives the parser's current location text, so the message points
        // at where parsing stopped.
        sb.append(xmlPullParser.getPositionDescription()).append(str);
        return sb.toString();
    }

    /**
     * Returns a StringBuffer, whose methods are synchronized, unlike the StringBuilder returned
     * elsewhere.
     */
    public static StringBuffer newStringBuffer(String str) {
        return new StringBuffer().append(str);
    }

    public static StringBuilder newBuilder(String str) {
        return new StringBuilder().append(str);
    }

    public static StringBuilder newBuilderMixed(String str, int i, String str2) {
        return new StringBuilder().append(str).append(i).append(str2);
    }

    public static String concatStringInt(String str, int i) {
        // A null str becomes "null" in the result, so (null, 5) gives "null5".
        return str + i;
    }

    public static void appendThree(StringBuilder sb, String str, String str2, String str3) {
        sb.append(str).append(str2).append(str3);
    }

    public static void appendFour(StringBuilder sb, String str, String str2, String str3, String str4) {
        sb.append(str).append(str2).append(str3).append(str4);
    }

    public static String concatStringIntString(String str, int i, String str2) {
        return str + i + str2;
    }

    public static String concatFour(String str, int i, String str2, int i2) {
        return str + i + str2 + i2;
    }

    public static void appendMapValue(HashMap hashMap, String str, StringBuilder sb, String str2, String str3) {
        // A missing key appends "null" in place of a value.
        sb.append(hashMap.get(str)).append(str2).append(str3);
    }

    public static String concatLong2(String str, long j) {
        return str + j;
    }

    public static boolean isRomName(String str) {
        // Compares with the ROM name that RomUtils reports; a null str throws
        // NullPointerException.
        return str.equals(RomUtils.getRomInfo().getName());
    }

    public static boolean fileExists(String str) {
        return new File(str).exists();
    }

    public static String concatTwoStrings(String str, String str2) {
        return str + str2;
    }

    public static String concatThreeStrings(String str, String str2, String str3) {
        return str + str2 + str3;
    }

    public static String concatFourStrings(String str, String str2, String str3, String str4) {
        return str + str2 + str3 + str4;
    }

    public static String concatObject(String str, Object obj) {
        return str + obj;
    }

    public static String concatFragment(String str, Fragment fragment, String str2) {
        // The fragment contributes its toString output.
        return str + fragment + str2;
    }

    public static String concatUri(String str, Uri uri) {
        return str + uri;
    }

    /**
     * The builder keeps the appended int after the call.
     */
    public static void logApi(StringBuilder sb, int i, TRTCCloudImpl tRTCCloudImpl) {
        sb.append(i);
        tRTCCloudImpl.apiLog(sb.toString());
    }

    public static void logError(String str, Exception exc, String str2) {
        // The tag is the last argument and the message is str followed by the exception's
        // toString.
        Log.e(str2, str + exc);
    }

    public static void logThrowableError(String str, Throwable th, String str2) {
        Log.e(str2, str + th);
    }

    public static void logThrowableDetail(Throwable th, StringBuilder sb, String str) {
        // toString includes the throwable's class name as well as its message.
        sb.append(th.toString());
        TLogger.e(str, sb.toString());
    }

    public static void logDebug(String str, int i, String str2) {
        Log.d(str2, str + i);
    }

    public static void logInfoAppend(StringBuilder sb, int i, String str) {
        sb.append(i);
        TXCLog.i(str, sb.toString());
    }

    public static void logTxDebug(String str, float f, String str2) {
        TXCLog.d(str2, str + f);
    }

    public static void logTxInfo(String str, int i, String str2) {
        TXCLog.i(str2, str + i);
    }

    public static void logHmsInfo(String str, int i, String str2) {
        HMSLog.i(str2, str + i);
    }

    public static void logQError(String str, int i, String str2, String str3, String str4) {
        QLog.e(str4, str + i + str2 + str3);
    }

    public static void appendWithChar(StringBuilder sb, String str, char c, String str2) {
        sb.append(str).append(c).append(str2);
    }

    public static void logHmsError(Exception exc, StringBuilder sb, String str) {
        // getMessage may be null, in which case "null" is appended to the log text.
        sb.append(exc.getMessage());
        HMSLog.e(str, sb.toString());
    }

    public static void logTxError(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        TXCLog.e(str, sb.toString());
    }

    public static void logPushError(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        Log.e(str, sb.toString());
    }

    public static void logMeizuError(Exception exc, StringBuilder sb, String str) {
        sb.append(exc.getMessage());
        Log.e(str, sb.toString());
    }

    public static void logJzvdHash(Jzvd jzvd, StringBuilder sb, String str, String str2) {
        // The hash code tells player instances apart within the logged line.
        sb.append(jzvd.hashCode()).append(str);
        Log.i(str2, sb.toString());
    }

    public static void putAndLog(LinkedHashMap linkedHashMap, String str, LinkedHashMap linkedHashMap2, String str2, String str3, LinkedHashMap linkedHashMap3, String str4) {
        // Copies the value under key str in the first map into the second map under str2, storing
        // null when str is absent, then logs the third map's contents.
        linkedHashMap2.put(str2, linkedHashMap.get(str));
        Log.d(str4, str3 + linkedHashMap3);
    }

    public static void appendMixedTwo(StringBuilder sb, String str, String str2, int i, String str3) {
        sb.append(str).append(str2).append(i).append(str3);
    }

    public static void addKryoTrace(Class cls, StringBuilder sb, String str, KryoException kryoException) {
        // The class name and str form one trace entry added to the exception.
        sb.append(cls.getName()).append(str);
        kryoException.addTrace(sb.toString());
    }

}
