/*
 * Holds one public, non-final static integer resource identifier.
 */
package app.game;

public final class ResourceIds {
    public static int defaultLayoutId = 2131361792;
}
