/*
 * Adapts PointSummaryDataMapper's userStatsMapper to an ObjectReader, so reading a nested object
 * passes its reader straight to that mapper and returns the mapped result.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class NestedMapperCallback implements ResponseReader.ObjectReader {

    public final PointSummaryQuery.PointSummaryData.PointSummaryDataMapper dataMapper;

    public NestedMapperCallback(PointSummaryQuery.PointSummaryData.PointSummaryDataMapper dataMapper) {
        this.dataMapper = dataMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return dataMapper.userStatsMapper.map(reader);
    }
}
