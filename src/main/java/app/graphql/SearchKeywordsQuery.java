/*
 * Defines a keyword search query. The search text goes in as an optional variable, the server
 * returns a nullable list of keywords, and each keyword is mapped to an immutable SearchKeyword
 * holding a typename, id and text. Request bodies are built by OperationRequestBodyComposer.
 * Responses are parsed by SimpleOperationResponseParser, which uses SearchKeywordsDataMapper to
 * read the list and SearchKeywordMapper to read each entry. Marshallers write the same tree back
 * in the same field order, and the data classes cache their hash code and string form after first
 * computing them.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Input;
import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** Returns keywords matching the given search text. */
public final class SearchKeywordsQuery implements Query<SearchKeywordsQuery.SearchKeywordsData, SearchKeywordsQuery.SearchKeywordsData, SearchKeywordsQuery.SearchKeywordsVariables> {
  /**
   * The variable $searchKeyword is bound to the keywordText argument.
   * SearchKeywordsData.responseFields refers to the same variable by name, so renaming it means
   * updating both places.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query getSearchableKeywords($searchKeyword : String) {\n" +
      "  searchKeywords(keywordText: $searchKeyword) {\n" +
      "    __typename\n" +
      "    keywordId\n" +
      "    keywordText\n" +
      "  }\n" +
      "}");

  /**
   * The name "getSearchableKeywords" matches the operation name in the query text, not the class
   * name.
   */
  public static final OperationName operationDefinition = new OperationName() {
    public String name() {
      return "getSearchableKeywords";
    }
  };

  public final SearchKeywordsVariables variables;

  /**
   * searchKeyword must be a non-null Input. An absent Input is accepted, and then no searchKeyword
   * entry is written or stored.
   */
  public SearchKeywordsQuery(Input<String> searchKeyword) {
    Utils.checkNotNull(searchKeyword, "searchKeyword == null");
    variables = new SearchKeywordsVariables(searchKeyword);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries,
      boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer and defers to the source overload. The overloads without
    // adapters pass ScalarTypeAdapters.DEFAULT.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Uses no automatic persisted queries and includes the query document.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<SearchKeywordsData> responseFieldMapper() {
    return new SearchKeywordsData.SearchKeywordsDataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public SearchKeywordsData wrapData(SearchKeywordsData data) {
    // Returns the parsed data unchanged, since data and wrapped data share one type.
    return data;
  }

  @Override
  public SearchKeywordsVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationDefinition;
  }

  @Override
  public String operationId() {
    return "7905bb78e479f00992ed397ff9eb597334a3cb88ac17066094e8df6b9ee2f74e";
  }

  public static final class SearchKeywordsVariables extends Operation.Variables {
    public final Input<String> searchKeyword;

    /**
     * The map is insertion-ordered and transient. It is filled only in the constructor and exposed
     * through valueMap() as a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public SearchKeywordsVariables(Input<String> searchKeyword) {
      this.searchKeyword = searchKeyword;
      // An absent Input leaves the map empty. A defined Input carrying null stores the key with a
      // null value.
      if (searchKeyword.defined) {
        this.valueMap.put("searchKeyword", this.searchKeyword.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Mirrors the constructor's defined check, so the written variables match valueMap().
          if (searchKeyword.defined) {
            writer.writeString("searchKeyword", searchKeyword.value);
          }
        }
      };
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }
  }

  /**
   * This class contains the fetched data, which is mapped to a Java object 
   */
  public static class SearchKeywordsData implements Operation.Data {
    /**
     * optional is true here, so the list may be missing or null. searchKeywords is then null, and
     * equals, hashCode and toString each handle that case.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forList("searchKeywords", "searchKeywords", new UnmodifiableMapBuilder<String, Object>(1)
        .put("keywordText", new UnmodifiableMapBuilder<String, Object>(2)
          .put("kind", "Variable")
          .put("variableName", "searchKeyword")
          .build())
        .build(), true, Collections.<ResponseField.Condition>emptyList())
    };

    public final List<SearchKeyword> searchKeywords;

    public SearchKeywordsData(List<SearchKeyword> searchKeywords) {
      // Stores the list as given, null included, because the field is optional.
      this.searchKeywords = searchKeywords;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Each item is cast from the raw list back to SearchKeyword and written as a nested
          // object.
          writer.writeList(responseFields[0], searchKeywords, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (SearchKeywordsQuery.SearchKeyword item : (List<SearchKeyword>)items) {
                listItemWriter.writeObject(item.marshaller());
              }
            }
          });
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchKeywordsData) {
        SearchKeywordsData that = (SearchKeywordsData) o;
        // Two instances with null lists are equal, but a null list and a non-null list are not.
        return ((this.searchKeywords == null) ? (that.searchKeywords == null) : this.searchKeywords.equals(that.searchKeywords));
      }
      return false;
    }

    public transient volatile boolean hashCodeComputed;

    public transient volatile int hashCodeCache;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        // A null list contributes 0, so such an instance hashes to 1 * 1000003 ^ 0 = 1000003.
        h ^= (searchKeywords == null) ? 0 : searchKeywords.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public transient volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        // A null list prints as null, giving Data{searchKeywords=null}.
        stringCache = "Data{"
          + "searchKeywords=" + searchKeywords
          + "}";
      }
      return stringCache;
    }

    public static final class SearchKeywordsDataMapper implements ResponseFieldMapper<SearchKeywordsData> {
      public final SearchKeyword.SearchKeywordMapper searchKeywordFieldMapper = new SearchKeyword.SearchKeywordMapper();

      @Override
      public SearchKeywordsData map(ResponseReader reader) {
        // Each list entry is read as its own object and mapped by the single
        // searchKeywordFieldMapper created with this mapper.
        final List<SearchKeyword> searchKeywords = reader.readList(responseFields[0], new ResponseReader.ListReader<SearchKeyword>() {
          @Override
          public SearchKeyword read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<SearchKeyword>() {
              @Override
              public SearchKeyword read(ResponseReader reader) {
                return searchKeywordFieldMapper.map(reader);
              }
            });
          }
        });
        return new SearchKeywordsData(searchKeywords);
      }
    }
  }

  public static class SearchKeyword {
    /**
     * Positions matter: 0 is __typename, 1 is keywordId and 2 is keywordText. The mapper and
     * marshaller address fields by these indices in this order.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("keywordId", "keywordId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("keywordText", "keywordText", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final int keywordId;

    public final String keywordText;

    /**
     * typename and keywordText are checked for null, while keywordId is a primitive int and cannot
     * be null.
     */
    public SearchKeyword(String typename, int keywordId, String keywordText) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      this.keywordId = keywordId;
      Utils.checkNotNull(keywordText, "keywordText == null");
      this.keywordText = keywordText;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          writer.writeInt(responseFields[1], keywordId);
          writer.writeString(responseFields[2], keywordText);
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SearchKeyword) {
        SearchKeyword that = (SearchKeyword) o;
        return this.typename.equals(that.typename)
          && this.keywordId == that.keywordId
          && this.keywordText.equals(that.keywordText);
      }
      return false;
    }

    public transient volatile boolean hashCodeComputed;

    public transient volatile int hashCodeCache;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        // Three fields fold left to right: h = ((1000003 ^ t) * 1000003 ^ id) * 1000003 ^ k, where
        // t and k are the string hashes. The int multiplications wrap on overflow.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= keywordId;
        h *= 1000003;
        h ^= keywordText.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public transient volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        // Built once and reused. The keyword id is printed as a plain number between the two
        // strings.
        stringCache = "SearchKeyword{"
          + "__typename=" + typename + ", "
          + "keywordId=" + keywordId + ", "
          + "keywordText=" + keywordText
          + "}";
      }
      return stringCache;
    }

    public static final class SearchKeywordMapper implements ResponseFieldMapper<SearchKeyword> {
      @Override
      public SearchKeyword map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // readInt returns an Integer that is unboxed here, so a null keywordId in the response
        // throws NullPointerException before the constructor runs.
        final int keywordId = reader.readInt(responseFields[1]);
        final String keywordText = reader.readString(responseFields[2]);
        return new SearchKeyword(typename, keywordId, keywordText);
      }
    }
  }
}
