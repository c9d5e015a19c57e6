package app.geo.data.remote.model.address

class BaseBindingFragment<T> {

    @app.serialization.annotations.Json.JsonKey("regeocode")
    var regeocode: T? = null

    @app.serialization.annotations.Json.JsonKey("status")
    var status: Int = 0

    @app.serialization.annotations.Json.JsonKey("info")
    var info: String = ""

    @app.serialization.annotations.Json.JsonKey("infocode")
    var infocode: String = ""

}
