// Camera state of the magnifier page: the same class as AdData.
package app.camera.zoom

typealias CameraController = AdData
