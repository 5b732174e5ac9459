/*
 * Returns -1 for every index, serving as the default function for elementAtOrElse lookups.
 */
package reader.share

internal object ConstantMinusOne : (Int) -> Int {
    override fun invoke(i: Int): Int = -1
}
