/*
 * Base for the video tool fragments: on attach it casts the host to VideoEditActivity and keeps it
 * in mVideoEditActivity, so attaching to any other activity throws ClassCastException.
 */
package flc.ast.fragment.video;

import android.content.Context;

import flc.ast.activity.VideoEditActivity;

import stark.common.basic.base.BaseFragment;

public abstract class BaseVideoEditFragment<DB> extends BaseFragment<DB> {
    public VideoEditActivity mVideoEditActivity;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mVideoEditActivity = (VideoEditActivity) context;
    }
}
