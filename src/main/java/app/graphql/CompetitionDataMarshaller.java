/*
 * Copies the four values of one PointsSummary into an Apollo ResponseWriter. Each call to marshal
 * reads the wrapped record again.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;

public class CompetitionDataMarshaller implements ResponseFieldMarshaller {
	
	public final PointSummaryQuery.PointsSummary data;
	

	public CompetitionDataMarshaller(PointSummaryQuery.PointsSummary data) {
		this.data = data;
	}

	

	@Override
	public void marshal(ResponseWriter paramResponseWriter) {
		
		// Each index must match that field's position in RESPONSE_FIELDS, so the writes follow
		// array order 0 to 3.
		paramResponseWriter.writeString(PointSummaryQuery.PointsSummary.RESPONSE_FIELDS[0], data.typename);
		paramResponseWriter.writeInt(PointSummaryQuery.PointsSummary.RESPONSE_FIELDS[1], data.eventTypeId);
		paramResponseWriter.writeInt(PointSummaryQuery.PointsSummary.RESPONSE_FIELDS[2], data.totalPoints);
		paramResponseWriter.writeInt(PointSummaryQuery.PointsSummary.RESPONSE_FIELDS[3], data.userType);
		
		
	}


}
