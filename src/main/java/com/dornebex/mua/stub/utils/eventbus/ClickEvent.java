/*
 * Mutable carrier for one event: an int code plus a payload of one int, three strings and a string
 * array. Every field is set and read through getters and setters, with no checks.
 */
package com.dornebex.mua.stub.utils.eventbus;

/**
 * EventBus event between screens: {@code click} says what happened, the data fields carry its
 * values (their meaning depends on the code).
 */
public class ClickEvent {

    private int click;
    private int data;
    private String dataS;
    private String dataS2;
    private String dataS3;
    private String[] dataM;

    public int getClick() {
        return click;
    }

    public void setClick(int click) {
        this.click = click;
    }

    public int getData() {
        return data;
    }

    public void setData(int data) {
        this.data = data;
    }

    public String getDataS() {
        return dataS;
    }

    public void setDataS(String dataS) {
        this.dataS = dataS;
    }

    public String getDataS2() {
        return dataS2;
    }

    public void setDataS2(String dataS2) {
        this.dataS2 = dataS2;
    }

    public String getDataS3() {
        return dataS3;
    }

    public void setDataS3(String dataS3) {
        this.dataS3 = dataS3;
    }

    public String[] getDataM() {
        return dataM;
    }

    /**
     * Varargs, so callers can pass separate strings or an array. A passed array is stored as
     * given, so later changes to it show through getDataM.
     */
    public void setDataM(String... dataM) {
        this.dataM = dataM;
    }
}
