/*
 * Plain data for a user entering a room: identity and level values plus a nested tree of image
 * addresses, all held in public fields with no accessors or logic.
 */
package com.dornebex.mua.stub.entity.socket;

public class EnterRoomAnimationBean {

    /**
     * MsgId : 1001
     * Name : xxx
     * VisitorNum : 15
     * UserLevel : 12
     * UserIdentity : 3
     * EnterAnimation : {"AnimationImage":"https://dummyimage.com/150x150&text=event","HeadImage":"https://dummyimage.com/150x150&text=headImage","HeadBoarder":{"Png":"https://dummyimage.com/150x150&text=avatarPrefix","Svga":"https://dummyimage.com/150x150&text=face"}}
     */

    public int MsgId;
    /**
     * Stays null unless set, like every reference field in these classes.
     */
    public String UserId;
    public String Name;
    public int VisitorNum;
    public int UserLevel;
    public int UserIdentity;
    public EnterAnimationBean EnterAnimation;

    /**
     * Static nesting lets this class be created without an enclosing EnterRoomAnimationBean.
     */
    public static class EnterAnimationBean {
        /**
         * AnimationImage : https://dummyimage.com/150x150&text=event
         * HeadImage : https://dummyimage.com/150x150&text=headImage
         * HeadBoarder : {"Png":"https://dummyimage.com/150x150&text=avatarPrefix","Svga":"https://dummyimage.com/150x150&text=face"}
         */

        public String AnimationImage;
        public String HeadImage;
        public HeadBoarderBean HeadBoarder;

        /**
         * Holds border image addresses in two formats, Png and Svga, each as a plain string.
         */
        public static class HeadBoarderBean {
            /**
             * Png : https://dummyimage.com/150x150&text=avatarPrefix
             * Svga : https://dummyimage.com/150x150&text=face
             */
            public String Png;
            public String Svga;
        }
    }
}
