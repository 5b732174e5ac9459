/*
 * Adapts a CompetitionItemMapper into an ObjectReader by passing each read to its nested
 * essentialBasicUserMapper.
 */
package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;

public class BasicUserFragmentReaderCallback<T> implements ResponseReader.ObjectReader<T> {
    public final CompetitionItemMapper fragment;

    public BasicUserFragmentReaderCallback(CompetitionItemMapper fragment){
        this.fragment = fragment;
    }

    @Override
    public T read(ResponseReader responseReader) {
        // The cast to T is unchecked, so T must match what essentialBasicUserMapper returns.
        return (T)fragment.fragmentMapper.essentialBasicUserMapper.map(responseReader);
    }
}
