/*
 * Defines the drafts feed query for one handle: it holds the query text and its single optional
 * variable, builds request bodies, and turns a JSON response into an immutable object tree.
 * Parsing goes through SimpleOperationResponseParser, which uses responseFieldMapper().
 * DraftsDataMapper reads the feed object, DraftsFeedMapper reads its typename and filtered list,
 * and DraftsFilteredMapper reads each item's typename and then hands the same reader to
 * DraftsFragmentsMapper, which builds the ContentSummary and ContentDetail fragments. Marshallers
 * walk the same tree to write it back. Each data class caches its hash code and string form after
 * first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.ContentDetail;
import app.competition.fragment.ContentDetailMarshaller;
import app.competition.fragment.ContentSummary;
import app.competition.fragment.ContentSummaryMarshaller;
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

/** Returns drafts of the user. */
public final class DraftsQuery implements Query<DraftsQuery.DraftsData, DraftsQuery.DraftsData, DraftsQuery.DraftsVariables> {
  /**
   * The feed arguments other than handleId are fixed literals here (DRAFT mode, pageSize 0, five
   * content types, empty lastPublishedDateIndex). DraftsData.responseFields repeats the same
   * literals, so a change to one must be copied to the other. queryDocument() returns this
   * minified text.
   */
  public static final String queryDocument = QueryDocumentMinifier.minify("query drafts($handleId : Int) {\n" +
      "  feed(feedinput: {handleId: $handleId, feedMode: DRAFT, pageSize: 0, types: [STORY, POEM, NANO_TALE, THOUGHT, IN_MY_OPINION], lastPublishedDateIndex: \"\"}) {\n" +
      "    __typename\n" +
      "    filtered {\n" +
      "      __typename\n" +
      "      ... ContentSummary\n" +
      "      ... ContentDetail\n" +
      "    }\n" +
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
   * The name "drafts" matches the operation name inside the query text.
   */
  public static final OperationName operationDefinition = new OperationName() {
    public String name() {
      return "drafts";
    }
  };

  public final DraftsVariables variables;

  /**
   * handleId itself must not be null, but an absent Input is allowed. In that case the variable is
   * left out of both valueMap and the written variables rather than sent as null.
   */
  public DraftsQuery(Input<Integer> handleId) {
    Utils.checkNotNull(handleId, "handleId == null");
    variables = new DraftsVariables(handleId);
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
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing. The
    // two overloads without adapters likewise delegate with ScalarTypeAdapters.DEFAULT.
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
    // Defaults to no automatic persisted queries and includes the full query document in the body.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ResponseFieldMapper<DraftsData> responseFieldMapper() {
    // Returns a fresh mapper on each call. Its nested mappers are held as fields, created once per
    // DraftsDataMapper and reused for every object it reads.
    return new DraftsData.DraftsDataMapper();
  }

  @Override
  public String queryDocument() {
    return queryDocument;
  }

  @Override
  public DraftsData wrapData(DraftsData data) {
    // Data and wrapped data are the same type here, so the parsed object is returned unchanged.
    return data;
  }

  @Override
  public DraftsVariables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return operationDefinition;
  }

  @Override
  public String operationId() {
    return "4279e5451843536287d0fe4037da886537653d946599a05b34e86dc3c6e5ddba";
  }

  /**
   * Holds the single handleId variable in two forms: valueMap for lookups, and a marshaller that
   * writes it into the request body.
   */
  public static final class DraftsVariables extends Operation.Variables {
    public final Input<Integer> handleId;

    /**
     * LinkedHashMap keeps insertion order, and transient excludes it from Java serialization. It
     * is filled only in the constructor, and valueMap() hands out a read-only view.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public DraftsVariables(Input<Integer> handleId) {
      this.handleId = handleId;
      // A defined Input whose value is null is still recorded, with a null value. An absent Input
      // adds nothing, so valueMap() can be empty.
      if (handleId.defined) {
        this.valueMap.put("handleId", this.handleId.value);
      }
    }

    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          // Uses the same defined check on the same final field as the constructor, so the written
          // variables and valueMap always agree.
          if (handleId.defined) {
            writer.writeInt("handleId", handleId.value);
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
  public static class DraftsData implements Operation.Data {
    /**
     * Describes the feed field's arguments for the response reader and writer. handleId is a
     * variable reference resolved by name from DraftsVariables. The rest are literals copied from
     * the query text, with pageSize and types stored as strings. optional is false, so feed is a
     * required object.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forObject("feed", "feed", new UnmodifiableMapBuilder<String, Object>(1)
        .put("feedinput", new UnmodifiableMapBuilder<String, Object>(5)
          .put("handleId", new UnmodifiableMapBuilder<String, Object>(2)
            .put("kind", "Variable")
            .put("variableName", "handleId")
            .build())
          .put("feedMode", "DRAFT")
          .put("pageSize", "0")
          .put("types", "[STORY, POEM, NANO_TALE, THOUGHT, IN_MY_OPINION]")
          .put("lastPublishedDateIndex", "")
          .build())
        .build(), false, Collections.<ResponseField.Condition>emptyList())
    };

    public final DraftsFeed feed;

    /**
     * A null feed makes Utils.checkNotNull throw, so a response whose feed is null cannot become a
     * DraftsData.
     */
    public DraftsData(DraftsFeed feed) {
      Utils.checkNotNull(feed, "feed == null");
      this.feed = feed;
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the feed under responseFields[0] by delegating to the feed's own marshaller.
          writer.writeObject(responseFields[0], feed.marshaller());
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DraftsData) {
        DraftsData that = (DraftsData) o;
        return this.feed.equals(that.feed);
      }
      return false;
    }

    /**
     * hashCodeComputed is written only after hashCodeCache, and both are volatile, so a thread
     * that sees the flag true also sees the stored value. Two threads may both compute the hash,
     * but they get the same number because feed is final.
     */
    public transient volatile boolean hashCodeComputed;

    public transient volatile int hashCodeCache;

    @Override
    public int hashCode() {
      // With one field the hash is 1 * 1000003 XOR feed.hashCode(). For example, a feed hash of 5
      // gives 1000003 ^ 5 = 1000006.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= feed.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public transient volatile String stringCache;

    @Override
    public String toString() {
      // Built on the first call and reused afterwards, capturing the nested toString output at
      // that moment.
      if (stringCache == null) {
        stringCache = "Data{"
          + "feed=" + feed
          + "}";
      }
      return stringCache;
    }

    public static final class DraftsDataMapper implements ResponseFieldMapper<DraftsData> {
      /**
       * Created once per DraftsDataMapper and reused for every feed it maps.
       */
      public final DraftsFeed.DraftsFeedMapper feedFieldMapper = new DraftsFeed.DraftsFeedMapper();

      @Override
      public DraftsData map(ResponseReader reader) {
        // The feed is read through an ObjectReader callback, so the nested mapper gets a reader
        // positioned on the feed object rather than the root.
        final DraftsFeed feed = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<DraftsFeed>() {
          @Override
          public DraftsFeed read(ResponseReader reader) {
            return feedFieldMapper.map(reader);
          }
        });
        return new DraftsData(feed);
      }
    }
  }

  /**
   * The feed object: its GraphQL typename plus the list of filtered draft items. The constructor
   * requires both to be non-null.
   */
  public static class DraftsFeed {
    /**
     * Index 0 is __typename and index 1 is the filtered list. The marshaller and mapper address
     * fields by these positions, so reordering the array changes what is read and written.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("filtered", "filtered", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final List<DraftsFiltered> filtered;

    public DraftsFeed(String typename, List<DraftsFiltered> filtered) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(filtered, "filtered == null");
      this.filtered = filtered;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          // The list writer receives the items as a raw List, casts them back to DraftsFiltered,
          // and writes each one as a nested object through its own marshaller.
          writer.writeList(responseFields[1], filtered, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (DraftsQuery.DraftsFiltered item : (List<DraftsFiltered>)items) {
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
      if (o instanceof DraftsFeed) {
        DraftsFeed that = (DraftsFeed) o;
        return this.typename.equals(that.typename)
          && this.filtered.equals(that.filtered);
      }
      return false;
    }

    public transient volatile boolean hashCodeComputed;

    public transient volatile int hashCodeCache;

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        // Two fields fold as ((1 * 1000003) ^ typename.hashCode()) * 1000003 ^
        // filtered.hashCode(), and int overflow wraps silently.
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= filtered.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public transient volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Feed{"
          + "__typename=" + typename + ", "
          + "filtered=" + filtered
          + "}";
      }
      return stringCache;
    }

    public static final class DraftsFeedMapper implements ResponseFieldMapper<DraftsFeed> {
      public final DraftsFiltered.DraftsFilteredMapper filteredFieldMapper = new DraftsFiltered.DraftsFilteredMapper();

      @Override
      public DraftsFeed map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // Each list item is read as its own object and mapped by the shared filteredFieldMapper.
        final List<DraftsFiltered> filtered = reader.readList(responseFields[1], new ResponseReader.ListReader<DraftsFiltered>() {
          @Override
          public DraftsFiltered read(ResponseReader.ListItemReader listItemReader) {
            return listItemReader.readObject(new ResponseReader.ObjectReader<DraftsFiltered>() {
              @Override
              public DraftsFiltered read(ResponseReader reader) {
                return filteredFieldMapper.map(reader);
              }
            });
          }
        });
        return new DraftsFeed(typename, filtered);
      }
    }
  }

  /**
   * One draft item: its typename plus a fragments object holding summary and detail data, both
   * taken from the same JSON object.
   */
  public static class DraftsFiltered {
    /**
     * Index 0 describes __typename, which the marshaller and mapper below read and write.
     */
    public static final ResponseField[] responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
    };

    public final String typename;

    public final DraftsFragments fragments;

    public DraftsFiltered(String typename, DraftsFragments fragments) {
      Utils.checkNotNull(typename, "__typename == null");
      this.typename = typename;
      Utils.checkNotNull(fragments, "fragments == null");
      this.fragments = fragments;
    }

    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        public void marshal(ResponseWriter writer) {
          writer.writeString(responseFields[0], typename);
          final DraftsFragments $ = fragments;
          if ($ != null) {
            // The fragments write into this same writer, so summary and detail fields land on the
            // item object beside __typename rather than inside a nested object.
            $.marshaller().marshal(writer);
          }
        }
      };
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof DraftsFiltered) {
        DraftsFiltered that = (DraftsFiltered) o;
        return this.typename.equals(that.typename)
          && this.fragments.equals(that.fragments);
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
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= fragments.hashCode();
        hashCodeCache = h;
        hashCodeComputed = true;
      }
      return hashCodeCache;
    }

    public transient volatile String stringCache;

    @Override
    public String toString() {
      if (stringCache == null) {
        stringCache = "Filtered{"
          + "__typename=" + typename + ", "
          + "fragments=" + fragments
          + "}";
      }
      return stringCache;
    }

    public static final class DraftsFilteredMapper implements ResponseFieldMapper<DraftsFiltered> {
      public final DraftsFragments.DraftsFragmentsMapper fragmentsFieldMapper = new DraftsFragments.DraftsFragmentsMapper();

      @Override
      public DraftsFiltered map(ResponseReader reader) {
        final String typename = reader.readString(responseFields[0]);
        // The fragments mapper gets the same reader, not a nested one, because the fragment fields
        // sit directly on the item object.
        final DraftsFragments fragments = fragmentsFieldMapper.map(reader);
        return new DraftsFiltered(typename, fragments);
      }
    }

    /**
     * Pairs the ContentSummary and ContentDetail fragments of one item, and rejects null for
     * either.
     */
    public static class DraftsFragments {
      public final ContentSummary contentSummary;

      public final ContentDetail contentDetail;

      public DraftsFragments(ContentSummary contentSummary, ContentDetail contentDetail) {
        Utils.checkNotNull(contentSummary, "contentSummary == null");
        this.contentSummary = contentSummary;
        Utils.checkNotNull(contentDetail, "contentDetail == null");
        this.contentDetail = contentDetail;
      }

      public ResponseFieldMarshaller marshaller() {
        return new ResponseFieldMarshaller() {
          public void marshal(ResponseWriter writer) {
            final ContentSummary $ = contentSummary;
            // Writes summary fields before detail fields, each through its fragment marshaller.
            new ContentSummaryMarshaller($).marshal(writer);
            final ContentDetail $1 = contentDetail;
            new ContentDetailMarshaller($1).marshal(writer);
          }
        };
      }

      @Override
      public boolean equals(Object o) {
        if (o == this) {
          return true;
        }
        if (o instanceof DraftsFragments) {
          DraftsFragments that = (DraftsFragments) o;
          return this.contentSummary.equals(that.contentSummary)
            && this.contentDetail.equals(that.contentDetail);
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
          // Folds the summary hash first and the detail hash second, so swapping these steps
          // changes every cached hash.
          h ^= contentSummary.hashCode();
          h *= 1000003;
          h ^= contentDetail.hashCode();
          hashCodeCache = h;
          hashCodeComputed = true;
        }
        return hashCodeCache;
      }

      public transient volatile String stringCache;

      @Override
      public String toString() {
        if (stringCache == null) {
          stringCache = "Fragments{"
            + "contentSummary=" + contentSummary + ", "
            + "contentDetail=" + contentDetail
            + "}";
        }
        return stringCache;
      }

      public static final class DraftsFragmentsMapper implements ResponseFieldMapper<DraftsFragments> {
        /**
         * Fragment descriptors for the two spreads. Index 0 is passed when reading ContentSummary
         * and index 1 when reading ContentDetail.
         */
        public static final ResponseField[] responseFields = {
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList()),
          ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
        };

        public final ContentSummary.ContentSummaryMapper contentSummaryFieldMapper = new ContentSummary.ContentSummaryMapper();

        public final ContentDetail.Mapper contentDetailFieldMapper = new ContentDetail.Mapper();

        @Override
        public DraftsFragments map(ResponseReader reader) {
          // Each fragment mapper reads from the item's own object. If readFragment returns null
          // for either fragment, the DraftsFragments constructor throws NullPointerException.
          final ContentSummary contentSummary = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<ContentSummary>() {
            @Override
            public ContentSummary read(ResponseReader reader) {
              return contentSummaryFieldMapper.map(reader);
            }
          });
          final ContentDetail contentDetail = reader.readFragment(responseFields[1], new ResponseReader.ObjectReader<ContentDetail>() {
            @Override
            public ContentDetail read(ResponseReader reader) {
              return contentDetailFieldMapper.map(reader);
            }
          });
          return new DraftsFragments(contentSummary, contentDetail);
        }
      }
    }
  }
}
