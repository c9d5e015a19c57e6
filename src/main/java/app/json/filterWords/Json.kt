package app.json.filterWords

/** JSON naming annotations of the config models. */
object Json {
    /** The JSON key of a field. */
    @Target(AnnotationTarget.FIELD, AnnotationTarget.PROPERTY, AnnotationTarget.VALUE_PARAMETER)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class JsonKey(val value: String)
}
