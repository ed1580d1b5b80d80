/*
 * Once the permission asked for by VisaListActivity is granted, opens the album picker in PIC_ID
 * mode with false as the third argument. No other permission outcome is handled.
 */
package flc.ast.activity;

import stark.common.basic.utils.StkPermissionHelper;
import type.SelectType;

public final class VisaListPermissionCallback extends StkPermissionHelper.ACallback {

    public final VisaListActivity activity;

    public VisaListPermissionCallback(VisaListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onGranted() {
        SelectAlbumActivity.start(activity.mContext, SelectType.PIC_ID, false);
    }
}
