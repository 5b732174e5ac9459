/*
 * Function that maps every incoming Long to the same Observable fixed at construction, so the
 * emitted number only acts as a trigger for switching to that stream.
 */
package app.draft.publish;

public final class ConstantMapper implements io.reactivex.functions.Function
{
    public final io.reactivex.Observable value;
    
    public ConstantMapper(final io.reactivex.Observable value) {
        super();
        this.value = value;
    }
    
    @Override
    public final Object apply(final Object obj) {
        final io.reactivex.Observable value = this.value;
        final Long n = (Long) obj;
        return value;
    }
}
