/*
 * A callback taking three arguments of types T, O and P and returning R.
 */
package app.lifecycle.callback

interface TriFunction<T,O,P,R> {
    fun apply(t:T,o:O,p:P) : R;
}
