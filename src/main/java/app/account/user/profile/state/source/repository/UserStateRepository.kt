package app.account.user.profile.state.source.repository

/** The user state's source: DataSyncManager, which keeps the config server's reply as the user state. */
typealias UserStateRepository = app.sync.repository.DataSyncManager
