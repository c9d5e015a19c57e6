package app.core.common.base.data.model.entity

/** The states a result is tested against (Resource.Status of the ad layer's results). */
typealias ResultStatus = app.net.config.card.Resource.Status
