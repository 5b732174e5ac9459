/*
 * Writes a UserProfileFrag.UserKeyword. Its __typename comes from fields[0], then its KeywordFrag
 * fragment goes through KeywordFragMarshaller, in the same order that UserKeyword.Mapper reads
 * them.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class UserKeywordMarshaller implements ResponseFieldMarshaller {

    public final UserProfileFrag.UserKeyword userKeyword;

    public UserKeywordMarshaller(UserProfileFrag.UserKeyword userKeyword) {
        this.userKeyword = userKeyword;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] allFields = UserProfileFrag.UserKeyword.fields;

        writer.writeString(allFields[0], userKeyword.typename);

        // The fragments holder and its keywordFrag are non-null, because both constructors reject
        // null.
        final UserProfileFrag.UserKeyword.UserKeywordFragments fragments = userKeyword.fragments;
        final KeywordFrag keywordFrag = fragments.keywordFrag;

        writer.writeFragment(new KeywordFragMarshaller(keywordFrag));
    }
}
