/** Stand-in for the maker's camera kit (com.stark.camera.kit): the steps of its height measure. */
package com.stark.camera.kit.height;

public enum AltimeterStep {
    GROUND, BOTTOM, TOP
}
