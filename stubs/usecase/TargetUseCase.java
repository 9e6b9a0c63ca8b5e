// Stand-in for the camera library's use-case class that the renamed config names as its target.
package usecase;

public final class TargetUseCase {
}
