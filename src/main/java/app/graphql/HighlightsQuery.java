/*
 * Defines the getHighlights GraphQL query for the Apollo runtime: it holds the minified query
 * text, a constant operation id, and the limit and currentDateTime variables, and it composes
 * request bodies and parses responses through Apollo's helpers. Parsing runs top down:
 * Data.DataMapper reads the highLights list, HighLightMapper reads each entry and its pages,
 * PageMapper reads each page and its optional cta, and CtaMapper reads the cta fields. Each mapper
 * reads by index from its type's FIELDS array, so array order and read order must stay aligned.
 * The model objects are immutable and cache their hash code and string form after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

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

import app.content.model.ContentPriority;
import app.content.model.ContentType2;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class HighlightsQuery implements Query {
  /**
   * Minified once at class load and returned unchanged by queryDocument; the selections listed
   * here are the fields that the mappers below expect to find in the response.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
    "query getHighlights($limit : Int!, $currentDateTime : String!) {\n"
        + "  highLights(limit: $limit, currentDateTime: $currentDateTime) {\n"
        + "    __typename\n"
        + "    hightLightId\n"
        + "    title\n"
        + "    coverImageBaseUrl\n"
        + "    numPages\n"
        + "    priority\n"
        + "    startDate\n"
        + "    endDate\n"
        + "    pages {\n"
        + "      __typename\n"
        + "      bgBaseUrl\n"
        + "      cta {\n"
        + "        __typename\n"
        + "        contentType\n"
        + "        typeId\n"
        + "        itemId\n"
        + "      }\n"
        + "      id\n"
        + "      langId\n"
        + "      mainContent\n"
        + "      bgBaseUrl\n"
        + "      startDate\n"
        + "      endDate\n"
        + "    }\n"
        + "    priority\n"
        + "  }\n"
        + "}"
  );

  /**
   * Returned unchanged by operationId, so every instance of this query reports the same
   * identifier.
   */
  public static final String OPERATION_ID =
      "d819d1af5cc0b7e247ceed2471e8d1f001f520b7b20cc7fea946c3e4fc23d1f2";

  /**
   * One shared instance; name() always reports getHighlights, the name declared at the top of the
   * query document.
   */
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "getHighlights";
    }
  };

  /**
   * Built once in the constructor and exposed through variables(); it holds both the typed values
   * and their map form.
   */
  public final Variables variables;

  /**
   * currentDateTime is rejected with a NullPointerException when null, while limit is a primitive
   * and always has a value; for example, new HighlightsQuery(10, s) yields the variables limit=10
   * and currentDateTime=s.
   */
  public HighlightsQuery(int limit, String currentDateTime) {
    Utils.checkNotNull(currentDateTime, "currentDateTime == null");
    variables = new Variables(limit,currentDateTime);
  }

  @Override
  public String operationId() {
    return OPERATION_ID;
  }

  @Override
  public String queryDocument() {
    return QUERY_DOCUMENT;
  }

  /**
   * Returns the parsed data as it is; the cast throws ClassCastException if a different Data type
   * is passed in.
   */
  @Override
  public Object wrapData(Operation.Data operationData) {
    return (Data) operationData;
  }

  /**
   * Creates a fresh mapper tree on each call; parsing uses it to turn the response JSON into a
   * Data instance.
   */
  @Override
  public ResponseFieldMapper<Data> responseFieldMapper() {
    return new Data.DataMapper();
  }

  @Override
  public Operation.Variables variables() {
    return variables;
  }

  @Override
  public OperationName name() {
    return OPERATION_NAME;
  }

  /**
   * Both flags and the adapters are forwarded unchanged to Apollo's request body composer.
   */
  @Override
  public ByteString composeRequestBody(boolean withTypeName, boolean data, ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, withTypeName, data, scalarTypeAdapters);
  }

  /**
   * Every parse overload ends up here, where Apollo's simple parser reads the JSON source using
   * this query's mappers.
   */
  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so they can be read as a BufferedSource by the overload
    // above.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Falls back to the default scalar adapters when the caller supplies none.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Same as the three-argument form with the flags fixed to false and true; the no-argument
    // overload below also fixes the adapters to the defaults.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }

  /**
   * Holds the query variables in two forms: typed fields that the marshaller writes, and a map
   * that valueMap exposes.
   */
  public static final class Variables extends Operation.Variables {
    /**
     * LinkedHashMap keeps limit ahead of currentDateTime in iteration order; transient leaves the
     * map out of Java serialization.
     */
    public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

    public final int limit;

    public final String currentDateTime;

    public Variables(int limit, String currentDateTime) {
      this.limit = limit;
      this.currentDateTime = currentDateTime;
      // The map is filled only here; valueMap hands out a read-only view, so callers cannot change
      // these entries.
      this.valueMap.put("limit", limit);
      this.valueMap.put("currentDateTime", currentDateTime);
    }

    @Override
    public Map<String, Object> valueMap() {
      return Collections.unmodifiableMap(valueMap);
    }

    /**
     * Writes the variables as JSON input fields; the names must match the $limit and
     * $currentDateTime declarations in the query document.
     */
    @Override
    public InputFieldMarshaller marshaller() {
      return new InputFieldMarshaller() {
        @Override
        public void marshal(InputFieldWriter writer) throws IOException {
          writer.writeInt("limit", limit);
          writer.writeString("currentDateTime", currentDateTime);
        }
      };
    }
  }

  
  /**
   * Root of the parsed response, holding the highLights list that the query returns.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] FIELDS;

    static {
      // A single descriptor is needed, because the response root contains only the highLights
      // field.
      ResponseField[] fields = new ResponseField[1];
      // Arguments of highLights bound to the operation variables
      Map<String, Object> arguments = new LinkedHashMap<>(2);
      // Each argument is described as a map with kind Variable and the variable's name, so the
      // argument refers to the operation variable of that name instead of holding a literal value.
      Map<String, Object> limitArgument = new LinkedHashMap<>(2);
      limitArgument.put("kind", "Variable");
      limitArgument.put("variableName", "limit");
      arguments.put("limit", Collections.unmodifiableMap(limitArgument));
      Map<String, Object> currentDateTimeArgument = new LinkedHashMap<>(2);
      currentDateTimeArgument.put("kind", "Variable");
      currentDateTimeArgument.put("variableName", "currentDateTime");
      arguments.put("currentDateTime", Collections.unmodifiableMap(currentDateTimeArgument));
      // optional=false marks highLights as a required list; the argument map is wrapped read-only
      // before it is stored.
      fields[0] = ResponseField.forList("highLights", "highLights", Collections.unmodifiableMap(arguments), false,
          Collections.emptyList());
      FIELDS = fields;
    }

    /**
     * Never null because the constructor rejects null, but the list may be empty.
     */
    public final List<HighLight> highLights;

    /**
     * Filled lazily by toString; volatile makes the cached string visible to other threads once it
     * has been written.
     */
    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    /**
     * hashCode writes cachedHashCode before it sets this flag, so any thread that sees the flag
     * set also sees the stored value.
     */
    public transient volatile boolean hashCodeComputed;

    public Data(List<HighLight> highLights) {
      this.highLights = Utils.checkNotNull(highLights, "highLights == null");
    }

    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes the list under the same descriptor that DataMapper reads from, with each
          // element passed to a PageWriter.
          writer.writeList(FIELDS[0], highLights, new ResponseWriter.ListWriter() {

            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                HighLight highLight = (HighLight) item;
                // A null element stops marshalling with a NullPointerException.
                Objects.requireNonNull(highLight);
                listItemWriter.writeObject(new PageWriter(highLight));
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
      if (o instanceof Data) {
        Data that = (Data) o;
        // Equality depends only on the list contents, and those compare HighLight values field by
        // field.
        return this.highLights.equals(that.highLights);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Computed on the first call and then cached; because the fields are final, two threads that
      // race here compute the same number.
      if (!hashCodeComputed) {
        int h = 1;
        // Starting from 1, the value is multiplied by 1000003 and XORed with the list hash, so a
        // list hash of L gives 1000003 ^ L.
        h *= 1000003;
        h ^= highLights.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      // Built on the first call; concurrent first calls may each build an equal string, and the
      // last write wins.
      if (cachedToString == null) {
        cachedToString = "Data{"
            + "highLights=" + highLights
            + "}";
      }
      return cachedToString;
    }

    /**
     * Reads the highLights list from the response, reusing one HighLightMapper for every element.
     */
    public static final class DataMapper implements ResponseFieldMapper {
      public final HighLight.HighLightMapper highLightMapper = new HighLight.HighLightMapper();

      @Override
      public Object map(ResponseReader reader) {
        // Each list item is read as a nested object and handed to highLightMapper; the finished
        // list goes to Data's constructor, which throws if the list is null.
        final List<HighLight> highLights = reader.readList(FIELDS[0], new ResponseReader.ListReader<HighLight>() {
          @Override
          public HighLight read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<HighLight>() {
              @Override
              public HighLight read(ResponseReader reader) {
                return highLightMapper.map(reader);
              }
            });
          }
        });
        return new Data(highLights);
      }
    }
  }

  
  /**
   * A single highlight entry together with its pages.
   */
  public static class HighLight {
    /**
     * HighLightMapper reads FIELDS[0] through FIELDS[8] by position, so inserting or reordering
     * entries shifts every read; only title is declared optional.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forInt("hightLightId", "hightLightId", null, false, Collections.emptyList()),
      ResponseField.forString("title", "title", null, true, Collections.emptyList()),
      ResponseField.forString("coverImageBaseUrl", "coverImageBaseUrl", null, false, Collections.emptyList()),
      ResponseField.forInt("numPages", "numPages", null, false, Collections.emptyList()),
      ResponseField.forString("priority", "priority", null, false, Collections.emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.emptyList()),
      ResponseField.forList("pages", "pages", null, false, Collections.emptyList())
    };

    public final String typename;

    public final int hightLightId;

    public final String title;

    public final String coverImageBaseUrl;

    public final int numPages;

    /**
     * Converted from the priority string by ContentPriority.safeValueOf; the constructor rejects
     * null.
     */
    public final ContentPriority priority;

    public final String startDate;

    public final java.lang.String endDate;

    public final List<Page> pages;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Every reference parameter except title must be non-null; a null one throws a
     * NullPointerException whose message names the field, so a missing coverImageBaseUrl gives
     * coverImageBaseUrl == null.
     */
    public HighLight(String typename, int hightLightId, String title, String coverImageBaseUrl, int numPages, ContentPriority priority, String startDate, String endDate, List<Page> pages) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.hightLightId = hightLightId;
      this.title = title;
      this.coverImageBaseUrl = Utils.checkNotNull(coverImageBaseUrl, "coverImageBaseUrl == null");
      this.numPages = numPages;
      this.priority = Utils.checkNotNull(priority, "priority == null");
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
      this.pages = Utils.checkNotNull(pages, "pages == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof HighLight) {
        HighLight that = (HighLight) o;
        // title is the only field compared in a null-aware way, because the constructor guarantees
        // that the other reference fields are non-null.
        return this.typename.equals(that.typename)
         && this.hightLightId == that.hightLightId
         && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
         && this.coverImageBaseUrl.equals(that.coverImageBaseUrl)
         && this.numPages == that.numPages
         && this.priority.equals(that.priority)
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate)
         && this.pages.equals(that.pages);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same scheme as Data: for each field in declaration order, multiply by 1000003 and then XOR
      // in the field's hash, with ints XORed directly and a null title contributing 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= hightLightId;
        h *= 1000003;
        h ^= (title == null) ? 0 : title.hashCode();
        h *= 1000003;
        h ^= coverImageBaseUrl.hashCode();
        h *= 1000003;
        h ^= numPages;
        h *= 1000003;
        h ^= priority.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        h *= 1000003;
        h ^= pages.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "HighLight{"
          + "__typename=" + typename + ", "
          + "hightLightId=" + hightLightId + ", "
          + "title=" + title + ", "
          + "coverImageBaseUrl=" + coverImageBaseUrl + ", "
          + "numPages=" + numPages + ", "
          + "priority=" + priority + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate + ", "
          + "pages=" + pages
          + "}";
      }
      return cachedToString;
    }


    /**
     * Reads one highlight, reusing a single PageMapper for every page of every highlight that this
     * mapper handles.
     */
    public static final class HighLightMapper implements ResponseFieldMapper<HighLight> {
      public final Page.PageMapper pageMapper = new Page.PageMapper();

      @Override
      public HighLight map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        // readInt yields an Integer, and assigning it to an int unboxes it, so a null hightLightId
        // or numPages throws a NullPointerException here.
        final int hightLightId = reader.readInt(FIELDS[1]);
        final String title = reader.readString(FIELDS[2]);
        final String coverImageBaseUrl = reader.readString(FIELDS[3]);
        final int numPages = reader.readInt(FIELDS[4]);
        // priority arrives as a string and is converted here; when it is absent, null is passed on
        // and the HighLight constructor throws.
        final String priorityStr = reader.readString(FIELDS[5]);
        final ContentPriority priority = priorityStr != null ? ContentPriority.safeValueOf(priorityStr) : null;
        final String startDate = reader.readString(FIELDS[6]);
        final String endDate = reader.readString(FIELDS[7]);
        // Each page is read as a nested object through pageMapper; the list itself is required,
        // and a null list fails in the constructor.
        final List<Page> pages = reader.readList(FIELDS[8], new ResponseReader.ListReader<Page>() {
          @Override
          public Page read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Page>() {
              @Override
              public Page read(ResponseReader reader) {
                return pageMapper.map(reader);
              }
            });
          }
        });
        return new HighLight(__typename, hightLightId, title, coverImageBaseUrl, numPages, priority, startDate, endDate, pages);
      }
    }
  }

  
  /**
   * One page of a highlight; bgBaseUrl, cta and mainContent are optional, and the remaining fields
   * are required.
   */
  public static class Page {
    /**
     * PageMapper reads these entries by index in exactly this order.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("bgBaseUrl", "bgBaseUrl", null, true, Collections.emptyList()),
      ResponseField.forObject("cta", "cta", null, true, Collections.emptyList()),
      ResponseField.forString("id", "id", null, false, Collections.emptyList()),
      ResponseField.forInt("langId", "langId", null, false, Collections.emptyList()),
      ResponseField.forString("mainContent", "mainContent", null, true, Collections.emptyList()),
      ResponseField.forString("startDate", "startDate", null, false, Collections.emptyList()),
      ResponseField.forString("endDate", "endDate", null, false, Collections.emptyList())
    };

    public final String typename;

    public final String bgBaseUrl;

    public final Cta cta;

    public final String id;

    public final int langId;

    public final java.lang.String mainContent;

    public final String startDate;

    public final String endDate;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * typename, id, startDate and endDate are checked for null; the optional fields are stored as
     * given and may be null.
     */
    public Page(String typename, String bgBaseUrl, Cta cta, String id, int langId, String mainContent, String startDate, String endDate) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.bgBaseUrl = bgBaseUrl;
      this.cta = cta;
      this.id = Utils.checkNotNull(id, "id == null");
      this.langId = langId;
      this.mainContent = mainContent;
      this.startDate = Utils.checkNotNull(startDate, "startDate == null");
      this.endDate = Utils.checkNotNull(endDate, "endDate == null");
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Page) {
        Page that = (Page) o;
        // The three optional fields are compared in a null-aware way, so two pages that both lack
        // a cta are equal on that field.
        return this.typename.equals(that.typename)
         && ((this.bgBaseUrl == null) ? (that.bgBaseUrl == null) : this.bgBaseUrl.equals(that.bgBaseUrl))
         && ((this.cta == null) ? (that.cta == null) : this.cta.equals(that.cta))
         && this.id.equals(that.id)
         && this.langId == that.langId
         && ((this.mainContent == null) ? (that.mainContent == null) : this.mainContent.equals(that.mainContent))
         && this.startDate.equals(that.startDate)
         && this.endDate.equals(that.endDate);
      }
      return false;
    }

    @Override
    public int hashCode() {
      // Same multiply-and-XOR scheme as HighLight, with each null optional field contributing 0.
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (bgBaseUrl == null) ? 0 : bgBaseUrl.hashCode();
        h *= 1000003;
        h ^= (cta == null) ? 0 : cta.hashCode();
        h *= 1000003;
        h ^= id.hashCode();
        h *= 1000003;
        h ^= langId;
        h *= 1000003;
        h ^= (mainContent == null) ? 0 : mainContent.hashCode();
        h *= 1000003;
        h ^= startDate.hashCode();
        h *= 1000003;
        h ^= endDate.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Page{"
          + "__typename=" + typename + ", "
          + "bgBaseUrl=" + bgBaseUrl + ", "
          + "cta=" + cta + ", "
          + "id=" + id + ", "
          + "langId=" + langId + ", "
          + "mainContent=" + mainContent + ", "
          + "startDate=" + startDate + ", "
          + "endDate=" + endDate
          + "}";
      }
      return cachedToString;
    }

    
    /**
     * Reads one page, reusing a single CtaMapper for every cta.
     */
    public static final class PageMapper implements ResponseFieldMapper<Page> {
      public final Cta.CtaMapper ctaMapper = new Cta.CtaMapper();

      @Override
      public Page map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);
        final String bgBaseUrl = reader.readString(FIELDS[1]);
        // cta is optional, so a null result goes straight to the Page constructor, which stores it
        // without a check.
        final Cta cta = reader.readObject(FIELDS[2], new ResponseReader.ObjectReader<Cta>() {
          @Override
          public Cta read(ResponseReader reader) {
            return ctaMapper.map(reader);
          }
        });
        final String id = reader.readString(FIELDS[3]);
        // langId is unboxed into an int, so a null value throws here.
        final int langId = reader.readInt(FIELDS[4]);
        final String mainContent = reader.readString(FIELDS[5]);
        final String startDate = reader.readString(FIELDS[6]);
        final String endDate = reader.readString(FIELDS[7]);
        return new Page(__typename, bgBaseUrl, cta, id, langId, mainContent, startDate, endDate);
      }
    }
  }

  
  /**
   * Optional object on a page, holding a typename, an optional contentType, a required typeId and
   * an optional itemId.
   */
  public static class Cta {
    /**
     * CtaMapper reads these entries by index in this order; contentType and itemId are the
     * optional ones.
     */
    public static final ResponseField[] FIELDS = new ResponseField[] {
      ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
      ResponseField.forString("contentType", "contentType", null, true, Collections.emptyList()),
          ResponseField.forInt("typeId", "typeId", null, false, Collections.emptyList()),
          ResponseField.forInt("itemId", "itemId", null, true, Collections.emptyList())
    };

    public final String typename;

    public final ContentType2 contentType;

    public final int typeId;

    /**
     * Boxed so that a missing itemId can be kept as null, which the primitive typeId cannot be.
     */
    public final Integer itemId;

    public transient volatile String cachedToString;

    public transient volatile int cachedHashCode;

    public transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked; contentType and itemId may be null.
     */
    public Cta(String typename, ContentType2 contentType, int typeId, Integer itemId) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.contentType = contentType;
      this.typeId = typeId;
      this.itemId = itemId;
    }

    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Cta) {
        Cta that = (Cta) o;
        return this.typename.equals(that.typename)
         && ((this.contentType == null) ? (that.contentType == null) : this.contentType.equals(that.contentType))
         && this.typeId == that.typeId
         && ((this.itemId == null) ? (that.itemId == null) : this.itemId.equals(that.itemId));
      }
      return false;
    }

    @Override
    public int hashCode() {
      if (!hashCodeComputed) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        // Null optional fields contribute 0, in the same way as in the other model hash codes.
        h ^= (contentType == null) ? 0 : contentType.hashCode();
        h *= 1000003;
        h ^= typeId;
        h *= 1000003;
        h ^= (itemId == null) ? 0 : itemId.hashCode();
        cachedHashCode = h;
        hashCodeComputed = true;
      }
      return cachedHashCode;
    }

    @Override
    public String toString() {
      if (cachedToString == null) {
        cachedToString = "Cta{"
          + "__typename=" + typename + ", "
          + "contentType=" + contentType + ", "
          + "typeId=" + typeId + ", "
          + "itemId=" + itemId
          + "}";
      }
      return cachedToString;
    }

    

    public static final class CtaMapper implements ResponseFieldMapper<Cta> {
      @Override
      public Cta map(ResponseReader reader) {
        final String __typename = reader.readString(FIELDS[0]);

        final String contentTypeStr = reader.readString(FIELDS[1]);
        // A null string stays null; any other value is converted by ContentType2.safeValueOf.
        final ContentType2 contentType = contentTypeStr != null ? ContentType2.safeValueOf(contentTypeStr) : null;

        // typeId is unboxed into an int and throws on null, while itemId keeps the Integer, so a
        // null itemId passes through to the constructor.
        final int typeId = reader.readInt(FIELDS[2]);
        final Integer itemId = reader.readInt(FIELDS[3]);

        return new Cta(__typename, contentType, typeId, itemId);
      }
    }
  }
}
