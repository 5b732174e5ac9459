package com.lorredex.dataresource

import i.e.a.e

object MKotpref : e() {
    var lastCompetitionSyncTimestamp by b()
    var lastHighlightSyncTime by b()
    var lastObnetoSyncTimestamp by b()
    var userLastSynTimestamp by b()
    var homeFeedSyncTimeStamp by b()
}
