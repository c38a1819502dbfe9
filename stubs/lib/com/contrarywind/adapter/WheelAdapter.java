// Stand-in for Android-PickerView's WheelAdapter: the library is not served.
package com.contrarywind.adapter;

public interface WheelAdapter<T> {

    T getItem(int index);

    int getItemsCount();
}
