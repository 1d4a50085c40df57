/** Stand-in for the camera library's deferred engine call (internal package "cameracontroller"). */
package cameracontroller;

public interface PendingCall {
    void call() throws Exception;
}
