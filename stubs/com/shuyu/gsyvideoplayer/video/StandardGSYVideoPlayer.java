// Stand-in for the video player: a plain view; sizes by ffprobe.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends LinearLayout {
    private final TextView mBack = add("Back"), mFullscreen = add("Full");
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mLooping, mPlaying;
    private int mWidth, mHeight;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) { super(context, attrs); }

    private TextView add(String text) {
        TextView v = new TextView(getContext());
        v.setText(text);
        addView(v);
        return v;
    }

    public void setUp(String url, boolean cache, String title) {
        mUrl = url;
        mWidth = mHeight = 0;
        try {
            String[] size = new String(new ProcessBuilder("ffprobe", "-v", "error", "-select_streams", "v:0", "-show_entries",
                    "stream=width,height", "-of", "csv=p=0:s=x", url).start().getInputStream().readAllBytes()).trim().split("x");
            mWidth = Integer.parseInt(size[0]);
            mHeight = Integer.parseInt(size[1]);
        } catch (Exception e) {
            // unreadable: the size stays 0
        }
        mPlaying = false;
        requestLayout();
    }

    /**
     * Unlike GSYVideoPlayer, which starts playback here, this stub shows no video and only marks
     * playing when ffprobe gave a size.
     */
    public void startPlayLogic() {
        mPlaying = mWidth > 0;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mWidth == 0 && mCallBack != null) mCallBack.onPlayError(mUrl);
        });
    }

    /**
     * Unlike GSYVideoPlayer, which seeks playback, this stub ignores the position.
     */
    public void seekTo(long position) {
    }

    public void onVideoPause() { mPlaying = false; }

    public void release() { mPlaying = false; }

    public boolean isInPlayingState() { return mPlaying; }

    public void setLooping(boolean looping) { mLooping = looping; }

    public void setVideoAllCallBack(VideoAllCallBack callBack) { mCallBack = callBack; }

    public TextView getBackButton() { return mBack; }

    public TextView getFullscreenButton() { return mFullscreen; }

    public int getCurrentVideoWidth() { return mWidth; }

    public int getCurrentVideoHeight() { return mHeight; }
}
