package flc.ast;

import static org.junit.Assert.*;

import android.app.Activity;
import android.os.Environment;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import flc.ast.activity.VideoEditActivity;
import flc.ast.activity.VideoPreviewActivity;

import java.io.File;

import org.junit.Test;

public class VideoJobsTest extends AppTest {
    VideoEditActivity edit() throws Exception {
        video(Environment.DIRECTORY_MOVIES);
        tap(home(), R.id.tvVideoEdit);
        RecyclerView list = next().findViewById(R.id.rvAlbum);
        await(() -> list.getChildCount() > 0);
        tap(list.getChildAt(0));
        return (VideoEditActivity) next();
    }

    void tab(VideoEditActivity a, String name) {
        for (android.view.View v : a.findViewById(R.id.tvNext).getRootView().getTouchables())
            if (v instanceof TextView && ((TextView) v).getText().toString().equals(name)) tap(v);
    }

    @Test
    public void cropJob() throws Exception {
        VideoEditActivity a = edit();
        tab(a, "Crop");
        tap(a, R.id.tvVideoCropPreview);
        assertEquals(a.getString(0x7f1203c2), toast());
        tap(a, R.id.tvNext);
        assertEquals(a.getString(0x7f12028e), toast());
        tap(a, R.id.tvVideoCropRatio);
        await(() -> a.mVideoView.getCurrentVideoWidth() != 160);
        assertTrue(a.mVideoView.getCurrentVideoWidth() > 0);
    }
}
