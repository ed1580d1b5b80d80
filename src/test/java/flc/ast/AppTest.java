/*
 * Robolectric end-to-end tests that drive the app through its screens. Helpers launch the home
 * activity, build the activity named by each started intent, tap views while pumping the main
 * looper, and poll for asynchronous results. Each test seeds media files in public storage, walks
 * a flow such as visa templates, album, sticker save, ID camera exposure or a video tool, and
 * checks toasts, started screens and output folders.
 */
package flc.ast;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.*;
import android.os.*;
import android.view.*;
import android.widget.*;
import androidx.recyclerview.widget.RecyclerView;
import com.otaliastudios.cameraview.CameraView;
import com.stark.imgedit.ui.ColorPicker;
import flc.ast.activity.*;
import flc.ast.fragment.video.*;
import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    static Activity launch(Intent intent) throws Exception {
        // Builds the activity class that the intent names and runs it through create, start and
        // resume, so a test can follow any screen the app starts.
        return Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
    }

    static Activity home() throws Exception {
        // Starts from the package's launcher intent instead of naming a class.
        return launch(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage("flc.ast"));
    }

    static Activity next() throws Exception {
        // Pops the oldest started intent recorded on the application; null means nothing has been
        // started since the last pop.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : launch(intent);
    }

    static void tap(Activity a, int id) {
        tap(a.findViewById(id));
    }

    static void tap(View v) {
        // Advancing the clock one second first lets delayed main-thread work that falls due in
        // that time run before the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        v.performClick();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls up to 400 times at 50 ms, about 20 seconds, pumping the looper each round so
        // results posted from background threads are delivered; the final assert fails the test on
        // timeout.
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    static String toast() {
        Toast t = ShadowToast.getLatestToast();
        // Reads the text from the latest toast's message view, or null when no toast has been
        // shown.
        return t == null ? null : ((TextView) t.getView().findViewById(android.R.id.message)).getText().toString();
    }

    static RecyclerView list(Activity a, int id) throws Exception {
        RecyclerView list = a.findViewById(id);
        // Waits until the list has laid out at least one row, because the adapters are filled
        // asynchronously.
        await(() -> list.getChildCount() > 0);
        return list;
    }

    @Test
    public void launcherVisaTemplatesAlbumAndIdPhotoSave() throws Exception {
        File pic = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        pic.mkdirs();
        // Writes an 8x8 PNG into public Pictures so the album has one picture to list.
        Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, new FileOutputStream(pic + "/p.png"));
        Activity home = home();
        ViewGroup entries = (ViewGroup) home.findViewById(R.id.tvVisa).getParent();
        String shown = "";
        // Joins the labels of the entries one per line, in layout order.
        for (int i = 0; i < entries.getChildCount(); i++) shown += ((TextView) entries.getChildAt(i)).getText() + "\n";
        System.out.print(shown);
        assertEquals("Visa photos\nUS visa photos\nID photo camera\nEdit a picture\nEdit a video\n", shown);
        tap(home, R.id.tvUsVisa);
        Activity visa = next();
        assertEquals("US visa photos", ((TextView) visa.findViewById(R.id.tvTitle)).getText());
        // The US visa list holds two templates and the plain visa list holds three.
        assertEquals(2, list(visa, R.id.rvVisaList).getAdapter().getItemCount());
        tap(home, R.id.tvVisa);
        RecyclerView rows = list(visa = next(), R.id.rvVisaList);
        assertEquals(3, rows.getAdapter().getItemCount());
        tap(rows.getChildAt(0));
        // Tapping a template requests two permissions.
        assertEquals(2, shadowOf(visa).getLastRequestedPermission().requestedPermissions.length);
        // Discards any intent started by the tap so that next() sees the one started after the
        // permission result.
        shadowOf(visa.getApplication()).getNextStartedActivity();
        // Reports both permissions as granted, since 0 is PERMISSION_GRANTED.
        visa.onRequestPermissionsResult(1, null, new int[]{0, 0});
        tap(list(next(), R.id.rvAlbum).getChildAt(0));
        PicPreviewActivity p = (PicPreviewActivity) next();
        tap(p, R.id.tvSave);
        // Saving shows the success toast, finishes the preview, sends a "changed" broadcast and
        // leaves a PNG in the private idFolder.
        await(() -> p.getString(R.string.pic_save_success).equals(toast()));
        assertTrue(p.isFinishing());
        assertEquals("changed", shadowOf(p.getApplication()).getBroadcastIntents().get(0).getAction());
        assertTrue(new File(p.getFilesDir(), "idFolder").list()[0].endsWith(".png"));
    }

    @Test
    public void albumStickerAndPictureSave() throws Exception {
        // Reruns the first flow so the seeded picture exists.
        launcherVisaTemplatesAlbumAndIdPhotoSave();
        Activity home = home();
        tap(home, R.id.tvVideoEdit);
        Activity empty = next();
        // No video has been seeded yet, so the video album shows its empty label and hides the
        // grid.
        await(() -> empty.findViewById(R.id.tvNoData).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, empty.findViewById(R.id.rvAlbum).getVisibility());
        tap(home, R.id.tvPicEdit);
        tap(list(next(), R.id.rvAlbum).getChildAt(0));
        Activity edit = next();
        // Robolectric's Bitmap.createBitmap(src) returns src: with the cache left on, view2Bitmap's picture isn't recycled
        edit.findViewById(R.id.flSticker).setDrawingCacheEnabled(true);
        tap(edit, R.id.tvSave);
        // The sticker save runs in the background, so wait until it starts the preview.
        await(() -> shadowOf(edit.getApplication()).peekNextStartedActivity() != null);
        PicPreviewActivity p = (PicPreviewActivity) next();
        // The saved sticker picture is a JPEG under picTempFolder.
        assertTrue(PicPreviewActivity.getImgPath(p).matches(".*/picTempFolder/.*\\.jpg"));
        tap(p, R.id.tvSave);
        // Saving from the preview also finishes the editing screen.
        await(edit::isFinishing);
        assertEquals(1, new File(p.getFilesDir(), "picFolder").list().length);
        // Deleting the source file makes the next save fail with the export-failure toast.
        new File(PicPreviewActivity.getImgPath(p)).delete();
        tap(p, R.id.tvSave);
        await(() -> p.getString(R.string.pic_export_fail_try).equals(toast()));
    }

    @Test
    public void idCameraExposure() throws Exception {
        Activity home = home();
        tap(home, R.id.tvIdCamera);
        IdCameraActivity c = (IdCameraActivity) next();
        SeekBar bar = c.findViewById(R.id.sbExposure);
        CameraView camera = c.findViewById(R.id.cameraView);
        // Before permission is granted the camera never opens, so a seek change leaves the
        // exposure correction at 0.
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        assertEquals(0, camera.getExposureCorrection(), 0);
        // Grants camera permission and registers a shadow camera with camcorder profiles for
        // qualities 0 to 8 so that CameraView can open.
        shadowOf(c.getApplication()).grantPermissions("android.permission.CAMERA");
        ShadowCamera.addCameraInfo(0, new android.hardware.Camera.CameraInfo());
        for (int q = 0; q < 9; q++) ShadowCamcorderProfile.addProfile(0, q, ShadowCamcorderProfile.createProfile(1, q, 2, 2, 1000, 30, 320, 240, 3, 96000, 44100, 1));
        tap(home, R.id.tvIdCamera);
        IdCameraActivity opened = (IdCameraActivity) next();
        await(() -> IdCameraActivity.getCameraOptions(opened) != null);
        bar = opened.findViewById(R.id.sbExposure);
        camera = opened.findViewById(R.id.cameraView);
        // setProgress alone leaves the exposure at 0; the listener call with fromUser true and
        // progress 100 then sets the correction to 3.
        bar.setProgress(80);
        assertEquals(0, camera.getExposureCorrection(), 0);
        shadowOf(bar).getOnSeekBarChangeListener().onProgressChanged(bar, 100, true);
        assertEquals(3, camera.getExposureCorrection(), 0);
    }

    VideoEditActivity edit() throws Exception {
        File f = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
        f.mkdirs();
        // Generates a one-second 160x120 test video with the ffmpeg command-line tool, which must
        // be on the PATH, then opens the video from the album.
        new ProcessBuilder("ffmpeg", "-v", "error", "-f", "lavfi", "-i", "testsrc=s=160x120:d=1", "-pix_fmt", "yuv420p", f + "/v.mp4").start().waitFor();
        tap(home(), R.id.tvVideoEdit);
        tap(list(next(), R.id.rvAlbum).getChildAt(0));
        return (VideoEditActivity) next();
    }

    static void tab(Activity a, String tag) {
        // Finds a tool tab by its tag string anywhere in the window.
        tap(a.findViewById(R.id.flBg).getRootView().findViewWithTag(tag));
    }

    @SuppressWarnings("unchecked")
    static <T> T shown(Activity a) {
        // Returns the first fragment that was added, which in these tests is the tool just shown.
        return (T) a.getFragmentManager().getFragments().get(0);
    }

    void crop(VideoEditActivity a, float x, float y) throws Exception {
        // Action 2 is ACTION_MOVE: drags the cut frame to (x, y), taps the ratio control, then
        // waits until the player shows a result 60 pixels high.
        a.mCutView.dispatchTouchEvent(MotionEvent.obtain(0, 0, 2, x, y, 0));
        tap(a, R.id.tvVideoCropRatio);
        await(() -> a.mVideoView.getCurrentVideoHeight() == 60);
    }

    @Test
    public void cropPreviewAndSave() throws Exception {
        VideoEditActivity a = edit();
        tab(a, "1");
        tap(a, R.id.tvVideoCropPreview);
        // Preview and next before any crop each toast a message.
        assertEquals(a.getString(0x7f1203c2), toast());
        tap(a, R.id.tvNext);
        assertEquals(a.getString(0x7f12028e), toast());
        crop(a, 0, a.mCutView.getHeight() / 2f);
        // Dragging from the left edge at half height keeps the full 160-pixel width.
        assertEquals(160, a.mVideoView.getCurrentVideoWidth());
        // Keeps the temporary crop output so the test can check later that it is deleted.
        File tmp = new File(VideoCropFragment.getTmpOutFilePath(shown(a)));
        tap(a, R.id.tvVideoCropRatio);
        assertEquals(a.getString(0x7f1203bd), toast());
        tap(a, R.id.tvVideoCropPreview);
        // Previewing again plays the 120-high original, after which the temporary file is removed.
        assertEquals(120, a.mVideoView.getCurrentVideoHeight());
        await(() -> !tmp.exists());
        crop(a, a.mCutView.getWidth() / 2f, a.mCutView.getHeight() / 2f);
        tap(a, R.id.tvNext);
        VideoPreviewActivity p = (VideoPreviewActivity) next();
        // A crop dragged from the centre halves the width to 80 in the preview.
        assertEquals(80, p.mVideoView.getCurrentVideoWidth());
        tap(p, R.id.tvVideoPreviewSave);
        await(a::isFinishing);
        assertEquals(p.getString(R.string.video_save_success), toast());
        // Saving finishes the editor, toasts success and leaves one file in videoFolder.
        assertEquals(1, new File(p.getFilesDir(), "videoFolder").list().length);
        File edit = new File(VideoPreviewActivity.getEditVideoPath(p));
        p.onDestroy();
        // Destroying the preview deletes the edited file.
        assertFalse(edit.exists());
    }

    @Test
    public void unplayableVideo() throws Exception {
        // A path that does not exist makes the preview toast an error and finish.
        VideoPreviewActivity.start(home(), "/none.mp4");
        Activity p = next();
        idle();
        assertEquals(p.getString(R.string.t_v_e), toast());
        assertTrue(p.isFinishing());
    }

    @Test
    public void filter() throws Exception {
        VideoEditActivity a = edit();
        tab(a, "2");
        tap(a, R.id.tvNext);
        assertEquals(a.getString(0x7f120299), toast());
        RecyclerView list = a.findViewById(R.id.rvVideoFilter);
        // Eleven filter entries are listed.
        assertEquals(11, list.getAdapter().getItemCount());
        tap(list.getChildAt(1));
        // Applying the first real filter fails to export here, toasts, and leaves the player
        // stopped.
        await(() -> a.getString(R.string.video_export_fail_try).equals(toast()));
        assertFalse(a.mVideoView.isInPlayingState());
        // With a filter path set, tapping entry 0 restarts playback.
        VideoFilterFragment.setFilterPath(shown(a), "f");
        tap(list.getChildAt(0));
        assertTrue(a.mVideoView.isInPlayingState());
        tap(a, R.id.tvNext);
        assertEquals(a.getString(0x7f120299), toast());
    }

    @Test
    public void backgroundStopsAtHiddenColours() throws Exception {
        VideoEditActivity a = edit();
        // The test expects tapping tab 0 to throw StringIndexOutOfBoundsException, and the
        // background tool is shown afterwards all the same.
        assertThrows(StringIndexOutOfBoundsException.class, () -> tab(a, "0"));
        VideoBgFragment f = shown(a);
        ColorPicker picker = VideoBgFragment.getColorPicker(f);
        picker.show();
        // Confirming with kind 0 dismisses the picker and paints flBg with the picked colour.
        new ColorPickerOkListener(f, 0).onClick(null);
        assertFalse(picker.isShowing());
        assertEquals(picker.getColor(), ((ColorDrawable) a.flBg.getBackground()).getColor());
        // Exporting the background fails in this environment and shows the failure toast.
        f.addVideoBgColor();
        await(() -> a.getString(R.string.video_export_fail_try).equals(toast()));
    }

    @Test
    public void textStopsAtHiddenColour() throws Exception {
        VideoEditActivity a = edit();
        assertThrows(StringIndexOutOfBoundsException.class, () -> tab(a, "3"));
        VideoFontFragment f = shown(a);
        // Tapping the extra view toasts a message; item 0 opens the colour picker, and its OK
        // button closes it.
        f.onClick(f.mDataBinding.viewVideoFontTmp);
        assertEquals(a.getString(0x7f1200c9), toast());
        f.onItemClickCallback(null, null, 0);
        Dialog picker = ShadowDialog.getLatestDialog();
        picker.findViewById(R.id.isOk).performClick();
        assertFalse(picker.isShowing());
    }
}
