/*
 * Activity that inflates the picture-edit layout with its binding and nothing more; its view and
 * data setup hooks are empty.
 */
package flc.ast.activity;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityPicEditBinding;

public class BeautyCameraActivity extends BaseAc<ActivityPicEditBinding> {
    @Override
    public int onCreate() {
        return flc.ast.R.layout.activity_pic_edit;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }
}
