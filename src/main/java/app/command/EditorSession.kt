package app.command

/** A toolbar command as a tap runs it: its handler (through [runHandler]), then [onFinished]. */
class EditorSession(@JvmField val nameClickHandler: (() -> Unit)?, @JvmField val onFinished: (() -> Unit)?) {

    fun runHandler(handler: () -> Unit) = handler()
}
