package app.content.ui

import java.net.URLEncoder

/** The map as a URL query ("?k1=v1&k2=v2", values encoded, in the map's order); "" when empty. */
fun Map<String, String?>.toQueryString(): String =
    if (isEmpty()) "" else entries.joinToString("&", "?") { (key, value) -> "$key=${URLEncoder.encode(value ?: "", "UTF-8")}" }
