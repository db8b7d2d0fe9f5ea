/*
 * Handles callback c by calling toString on its argument and keeping nothing.
 */
package app.wallpaper;

public final class AdErrorLogger extends h2.c_2 {

    @Override
    public void c(h2.k adError) {
        adError.toString();
    }
}
