/*
 * Shows a two-wheel picker: provinces and their cities are loaded from the province.json asset,
 * and choosing a province rebuilds the city wheel from that province's children. Both wheel
 * listeners write the current selection into mProvince and mCity, and the confirm button reads
 * those fields. All wheel setup runs once in the constructor; listener wiring is in initListener.
 */
package com.dornebex.mua.mine.dialog;

import android.content.Context;

import com.contrarywind.adapter.WheelAdapter;
import com.dornebex.mua.core.dialog.BaseDialog;
import com.dornebex.mua.mqtt.utils.JsonConverter;
import com.dornebex.mua.core.utils.ResUtils;
import com.dornebex.mua.mine.R;
import com.dornebex.mua.mine.databinding.DialogCitySelectBinding;
import com.dornebex.mua.stub.entity.ProvinceBean;
import com.dornebex.mua.stub.utils.FileUtils;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class CitySelectDlg extends BaseDialog<DialogCitySelectBinding> {

    /**
     * The current selection, read when the user confirms. It starts as the first province and that
     * province's first city, and the wheel listeners overwrite it.
     */
    private String mProvince, mCity;
    private CitySelectedListener mListener;

    public CitySelectDlg(Context context) {
        super(context);
        initCityWheel();
    }

    private void initCityWheel(){
        String json = FileUtils.readFromAssets(mContext, "province.json");
        // The list must hold at least one province, and the first must have at least one child,
        // because index 0 is read below without checks.
        final List<ProvinceBean> bean = JsonConverter.getListFromJSON(json, ProvinceBean[].class);
        final List<String> provinces = new ArrayList<>();
        for (ProvinceBean provinceBean : bean) {
            provinces.add(provinceBean.getName());
        }

        // set the wheel's private visible row count to 7
        Class<?> provinceClazz = mBinding.provinceWheel.getClass();
        try {
            // Sets the wheel's private row count by reflection. If the field is missing or not
            // writable, the trace is printed and the wheel keeps its own default.
            Field itemsVisible = provinceClazz.getDeclaredField("itemsVisible");
            itemsVisible.setAccessible(true);
            itemsVisible.set(mBinding.provinceWheel, 7);
        } catch (Exception e){
            e.printStackTrace();
        }
        mProvince = bean.get(0).getName();
        mBinding.provinceWheel.setCurrentItem(0);
        mBinding.provinceWheel.setCyclic(false);
        mBinding.provinceWheel.setDividerColor(ResUtils.getColor(mContext, R.color.transparent));
        mBinding.provinceWheel.setTextColorOut(ResUtils.getColor(mContext, R.color.gray));
        mBinding.provinceWheel.setTextColorCenter(ResUtils.getColor(mContext, R.color.black));
        mBinding.provinceWheel.setLineSpacingMultiplier(1.8f);
        mBinding.provinceWheel.setTextSize(20);
        mBinding.provinceWheel.setAdapter(new WheelAdapter() {
            @Override
            public String getItem(int index) {
                return provinces.get(index);
            }

            @Override
            public int getItemsCount() {
                return provinces.size();
            }

            public int indexOf(Object o) {
                return provinces.indexOf(o);
            }
        });

        Class<?> cityClazz = mBinding.cityWheel.getClass();
        try {
            Field itemsVisible = cityClazz.getDeclaredField("itemsVisible");
            itemsVisible.setAccessible(true);
            itemsVisible.set(mBinding.cityWheel, 7);
        } catch (Exception e){
            e.printStackTrace();
        }

        // provinces was built in the same order as bean, so a wheel index picks the matching bean
        // entry. Each selection builds a fresh city list and adapter. It resets the city to entry
        // 0, so every province needs at least one child.
        mBinding.provinceWheel.setOnItemSelectedListener(index -> {
            mProvince = provinces.get(index);
            final List<String> cities = new ArrayList<>();
            for (ProvinceBean.ChildBean childBean : bean.get(index).getChild()) {
                cities.add(childBean.getName());
            }

            mBinding.cityWheel.setAdapter(new WheelAdapter() {
                @Override
                public String getItem(int index) {
                    return cities.get(index);
                }

                @Override
                public int getItemsCount() {
                    return cities.size();
                }

                public int indexOf(Object o) {
                    return cities.indexOf(o);
                }
            });
            mCity = cities.get(0);
            mBinding.cityWheel.setCurrentItem(0);

        });

        // Mirrors what the province listener does for index 0, because that listener is not fired
        // for the initial item.
        mCity = bean.get(0).getChild().get(0).getName();
        mBinding.cityWheel.setCurrentItem(0);
        mBinding.cityWheel.setCyclic(false);
        mBinding.cityWheel.setDividerColor(ResUtils.getColor(mContext, R.color.transparent));
        mBinding.cityWheel.setTextColorOut(ResUtils.getColor(mContext, R.color.gray));
        mBinding.cityWheel.setTextColorCenter(ResUtils.getColor(mContext, R.color.black));
        mBinding.cityWheel.setLineSpacingMultiplier(1.8f);
        mBinding.cityWheel.setTextSize(20);
        final List<String> cities = new ArrayList<>();
        for (ProvinceBean.ChildBean childBean : bean.get(0).getChild()) {
            cities.add(childBean.getName());
        }
        mBinding.cityWheel.setAdapter(new WheelAdapter() {
            @Override
            public String getItem(int index) {
                return cities.get(index);
            }

            @Override
            public int getItemsCount() {
                return cities.size();
            }

            public int indexOf(Object o) {
                return cities.indexOf(o);
            }
        });

        // Reads through the adapter currently installed, so it follows whichever city list the
        // province listener last set.
        mBinding.cityWheel.setOnItemSelectedListener(index -> mCity = (String) mBinding.cityWheel.getAdapter().getItem(index));

    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_city_select;
    }

    @Override
    protected void initListener() {
        // Cancel closes the dialog without calling the listener, so the caller sees nothing.
        mBinding.cancelTv.setOnClickListener(v -> dismiss());
        mBinding.ensureTv.setOnClickListener(v -> {
            if(mListener != null){
                // Province and city are joined with no separator. For example, province "A" and
                // city "B" give "AB".
                mListener.onCitySelected(mProvince + mCity);
            }
            dismiss();
        });
    }

    /**
     * Optional; while it is null, confirming only dismisses the dialog.
     */
    public void setCitySelectedListener(CitySelectedListener mListener) {
        this.mListener = mListener;
    }

    /**
     * Receives the joined province-and-city string once, when the user confirms.
     */
    public interface CitySelectedListener{

        void onCitySelected(String city);

    }
}
