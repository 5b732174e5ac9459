package app.competition.fragment;

import i.a.a.a.r_2;

/**
 * Mirrors UserKeyword.Mapper: typename goes at index 0, then the keyword fragment goes through
 * writer.f with no field entry of its own.
 */
public class UserKeywordMarshaller implements i.a.a.a.v.n_2 {

    public final UserProfileFrag.UserKeyword userKeyword;

    public UserKeywordMarshaller(UserProfileFrag.UserKeyword userKeyword) {
        this.userKeyword = userKeyword;
    }

    @Override
    public void a(i.a.a.a.v.p_2 writer) {
        r_2[] allFields = UserProfileFrag.UserKeyword.fields;

        writer.e(allFields[0], userKeyword.typename);

        final UserProfileFrag.UserKeyword.UserKeywordFragments fragments = userKeyword.fragments;
        final KeywordFrag keywordFrag = fragments.keywordFrag;

        writer.f(new KeywordFragMarshaller(keywordFrag));
    }
}
