/*
 * Writes a login response's basic-user object back through an Apollo ResponseWriter. The typename
 * goes out under the first BasicUser response field, then the EssentialBasicUser fragment's fields
 * are written by another marshaller into the same object.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentInfoMarshaller;
import app.competition.fragment.EssentialBasicUser;

public class BasicUserMarshaller implements ResponseFieldMarshaller {

    /**
     * Not checked for null by the constructor, so a null here fails only once marshal dereferences
     * it.
     */
    public final GoogleLoginQuery.BasicUser basicUser;

    public BasicUserMarshaller(GoogleLoginQuery.BasicUser basicUser) {
        this.basicUser = basicUser;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(GoogleLoginQuery.BasicUser.RESPONSE_FIELDS[0], basicUser.typename);
        final GoogleLoginQuery.BasicUser.Fragments fragments = basicUser.fragments;
        EssentialBasicUser essentialBasicUser = fragments.essentialBasicUser;
        // The fragment's fields are written into the same object as the basic user
        writer.writeFragment(new ContentInfoMarshaller(essentialBasicUser));
    }
}
