/*
 * Holds a list of room modes, each carrying its own list of typed entries, as plain public fields
 * with no behaviour.
 */
package com.dornebex.mua.stub.entity;

import java.util.List;

public class RoomTags {

    public List<ModeListBean> mode_list;

    public static class ModeListBean {
        public String mode_id;
        public String room_mode;
        public List<TypeListBean> type_list;

        public static class TypeListBean {
            public String type_id;
            public String type_name;
        }
    }
}
