/*
 * Reads a user handle nested in a drafts feed fragment: it goes from the fragments mapper to its
 * outer mapper's userHandleMapper and returns the mapped DraftsQuery.UserHandle.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class NestedFieldReader implements ResponseReader.ObjectReader
{
    public final DraftsQuery.DraftsFeed.Fragments.FragmentsMapper innerMapper;
    public NestedFieldReader(DraftsQuery.DraftsFeed.Fragments.FragmentsMapper innerMapper) {
        this.innerMapper = innerMapper;
    }
    @Override
    public DraftsQuery.UserHandle read(ResponseReader reader)
    {
        DraftsQuery.UserHandle userHandle = innerMapper.outer.userHandleMapper.map(reader);
        return userHandle;
    }
}
