package app.graphql;

public class ValueFieldReader implements i.a.a.a.v.o_2.c {
    public final LoginOperation.Data.DataMapper delegate;

    public ValueFieldReader(LoginOperation.Data.DataMapper delegate) {
        this.delegate = delegate;
    }

    /**
     * Every call goes through the delegate's shared loginMapper.
     */
    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        return this.delegate.loginMapper.a(reader);
    }
}
