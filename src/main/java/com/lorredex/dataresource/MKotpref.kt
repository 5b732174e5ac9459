/*
 * Keeps the last sync timestamp of several data sets as nullable strings, each property reading
 * and writing SharedPreferences through a Kotpref delegate.
 */
package com.lorredex.dataresource

import com.chibatching.kotpref.KotprefModel

object MKotpref : KotprefModel() {
    var lastCompetitionSyncTimestamp by nullableStringPref()
    var lastHighlightSyncTime by nullableStringPref()
    var lastObnetoSyncTimestamp by nullableStringPref()
    var userLastSynTimestamp by nullableStringPref()
    var homeFeedSyncTimeStamp by nullableStringPref()
}
