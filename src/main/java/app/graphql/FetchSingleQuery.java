/*
 * Defines the fetchSingle GraphQL query for Apollo: the query text, the request variables and the
 * typed result tree Data → FetchOne → Fragments. Sending goes through composeRequestBody, which
 * writes Variables through their marshaller. Receiving goes through parse, which drives
 * Data.Mapper; that mapper reads fetchOne through DataFieldReader, then the typename and the two
 * fragments. FetchOneMarshaller and the anonymous marshaller in Data write the same tree back out.
 * The full variable is both sent to the server and used locally as a condition for reading the
 * summary fragment.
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

import app.competition.fragment.ContentDetail;
import app.competition.fragment.ContentSummary;
import app.content.model.ContentType2;
import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class FetchSingleQuery implements Query<FetchSingleQuery.Data, FetchSingleQuery.Data, FetchSingleQuery.Variables> {
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query fetchSingle($contentId : Int, $contentType : ContentType, $currentUserHandle : Int, $full : Boolean!, $publicId : String) {\n" +
      "  fetchOne(contentId: $contentId, contentType: $contentType, currentHandleId: $currentUserHandle, contentPublicId: $publicId) {\n" +
      "    __typename\n" +
      "    ...ContentSummary @include(if: $full)\n" +
      "    ...ContentDetail\n" +
      "  }\n" +
      "}\n" +
      "fragment ContentSummary on MuuzzerContent {\n" +
      "  __typename\n" +
      "  contentSummary {\n" +
      "    __typename\n" +
      "    contentId\n" +
      "    contentStatus\n" +
      "    contentType\n" +
      "    coverThumbnailUrl\n" +
      "    languageId\n" +
      "    publicId\n" +
      "    publishedOn\n" +
      "    title\n" +
      "    idempotentKey\n" +
      "    lastModified\n" +
      "    userHandle {\n" +
      "      __typename\n" +
      "      ... UserHandleCommon\n" +
      "    }\n" +
      "  }\n" +
      "}\n" +
      "fragment ContentDetail on MuuzzerContent {\n" +
      "  __typename\n" +
      "  contentDetail {\n" +
      "    __typename\n" +
      "    contentId\n" +
      "    coverAttribution {\n" +
      "      __typename\n" +
      "      ... CoverImageAttribution\n" +
      "    }\n" +
      "    coverImageUrl\n" +
      "    keywords {\n" +
      "      __typename\n" +
      "      ... KeywordFrag\n" +
      "    }\n" +
      "    maincontent\n" +
      "  }\n" +
      "}\n" +
      "fragment UserHandleCommon on UserHandle {\n" +
      "  __typename\n" +
      "  handleId\n" +
      "  handleText\n" +
      "  profilePicUrl\n" +
      "  userType\n" +
      "}\n" +
      "fragment CoverImageAttribution on CoverImageAttributionDoc {\n" +
      "  __typename\n" +
      "  userName\n" +
      "  userUrl\n" +
      "  websiteLink\n" +
      "  websiteName\n" +
      "  websiteQueryParams\n" +
      "}\n" +
      "fragment KeywordFrag on Keyword {\n" +
      "  __typename\n" +
      "  keywordId\n" +
      "  keywordText\n" +
      "  keywordType\n" +
      "}");

  /**
   * Operation name reported through name(); it equals the name in the query document, fetchSingle.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchSingle";
    }
  };

  public final FetchSingleQuery.Variables variables;

  public FetchSingleQuery(Input<Integer> contentId, Input<ContentType2> contentType,
      Input<Integer> currentUserHandle, boolean full, Input<String> publicId) {
    // Only the Input wrappers are checked, so a wrapper may still be absent or hold a null value.
    // full is a primitive and can never be null, which matches the non-null Boolean! in the query.
    Utils.checkNotNull(contentId, "contentId == null");
    Utils.checkNotNull(contentType, "contentType == null");
    Utils.checkNotNull(currentUserHandle, "currentUserHandle == null");
    Utils.checkNotNull(publicId, "publicId == null");
    // Variables builds its value map once here, so the inputs are fixed for the life of the query.
    variables = new FetchSingleQuery.Variables(contentId, contentType, currentUserHandle, full, publicId);
  }

  @Override
  public String operationId() {
    // Fixed identifier for this operation, which the library uses in place of the document text
    // when automatic persisted queries are requested.
    return "254c633248bd4eab0ca823e391f638163297a93f191e17f8eb09663fd1d1de85";
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  @Override
  public Data wrapData(Data data) {
    return data;
  }

  @Override
  public FetchSingleQuery.Variables variables() {
    return variables;
  }

  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    // A new mapper tree is built on each call; each Mapper holds its child mappers as fields.
    return new Data.Mapper();
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    // Body composition is delegated along with this operation's document, id and variables.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Every parse overload ends here: the ByteString overloads wrap the bytes in an okio Buffer,
    // and the overloads without an adapter use ScalarTypeAdapters.DEFAULT.
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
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
    // Defaults used by the shorter overloads: no automatic persisted query, and the full document
    // text included.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  public static final class Builder {
    /**
     * Every Input starts absent, so an untouched field is left out of the variables; full defaults
     * to false, which skips the summary fragment.
     */
    public Input<Integer> contentId = Input.absent();

    public Input<ContentType2> contentType = Input.absent();

    public Input<Integer> currentUserHandle = Input.absent();

    public boolean full;

    public Input<String> publicId = Input.absent();
  }

  /**
   * Holds the request variables in two forms: valueMap for lookup by name, which includes the
   * lookup when the reader evaluates the full condition, and marshaller for writing the JSON
   * variables.
   */
  public static final class Variables extends Operation.Variables {
    public final Input<Integer> contentId;

    public final Input<ContentType2> contentType;

    public final Input<Integer> currentUserHandle;

    public final boolean full;

    public final Input<String> publicId;

    /**
     * LinkedHashMap keeps the insertion order used in the constructor; transient leaves it out of
     * Java serialisation.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public Variables(Input<Integer> contentId, Input<ContentType2> contentType,
        Input<Integer> currentUserHandle, boolean full, Input<String> publicId) {
      this.contentId = contentId;
      this.contentType = contentType;
      this.currentUserHandle = currentUserHandle;
      this.full = full;
      this.publicId = publicId;
      // Absent inputs are left out entirely, while an input defined with a null value still gets a
      // key mapped to null. For example, contentId absent and publicId defined as "abc" gives only
      // the keys full and publicId.
      if (contentId.defined) {
        this.valueMap.put("contentId", contentId.value);
      }
      if (contentType.defined) {
        this.valueMap.put("contentType", contentType.value);
      }
      if (currentUserHandle.defined) {
        this.valueMap.put("currentUserHandle", currentUserHandle.value);
      }
      // full is always added because the query declares it non-null.
      this.valueMap.put("full", full);
      if (publicId.defined) {
        this.valueMap.put("publicId", publicId.value);
      }
    }

    @Override
    public Map<String, Object> valueMap() {
      // Callers get a read-only view of the live map, not a copy.
      return Collections.unmodifiableMap(valueMap);
    }

    @Override
    public InputFieldMarshaller marshaller() {
      // Mirrors the constructor: the same defined checks decide which keys are written, and full
      // is always written.
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          if (contentId.defined) {
            writer.writeInt("contentId", contentId.value);
          }
          if (contentType.defined) {
            // The enum is sent as its raw string; a defined null contentType is written as an
            // explicit null.
            writer.writeString("contentType", contentType.value != null ? contentType.value.rawValue() : null);
          }
          if (currentUserHandle.defined) {
            writer.writeInt("currentUserHandle", currentUserHandle.value);
          }
          writer.writeBoolean("full", full);
          if (publicId.defined) {
            writer.writeString("publicId", publicId.value);
          }
        }
      };
    }
  }

  /**
   * Root of the result: holds the single fetchOne object, which is null when the response has null
   * for that nullable field.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] RESPONSE_FIELDS;

    static {
      // Each argument of fetchOne is bound to the query variable of the same meaning
      Map<String, Object> arguments = new LinkedHashMap<>(4);
      Map<String, Object> contentIdArgument = new LinkedHashMap<>(2);
      contentIdArgument.put("kind", "Variable");
      contentIdArgument.put("variableName", "contentId");
      arguments.put("contentId", Collections.unmodifiableMap(contentIdArgument));
      Map<String, Object> contentTypeArgument = new LinkedHashMap<>(2);
      contentTypeArgument.put("kind", "Variable");
      contentTypeArgument.put("variableName", "contentType");
      arguments.put("contentType", Collections.unmodifiableMap(contentTypeArgument));
      Map<String, Object> currentHandleIdArgument = new LinkedHashMap<>(2);
      currentHandleIdArgument.put("kind", "Variable");
      currentHandleIdArgument.put("variableName", "currentUserHandle");
      // Here the argument name and the variable name differ: currentHandleId reads
      // $currentUserHandle, and contentPublicId below reads $publicId, as in the query text.
      arguments.put("currentHandleId", Collections.unmodifiableMap(currentHandleIdArgument));
      Map<String, Object> contentPublicIdArgument = new LinkedHashMap<>(2);
      contentPublicIdArgument.put("kind", "Variable");
      contentPublicIdArgument.put("variableName", "publicId");
      arguments.put("contentPublicId", Collections.unmodifiableMap(contentPublicIdArgument));
      // One object field, nullable (the true flag) and with no conditions; its arguments are
      // resolved from the variables when the request is made.
      RESPONSE_FIELDS = new ResponseField[] {
        ResponseField.forObject("fetchOne", "fetchOne", Collections.unmodifiableMap(arguments), true, Collections.<ResponseField.Condition>emptyList())
      };
    }

    public final FetchSingleQuery.FetchOne fetchOne;

    /**
     * Caches for toString and hashCode; the cached values cannot go stale because the fields they
     * are built from are final.
     */
    public transient volatile String $toString;

    public transient volatile int $hashCode;

    /**
     * Set only after $hashCode is written, and both are volatile, so a thread that sees true also
     * sees the stored hash. Two threads may both compute the hash, and they store the same value.
     */
    public transient volatile boolean $hashCodeMemoized;

    public Data(FetchSingleQuery.FetchOne fetchOne) {
      this.fetchOne = fetchOne;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // A null fetchOne is written as a null object rather than left out.
          writer.writeObject(RESPONSE_FIELDS[0], fetchOne != null ? new FetchOneMarshaller(fetchOne) : null);
        }
      };
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "fetchOne=" + fetchOne
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Data) {
        Data that = (Data) o;
        // Two Data objects are equal when both fetchOne values are null, or when they are equal by
        // FetchOne.equals.
        return ((this.fetchOne == null) ? (that.fetchOne == null) : this.fetchOne.equals(that.fetchOne));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        // Starting from 1, each field is folded in by a multiply then an XOR. With a null
        // fetchOne: 1 × 1000003 = 1000003, and XOR 0 leaves 1000003.
        h *= 1000003;
        h ^= (fetchOne == null) ? 0 : fetchOne.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    public static final class Mapper implements ResponseFieldMapper<Data> {
      /**
       * Built once per Data.Mapper; DataFieldReader reaches it through this field.
       */
      public final FetchSingleQuery.FetchOne.Mapper fetchOneFieldMapper = new FetchSingleQuery.FetchOne.Mapper();

      @Override
      public Data map(ResponseReader reader) {
        // Reads the fetchOne field through DataFieldReader, which calls back into this mapper's
        // fetchOneFieldMapper; readObject yields null when the response value is null.
        final FetchSingleQuery.FetchOne fetchOne = (FetchSingleQuery.FetchOne) reader.readObject(RESPONSE_FIELDS[0], new DataFieldReader(this));
        return new Data(fetchOne);
      }
    }
  }

  public static class FetchOne {
    /**
     * Index 0 is the __typename descriptor used by both the mapper and FetchOneMarshaller.
     */
    public static final ResponseField[] RESPONSE_FIELDS = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final FetchSingleQuery.FetchOne.Fragments fragments;

    public transient volatile String $toString;

    public transient volatile int $hashCode;

    public transient volatile boolean $hashCodeMemoized;

    public FetchOne(String typename, FetchSingleQuery.FetchOne.Fragments fragments) {
      // typename and fragments are required; a null from the reader throws here with the given
      // message.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.fragments = Utils.checkNotNull(fragments, "fragments == null");
    }

    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "FetchOne{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return $toString;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof FetchOne) {
        FetchOne that = (FetchOne) o;
        // The constructor checks guarantee both fields are non-null, so equals is called on them
        // directly.
        return this.typename.equals(that.typename)
         && this.fragments.equals(that.fragments);
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        // Each field is folded in as h = (h × 1000003) XOR field hash, and int overflow wraps
        // around.
        h *= 1000003;
        h ^= fragments.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }

    /**
     * Reads a FetchOne from a reader positioned on the fetchOne object.
     */
    public static final class Mapper implements ResponseFieldMapper<FetchSingleQuery.FetchOne> {
      public final FetchSingleQuery.FetchOne.Fragments.Mapper fragmentsFieldMapper = new FetchSingleQuery.FetchOne.Fragments.Mapper();

      @Override
      public FetchSingleQuery.FetchOne map(ResponseReader reader) {
        // Typename and fragments are read from the same object; the fragments mapper reads no
        // nested field, only fragment descriptors on this reader.
        final String typename = reader.readString(RESPONSE_FIELDS[0]);
        final FetchSingleQuery.FetchOne.Fragments fragments = fragmentsFieldMapper.map(reader);
        return new FetchSingleQuery.FetchOne(typename, fragments);
      }
    }

    /**
     * Holds the fragments read from the same fetchOne object; either one is null when its
     * conditions did not match.
     */
    public static class Fragments {
      public final ContentSummary contentSummary;

      public final ContentDetail contentDetail;

      public transient volatile String $toString;

      public transient volatile int $hashCode;

      public transient volatile boolean $hashCodeMemoized;

      public Fragments(ContentSummary contentSummary, ContentDetail contentDetail) {
        this.contentSummary = contentSummary;
        this.contentDetail = contentDetail;
      }

      @Override
      public String toString() {
        if ($toString == null) {
          $toString = "Fragments{"
            + "contentSummary=" + contentSummary + ", "
            + "contentDetail=" + contentDetail
            + "}";
        }
        return $toString;
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof Fragments) {
          Fragments that = (Fragments) o;
          // Fields are compared with null allowed, since either fragment may be missing.
          return ((this.contentSummary == null) ? (that.contentSummary == null) : this.contentSummary.equals(that.contentSummary))
           && ((this.contentDetail == null) ? (that.contentDetail == null) : this.contentDetail.equals(that.contentDetail));
        }
        return false;
      }

      @Override
      public int hashCode() {
        if (!$hashCodeMemoized) {
          int h = 1;
          h *= 1000003;
          h ^= (contentSummary == null) ? 0 : contentSummary.hashCode();
          // With both fragments null: 1 × 1000003 XOR 0 = 1000003, then 1000003 × 1000003
          // overflows int to -721379959, and XOR 0 leaves -721379959.
          h *= 1000003;
          h ^= (contentDetail == null) ? 0 : contentDetail.hashCode();
          $hashCode = h;
          $hashCodeMemoized = true;
        }
        return $hashCode;
      }

      public static final class Mapper implements ResponseFieldMapper<FetchSingleQuery.FetchOne.Fragments> {
        // The summary fragment is only read when the "full" variable is set
        public static final ResponseField[] RESPONSE_FIELDS = {
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
              new ResponseField.BooleanCondition("full", false),
              new ResponseField.TypeNameCondition(Arrays.asList(new String[] {"MuuzzerContent"})))),
          ResponseField.forFragment("__typename", "__typename", Arrays.<ResponseField.Condition>asList(
              new ResponseField.TypeNameCondition(Arrays.asList(new String[] {"MuuzzerContent"}))))
        };

        /**
         * One mapper per fragment, reused for every map call on this Fragments.Mapper.
         */
        public final ContentSummary.ContentSummaryMapper contentSummaryFieldMapper = new ContentSummary.ContentSummaryMapper();

        public final ContentDetail.Mapper contentDetailFieldMapper = new ContentDetail.Mapper();

        @Override
        public FetchSingleQuery.FetchOne.Fragments map(ResponseReader reader) {
          // readFragment returns null without calling the mapper when the descriptor's conditions
          // fail, for example when full is false or the typename does not match.
          final ContentSummary contentSummary = reader.readFragment(RESPONSE_FIELDS[0], new ResponseReader.ObjectReader<ContentSummary>() {
            @Override
            public ContentSummary read(ResponseReader reader) {
              return contentSummaryFieldMapper.map(reader);
            }
          });
          final ContentDetail contentDetail = reader.readFragment(RESPONSE_FIELDS[1], new ResponseReader.ObjectReader<ContentDetail>() {
            @Override
            public ContentDetail read(ResponseReader reader) {
              return contentDetailFieldMapper.map(reader);
            }
          });
          return new FetchSingleQuery.FetchOne.Fragments(contentSummary, contentDetail);
        }
      }
    }
  }
}
