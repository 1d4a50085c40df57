/** Stand-in for utilcodex's obfuscated disk-cache file filter (c): accepts the cache's own files. */
package com.blankj.utilcode.util;

import java.io.File;
import java.io.FileFilter;

public final class c implements FileFilter {
    @Override
    public boolean accept(File file) {
        return file.getName().startsWith("cdu_");
    }
}
