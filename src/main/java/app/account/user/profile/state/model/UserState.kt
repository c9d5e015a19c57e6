package app.account.user.profile.state.model

/** The user state: the config server's last reply, as DataSyncManager keeps it (null until one came). */
typealias UserState = app.event.data.ApiResponse<app.ads.config2.AppConfig>?
