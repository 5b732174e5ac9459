package app.content.model;

import com.apollographql.apollo.api.ScalarType;

/**
 * The GraphQL schema's custom scalars the operations use, with the Java class each is read as.
 */
public enum CustomType implements ScalarType {
    ID {
        @Override
        public String typeName() {
            return "ID";
        }

        @Override
        public String className() {
            return "java.lang.String";
        }
    }
}
