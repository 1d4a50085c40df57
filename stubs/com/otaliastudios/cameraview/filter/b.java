/** Stand-in for the camera library's preview filter interface (com.otaliastudios.cameraview.filter.Filter, obfuscated "b"). */
package com.otaliastudios.cameraview.filter;

public interface b {
}
