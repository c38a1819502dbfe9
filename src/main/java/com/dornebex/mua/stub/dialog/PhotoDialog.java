package com.dornebex.mua.stub.dialog;

import android.app.Activity;
import android.content.Intent;

import com.dornebex.mua.core.dialog.BaseDialogFragment;
import com.dornebex.mua.stub.R;
import com.dornebex.mua.stub.databinding.DialogPhotoBinding;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Bottom sheet to take a photo or pick images from the gallery (PictureSelector), up to
 * setMaxSelectNum of them. The picker is started from the activity, which must pass its results
 * to onActivityResult; the chosen files' paths then go to the OnMultipleSelectedListener.
 */
public class PhotoDialog extends BaseDialogFragment<DialogPhotoBinding> {
    private boolean mEnableCrop;
    /**
     * One image unless setMaxSelectNum is called. The value is passed to the picker unchecked.
     */
    private int mMaxSelectNum = 1;
    private OnMultipleSelectedListener mListener;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_photo;
    }

    @Override
    protected void initListener() {
        mBinding.cameraTv.setOnClickListener(v -> {
            open(PictureSelector.create(getActivity()).openCamera(PictureMimeType.ofImage()));
        });
        mBinding.photoTv.setOnClickListener(v -> {
            open(PictureSelector.create(getActivity()).openGallery(PictureMimeType.ofImage()));
        });
    }

    private void open(PictureSelectionModel model) {
        // Compression is always on. CHOOSE_REQUEST is the only request code onActivityResult
        // accepts.
        model.enableCrop(mEnableCrop)
                .compress(true)
                .maxSelectNum(mMaxSelectNum)
                .forResult(PictureConfig.CHOOSE_REQUEST);
        // The sheet closes as soon as the picker starts. The picker result comes back through
        // onActivityResult, not through this click.
        dismiss();
    }

    /**
     * Read when a picker opens, so set it before the user taps.
     */
    public void setEnableCrop(boolean enableCrop) {
        mEnableCrop = enableCrop;
    }

    public void setMaxSelectNum(int maxSelectNum) {
        mMaxSelectNum = maxSelectNum;
    }

    /**
     * With no listener, picked paths are dropped.
     */
    public void setOnMultipleSelectedListener(OnMultipleSelectedListener listener) {
        mListener = listener;
    }

    /**
     * Hands the paths of a successful pick to the listener; other results are ignored. A cropped or
     * compressed file is given by its cropped or compressed path.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled pick or another request code leaves the listener uncalled.
        if (requestCode != PictureConfig.CHOOSE_REQUEST || resultCode != Activity.RESULT_OK) {
            return;
        }
        List<String> paths = new ArrayList<>();
        for (LocalMedia media : PictureSelector.obtainMultipleResult(data)) {
            // The cropped path wins over the compressed one, and the compressed one over the
            // original. A cropped and compressed image yields its cut path.
            if (media.isCut()) {
                paths.add(media.getCutPath());
            } else if (media.isCompressed()) {
                paths.add(media.getCompressPath());
            } else {
                paths.add(media.getPath());
            }
        }
        // An empty pick never reaches the listener.
        if (mListener != null && !paths.isEmpty()) {
            mListener.onMultipleSelected(paths);
        }
    }

    public interface OnMultipleSelectedListener {
        void onMultipleSelected(List<String> paths);
    }
}
