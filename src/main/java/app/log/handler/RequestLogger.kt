package app.log.handler

/** The ad event log the ad init task registers with the mediation manager, under the name the task imports. */
typealias RequestLogger = AdOpenType
