// The step callback that MessageState hands to each settings step is the ValueCallback2 its steps accept.
package app.callback

typealias StringDecoder<T> = ValueCallback2<T?>
