/*
 * Defines a GraphQL query for the Apollo runtime that fetches the comments attached to one piece
 * of content, keyed by an optional integer contentId. The outer class holds the variables and
 * gives Apollo the minified document, the operation name and a fresh Data.Mapper. Apollo composes
 * the request body from these. On reply, parse hands the JSON to Data.Mapper, which builds a list
 * of CommentsForContent, and each comment builds its nested UserHandle through a UserHandle.Mapper
 * that is reused for every comment. All three model classes are immutable and cache their hashCode
 * and toString in transient volatile fields after the first call.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.content.model.UserRole;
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
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import okio.ByteString;

public final class GetAllCommentsForPostQuery implements Query<GetAllCommentsForPostQuery.Data, GetAllCommentsForPostQuery.Data, GetAllCommentsForPostQuery.Variables> {
    /**
     * Fixed identifier returned by operationId(); the request composer can send it in place of the
     * full document when automatic persisted queries are enabled through the composeRequestBody
     * flag.
     */
    public static final String OPERATION_ID = "b3138b931e0d062a3f74397769832919eb9d6a3930e9c89b9037b043764aa194";
    /**
     * Minified once at class load. The operation declares one nullable Int variable, contentId,
     * and selects __typename on both the comment and its userHandle, so each model can be built
     * with a non-null typename.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getALlCommentsForPost($contentId : Int) {\n  commentsForContent(contentId: $contentId) {\n    __typename\n    commentId\n    commentText\n    postId\n    postedOn\n    userHandle {\n      __typename\n      handleId\n      handleText\n      profilePicUrl\n      userType\n    }\n  }\n}");
    public static final OperationName OPERATION = new OperationName() {
        @Override
        public String name() {
            // This text matches the operation name inside QUERY_DOCUMENT, odd capitalisation
            // included.
            return "getALlCommentsForPost";
        }
    };
    /**
     * Built in the constructor from the caller's Input and returned by variables(); it is never
     * null after construction.
     */
    public final Variables variables;

    public static class CommentsForContent {
        /**
         * Order matters: Mapper.map reads these entries by index 0 through 5, and the constructor
         * takes its values in the same order. Only __typename is marked non-nullable (the fourth
         * argument is false); every other field may come back null.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("commentId", "commentId", null, true, Collections.emptyList()), ResponseField.forString("commentText", "commentText", null, true, Collections.emptyList()), ResponseField.forInt("postId", "postId", null, true, Collections.emptyList()), ResponseField.forString("postedOn", "postedOn", null, true, Collections.emptyList()), ResponseField.forObject("userHandle", "userHandle", null, true, Collections.emptyList())};
        /**
         * These caches are transient so they are not serialized, and volatile so a value written
         * by one thread is seen by others. $hashCodeComputed is needed because 0 is a valid hash
         * and cannot mark the not-yet-computed state.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final Integer commentId;
        public final String commentText;
        public final Integer postId;
        public final String postedOn;
        public final String typename;
        public final UserHandle userHandle;

        public static final class Mapper implements ResponseFieldMapper<CommentsForContent> {
            /**
             * Created once per Mapper and reused for every comment that Mapper reads.
             */
            public final UserHandle.Mapper userHandleFieldMapper = new UserHandle.Mapper();

            @Override
            public CommentsForContent map(ResponseReader reader) {
                // Values are read in RESPONSE_FIELDS order and passed positionally, so reordering
                // either the array or the constructor parameters would put values into the wrong
                // fields. userHandle is read as a nested object whose reader delegates to
                // userHandleFieldMapper.
                return new CommentsForContent(reader.readString(CommentsForContent.RESPONSE_FIELDS[0]), reader.readInt(CommentsForContent.RESPONSE_FIELDS[1]), reader.readString(CommentsForContent.RESPONSE_FIELDS[2]), reader.readInt(CommentsForContent.RESPONSE_FIELDS[3]), reader.readString(CommentsForContent.RESPONSE_FIELDS[4]), reader.readObject(CommentsForContent.RESPONSE_FIELDS[5], new ResponseReader.ObjectReader<UserHandle>() {
                    @Override
                    public UserHandle read(ResponseReader reader) {
                        return Mapper.this.userHandleFieldMapper.map(reader);
                    }
                }));
            }
        }

        /**
         * Parameters follow the RESPONSE_FIELDS order: typename, commentId, commentText, postId,
         * postedOn, userHandle.
         */
        public CommentsForContent(String str, Integer num, String str2, Integer num2, String str3, UserHandle userHandle) {
            // __typename is the one required field and a null throws here, which lets equals and
            // hashCode dereference typename without checks.
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.commentId = num;
            this.commentText = str2;
            this.postId = num2;
            this.postedOn = str3;
            this.userHandle = userHandle;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof CommentsForContent) {
                CommentsForContent commentsForContent = (CommentsForContent) obj;
                if (!this.typename.equals(commentsForContent.typename)) {
                    return false;
                }
                Integer num = this.commentId;
                if (num == null) {
                    if (commentsForContent.commentId != null) {
                        return false;
                    }
                } else if (!num.equals(commentsForContent.commentId)) {
                    return false;
                }
                String str = this.commentText;
                if (str == null) {
                    if (commentsForContent.commentText != null) {
                        return false;
                    }
                } else if (!str.equals(commentsForContent.commentText)) {
                    return false;
                }
                Integer num2 = this.postId;
                if (num2 == null) {
                    if (commentsForContent.postId != null) {
                        return false;
                    }
                } else if (!num2.equals(commentsForContent.postId)) {
                    return false;
                }
                String str2 = this.postedOn;
                if (str2 == null) {
                    if (commentsForContent.postedOn != null) {
                        return false;
                    }
                } else if (!str2.equals(commentsForContent.postedOn)) {
                    return false;
                }
                UserHandle userHandle2 = this.userHandle;
                UserHandle userHandle3 = commentsForContent.userHandle;
                if (userHandle2 == null) {
                    if (userHandle3 != null) {
                        z = false;
                    }
                } else if (!userHandle2.equals(userHandle3)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                // Uses a 1000003 multiply-XOR chain over typename, commentId, commentText, postId,
                // postedOn and userHandle, with a null field contributing 0 and int overflow
                // simply wrapping. The flag is written after the value, so a thread that sees the
                // flag set also sees the hash.
                int hashCode = this.typename.hashCode();
                Integer num = this.commentId;
                int i = 0;
                int hashCode2 = (num == null ? 0 : num.hashCode()) ^ ((hashCode ^ 1000003) * 1000003);
                String str = this.commentText;
                int hashCode3 = (hashCode2 * 1000003) ^ (str == null ? 0 : str.hashCode());
                Integer num2 = this.postId;
                int hashCode4 = (hashCode3 * 1000003) ^ (num2 == null ? 0 : num2.hashCode());
                String str2 = this.postedOn;
                int hashCode5 = (hashCode4 * 1000003) ^ (str2 == null ? 0 : str2.hashCode());
                UserHandle userHandle2 = this.userHandle;
                if (userHandle2 != null) {
                    i = userHandle2.hashCode();
                }
                this.$hashCode = (hashCode5 * 1000003) ^ i;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            // Built on the first call and cached; because the fields are final, later calls return
            // the same text.
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("CommentsForContent{__typename=");
                sb.append(this.typename);
                sb.append(", commentId=");
                sb.append(this.commentId);
                sb.append(", commentText=");
                sb.append(this.commentText);
                sb.append(", postId=");
                sb.append(this.postId);
                sb.append(", postedOn=");
                sb.append(this.postedOn);
                sb.append(", userHandle=");
                sb.append(this.userHandle);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static class Data implements Operation.Data {
        /**
         * Holds a single list field, filled in the static block because its argument map is built
         * step by step.
         */
        public static final ResponseField[] RESPONSE_FIELDS;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final List<CommentsForContent> commentsForContent;

        static {
            // the field's contentId argument is bound to the query variable of the same name
            ResponseField[] responseFields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(1);
            Map<String, Object> contentIdArgument = new LinkedHashMap<>(2);
            contentIdArgument.put("kind", "Variable");
            contentIdArgument.put("variableName", "contentId");
            arguments.put("contentId", Collections.unmodifiableMap(contentIdArgument));
            // The list is nullable (true), so a response with a null commentsForContent yields a
            // Data whose list is null.
            responseFields[0] = ResponseField.forList("commentsForContent", "commentsForContent", Collections.unmodifiableMap(arguments), true, Collections.emptyList());
            RESPONSE_FIELDS = responseFields;
        }

        public static final class Mapper implements ResponseFieldMapper<Data> {
            /**
             * One CommentsForContent.Mapper is shared across all list items read by this
             * Data.Mapper.
             */
            public final CommentsForContent.Mapper commentsForContentFieldMapper = new CommentsForContent.Mapper();

            @Override
            public Data map(ResponseReader reader) {
                // readList calls the ListReader once per element; each element is read as an
                // object and handed to commentsForContentFieldMapper.
                return new Data(reader.readList(Data.RESPONSE_FIELDS[0], new ResponseReader.ListReader<CommentsForContent>() {
                    @Override
                    public CommentsForContent read(ResponseReader.ListItemReader reader) {
                        return reader.readObject(new ResponseReader.ObjectReader<CommentsForContent>() {
                            @Override
                            public CommentsForContent read(ResponseReader reader) {
                                return Mapper.this.commentsForContentFieldMapper.map(reader);
                            }
                        });
                    }
                }));
            }
        }

        public Data(List<CommentsForContent> list) {
            // Stores the given list as it is, null included, with no copy made here.
            this.commentsForContent = list;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof Data) {
                // A null list equals only another null list; otherwise List.equals compares
                // element by element using CommentsForContent.equals.
                List<CommentsForContent> list = this.commentsForContent;
                List<CommentsForContent> list2 = ((Data) obj).commentsForContent;
                if (list == null) {
                    if (list2 != null) {
                        z = false;
                    }
                    return z;
                } else if (!list.equals(list2)) {
                    return false;
                } else {
                    return true;
                }
            }
            return false;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            // Writes the data back in response shape under the same field. Every list item must be
            // non-null, since requireNonNull throws for a null entry, and each is wrapped in
            // UserHandleMarshaller3 to be written as an object.
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter writer) {
                    writer.writeList(Data.RESPONSE_FIELDS[0], Data.this.commentsForContent, new ResponseWriter.ListWriter<CommentsForContent>() {
                        @Override
                        public void write(List<? extends CommentsForContent> items, ResponseWriter.ListItemWriter listItemWriter) {
                            for (CommentsForContent item : items) {
                                Objects.requireNonNull(item);
                                listItemWriter.writeObject(new UserHandleMarshaller3(item));
                            }
                        }
                    });
                }
            };
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                // Example: a null list gives 1000003 ^ 0 = 1000003; otherwise the list's hash is
                // XORed with 1000003.
                int i = 0;
                List<CommentsForContent> list = this.commentsForContent;
                if (list != null) {
                    i = list.hashCode();
                }
                this.$hashCode = 1000003 ^ i;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("Data{commentsForContent=");
                sb.append(this.commentsForContent);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static class UserHandle {
        /**
         * Read by index 0 to 4 in Mapper.map. __typename, handleId and handleText are
         * non-nullable, while profilePicUrl and userType may be null.
         */
        public static final ResponseField[] RESPONSE_FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()), ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()), ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()), ResponseField.forString("userType", "userType", null, true, Collections.emptyList())};
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeComputed;
        public final int handleId;
        public final String handleText;
        public final String profilePicUrl;
        public final String typename;
        /**
         * Held as the UserRole enum rather than the raw string from the response.
         */
        public final UserRole userType;

        public static final class Mapper implements ResponseFieldMapper<UserHandle> {
            @Override
            public UserHandle map(ResponseReader reader) {
                String typename = reader.readString(UserHandle.RESPONSE_FIELDS[0]);
                int handleId = reader.readInt(UserHandle.RESPONSE_FIELDS[1]);
                String handleText = reader.readString(UserHandle.RESPONSE_FIELDS[2]);
                String profilePicUrl = reader.readString(UserHandle.RESPONSE_FIELDS[3]);
                String userTypeStr = reader.readString(UserHandle.RESPONSE_FIELDS[4]);
                // A null userType string stays null and is never passed to UserRole.safeValueOf;
                // any other string is converted by that method.
                UserRole userType = userTypeStr != null ? UserRole.safeValueOf(userTypeStr) : null;
                return new UserHandle(typename, handleId, handleText, profilePicUrl, userType);
            }
        }

        /**
         * typename and handleText are both required and throw on null; handleId is a primitive and
         * cannot be null.
         */
        public UserHandle(String str, int i, String str3, String str4, UserRole userType2) {
            this.typename = (String) Utils.checkNotNull(str, "__typename == null");
            this.handleId = i;
            this.handleText = (String) Utils.checkNotNull(str3, "handleText == null");
            this.profilePicUrl = str4;
            this.userType = userType2;
        }

        @Override
        public boolean equals(Object obj) {
            boolean z = true;
            if (obj == this) {
                return true;
            }
            if (obj instanceof UserHandle) {
                UserHandle userHandle = (UserHandle) obj;
                // The required fields are compared first without null checks, which the
                // constructor makes possible; profilePicUrl and userType follow with null-aware
                // comparison.
                if (!this.typename.equals(userHandle.typename) || this.handleId != userHandle.handleId || !this.handleText.equals(userHandle.handleText)) {
                    return false;
                }
                String str = this.profilePicUrl;
                if (str == null) {
                    if (userHandle.profilePicUrl != null) {
                        return false;
                    }
                } else if (!str.equals(userHandle.profilePicUrl)) {
                    return false;
                }
                UserRole userType2 = this.userType;
                UserRole userType3 = userHandle.userType;
                if (userType2 == null) {
                    if (userType3 != null) {
                        z = false;
                    }
                } else if (!userType2.equals(userType3)) {
                    z = false;
                }
                return z;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeComputed) {
                // Uses the same 1000003 chain as the other models, folding in handleId directly as
                // an int; a null profilePicUrl or userType contributes 0.
                int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.handleId) * 1000003) ^ this.handleText.hashCode()) * 1000003;
                String str = this.profilePicUrl;
                int i = 0;
                int hashCode2 = (hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003;
                UserRole userType2 = this.userType;
                if (userType2 != null) {
                    i = userType2.hashCode();
                }
                this.$hashCode = hashCode2 ^ i;
                this.$hashCodeComputed = true;
            }
            return this.$hashCode;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sb = new StringBuilder();
                sb.append("UserHandle{__typename=");
                sb.append(this.typename);
                sb.append(", handleId=");
                sb.append(this.handleId);
                sb.append(", handleText=");
                sb.append(this.handleText);
                sb.append(", profilePicUrl=");
                sb.append(this.profilePicUrl);
                sb.append(", userType=");
                sb.append(this.userType);
                sb.append("}");
                this.$toString = sb.toString();
            }
            return this.$toString;
        }
    }

    public static final class Variables extends Operation.Variables {
        public final Input<Integer> contentId;
        /**
         * Transient record of the variables behind valueMap(); LinkedHashMap keeps insertion
         * order.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

        public Variables(Input<Integer> contentId2) {
            this.contentId = contentId2;
            // Only a defined Input is added, so an absent contentId is left out of the variables
            // entirely, while a defined Input holding null is added with a null value.
            if (contentId2.defined) {
                this.valueMap.put("contentId", contentId2.value);
            }
        }

        @Override
        public Map<String, Object> valueMap() {
            // Read-only view of the internal map, so callers cannot add or remove variables
            // through it.
            return Collections.unmodifiableMap(this.valueMap);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    Input<Integer> contentId2 = Variables.this.contentId;
                    // Mirrors the constructor: contentId is written only when defined, passing its
                    // held value, which may be null, to writeInt; otherwise the key is omitted.
                    if (contentId2.defined) {
                        writer.writeInt("contentId", contentId2.value);
                    }
                }
            };
        }
    }

    public GetAllCommentsForPostQuery(Input<Integer> contentId) {
        // The Input itself must be non-null; pass an absent Input to send no contentId.
        Utils.checkNotNull(contentId, "contentId == null");
        this.variables = new Variables(contentId);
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
    public Data wrapData(Data data) {
        // Identity, because Data serves both as the operation's data type and as the wrapped
        // result type.
        return data;
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        // Returns a fresh mapper on each call, so each parse gets its own nested mappers.
        return new Data.Mapper();
    }

    @Override
    public Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION;
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Delegates with the caller's flags; the shorter overloads below fix autoPersistQueries to
        // false and withQueryDocument to true.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Runs the parser over the source with this operation, whose responseFieldMapper turns the
      // JSON data into Data.
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Uses the default scalar adapters when the caller supplies none.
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
}
