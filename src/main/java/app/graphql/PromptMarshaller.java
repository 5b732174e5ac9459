/*
 * Writes a VerifyEmailOtpMutation.BasicUser into a response in declared field order: __typename
 * from FIELDS[0], userHandle as a nested object through ChapterMarshaller under FIELDS[1], then
 * the essentialBasicUser fragment through ContentInfoMarshaller.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

import app.competition.fragment.ContentInfoMarshaller;

public class PromptMarshaller implements ResponseFieldMarshaller{

	public final VerifyEmailOtpMutation.BasicUser prompt;
	
	public PromptMarshaller(VerifyEmailOtpMutation.BasicUser prompt){
		super();
		this.prompt = prompt;
	}
	
	@Override
	public void marshal(ResponseWriter writer) {
		writer.writeString(VerifyEmailOtpMutation.BasicUser.FIELDS[0], prompt.typename);
		writer.writeObject(VerifyEmailOtpMutation.BasicUser.FIELDS[1], new ChapterMarshaller(prompt.userHandle));
		writer.writeFragment(new ContentInfoMarshaller(prompt.fragments.essentialBasicUser));
	}

}
