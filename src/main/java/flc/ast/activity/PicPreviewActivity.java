/*
 * Shows one image file and saves it on request. start puts the path and an ID-photo flag into the
 * intent, and initView reads both back into fields and decodes the file into ivImg. Any click
 * other than the back arrow runs a PicPreviewSaveCallback through RxUtil. The static accessors
 * expose the path and flag to code outside the class.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicPreviewBinding;

import stark.common.basic.utils.IntentUtil;
import stark.common.basic.utils.RxUtil;

public class PicPreviewActivity extends BaseAc<ActivityPicPreviewBinding> {
    private String mImgPath;
    private boolean mIdPhoto;

    public static String getImgPath(PicPreviewActivity activity) {
        return activity.mImgPath;
    }

    public static boolean isIdPhoto(PicPreviewActivity activity) {
        return activity.mIdPhoto;
    }

    /**
     * A plain preview passes false for the ID-photo flag.
     */
    public static void start(Context context, String path) {
        start(context, path, false);
    }

    public static void start(Context context, String path, boolean idPhoto) {
        Intent intent = IntentUtil.getIntent(context, PicPreviewActivity.class);
        intent.putExtra("path", path);
        intent.putExtra("idPhoto", idPhoto);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_preview;
    }

    @Override
    public void initView() {
        mImgPath = getIntent().getStringExtra("path");
        mIdPhoto = getIntent().getBooleanExtra("idPhoto", false);
        // decodeFile returns null for a missing or unreadable file, which leaves the image view
        // empty.
        mDataBinding.ivImg.setImageBitmap(BitmapFactory.decodeFile(mImgPath));
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v.getId() == R.id.ivTitleBack) {
            onBackPressed();
        } else {
            RxUtil.create(new PicPreviewSaveCallback(this));
        }
    }
}
