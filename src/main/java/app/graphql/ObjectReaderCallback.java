package app.graphql;

import i.a.a.a.v.o_2;

public class ObjectReaderCallback implements o_2.c {
	 public final DraftsQuery.DraftsData.DraftsDataMapper wrapped;

	public ObjectReaderCallback(DraftsQuery.DraftsData.DraftsDataMapper wrapped) {
		this.wrapped = wrapped;
	}

	 @Override
	 public Object a(o_2 reader) {
	 // Hands off to the wrapped mapper's feedMapper, not to the wrapped mapper itself.
	 return wrapped.feedMapper.a(reader);
	 }
	 }
