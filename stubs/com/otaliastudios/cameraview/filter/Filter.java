/** Stand-in for the camera library's preview filter interface (com.otaliastudios.cameraview.filter.Filter). */
package com.otaliastudios.cameraview.filter;

public interface Filter {
}
