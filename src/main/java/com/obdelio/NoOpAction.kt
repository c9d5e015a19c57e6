/*
 * A stateless no-argument function object that does nothing when invoked.
 */
package com.obdelio

object NoOpAction : () -> Unit {
    override fun invoke() {}
}
