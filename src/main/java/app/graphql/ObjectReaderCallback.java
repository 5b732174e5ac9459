/*
 * Adapts DraftsDataMapper to the ObjectReader callback shape by forwarding each nested-object read
 * to its feedFieldMapper and returning that mapper's result unchanged.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class ObjectReaderCallback implements ResponseReader.ObjectReader {
	 public final DraftsQuery.DraftsData.DraftsDataMapper wrapped;

	public ObjectReaderCallback(DraftsQuery.DraftsData.DraftsDataMapper wrapped) {
		this.wrapped = wrapped;
	}

	 @Override
	 public Object read(ResponseReader reader) {
	 return wrapped.feedFieldMapper.map(reader);
	 }
	 }
