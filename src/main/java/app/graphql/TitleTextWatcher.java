package app.graphql;

public class TitleTextWatcher implements i.a.a.a.v.o_2.c {
    public final EmailSignUpOperation.EmailSignUpData.EmailSignUpDataMapper mapper;

    public TitleTextWatcher(EmailSignUpOperation.EmailSignUpData.EmailSignUpDataMapper mapper) {
        this.mapper = mapper;
    }

    /**
     * Hands each read to the mapper's shared doSignUpFieldMapper instance.
     */
    @Override
    public Object a(i.a.a.a.v.o_2 reader) {
        return this.mapper.doSignUpFieldMapper.a(reader);
    }
}
