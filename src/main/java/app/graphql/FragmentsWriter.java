package app.graphql;

import app.graphql.fragment.EssentialBasicUserMarshaller;

public class FragmentsWriter implements i.a.a.a.v.n_2
{

    public final GoogleSignUpMutation.BasicUser basicUser;

    public FragmentsWriter(GoogleSignUpMutation.BasicUser basicuser)
    {
        super();
        basicUser = basicuser;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer)
    {
        writer.e(GoogleSignUpMutation.BasicUser.FIELDS[0], basicUser.typename);
        // The essentialBasicUser fragment is written at the same level as typename, through
        // EssentialBasicUserMarshaller, not under a field of its own.
        writer.f(new EssentialBasicUserMarshaller(basicUser.fragments.essentialBasicUser));
    }
}
