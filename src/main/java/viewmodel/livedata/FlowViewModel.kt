package viewmodel.livedata

/** The flow-backed base view model of this package (declared here as StringDecoder). */
typealias FlowViewModel = StringDecoder
