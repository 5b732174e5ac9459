/*
 * Reads each item of a HighlightsQuery list: read() reads the item as an object through a
 * GoogleAuthReaderAdapter built on this instance, then casts the result to HighLight.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


public class FragmentFieldReader implements ResponseReader.ListReader {
     public final HighlightsQuery.Data.DataMapper reader;
     public FragmentFieldReader(HighlightsQuery.Data.DataMapper reader) {
        this.reader = reader;
     }
    @Override
    public Object read(ResponseReader.ListItemReader listItemReader) {
      return (HighlightsQuery.HighLight) listItemReader.readObject(new GoogleAuthReaderAdapter(this));
    }
}
