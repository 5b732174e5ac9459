package reader.share

/** Forgets the positions read so far: the next reading starts from the first item. */
fun ReadPositionTracker.reset() {
    positions.clear()
    indexList.clear()
    setReadIndexPosition(0)
}
