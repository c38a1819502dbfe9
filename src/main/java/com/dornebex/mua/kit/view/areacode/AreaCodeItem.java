/*
 * A list entry pairing an AreaCode with its group letter and whether it starts that group;
 * DataSource.getAreaCodeItemList computes both values.
 */
package com.dornebex.mua.kit.view.areacode;

public class AreaCodeItem extends Item<AreaCode> {
    private String index; //indexBar 字母
    private boolean top; //是否为分组的第一个item

    AreaCodeItem(AreaCode areaCode, String index, boolean top) {
        super(areaCode);
        this.index = index;
        this.top = top;
    }

    @Override
    public String getGroupName() {
        return index;
    }

    @Override
    public boolean isHead() {
        return top;
    }
}
