package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentInfoMarshaller;

public class FragmentsWriter implements ResponseFieldMarshaller
{

    public final GoogleSignUpMutation.BasicUser basicUser;

    public FragmentsWriter(GoogleSignUpMutation.BasicUser basicuser)
    {
        super();
        basicUser = basicuser;
    }

    @Override
    public void marshal(ResponseWriter writer)
    {
        writer.writeString(GoogleSignUpMutation.BasicUser.FIELDS[0], basicUser.__typename);
        // The essentialBasicUser fragment is written at the same level as typename, through
        // ContentInfoMarshaller, not under a field of its own.
        writer.writeFragment(new ContentInfoMarshaller(basicUser.fragments.essentialBasicUser));
    }
}
