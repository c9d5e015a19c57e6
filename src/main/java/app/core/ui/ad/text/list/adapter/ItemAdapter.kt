package app.core.ui.ad.text.list.adapter

/** The one-result callback (app.media.model.ResultCallback) under the name the ad text rows hand their results to. */
typealias ItemAdapter<T> = app.media.model.ResultCallback<T>
