/*
 * Writes a PinLoginQuery.BasicUser back into a response on one writer: first its __typename under
 * the first declared field, then its essentialBasicUser fragment through ContentInfoMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentInfoMarshaller;

public class KeywordMarshaller implements ResponseFieldMarshaller {

	public final PinLoginQuery.BasicUser keyword;
	
	public KeywordMarshaller(PinLoginQuery.BasicUser keyword) {
		this.keyword = keyword;
	}
	
	@Override
	public void marshal(ResponseWriter writer) {
		writer.writeString(PinLoginQuery.BasicUser.FIELDS[0], keyword.typename);
		writer.writeFragment(new ContentInfoMarshaller(keyword.fragments.essentialBasicUser));
		 
	}

}
