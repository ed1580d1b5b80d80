// Stand-in for the media store: public Pictures/DCIM or Movies files.
package media;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class MediaLoader {
    public static List<String> loadMedia(Context context, int type) {
        List<String> paths = new ArrayList<>();
        for (String dir : type == 2 ? new String[]{Environment.DIRECTORY_MOVIES} : new String[]{Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM}) {
            File[] files = Environment.getExternalStoragePublicDirectory(dir).listFiles();
            if (files != null) for (File f : files) paths.add(f.getPath());
        }
        return paths;
    }
}
