/*
 * Home screen that routes taps to the next screen: onClickCallback reads the clicked view's id and
 * starts the visa list, the ID camera or the album picker.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import flc.ast.BaseAc;
import flc.ast.R;
import flc.ast.databinding.ActivityHomeBinding;

import type.SelectType;

public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        int id = v.getId();
        // Both visa entries share one list screen; the boolean is true for the plain visa entry
        // and false for the US one.
        if (id == R.id.tvVisa || id == R.id.tvUsVisa) {
            VisaListActivity.start(mContext, id == R.id.tvVisa);
        } else if (id == R.id.tvIdCamera) {
            startActivity(new Intent(mContext, IdCameraActivity.class));
        } else {
            // Any other clicked id lands here: the picture-edit entry opens the album for PIC, and
            // every other id opens it for VIDEO, always with multi-select off.
            SelectAlbumActivity.start(mContext, id == R.id.tvPicEdit ? SelectType.PIC : SelectType.VIDEO, false);
        }
    }
}
