package com.dornebex.mua.dynamic.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.stub.entity.DynamicEditSaveBean;
import com.dornebex.mua.stub.entity.StartPageBean;
import com.dornebex.mua.stub.utils.SharedPrefrencesUtil;
import com.google.gson.Gson;

/**
 * Values kept in the preferences file "user": the agreement to the posting rules ("Agreement"),
 * the time of the last published post, the post draft ("DynamicEditSaveBean", as JSON) and the
 * start-page adverts (as JSON). The settings screen resets "Agreement" and "DynamicEditSaveBean"
 * under these same names on logout.
 */
public class SharePDataBaseUtils {

    /**
     * These names are shared with the settings screen, which resets two of the keys on logout.
     * Renaming them breaks that reset.
     */
    private static final String FILE = "user";
    private static final String KEY_AGREEMENT = "Agreement";
    private static final String KEY_DYNAMIC_TIME = "DynamicTime";
    private static final String KEY_DYNAMIC_EDIT = "DynamicEditSaveBean";
    private static final String KEY_START_PAGE = "StartPageBean";

    public static boolean getAgreement(Context context) {
        // The result is cast to the default's type, so this key must only ever be saved as a
        // boolean.
        return (Boolean) SharedPrefrencesUtil.getData(context, FILE, KEY_AGREEMENT, false);
    }

    public static void saveAgreement(Context context, boolean agree) {
        SharedPrefrencesUtil.saveData(context, FILE, KEY_AGREEMENT, agree);
    }

    /**
     * Time in ms of the last published post, 0 when none.
     */
    public static long getDynamicTiem(Context context) {
        // The default is 0L, not 0, so it is a Long like the stored value and matches the cast.
        return (Long) SharedPrefrencesUtil.getData(context, FILE, KEY_DYNAMIC_TIME, 0L);
    }

    public static void saveDynamicTiem(Context context, long time) {
        SharedPrefrencesUtil.saveData(context, FILE, KEY_DYNAMIC_TIME, time);
    }

    /**
     * The saved draft, or null when there is none.
     */
    public static DynamicEditSaveBean getDynamicEdit(Context context) {
        return fromJson(context, KEY_DYNAMIC_EDIT, DynamicEditSaveBean.class);
    }

    public static void saveDynamicEdit(Context context, DynamicEditSaveBean bean) {
        // Overwrites any earlier draft. A null bean is stored as the JSON text "null", which reads
        // back as null.
        SharedPrefrencesUtil.saveData(context, FILE, KEY_DYNAMIC_EDIT, new Gson().toJson(bean));
    }

    public static void delDynamicEdit(Context context) {
        SharedPrefrencesUtil.deleteData(context, FILE, KEY_DYNAMIC_EDIT);
    }

    /**
     * The adverts saved from the last start, or null when none were saved.
     */
    public static StartPageBean getStartPage(Context context) {
        return fromJson(context, KEY_START_PAGE, StartPageBean.class);
    }

    public static void saveStartPage(Context context, StartPageBean bean) {
        SharedPrefrencesUtil.saveData(context, FILE, KEY_START_PAGE, new Gson().toJson(bean));
    }

    private static <T> T fromJson(Context context, String key, Class<T> type) {
        // With an empty default, a missing key and an empty value both give null without reaching
        // Gson.
        String json = (String) SharedPrefrencesUtil.getData(context, FILE, key, "");
        return TextUtils.isEmpty(json) ? null : new Gson().fromJson(json, type);
    }
}
