/** Stand-in for utilcodex's disk-cache file filter (inside CacheDiskUtils): accepts the cache's own files. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class CacheFileFilter implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().startsWith("cdu_");
    }
}
