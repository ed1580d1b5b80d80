// Stand-in for the video editor library's input video.
package VideoHandle;

import java.util.ArrayList;
import java.util.List;

public final class EpVideo {
    final String path;
    final List<String> filters = new ArrayList<>();
    String draw;

    public EpVideo(String path) { this.path = path; }

    public EpVideo crop(float width, float height, float x, float y) {
        filters.add("crop=" + (int) width / 2 * 2 + ":" + (int) height / 2 * 2 + ":" + (int) x + ":" + (int) y);
        return this;
    }

    public EpVideo addFilter(String filter) {
        filters.add(filter);
        return this;
    }

    public EpVideo addDraw(String picPath) {
        draw = picPath;
        return this;
    }
}
