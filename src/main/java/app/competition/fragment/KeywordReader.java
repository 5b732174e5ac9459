package app.competition.fragment;

import com.apollographql.apollo.api.internal.ResponseReader;


/** Reads one item of the keywords list with the owning mapper's keyword mapper. */
public class KeywordReader implements ResponseReader.ObjectReader<ContentDetail.Keyword2> {

    /**
     * Every item shares the owner's single keywordFieldMapper. owner must be non-null, since it is
     * dereferenced for each item.
     */
    public final ContentDetail.ContentDetailBody.Mapper owner;

    public KeywordReader(ContentDetail.ContentDetailBody.Mapper owner) {
        this.owner = owner;
    }
    @Override
    public ContentDetail.Keyword2 read(ResponseReader reader) {
        return owner.keywordFieldMapper.map(reader);
    }
}
