// Stand-in for the camera library's use-case class named as a config's target.
package cameracore;

public final class UseCase {
}
