/*
 * Picture editing screen: start puts the image path into the "path" extra, and initView places a
 * StickerFragment in flFragment, which reads that extra from this activity's intent.
 */
package flc.ast.activity;

import android.content.Context;
import android.content.Intent;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityPicEditBinding;
import flc.ast.fragment.pic.StickerFragment;

import stark.common.basic.utils.IntentUtil;

public class PicEditActivity extends BaseAc<ActivityPicEditBinding> {
    public static void start(Context context, String path) {
        Intent intent = IntentUtil.getIntent(context, PicEditActivity.class);
        intent.putExtra("path", path);
        context.startActivity(intent);
    }

    @Override
    public int onCreate() {
        return R.layout.activity_pic_edit;
    }

    @Override
    public void initView() {
        // The commit runs asynchronously, so the fragment's views exist only after the transaction
        // has executed.
        getFragmentManager().beginTransaction().add(R.id.flFragment, new StickerFragment()).commit();
    }

    @Override
    public void initData() {
    }
}
