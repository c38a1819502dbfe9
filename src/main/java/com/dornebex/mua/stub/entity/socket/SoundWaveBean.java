/*
 * Holds a color string, a preview string and an integer type, each stored as given by its setter
 * with no checks.
 */
package com.dornebex.mua.stub.entity.socket;

public class SoundWaveBean {

    private String color;
    private String preview;
    /**
     * Defaults to 0 until setType is called.
     */
    private int type;

    public String getColor() {
        return color;
    }

    public String getPreview() {
        return preview;
    }

    public int getType() {
        return type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setPreview(String preview) {
        this.preview = preview;
    }

    public void setType(int type) {
        this.type = type;
    }
}
