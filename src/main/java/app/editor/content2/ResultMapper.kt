/*
 * Turns a numeric result into a success or error resource that wraps a fixed draft entity.
 */
package app.editor.content2

import app.content.model2.DraftEntity
import app.data.resource.Resource
import app.data.resource.ResourceStatus

internal class ResultMapper<I, O>(val source: DraftEntity) : androidx.arch.core.util.Function<I, O> {
    override fun apply(input: I): O {
        // Input above zero, such as 1, gives SUCCESS; 0 or a negative value gives ERROR.
        // Non-Number input makes the cast throw.
        return (if ((input as Number).toInt() > 0) Resource(ResourceStatus.SUCCESS, source, null, null, null)
        else Resource(ResourceStatus.ERROR, source, null, null, null)) as O
    }
}
