package app.draft.publish;

public final class ConstantMapper implements q.c.u.e
{
    public final q.c.h value;
    
    public ConstantMapper(final q.c.h value) {
        super();
        this.value = value;
    }
    
    /**
     * Always returns the held value, whatever Long arrives.
     */
    @Override
    public final Object apply(final Object obj) {
        final q.c.h value = this.value;
        final Long n = (Long) obj;
        return value;
    }
}
