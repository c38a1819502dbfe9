package com.dornebex.mua.stub.utils.span;

import com.dornebex.mua.stub.R;

/**
 * Badge backgrounds for user levels and VIP levels.
 */
public class LevelResUtils {

    private static final int[] LEVEL_RES = {
            R.drawable.bg_level_1, R.drawable.bg_level_2, R.drawable.bg_level_3,
            R.drawable.bg_level_4, R.drawable.bg_level_5, R.drawable.bg_level_6
    };

    private static final int[] VIP_LEVEL_RES = {
            R.drawable.bg_vip_level_1, R.drawable.bg_vip_level_2, R.drawable.bg_vip_level_3
    };

    /**
     * One background per ten levels: 0-9, 10-19, ... 50 and up.
     */
    public static int getLevelRes(int level) {
        // Clamped both ways: negative levels get the first background, and 75 maps to index 5.
        int index = Math.max(0, Math.min(level / 10, LEVEL_RES.length - 1));
        return LEVEL_RES[index];
    }

    /**
     * One background per three VIP levels: 1-3, 4-6, 7 and up.
     */
    public static int getVipLevelRes(int vipLevel) {
        // VIP level 0 gives (0-1)/3 = 0 under Java integer division, so it shares the 1-3
        // background; level 9 gives index 2.
        int index = Math.max(0, Math.min((vipLevel - 1) / 3, VIP_LEVEL_RES.length - 1));
        return VIP_LEVEL_RES[index];
    }
}
