package app.graphql;

import app.competition.fragment.ContentInfoMarshaller;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

public class KeywordMarshaller implements n_2 {

	public final PinLoginQuery.BasicUser keyword;
	
	public KeywordMarshaller(PinLoginQuery.BasicUser keyword) {
		this.keyword = keyword;
	}
	
	@Override
	public void a(p_2 writer) {
		// Writes typename with FIELDS[0] first, then passes the essentialBasicUser fragment to
		// ContentInfoMarshaller.
		writer.e(PinLoginQuery.BasicUser.FIELDS[0], keyword.typename);
		writer.f(new ContentInfoMarshaller(keyword.fragments.essentialBasicUser));
		 
	}

}
