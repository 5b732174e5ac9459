/*
 * Pairs a highlight with its pages. equals and hashCode use only the highlight, and so only its
 * id; pages never affect equality.
 */
package highlights.domain

data class HighlightWithPages(
    val highLight: Highlight,
    var pages: List<HighlightPage> = emptyList()
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as HighlightWithPages

        if (highLight != other.highLight) return false

        return true
    }

    override fun hashCode(): Int {
        return highLight.id
    }
}
