package app.graphql;

import com.apollographql.apollo.api.internal.ResponseFieldMapper;

/**
 * The enclosing mapper that the hand-written object readers reach through their holder
 * (MapperHolder's outer, HomeFeedQuery.ItemAdapter's inner): the field mappers they read with.
 * No operation of the tree builds one; those readers are built as the code has them.
 */
public class EnclosingMapper {
    public final ResponseFieldMapper<?> mapper;
    public final ResponseFieldMapper<?> innerMapper;
    public final ResponseFieldMapper<?> itemMapper;

    public EnclosingMapper(ResponseFieldMapper<?> mapper, ResponseFieldMapper<?> innerMapper,
            ResponseFieldMapper<?> itemMapper) {
        this.mapper = mapper;
        this.innerMapper = innerMapper;
        this.itemMapper = itemMapper;
    }
}
