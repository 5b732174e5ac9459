package app.di.providers

/** Loads the highlights into [HomeProfileViewModel.items] from the database, without a sync (HighlightsWithoutSyncFetch). */
suspend fun HomeProfileViewModel.fetchHighlights() = HighlightsWithoutSyncFetch(this)()
