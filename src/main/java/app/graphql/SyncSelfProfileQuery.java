/*
 * Describes a GraphQL query with no variables that fetches the getSelfUserProfile object. That
 * object holds a handle id and text, an optional userType, an optional publicHandleId and an
 * optional nested userProfile of string fields. SyncSelfProfileDataMapper drives parsing through
 * GetSelfUserProfile.Mapper, which turns the userType string into a UserRole and reads userProfile
 * through UserProfile.Mapper. Marshalling walks the same tree back: the role becomes its raw
 * string, and null is written for absent objects. The top-level object is itself optional, so
 * SyncSelfProfileData may hold null and callers must check before use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import app.content.model.UserRole;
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
import okio.ByteString;

public final class SyncSelfProfileQuery implements Query {
  /**
   * Fixed identifier returned by operationId(); in this code it is independent of QUERY_DOCUMENT.
   */
  public static final String OPERATION_ID = "bda50387bece3083de026775b5019b15805887b878df6fa6a39112a64618f09f";
  /**
   * __typename is requested at both object levels and is entry 0 of each nested field table.
   */
  public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query syncSelfProfile {\n"
      + "  getSelfUserProfile {\n"
      + "    __typename\n"
      + "    handleId\n"
      + "    handleText\n"
      + "    userType\n"
      + "    publicHandleId\n"
      + "    userProfile {\n"
      + "      __typename\n"
      + "      aboutYou\n"
      + "      fullname\n"
      + "      instaHandle\n"
      + "      phone\n"
      + "      website\n"
      + "    }\n"
      + "  }\n"
      + "}");
  public static final OperationName OPERATION_NAME = new OperationName() {
    @Override
    public String name() {
      return "syncSelfProfile";
    }
  };
  @Override public String operationId() {
    return OPERATION_ID;
  }
  @Override public String queryDocument() {
    return QUERY_DOCUMENT;
  }
  @Override public Variables variables() {
    // No variables are declared, so the shared empty instance from Operation is returned.
    return Operation.EMPTY_VARIABLES;
  }
  @Override public ResponseFieldMapper<SyncSelfProfileQuery.SyncSelfProfileData> responseFieldMapper() {
    // Each call gets a new mapper with its own child mappers.
    return new SyncSelfProfileQuery.SyncSelfProfileData.SyncSelfProfileDataMapper();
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
  @Override public Object wrapData(Data data) {
    // The cast throws ClassCastException for Data from another operation.
    return ((SyncSelfProfileQuery.SyncSelfProfileData) data);
  }
  /**
   * The profile object. Its $responseFields order (typename, handleId, handleText, userType,
   * publicHandleId, userProfile) is the index order both Mapper and the marshaller rely on.
   */
  public static class GetSelfUserProfile {
    /**
     * The first three fields are required; userType, publicHandleId and userProfile are optional
     * and may be null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forInt("handleId", "handleId", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("handleText", "handleText", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("userType", "userType", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("publicHandleId", "publicHandleId", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forObject("userProfile", "userProfile", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    public final String typename;
    public final int handleId;
    public final String handleText;
    /**
     * Held as a UserRole although the response carries a string. Mapper converts it on read, and
     * the marshaller converts it back with rawValue().
     */
    public final UserRole userType;
    public final String publicHandleId;
    public final UserProfile userProfile;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public GetSelfUserProfile(String typename, int handleId, String handleText,
        UserRole userType, String publicHandleId, UserProfile userProfile) {
      // Only typename and handleText are checked; the optional fields are stored as given,
      // including null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.handleId = handleId;
      this.handleText = Utils.checkNotNull(handleText, "handleText == null");
      this.userType = userType;
      this.publicHandleId = publicHandleId;
      this.userProfile = userProfile;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeInt($responseFields[1], handleId);
          writer.writeString($responseFields[2], handleText);
          // A null role writes a null string instead of calling rawValue(), which would fail on
          // null.
          writer.writeString($responseFields[3], userType != null ? userType.rawValue() : null);
          writer.writeString($responseFields[4], publicHandleId);
          // An absent userProfile writes a null object instead of a nested marshaller.
          writer.writeObject($responseFields[5], userProfile != null ? userProfile.marshaller() : null);
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "GetSelfUserProfile{"
          + "__typename=" + typename + ", "
          + "handleId=" + handleId + ", "
          + "handleText=" + handleText + ", "
          + "userType=" + userType + ", "
          + "publicHandleId=" + publicHandleId + ", "
          + "userProfile=" + userProfile
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof GetSelfUserProfile) {
        GetSelfUserProfile that = (GetSelfUserProfile) o;
        // Required fields call equals directly, because the constructor guarantees they are
        // non-null. Optional fields compare null-safely, so two nulls count as equal.
        return this.typename.equals(that.typename)
         && this.handleId == that.handleId
         && this.handleText.equals(that.handleText)
         && ((this.userType == null) ? (that.userType == null) : this.userType.equals(that.userType))
         && ((this.publicHandleId == null) ? (that.publicHandleId == null) : this.publicHandleId.equals(that.publicHandleId))
         && ((this.userProfile == null) ? (that.userProfile == null) : this.userProfile.equals(that.userProfile));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Folds the six fields in table order by multiplying by 1000003 and then XORing. A null
        // optional field XORs in 0, so it contributes only the multiplication.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= handleId;
        h *= 1000003;
        h ^= handleText.hashCode();
        h *= 1000003;
        h ^= (userType == null) ? 0 : userType.hashCode();
        h *= 1000003;
        h ^= (publicHandleId == null) ? 0 : publicHandleId.hashCode();
        h *= 1000003;
        h ^= (userProfile == null) ? 0 : userProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<GetSelfUserProfile> {
      /**
       * Created once per Mapper and reused each time a profile is read.
       */
      public final UserProfile.Mapper userProfileFieldMapper = new UserProfile.Mapper();
      @Override
      public GetSelfUserProfile map(ResponseReader reader) {
        final String typename = reader.readString($responseFields[0]);
        final int handleId = reader.readInt($responseFields[1]);
        final String handleText = reader.readString($responseFields[2]);
        final String userTypeStr = reader.readString($responseFields[3]);
        // A missing string stays null without calling UserRole.safeValueOf; any non-null string is
        // passed to it.
        final UserRole userType = userTypeStr != null ? UserRole.safeValueOf(userTypeStr) : null;
        final String publicHandleId = reader.readString($responseFields[4]);
        // The field is optional, so the result may be null, and the constructor accepts that.
        final UserProfile userProfile = reader.readObject($responseFields[5], new ResponseReader.ObjectReader<UserProfile>() {
          @Override
          public UserProfile read(ResponseReader reader) {
            return userProfileFieldMapper.map(reader);
          }
        });
        return new GetSelfUserProfile(typename, handleId, handleText, userType, publicHandleId, userProfile);
      }
    }
  }
  /**
   * Nested profile object. Only typename is required; the other five strings are stored as
   * received, including null.
   */
  public static class UserProfile {
    public static final ResponseField[] $responseFields = {
      ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("aboutYou", "aboutYou", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("fullname", "fullname", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("instaHandle", "instaHandle", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("phone", "phone", null, true, Collections.<ResponseField.Condition>emptyList()),
      ResponseField.forString("website", "website", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    public final String typename;
    public final String aboutYou;
    public final String fullname;
    public final String instaHandle;
    public final String phone;
    public final String website;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public UserProfile(String typename, String aboutYou, String fullname,
        String instaHandle, String phone, String website) {
      // Only typename is checked; every other field may be null.
      this.typename = Utils.checkNotNull(typename, "__typename == null");
      this.aboutYou = aboutYou;
      this.fullname = fullname;
      this.instaHandle = instaHandle;
      this.phone = phone;
      this.website = website;
    }
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          writer.writeString($responseFields[0], typename);
          writer.writeString($responseFields[1], aboutYou);
          writer.writeString($responseFields[2], fullname);
          writer.writeString($responseFields[3], instaHandle);
          writer.writeString($responseFields[4], phone);
          writer.writeString($responseFields[5], website);
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "UserProfile{"
          + "__typename=" + typename + ", "
          + "aboutYou=" + aboutYou + ", "
          + "fullname=" + fullname + ", "
          + "instaHandle=" + instaHandle + ", "
          + "phone=" + phone + ", "
          + "website=" + website
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof UserProfile) {
        UserProfile that = (UserProfile) o;
        // typename is compared directly; the five optional strings are compared null-safely.
        return this.typename.equals(that.typename)
         && ((this.aboutYou == null) ? (that.aboutYou == null) : this.aboutYou.equals(that.aboutYou))
         && ((this.fullname == null) ? (that.fullname == null) : this.fullname.equals(that.fullname))
         && ((this.instaHandle == null) ? (that.instaHandle == null) : this.instaHandle.equals(that.instaHandle))
         && ((this.phone == null) ? (that.phone == null) : this.phone.equals(that.phone))
         && ((this.website == null) ? (that.website == null) : this.website.equals(that.website));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        // Same fold as the other classes: multiply by 1000003, then XOR each field's hash, with 0
        // for null.
        int h = 1;
        h *= 1000003;
        h ^= typename.hashCode();
        h *= 1000003;
        h ^= (aboutYou == null) ? 0 : aboutYou.hashCode();
        h *= 1000003;
        h ^= (fullname == null) ? 0 : fullname.hashCode();
        h *= 1000003;
        h ^= (instaHandle == null) ? 0 : instaHandle.hashCode();
        h *= 1000003;
        h ^= (phone == null) ? 0 : phone.hashCode();
        h *= 1000003;
        h ^= (website == null) ? 0 : website.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class Mapper implements ResponseFieldMapper<UserProfile> {
      @Override
      public UserProfile map(ResponseReader reader) {
        // Reads the six fields in table order, matching the marshaller's write order.
        final String typename = reader.readString($responseFields[0]);
        final String aboutYou = reader.readString($responseFields[1]);
        final String fullname = reader.readString($responseFields[2]);
        final String instaHandle = reader.readString($responseFields[3]);
        final String phone = reader.readString($responseFields[4]);
        final String website = reader.readString($responseFields[5]);
        return new UserProfile(typename, aboutYou, fullname, instaHandle, phone, website);
      }
    }
  }
  /**
   * Root of the response, holding the optional getSelfUserProfile object.
   */
  public static class SyncSelfProfileData implements Operation.Data {
    /**
     * Marked optional, so a response without the object still yields a SyncSelfProfileData whose
     * field is null.
     */
    public static final ResponseField[] $responseFields = {
      ResponseField.forObject("getSelfUserProfile", "getSelfUserProfile", null, true, Collections.<ResponseField.Condition>emptyList())
    };
    public final SyncSelfProfileQuery.GetSelfUserProfile getSelfUserProfile;
    public transient volatile String $toString;
    public transient volatile int $hashCode;
    public transient volatile boolean $hashCodeMemoized;
    public SyncSelfProfileData(GetSelfUserProfile getSelfUserProfile) {
      // Unlike the required fields elsewhere, this has no null check because the field is
      // optional.
      this.getSelfUserProfile = getSelfUserProfile;
    }
    @Override
    public ResponseFieldMarshaller marshaller() {
      return new ResponseFieldMarshaller() {
        @Override
        public void marshal(ResponseWriter writer) {
          // Writes a null object when the profile is absent, instead of calling marshaller() on
          // null.
          writer.writeObject($responseFields[0], getSelfUserProfile != null ? getSelfUserProfile.marshaller() : null);
        }
      };
    }
    @Override
    public String toString() {
      if ($toString == null) {
        $toString = "Data{"
          + "getSelfUserProfile=" + getSelfUserProfile
          + "}";
      }
      return $toString;
    }
    @Override
    public boolean equals(Object o) {
      if (o == this) {
        return true;
      }
      if (o instanceof SyncSelfProfileQuery.SyncSelfProfileData) {
        SyncSelfProfileQuery.SyncSelfProfileData that = (SyncSelfProfileQuery.SyncSelfProfileData) o;
        // Null-safe, so two instances without a profile are equal.
        return ((this.getSelfUserProfile == null) ? (that.getSelfUserProfile == null) : this.getSelfUserProfile.equals(that.getSelfUserProfile));
      }
      return false;
    }
    @Override
    public int hashCode() {
      if (!$hashCodeMemoized) {
        int h = 1;
        h *= 1000003;
        // With getSelfUserProfile null, the hash is 1 * 1000003 ^ 0 = 1000003.
        h ^= (getSelfUserProfile == null) ? 0 : getSelfUserProfile.hashCode();
        $hashCode = h;
        $hashCodeMemoized = true;
      }
      return $hashCode;
    }
    public static final class SyncSelfProfileDataMapper implements ResponseFieldMapper {
      /**
       * Child mapper created once per data mapper and reused on each map call.
       */
      public final SyncSelfProfileQuery.GetSelfUserProfile.Mapper getSelfUserProfileFieldMapper = new SyncSelfProfileQuery.GetSelfUserProfile.Mapper();
      @Override
      public Object map(ResponseReader reader) {
        // The mapped profile may be null and is passed to the constructor as-is.
        final SyncSelfProfileQuery.GetSelfUserProfile getSelfUserProfile = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<SyncSelfProfileQuery.GetSelfUserProfile>() {
          @Override
          public SyncSelfProfileQuery.GetSelfUserProfile read(ResponseReader reader) {
            return getSelfUserProfileFieldMapper.map(reader);
          }
        });
        return new SyncSelfProfileQuery.SyncSelfProfileData(getSelfUserProfile);
      }
    }
  }
}
