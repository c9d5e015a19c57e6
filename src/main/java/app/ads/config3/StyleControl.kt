// Style switch of an animation in the app config (parsed, not read by the app).
package app.ads.config3

class StyleControl
