/*
 * Defines the fetchUserPublishings GraphQL query for the Apollo runtime. The constructor checks
 * its arguments and wraps them in Variables, which exposes them as a name-to-value map and also
 * writes them into the request body. Composing the request and parsing the response are both
 * handed to Apollo helpers with this operation as the argument. Parsing builds a tree Data →
 * UserPosts → list of Filtered → Fragments → ContentSummary, where each level's mapper reads the
 * entries of its own static fields table. Each value class computes its hash code and string form
 * on the first call and returns the cached value afterwards.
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
import com.apollographql.apollo.api.internal.Utils;
import okio.ByteString;

import app.competition.fragment.ContentSummary;
import app.content.model.ContentType2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class FetchUserPublishingsQuery implements Query {
  /**
   * Opaque identifier returned by operationId(). Treat it as a fixed value; nothing in this class
   * derives it or checks it against QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "629ae506c0de5184566b29d40196c5cb291741e0683840c69f12a8e94996754e";

  /**
   * Minified once, at class load. The variable names declared here must match the keys that
   * Variables stores and marshals, and the variableName entries in Data's argument maps.
   * $contentType is the only variable without "!", so it is the one that may be omitted; this
   * matches the Input wrapper on that parameter.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
      "query fetchUserPublishings($lastLoadedPublishedDate : String!, $numItems : Int!, $handleId : Int!, $contentType : ContentType) {\n"
      + "  userPosts(handleId: $handleId, contentType: $contentType, pageSize: $numItems, lastItemPublishedOn: $lastLoadedPublishedDate) {\n"
      + "    __typename\n"
      + "    filtered {\n"
      + "      __typename\n"
      + "      ... ContentSummary\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment ContentSummary on MuuzzerContent {\n"
      + "  __typename\n"
      + "  contentSummary {\n"
      + "    __typename\n"
      + "    contentId\n"
      + "    contentStatus\n"
      + "    contentType\n"
      + "    coverThumbnailUrl\n"
      + "    languageId\n"
      + "    publicId\n"
      + "    publishedOn\n"
      + "    title\n"
      + "    idempotentKey\n"
      + "    lastModified\n"
      + "    userHandle {\n"
      + "      __typename\n"
      + "      ... UserHandleCommon\n"
      + "    }\n"
      + "  }\n"
      + "}\n"
      + "fragment UserHandleCommon on UserHandle {\n"
      + "  __typename\n"
      + "  handleId\n"
      + "  handleText\n"
      + "  profilePicUrl\n"
      + "  userType\n"
      + "}"
  );

  /**
   * Single shared name object, returned by name() for every instance of this query.
   */
  public static final OperationName operation = new OperationName() {
    @Override
    public String name() {
      return "fetchUserPublishings";
    }
  };

  public final Variables variables;

  /**
   * lastLoadedPublishedDate and the contentType wrapper must be non-null, and checkNotNull throws
   * otherwise. The wrapper itself may be undefined, which leaves contentType out of the request.
   * numItems and handleId are primitives, so they get no null check and no range check.
   */
  public FetchUserPublishingsQuery(String lastLoadedPublishedDate, int numItems, int handleId, Input<ContentType2> contentType) {
    Utils.checkNotNull(lastLoadedPublishedDate, "lastLoadedPublishedDate == null");
    Utils.checkNotNull(contentType, "contentType == null");
    variables = new Variables(lastLoadedPublishedDate, numItems, handleId, contentType);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Object wrapData(Operation.Data operationData) {
    // Plain cast. Passing Data from any other operation class throws ClassCastException.
    return (Data) operationData;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // Returns a fresh mapper tree on each call. Every mapper level builds its child mappers in
    // field initializers.
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operation;
  }

  @Override
  public ByteString composeRequestBody(boolean includeGlobalFragments, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // The two- and zero-argument overloads below call this same composer with
    // includeGlobalFragments=false and withQueryDocument=true. The zero-argument form also uses
    // ScalarTypeAdapters.DEFAULT.
    return OperationRequestBodyComposer.compose(this, includeGlobalFragments, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer and reuses the source overload. All four parse
    // overloads therefore end in SimpleOperationResponseParser.parse, and the overloads without an
    // adapter argument pass DEFAULT.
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
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the query arguments in two forms: as typed fields for the marshaller, and as a map for
   * valueMap(). Both forms are fixed when the constructor runs.
   */
  public static final class Variables extends Operation.Variables {
    public final String lastLoadedPublishedDate;

    public final int numItems;

    public final int handleId;

    public final Input<ContentType2> contentType;

    /**
     * A LinkedHashMap keeps insertion order, so valueMap() lists lastLoadedPublishedDate,
     * numItems, handleId and then contentType (when present). The field is transient and is filled
     * only in the constructor.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(String lastLoadedPublishedDate, int numItems, int handleId, Input<ContentType2> contentType) {
      this.lastLoadedPublishedDate = lastLoadedPublishedDate;
      this.numItems = numItems;
      this.handleId = handleId;
      this.contentType = contentType;
      this.valueMap.put("lastLoadedPublishedDate", lastLoadedPublishedDate);
      this.valueMap.put("numItems", numItems);
      this.valueMap.put("handleId", handleId);
      // An undefined Input adds no key. A defined Input holding null adds an explicit null
      // mapping, so the map tells "omitted" apart from "sent as null".
      if (contentType.defined) {
        this.valueMap.put("contentType", contentType.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // The write order matches the map order. The two int arguments are always written;
          // contentType is written only when defined.
          writer.writeString("lastLoadedPublishedDate", lastLoadedPublishedDate);
          writer.writeInt("numItems", numItems);
          writer.writeInt("handleId", handleId);
          if (contentType.defined) {
            // The enum is sent as its rawValue string. A defined Input holding null is written as
            // an explicit null.
            writer.writeString("contentType", contentType.value != null ? contentType.value.rawValue() : null);
          }
        }
      };
    }
  }

  /**
   * Root of the parsed response. Its only child is the non-null userPosts object.
   */
  public static class Data implements Operation.Data {

    /**
     * Assigned in the static block below, because the argument map has to be built before the
     * field array.
     */
    public static final ResponseField[] fields;

    public final UserPosts userPosts;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    static {
      // Each argument map has the form {kind: Variable, variableName: ...}, which tells the reader
      // to take the argument from a query variable. The pageSize and lastItemPublishedOn arguments
      // point at the numItems and lastLoadedPublishedDate variables, the same renaming used in
      // QUERY_DOCUMENT.
      Map<String, Object> handleId = new LinkedHashMap<>(2);
      handleId.put("kind", "Variable");
      handleId.put("variableName", "handleId");

      Map<String, Object> contentType = new LinkedHashMap<>(2);
      contentType.put("kind", "Variable");
      contentType.put("variableName", "contentType");

      Map<String, Object> pageSize = new LinkedHashMap<>(2);
      pageSize.put("kind", "Variable");
      pageSize.put("variableName", "numItems");

      Map<String, Object> lastItemPublishedOn = new LinkedHashMap<>(2);
      lastItemPublishedOn.put("kind", "Variable");
      lastItemPublishedOn.put("variableName", "lastLoadedPublishedDate");

      Map<String, Object> arguments = new LinkedHashMap<>(4);
      arguments.put("handleId", Collections.unmodifiableMap(handleId));
      arguments.put("contentType", Collections.unmodifiableMap(contentType));
      arguments.put("pageSize", Collections.unmodifiableMap(pageSize));
      arguments.put("lastItemPublishedOn", Collections.unmodifiableMap(lastItemPublishedOn));

      // userPosts is declared non-nullable, which agrees with the constructor's null check.
      fields = new ResponseField[] {
          ResponseField.forObject("userPosts", "userPosts", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
      };
    }

    public Data(UserPosts userPosts) {
      Utils.checkNotNull(userPosts, "userPosts == null");
      this.userPosts = userPosts;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writing the nested object is handed to ItemListMarshaller, which is given this
          // instance's userPosts.
          writer.writeObject(fields[0], new ItemListMarshaller(Objects.requireNonNull(userPosts)));
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        return this.userPosts.equals(that.userPosts);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed once. For example, if userPosts.hashCode() were 0, the result would be 1 *
      // 1000003 ^ 0 = 1000003. cachedHash is stored before hashComputed is set, so a thread that
      // sees the volatile flag as true also sees the stored hash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= this.userPosts.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      // Built on the first call and reused afterwards. Two racing threads can each build the
      // string, but they produce equal text.
      if (cachedString == null) {
        cachedString = new StringBuilder("Data{").append("userPosts=").append(userPosts).append("}").toString();
      }
      return cachedString;
    }

    public static final class DataMapper implements ResponseFieldMapper<Data> {
      public final UserPosts.UserPostsMapper userPostsMapper = new UserPosts.UserPostsMapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads fields[0] through an ItemListDataCallback constructed with this mapper, then casts
        // the result to UserPosts. The Data constructor rejects a null result.
        final UserPosts userPosts = (UserPosts) reader.readObject(fields[0],
            new ItemListDataCallback(this));
        return new Data(userPosts);
      }
    }
  }

  /**
   * Wrapper object returned by the userPosts field. It carries the GraphQL type name and the list
   * of matching items, and both are required.
   */
  public static class UserPosts {
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forList("filtered", "filtered", null, false, Collections.emptyList())
    };

    public final String typename;

    public final List<Filtered> filtered;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public UserPosts(String typename, List<Filtered> filtered) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(filtered, "filtered == null");
      this.filtered = filtered;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserPosts) {
        UserPosts that = (UserPosts) o;
        // The list comparison uses List.equals, so element order matters: the same items in a
        // different order make two objects unequal.
        return this.typename.equals(that.typename)
            && this.filtered.equals(that.filtered);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Each field is folded in as h = h * 1000003 ^ fieldHash, wrapping on int overflow. With two
      // fields this gives ((1 * 1000003) ^ typenameHash) * 1000003 ^ filteredHash.
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= filtered.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString =
            new StringBuilder("UserPosts{").append("__typename=").append(typename).append(", ")
                .append("filtered=").append(filtered).append("}").toString();
      }
      return cachedString;
    }

    public static final class UserPostsMapper implements ResponseFieldMapper<UserPosts> {
      public final Filtered.FilteredMapper filteredMapper = new Filtered.FilteredMapper();

      @Override
      public UserPosts map(ResponseReader reader) {
        final String typename = reader.readString(fields[0]);
        // The ListReader maps each list item as a nested object through the shared filteredMapper.
        // An empty JSON array yields an empty list, and the constructor accepts that.
        final List<Filtered> filtered = reader.readList(fields[1],
            new ResponseReader.ListReader() {
              @Override
              public Object read(ResponseReader.ListItemReader listItemReader) {
                return (Filtered) listItemReader.readObject(new ResponseReader.ObjectReader<Filtered>() { @Override public Filtered read(ResponseReader reader) { return filteredMapper.map(reader); } });
              }
            });
        return new UserPosts(typename, filtered);
      }
    }
  }

  /**
   * One element of the filtered list: its __typename plus the fragment data read from the same
   * JSON object.
   */
  public static class Filtered {
    public static final ResponseField[] fields = {
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
        ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
    };

    public final String typename;

    public final Fragments fragments;

    public transient volatile String cachedString;

    public transient volatile int cachedHash;

    public transient volatile boolean hashComputed;

    public Filtered(String typename, Fragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Filtered) {
        Filtered that = (Filtered) o;
        return this.typename.equals(that.typename)
            && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        cachedHash = h;
        hashComputed = true;
      }
      return cachedHash;
    }

    @Override
    public String toString() {
      if (cachedString == null) {
        cachedString =
            new StringBuilder("Filtered{").append("__typename=").append(typename).append(", ")
                .append("fragments=").append(fragments).append("}").toString();
      }
      return cachedString;
    }
    public static final class FilteredMapper implements ResponseFieldMapper<Filtered> {
      public final Fragments.FragmentsMapper fragmentsMapper = new Fragments.FragmentsMapper();

      @Override
      public Filtered map(ResponseReader reader) {
        // The same reader is passed on to fragmentsMapper. This means the fragment's fields are
        // read from this item's object, not from a nested field.
        final String typename = reader.readString(fields[0]);
        final Fragments fragments = fragmentsMapper.map(reader);
        return new Filtered(typename, fragments);
      }
    }

    /**
     * Holds the ContentSummary fragment for one filtered item, and requires it to be non-null.
     */
    public static class Fragments {
      public final ContentSummary contentSummary;

      public transient volatile String cachedString;

      public transient volatile int cachedHash;

      public transient volatile boolean hashComputed;

      public Fragments(ContentSummary contentSummary) {
        Utils.checkNotNull(contentSummary, "contentSummary == null");
        this.contentSummary = contentSummary;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          return this.contentSummary.equals(that.contentSummary);
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!hashComputed) {
          int h = 1;
          h *= 1000003;
          h ^= contentSummary.hashCode();
          cachedHash = h;
          hashComputed = true;
        }
        return cachedHash;
      }

      @Override
      public String toString() {
        if (cachedString == null) {
          cachedString =
              new StringBuilder("Fragments{").append("contentSummary=").append(contentSummary).append("}")
                  .toString();
        }
        return cachedString;
      }

      public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
        /**
         * The fragment is read through a single fragment field keyed by __typename, with no
         * conditions.
         */
        public static final ResponseField[] fields = {
            ResponseField.forFragment("__typename", "__typename", Collections.emptyList())
        };

        public final ContentSummary.ContentSummaryMapper contentSummaryMapper = new ContentSummary.ContentSummaryMapper();

        @Override
        public Fragments map(ResponseReader reader) {
          // contentSummaryMapper maps the fragment contents. A null result is rejected by the
          // Fragments constructor.
          final ContentSummary contentSummary = reader.readFragment(fields[0],
              new ResponseReader.ObjectReader<ContentSummary>() {
                @Override
                public ContentSummary read(ResponseReader reader) {
                  return contentSummaryMapper.map(reader);
                }
              }
          );
          return new Fragments(contentSummary);
        }
      }
    }
  }
}
