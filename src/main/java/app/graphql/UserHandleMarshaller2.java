/*
 * Writes a WordPromptsQuery.Keyword2: its typename, then its KeywordFrag fragment through
 * KeywordFragMarshaller. DetailsMarshaller uses it for a prompt's keyword.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.KeywordFrag;
import app.competition.fragment.KeywordFragMarshaller;
import java.util.Objects;

public class UserHandleMarshaller2 implements ResponseFieldMarshaller {
    public final WordPromptsQuery.Keyword2 keyword2;

    public UserHandleMarshaller2(WordPromptsQuery.Keyword2 keyword2) {
        this.keyword2 = keyword2;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(WordPromptsQuery.Keyword2.responseFields[0], keyword2.typename);
        WordPromptsQuery.Keyword2.Fragments fragments = keyword2.fragments;
        // Both fragments and keywordFrag are required: a null at either step throws
        // NullPointerException after the typename has already been written.
        Objects.requireNonNull(fragments);
        KeywordFrag keywordFrag = fragments.keywordFrag;
        Objects.requireNonNull(keywordFrag);
        writer.writeFragment(new KeywordFragMarshaller(keywordFrag));
    }
}
