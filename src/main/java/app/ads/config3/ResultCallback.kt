// Scenes of the high ad style in the app config (parsed, not read by the app).
package app.ads.config3

class ResultCallback
