/*
 * Reads a nested response object by delegating to the mapper reached through the held
 * FragmentMapper's outer object, and returns whatever that mapper builds from the same reader.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class FragmentFieldReader2 implements ResponseReader.ObjectReader {
    public final FragmentMapper fragmentMapper;

    public FragmentFieldReader2(FragmentMapper fragmentMapper) {
        this.fragmentMapper = fragmentMapper;
    }

    @Override
    public Object read(ResponseReader reader) {
        return this.fragmentMapper.outer.mapper.map(reader);
    }

}
