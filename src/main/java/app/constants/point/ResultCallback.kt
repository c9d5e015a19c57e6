// The update state under the name Settings2 extends: UpdateState of this package.
package app.constants.point

typealias ResultCallback = UpdateState
