package app.lifecycle.session.request.filterWords.model

/** An ad load task, under the name the load queue imports. */
typealias AdRequestHelper = app.lifecycle.session.ads.loading.task.AdRequestHelper
