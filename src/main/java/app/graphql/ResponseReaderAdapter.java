/*
 * Reads one user-stats object by passing the reader to the userStatsFieldMapper held by the given
 * UserStatsQuery data mapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class ResponseReaderAdapter implements ResponseReader.ObjectReader {

	public final UserStatsQuery.Data.DataMapper userStatsMapper;
	
	public ResponseReaderAdapter(UserStatsQuery.Data.DataMapper dataMapper) {
		
		this.userStatsMapper = dataMapper;
	}

	@Override
	public Object read(ResponseReader paramResponseReader) {
		return	userStatsMapper.userStatsFieldMapper.map(paramResponseReader);
	}
    
}
