// Stand-in for the video editor library: runs ffmpeg.
package VideoHandle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.rxjava3.schedulers.Schedulers;

public final class EpEditor {
    public interface Listener {
        void onSuccess();

        void onFailure();
    }

    public static final class OutputOption {
        final String path;

        public OutputOption(String path) { this.path = path; }
    }

    /**
     * With a picture set, this stub drops every added filter, such as a crop, and overlays the
     * picture at the top-left; EpMedia applies filters and drawings together.
     */
    public static void exec(EpVideo video, OutputOption output, Listener listener) {
        if (video.draw == null) run(listener, "-i", video.path, "-vf", String.join(",", video.filters), output.path);
        else run(listener, "-i", video.path, "-i", video.draw, "-filter_complex", "overlay", output.path);
    }

    public static void insertBgColor(String path, int width, int height, String color, String out, Listener listener) {
        int w = width / 2 * 2, h = height / 2 * 2;
        run(listener, "-i", path, "-vf", "scale=" + w + ":" + h + ":force_original_aspect_ratio=decrease:force_divisible_by=2,pad="
                + w + ":" + h + ":(ow-iw)/2:(oh-ih)/2:" + color, out);
    }

    private static void run(Listener listener, String... args) {
        Schedulers.io().scheduleDirect(() -> {
            List<String> cmd = new ArrayList<>(Arrays.asList("ffmpeg", "-nostdin", "-y", "-v", "error"));
            cmd.addAll(Arrays.asList(args));
            try {
                if (new ProcessBuilder(cmd).inheritIO().start().waitFor() == 0) {
                    listener.onSuccess();
                    return;
                }
            } catch (Exception ignored) {
            }
            listener.onFailure();
        });
    }
}
