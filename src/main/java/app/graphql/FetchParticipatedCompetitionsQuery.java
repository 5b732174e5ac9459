/*
 * Describes a GraphQL query with no variables that fetches the competitions object and its list of
 * participated entries. Each entry carries two integer ids and a date string. Parsing runs from
 * FetchParticipatedCompetitionsDataMapper through Competitions.Mapper, which reads the list and
 * hands each element to Participated.Mapper; marshalling walks the same tree back using the same
 * $responseFields tables. Each level's constructor rejects null for fields the query marks
 * required, so a built Data always has a competitions object and a list, which may be empty. The
 * value classes cache toString and hashCode after first use, which holds because all their data
 * fields are final.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.ResponseWriter;
import com.apollographql.apollo.api.internal.Utils;
import java.util.Collections;
import java.util.List;
import okio.ByteString;

public final class FetchParticipatedCompetitionsQuery implements Query {
  /**
   * Fixed identifier returned by operationId(); in this code it is independent of QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "c71fb29df56666875006f42447df7ed28f5baa6bfd73222e1d6be76d402ea5bf";
  /**
   * __typename is requested at each object level and is the first entry in each nested class's
   * field table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query fetchParticipatedCompetitions {\n"
      + "  competitions {\n"
      + "    __typename\n"
      + "    participated {\n"
      + "      __typename\n"
      + "      competitionId\n"
      + "      contentId\n"
      + "      participatedDate\n"
      + "    }\n"
      + "  }\n"
      + "}");
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "fetchParticipatedCompetitions";
    }
  };
  @Override public String operationId() {
    return OPERATION_ID;
  }
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  @Override public Variables variables() {
    // The query declares no variables, so the shared empty instance from Operation is returned.
    return Operation.EMPTY_VARIABLES;
  }
  @Override public ResponseFieldMapper<Data> responseFieldMapper() {
    // Each call gets a new mapper, which builds its own child mappers, so no mapper state is
    // shared between calls.
    return new Data.FetchParticipatedCompetitionsDataMapper();
  }
  @Override public OperationName name() {
    return OPERATION_NAME;
  }
  @Override public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument,
      ScalarTypeAdapters scalarTypeAdapters) {
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
  }

  @Override
  public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Wraps the bytes in an okio Buffer so the ByteString forms reuse the BufferedSource parser.
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response parse(BufferedSource source) throws IOException {
    // Uses ScalarTypeAdapters.DEFAULT when none are given.
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
    // Defaults to autoPersistQueries false and withQueryDocument true.
    return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
  }

  @Override
  public ByteString composeRequestBody() {
    return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
  }
  @Override public Object wrapData(Operation.Data data) {
    // The cast throws ClassCastException for Data from another operation.
    return ((Data) data);
  }
  /**
   * One participated entry. The order of $responseFields fixes the indices both Mapper and the
   * marshaller use, so entries must not be reordered without changing both.
   */
  public static class Participated {
    /**
     * All four fields are non-optional. participatedDate stays a plain string and is not parsed
     * into a date type.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("competitionId", "competitionId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("contentId", "contentId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("participatedDate", "participatedDate", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    public final String typename;
    public final int competitionId;
    public final int contentId;
    public final String participatedDate;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public Participated(String typename, int competitionId, int contentId,
        String participatedDate) {
      // Only typename and participatedDate are checked; the two ids are primitives and cannot be
      // null here.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.competitionId = competitionId;
      this.contentId = contentId;
      this.participatedDate = Utils.checkNotNull(participatedDate, "participatedDate == null");
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], competitionId);
          writer.writeInt($responseFields[2], contentId);
          writer.writeString($responseFields[3], participatedDate);
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Participated{"
          + "__typename=" + typename + ", "
          + "competitionId=" + competitionId + ", "
          + "contentId=" + contentId + ", "
          + "participatedDate=" + participatedDate
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Participated) {
        Participated that = (Participated) o;
        // Every field must match: ints by value, strings with equals. Two entries differing only
        // in participatedDate are unequal.
        return this.typename.equals(that.typename)
         && this.competitionId == that.competitionId
         && this.contentId == that.contentId
         && this.participatedDate.equals(that.participatedDate);
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the four fields in order by multiplying by 1000003 and then XORing the next value.
        // The int ids are XORed directly, and each sits at a different position, so swapping
        // competitionId and contentId normally changes the hash.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= competitionId;
        h *= 1000003;
        h ^= contentId;
        h *= 1000003;
        h ^= participatedDate.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Participated> {
      @Override
      public Participated map(ResponseReader reader) {
        // Reads in table order and hands the values to the constructor, which throws on a null
        // typename or participatedDate.
        final String typename = reader.readString($responseFields[0]);
        final int competitionId = reader.readInt($responseFields[1]);
        final int contentId = reader.readInt($responseFields[2]);
        final String participatedDate = reader.readString($responseFields[3]);
        return new Participated(typename, competitionId, contentId, participatedDate);
      }
    }
  }
  /**
   * Wrapper for the participated list. It holds the list reference passed in and does not copy it.
   */
  public static class Competitions {
    /**
     * The list field is non-optional, matching the constructor's null check.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forList("participated", "participated", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    public final String typename;
    public final List<Participated> participated;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public Competitions(String typename, List<Participated> participated) {
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.participated = Utils.checkNotNull(participated, "participated == null");
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          // Writes each element through its own marshaller. Items are cast to Participated, so the
          // list must hold only that type.
          writer.writeList($responseFields[1], participated, new ResponseWriter.ListWriter() {
            @Override
            public void write(List items, ResponseWriter.ListItemWriter listItemWriter) {
              for (Object item : items) {
                listItemWriter.writeObject(((Participated) item).marshaller());
              }
            }
          });
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Competitions{"
          + "__typename=" + typename + ", "
          + "participated=" + participated
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof Competitions) {
        Competitions that = (Competitions) o;
        // List.equals compares element by element in order, so the same entries in a different
        // order make two Competitions unequal.
        return this.typename.equals(that.typename)
         && this.participated.equals(that.participated);
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= participated.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<Competitions> {
      /**
       * Created once per Competitions.Mapper and reused for every list element.
       */
      public final Participated.Mapper participatedFieldMapper = new Participated.Mapper();
      @Override
      public Competitions map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        // readList calls the ListReader once per element. Each element is read as a nested object
        // and passed to participatedFieldMapper.
        final List<Participated> participated = reader.readList($responseFields[1], new ResponseReader.ListReader<Participated>() {
          @Override
          public Participated read(ResponseReader.ListItemReader reader) {
            return reader.readObject(new ResponseReader.ObjectReader<Participated>() {
              @Override
              public Participated read(ResponseReader reader) {
                return participatedFieldMapper.map(reader);
              }
            });
          }
        });
        return new Competitions(typename, participated);
      }
    }
  }
  /**
   * Root of the response, holding the single competitions object.
   */
  public static class Data implements Operation.Data {
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("competitions", "competitions", null, false, Collections.<ResponseField.Condition>emptyList())
    };
    public final FetchParticipatedCompetitionsQuery.Competitions competitions;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public Data(Competitions competitions) {
      // Rejects a missing competitions object, matching the non-optional flag in $responseFields.
      this.competitions = Utils.checkNotNull(competitions, "competitions == null");
    }
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Delegates nested writing to Competitions' marshaller, which in turn writes each
          // Participated.
          writer.writeObject($responseFields[0], competitions.marshaller());
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "competitions=" + competitions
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
        return this.competitions.equals(that.competitions);
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        h ^= competitions.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class FetchParticipatedCompetitionsDataMapper implements ResponseFieldMapper {
      /**
       * Child mapper built once per data mapper instance and reused on each map call.
       */
      public final FetchParticipatedCompetitionsQuery.Competitions.Mapper competitionsFieldMapper = new FetchParticipatedCompetitionsQuery.Competitions.Mapper();
      @Override
      public Object map(ResponseReader reader) {
        // Reads the nested competitions object through competitionsFieldMapper. The result goes
        // into Data, whose constructor rejects null.
        final FetchParticipatedCompetitionsQuery.Competitions competitions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<FetchParticipatedCompetitionsQuery.Competitions>() {
          @Override
          public FetchParticipatedCompetitionsQuery.Competitions read(ResponseReader reader) {
            return competitionsFieldMapper.map(reader);
          }
        });
        return new Data(competitions);
      }
    }
  }
}
