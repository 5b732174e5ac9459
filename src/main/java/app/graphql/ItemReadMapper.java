package app.graphql;

import i.a.a.a.v.o_2;

public class ItemReadMapper implements o_2.b<ResolveKeywordsQuery.ResolveKeyword> {

    public final ResolveKeywordsQuery.ResolveKeywordsData.ResolveKeywordsDataMapper mapper;

    public ItemReadMapper(ResolveKeywordsQuery.ResolveKeywordsData.ResolveKeywordsDataMapper mapper) {
        this.mapper = mapper;
    }

    @Override
    public ResolveKeywordsQuery.ResolveKeyword a(o_2.a listItemReader) {
        // Each list item is read as a nested object. ConverterReader receives this instance, and
        // with it the mapper.
        return listItemReader.c(new ConverterReader(this));
    }

}
