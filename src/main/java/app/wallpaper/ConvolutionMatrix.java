/*
 * Holds a 3x3 kernel plus the divisor and offset applied to its sums.
 */
package app.wallpaper;

public final class ConvolutionMatrix {
    public double factor = 1;
    public double offset = 1;
    public final double[][] matrix = new double[3][3];
}
