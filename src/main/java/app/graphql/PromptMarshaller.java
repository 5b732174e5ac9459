package app.graphql;

import app.competition.fragment.ContentInfoMarshaller;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class PromptMarshaller implements n_2{

	public final VerifyEmailOtpMutation.BasicUser prompt;
	
	public PromptMarshaller(VerifyEmailOtpMutation.BasicUser prompt){
		super();
		this.prompt = prompt;
	}
	
	@Override
	public void a(p_2 writer) {
		// Writes in FIELDS order: typename at index 0, then userHandle at index 1 through
		// ChapterMarshaller, then the fragment.
		writer.e(VerifyEmailOtpMutation.BasicUser.FIELDS[0], prompt.typename);
		writer.c(VerifyEmailOtpMutation.BasicUser.FIELDS[1], new ChapterMarshaller(prompt.userHandle));
		writer.f(new ContentInfoMarshaller(prompt.fragments.essentialBasicUser));
	}

}
