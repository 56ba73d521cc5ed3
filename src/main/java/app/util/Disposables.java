/*
 * Has only static members and a private constructor. disposeAll calls a() on each argument in the
 * order given; with no arguments it does nothing.
 */
package app.util;

import v.e_2;

public final class Disposables {

    private Disposables() {
    }

    /**
     * Disposes each one given; nulls, such as a texture that was never set, are passed over.
     */
    public static void disposeAll(e_2... disposables) {
        for (e_2 disposable : disposables) {
            if (disposable != null) {
                disposable.a();
            }
        }
    }
}
