/*
 * Carries a content string and a list of photo strings so they can travel through an Android
 * Parcel, written by writeToParcel and rebuilt through CREATOR.
 */
package com.dornebex.mua.stub.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class GridRVImgBean implements Parcelable {
    public String content;
    public ArrayList<String> photos;

    public GridRVImgBean() {
    }

    /**
     * Reads content first and photos second, the same order writeToParcel writes them; swapping
     * either side would misalign the parcel data.
     */
    protected GridRVImgBean(Parcel in) {
        content = in.readString();
        photos = in.createStringArrayList();
    }

    public GridRVImgBean(String content, ArrayList<String> photos) {
        this.content = content;
        this.photos = photos;
    }

    /**
     * Android finds this field by the exact name CREATOR, so it must stay public static final
     * under that name.
     */
    public static final Creator<GridRVImgBean> CREATOR = new Creator<GridRVImgBean>() {
        @Override
        public GridRVImgBean createFromParcel(Parcel in) {
            return new GridRVImgBean(in);
        }

        @Override
        public GridRVImgBean[] newArray(int size) {
            return new GridRVImgBean[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(content);
        parcel.writeStringList(photos);
    }
}
