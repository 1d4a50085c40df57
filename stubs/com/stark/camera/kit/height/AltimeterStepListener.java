/** Stand-in for the maker's camera kit (com.stark.camera.kit): told when the height measure moves to a step. */
package com.stark.camera.kit.height;

public interface AltimeterStepListener {
    void updateStepIcon(AltimeterStep step);
}
