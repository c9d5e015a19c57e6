// One event of an event-up upload; the app fills none of its fields.
package app.ads.config2

class RequestSpec
