// Where an ad request stands in the load queue.
package app.lifecycle.session.request.state

enum class RequestState { QUEUED, FILTERED }
