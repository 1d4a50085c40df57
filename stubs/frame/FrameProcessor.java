/** Stand-in for the camera library's frame processor (internal package "frame"): it is handed each preview frame. */
package frame;

public interface FrameProcessor {
    void process(Frame frame);
}
