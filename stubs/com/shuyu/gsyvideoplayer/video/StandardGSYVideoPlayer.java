// Stand-in for the video player (not served here): a plain view that shows the file and whether it
// plays, reads the video size with ffprobe, and reports a file it can't read through onPlayError.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.VideoAllCallBack;

public class StandardGSYVideoPlayer extends LinearLayout {
    private final TextView mBack = add("Back"), mFullscreen = add("Full"), mScreen = add("");
    private VideoAllCallBack mCallBack;
    private String mUrl;
    private boolean mLooping, mPlaying;
    private int mWidth, mHeight;

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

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
        setPlaying(false);
    }

    private void setPlaying(boolean playing) {
        mPlaying = playing;
        mScreen.setText((playing ? "Playing " : "Paused ") + mUrl + (mLooping ? " (loop)" : ""));
        requestLayout();
    }

    public void startPlayLogic() {
        setPlaying(mWidth > 0);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (mWidth == 0 && mCallBack != null) mCallBack.onPlayError(mUrl);
        });
    }

    public void seekTo(long position) {
    }

    public void onVideoPause() {
        setPlaying(false);
    }

    public void release() {
        setPlaying(false);
    }

    public boolean isInPlayingState() {
        return mPlaying;
    }

    public void setLooping(boolean looping) {
        mLooping = looping;
    }

    public void setVideoAllCallBack(VideoAllCallBack callBack) {
        mCallBack = callBack;
    }

    public TextView getBackButton() {
        return mBack;
    }

    public TextView getFullscreenButton() {
        return mFullscreen;
    }

    public int getCurrentVideoWidth() {
        return mWidth;
    }

    public int getCurrentVideoHeight() {
        return mHeight;
    }
}
