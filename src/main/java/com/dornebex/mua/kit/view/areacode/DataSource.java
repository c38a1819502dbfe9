/*
 * Loads area codes from the internationalCode.json asset and derives the grouped display items and
 * the index letters from them. getAreaCodeList flattens every DataBean of every AreaCodeBean into
 * AreaCode pairs in file order. The other two methods take that list and group it by the first
 * character of the pinyin of each area name's first character.
 */
package com.dornebex.mua.kit.view.areacode;

import android.content.Context;
import android.text.TextUtils;

import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.stub.utils.FileUtils;
import com.dornebex.mua.stub.utils.HanziUtils;

import java.util.ArrayList;
import java.util.List;

public class DataSource {
    /**
     * 加载区号列表数据
     */
    public static List<AreaCode> getAreaCodeList(Context context) {
        List<AreaCode> list = new ArrayList<>();
        // The asset text is parsed as a JSON array of AreaCodeBean.
        String internationCode = FileUtils.readFromAssets(context, "internationalCode.json");
        List<AreaCodeBean> areaCodeBeans = JsonConverter.getListFromJSON(internationCode, AreaCodeBean[].class);
        for (AreaCodeBean areaCodeBean : areaCodeBeans) {
            for (AreaCodeBean.DataBean dataBean : areaCodeBean.getData()) {
                list.add(new AreaCode(dataBean.getCountryName(), dataBean.getPhoneCode()));
            }
        }
        return list;
    }

    /**
     * 将区号列表转换成显示的样式列表：
     * 通过 HanziUtils 获取拼音，将拼音的首字母作为分组名
     */
    public static List<AreaCodeItem> getAreaCodeItemList(List<AreaCode> aList) {
        List<AreaCodeItem> list = new ArrayList<>(aList.size());
        String latelyGroupName = null;
        for (int i = 0; i < aList.size(); i++) {
            AreaCode areaCode = aList.get(i);
            // Only the first character of the area is converted, so each area name must be
            // non-empty; the first character of its pinyin becomes the group letter.
            String s = HanziUtils.hanzi2Pinyin("" + areaCode.getArea().charAt(0));
            String groupName = String.valueOf(s.charAt(0));
            // Each item is compared only with the previous one, so grouping expects the list
            // already ordered by letter. A, A, B gives heads true, false, true, while A, B, A
            // gives three heads.
            boolean groupHead = !TextUtils.equals(groupName, latelyGroupName);
            list.add(new AreaCodeItem(areaCode, groupName, groupHead));
            latelyGroupName = groupName;
        }
        return list;
    }

    /**
     * 利用 HanziUtils 获取拼音，将拼音首字符作为索引
     *
     * @return 索引列表
     */
    public static List<String> getIndexList(List<AreaCode> aList) {
        // Uses the same head test as getAreaCodeItemList, so the index has one letter per group
        // head, in the same order; A, A, B returns [A, B].
        List<String> sList = new ArrayList<>();
        String latelyGroupName = null;
        for (int i = 0; i < aList.size(); i++) {
            String s = HanziUtils.hanzi2Pinyin("" + aList.get(i).getArea().charAt(0));
            String groupName = s.charAt(0) + "";
            boolean groupHead = !TextUtils.equals(groupName, latelyGroupName);
            if(groupHead) sList.add(groupName);//只有不相同的时候才+1个
            latelyGroupName = groupName;
        }
        return sList;
    }
}
