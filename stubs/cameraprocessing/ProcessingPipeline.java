// Stand-in for the camera library's processing pipeline: c() gives its pending result.
package cameraprocessing;

public class ProcessingPipeline {
    public Object c() {
        return null;
    }
}
