/*
 * A stateless no-argument function object whose invocation does nothing.
 */
package com.obdelio

object EmptyAction :  () -> Unit {
    override fun invoke() {}
}
