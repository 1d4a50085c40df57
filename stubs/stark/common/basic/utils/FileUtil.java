/** Stand-in for the maker's basic library (stark.common.basic): new file paths under the app's files folder. */
package stark.common.basic.utils;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;

import java.io.File;

public class FileUtil {

    public static String generateFilePath(String dir, String ext) {
        String folder = PathUtils.getInternalAppFilesPath() + dir;
        FileUtils.createOrExistsDir(folder);
        long stamp = System.currentTimeMillis();
        File file = new File(folder, stamp + ext);
        while (file.exists()) {
            file = new File(folder, ++stamp + ext);
        }
        return file.getPath();
    }
}
