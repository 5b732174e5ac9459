/*
 * Describes the getUserActions GraphQL query for the Apollo runtime and the typed tree its
 * response is parsed into. The constructor fixes four required variables, which Variables records
 * in a value map and writes into the request body. Parsing starts at Data.DataMapper, which reads
 * the userActions list; each element becomes a UserAction through UserActionMapper. That mapper
 * reads its two handle fields with nested mappers, which pass the shared UserHandleCommon fragment
 * to its own mapper. Every model class pairs a FIELDS descriptor array with a mapper that reads by
 * index, and caches its toString and hashCode after first use.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import okio.Buffer;
import okio.BufferedSource;

import app.competition.fragment.UserHandleCommon;
import app.content.model.ReactionType;
import app.content.model.ContentType2;
import app.content.model.CustomType;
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

import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class UserActionsQuery implements Query {
    /**
     * Holds the query together with the UserHandleCommon fragment spread into both handle
     * selections; changes to the selection set have to be mirrored in the FIELDS arrays and
     * mappers below.
     */
    public static final String QUERY_STRING = QueryDocumentMinifier.minify("query getUserActions($handleId : Int!, $start : Int!, $limit : Int!, $actionType : ActionType!) {\n  userActions(handleId: $handleId, start: $start, limit: $limit, actionType: $actionType) {\n    __typename\n    actionInitiatorHandle {\n      __typename\n      ...UserHandleCommon\n    }\n    actionText\n    actionType\n    subActionType\n    contentId\n    contentOwnerHandle {\n      __typename\n      ...UserHandleCommon\n    }\n    contentType\n    id\n    timestamp\n  }\n}\nfragment UserHandleCommon on UserHandle {\n  __typename\n  handleId\n  handleText\n  profilePicUrl\n  userType\n}");
    public static final OperationName OPERATION_NAME = new OperationName() {
        @Override
        public String name() {
            return "getUserActions";
        }
    };
    /**
     * Final and set once by the constructor, so variables() and composeRequestBody always reflect
     * the construction arguments.
     */
    public final Variables variables;

    @Override
    public String operationId() {
        // A fixed identifier independent of the variables; every instance reports the same value.
        return "70b71caece5e1d577728a28564d2778d498970426cf51fcce1910f5e10e3f5fa";
    }

    @Override
    public ResponseFieldMapper<Data> responseFieldMapper() {
        return new Data.DataMapper();
    }

    @Override
    public String queryDocument() {
        return QUERY_STRING;
    }

    @Override
    public Data wrapData(Operation.Data data) {
        // Unchecked cast: it works for Data built by DataMapper and throws ClassCastException for
        // any other Operation.Data.
        return (Data) data;
    }

    @Override
    public Operation.Variables variables() {
        return this.variables;
    }

    @Override
    public OperationName name() {
        return OPERATION_NAME;
    }

    /**
     * Only actionType is null-checked because the three ints are primitives; no range check is
     * made, so a negative start or a zero limit is sent as given.
     */
    public UserActionsQuery(int handleId, int start, int limit, ReactionType actionType) {
        Utils.checkNotNull(actionType, "actionType == null");
        this.variables = new Variables(handleId, start, limit, actionType);
    }

    @Override
    public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
        // Flags pass straight to the composer; the shorter overloads below fix them at false and
        // true, which sends the full document.
        return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
    }

    @Override
    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
      // Buffers the bytes so parsing shares the BufferedSource path.
      return parse(new Buffer().write(byteString), scalarTypeAdapters);
    }

    @Override
    public Response parse(BufferedSource source) throws IOException {
      // Falls back to ScalarTypeAdapters.DEFAULT for any custom scalar, such as the ID read into
      // UserAction.id.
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

    public static final class Variables extends Operation.Variables {
        /**
         * Transient and insertion-ordered: entries appear in the order the constructor adds them,
         * and valueMap() hands out only a read-only view.
         */
        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();
        public final int handleId;
        public final ReactionType actionType;
        public final int limit;
        public final int start;

        public Variables(int handleId, int start, int limit, ReactionType actionType) {
            this.handleId = handleId;
            this.start = start;
            this.limit = limit;
            this.actionType = actionType;
            // The ints are boxed for the map while actionType is stored as the enum itself; the
            // body writer below sends its raw string instead.
            this.valueMap.put("handleId", Integer.valueOf(handleId));
            this.valueMap.put("start", Integer.valueOf(start));
            this.valueMap.put("limit", Integer.valueOf(limit));
            this.valueMap.put("actionType", actionType);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter writer) throws IOException {
                    // All four variables are always written because none is optional in the
                    // document; the write order follows the query's variable declarations.
                    writer.writeInt("handleId", Integer.valueOf(Variables.this.handleId));
                    writer.writeInt("start", Integer.valueOf(Variables.this.start));
                    writer.writeInt("limit", Integer.valueOf(Variables.this.limit));
                    // The query constructor rejects a null actionType, so this rawValue call fails
                    // only if Variables is built directly with null.
                    writer.writeString("actionType", Variables.this.actionType.rawValue());
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            return Collections.unmodifiableMap(this.valueMap);
        }
    }

    /**
     * Root of the parsed result: one required list of user actions.
     */
    public static class Data implements Operation.Data {
        /**
         * One descriptor, userActions, declared non-optional; the mapper and the marshaller both
         * index it at 0.
         */
        public static final ResponseField[] FIELDS;
        public final List<UserAction> userActions;
        /**
         * Lazy caches for toString and hashCode; volatile makes a computed value visible to other
         * threads, and a race only recomputes the same result because the inputs are final.
         */
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;

        static {
            // Each of the four arguments is a variable reference (kind Variable plus the
            // variable's name), so its value comes from the request variables rather than a
            // literal; the names match the keys of Variables' value map.
            ResponseField[] fields = new ResponseField[1];
            Map<String, Object> arguments = new LinkedHashMap<>(4);
            Map<String, Object> handleIdArgument = new LinkedHashMap<>(2);
            handleIdArgument.put("kind", "Variable");
            handleIdArgument.put("variableName", "handleId");
            arguments.put("handleId", Collections.unmodifiableMap(handleIdArgument));
            Map<String, Object> startArgument = new LinkedHashMap<>(2);
            startArgument.put("kind", "Variable");
            startArgument.put("variableName", "start");
            arguments.put("start", Collections.unmodifiableMap(startArgument));
            Map<String, Object> limitArgument = new LinkedHashMap<>(2);
            limitArgument.put("kind", "Variable");
            limitArgument.put("variableName", "limit");
            arguments.put("limit", Collections.unmodifiableMap(limitArgument));
            Map<String, Object> actionTypeArgument = new LinkedHashMap<>(2);
            actionTypeArgument.put("kind", "Variable");
            actionTypeArgument.put("variableName", "actionType");
            arguments.put("actionType", Collections.unmodifiableMap(actionTypeArgument));
            // The false flag marks the list as required, matching the null check in the Data
            // constructor.
            fields[0] = ResponseField.forList("userActions", "userActions", Collections.unmodifiableMap(arguments), false,
                    Collections.emptyList());
            FIELDS = fields;
        }

        public Data(List<UserAction> list) {
            // A null list is rejected, so equals and hashCode can dereference userActions without
            // guards; an empty list is accepted.
            Utils.checkNotNull(list, "userActions == null");
            this.userActions = list;
        }

        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
                @Override
                public void marshal(ResponseWriter responseWriter) {
                    // Writes under FIELDS[0], the same descriptor DataMapper reads, so marshalled
                    // data can be mapped back.
                    responseWriter.writeList(Data.FIELDS[0], Data.this.userActions, new ResponseWriter.ListWriter() {
                        @Override
                        public void write(List list, ResponseWriter.ListItemWriter listItemWriter) {
                            Iterator it = list.iterator();
                            while (it.hasNext()) {
                                // Each element is cast to UserAction and written through an
                                // InputMarshaller2; a list holding another type throws
                                // ClassCastException partway through the write.
                                listItemWriter.writeObject(new InputMarshaller2((UserAction) it.next()));
                            }
                        }
                    });
                }
            };
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sbAppend = new StringBuilder("Data{").append("userActions=").append(this.userActions);
                sbAppend.append("}");
                this.$toString = sbAppend.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                // Delegates to List.equals, so two results are equal only when they hold equal
                // actions in the same order.
                return this.userActions.equals(((Data) o).userActions);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Worked example: an empty list has hashCode 1 under the List contract, giving
                // 1000003 ^ 1 = 1000002.
                this.$hashCode = 1000003 ^ this.userActions.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class DataMapper implements ResponseFieldMapper<Data> {
            /**
             * One UserActionMapper is created per DataMapper and kept in a public field, where the
             * element reader built in map can reach it.
             */
            public final UserAction.UserActionMapper userActionFieldMapper = new UserAction.UserActionMapper();

            @Override
            public Data map(ResponseReader responseReader) {
                // The list is read with a DataFieldReader2 built around this mapper, and the
                // returned list goes straight to the Data constructor, which rejects null.
                return new Data(responseReader.readList(Data.FIELDS[0], new DataFieldReader2(this)));
            }
        }
    }

    public static class UserAction {
        /**
         * Ten descriptors in response order; UserActionMapper reads each field by its index here.
         * Only actionText and subActionType are marked optional, matching the two reference fields
         * the constructor leaves unchecked. id uses the custom ID scalar, and the two handle
         * entries are objects.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forObject("actionInitiatorHandle", "actionInitiatorHandle", null, false, Collections.emptyList()), ResponseField.forString("actionText", "actionText", null, true, Collections.emptyList()), ResponseField.forString("actionType", "actionType", null, false, Collections.emptyList()), ResponseField.forString("subActionType", "subActionType", null, true, Collections.emptyList()), ResponseField.forInt("contentId", "contentId", null, false, Collections.emptyList()), ResponseField.forObject("contentOwnerHandle", "contentOwnerHandle", null, false, Collections.emptyList()), ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()), ResponseField.forCustomType("id", "id", null, false, CustomType.ID, Collections.emptyList()), ResponseField.forString("timestamp", "timestamp", null, false, Collections.emptyList())};
        public final ActionInitiatorHandle actionInitiatorHandle;
        public final String actionText;
        /**
         * actionType and subActionType share the ReactionType enum that the query's actionType
         * variable also uses.
         */
        public final ReactionType actionType;
        public final int contentId;
        public final ContentOwnerHandle contentOwnerHandle;
        public final ContentType2 contentType;
        public final String id;
        public final String timestamp;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final ReactionType subActionType;
        public final String typename;

        /**
         * Every reference field except actionText and subActionType is null-checked, so a response
         * lacking any other value fails here rather than later in equals or hashCode.
         */
        public UserAction(String typename, ActionInitiatorHandle actionInitiatorHandle, String actionText, ReactionType actionType, ReactionType subActionType, int contentId, ContentOwnerHandle contentOwnerHandle, ContentType2 contentType, String id, String timestamp) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(actionInitiatorHandle, "actionInitiatorHandle == null");
            this.actionInitiatorHandle = actionInitiatorHandle;
            this.actionText = actionText;
            Utils.checkNotNull(actionType, "actionType == null");
            this.actionType = actionType;
            // subActionType and actionText may stay null; toString prints them as null.
            this.subActionType = subActionType;
            this.contentId = contentId;
            Utils.checkNotNull(contentOwnerHandle, "contentOwnerHandle == null");
            this.contentOwnerHandle = contentOwnerHandle;
            Utils.checkNotNull(contentType, "contentType == null");
            this.contentType = contentType;
            Utils.checkNotNull(id, "id == null");
            this.id = id;
            Utils.checkNotNull(timestamp, "timestamp == null");
            this.timestamp = timestamp;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                // Cached after the first call; all fields are final, so the text stays valid.
                StringBuilder sbAppend = new StringBuilder("UserAction{").append("__typename=").append(this.typename).append(", actionInitiatorHandle=").append(this.actionInitiatorHandle).append(", actionText=").append(this.actionText).append(", actionType=").append(this.actionType).append(", subActionType=").append(this.subActionType).append(", contentId=").append(this.contentId).append(", contentOwnerHandle=").append(this.contentOwnerHandle).append(", contentType=").append(this.contentType).append(", id=").append(this.id).append(", timestamp=").append(this.timestamp);
                sbAppend.append("}");
                this.$toString = sbAppend.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (!(o instanceof UserAction)) {
                return false;
            }
            UserAction userAction = (UserAction) o;
            // Fields are compared in declaration order. The two optional fields use null-safe
            // checks, so both being null counts as equal, and contentId is compared as a
            // primitive.
            if (this.typename.equals(userAction.typename) && this.actionInitiatorHandle.equals(userAction.actionInitiatorHandle)) {
                String actionText = this.actionText;
                if ((actionText == null ? userAction.actionText == null : actionText.equals(userAction.actionText)) && this.actionType.equals(userAction.actionType)) {
                    ReactionType subActionType = this.subActionType;
                    return (subActionType == null ? userAction.subActionType == null : subActionType.equals(userAction.subActionType)) && this.contentId == userAction.contentId && this.contentOwnerHandle.equals(userAction.contentOwnerHandle) && this.contentType.equals(userAction.contentType) && this.id.equals(userAction.id) && this.timestamp.equals(userAction.timestamp);
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Folds fields in the same order as equals: each step XORs in a field's hash and
                // multiplies by 1000003, so a field's position affects the result; null optional
                // fields contribute 0.
                int hash = ((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.actionInitiatorHandle.hashCode()) * 1000003;
                String actionText = this.actionText;
                hash = ((hash ^ (actionText == null ? 0 : actionText.hashCode())) * 1000003 ^ this.actionType.hashCode()) * 1000003;
                ReactionType subActionType = this.subActionType;
                // contentId is XORed in as its own int value rather than through hashCode;
                // overflow in the multiplications wraps as Java int arithmetic does.
                this.$hashCode = (((((hash ^ (subActionType != null ? subActionType.hashCode() : 0)) * 1000003 ^ this.contentId) * 1000003 ^ this.contentOwnerHandle.hashCode()) * 1000003 ^ this.contentType.hashCode()) * 1000003 ^ this.id.hashCode()) * 1000003 ^ this.timestamp.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        /**
         * Builds one UserAction from a reader positioned on a single list element.
         */
        public static final class UserActionMapper implements ResponseFieldMapper<UserAction> {
            /**
             * The nested mappers are created once per UserActionMapper and reused for every
             * element it maps.
             */
            public final ActionInitiatorHandle.ActionInitiatorHandleMapper actionInitiatorHandleFieldMapper = new ActionInitiatorHandle.ActionInitiatorHandleMapper();
            public final ContentOwnerHandle.ContentOwnerHandleMapper contentOwnerHandleFieldMapper = new ContentOwnerHandle.ContentOwnerHandleMapper();

            @Override
            public UserAction map(ResponseReader responseReader) {
                // Reads follow FIELDS index order, 0 through 9.
                String typename = responseReader.readString(UserAction.FIELDS[0]);
                // Each handle object is read through an ObjectReader that forwards the nested
                // reader to the shared handle mapper; the result is cast back to the handle type.
                ActionInitiatorHandle actionInitiatorHandle = (ActionInitiatorHandle) responseReader.readObject(UserAction.FIELDS[1], new ResponseReader.ObjectReader<ActionInitiatorHandle>() {
                    @Override
                    public ActionInitiatorHandle read(ResponseReader reader) {
                        return UserActionMapper.this.actionInitiatorHandleFieldMapper.map(reader);
                    }
                });
                String actionText = responseReader.readString(UserAction.FIELDS[2]);
                String actionTypeValue = responseReader.readString(UserAction.FIELDS[3]);
                // A null string stays null instead of reaching safeValueOf; a null actionType is
                // then rejected by the constructor, while a null subActionType is kept.
                ReactionType actionType = actionTypeValue != null ? ReactionType.safeValueOf(actionTypeValue) : null;
                String subActionTypeValue = responseReader.readString(UserAction.FIELDS[4]);
                ReactionType subActionType = subActionTypeValue != null ? ReactionType.safeValueOf(subActionTypeValue) : null;
                // readInt yields a boxed Integer that is unboxed into the int contentId, so a null
                // here throws NullPointerException during unboxing.
                int contentId = responseReader.readInt(UserAction.FIELDS[5]);
                ContentOwnerHandle contentOwnerHandle = (ContentOwnerHandle) responseReader.readObject(UserAction.FIELDS[6], new ResponseReader.ObjectReader<ContentOwnerHandle>() {
                    @Override
                    public ContentOwnerHandle read(ResponseReader reader) {
                        return UserActionMapper.this.contentOwnerHandleFieldMapper.map(reader);
                    }
                });
                String contentTypeValue = responseReader.readString(UserAction.FIELDS[7]);
                // Java evaluates arguments left to right, so contentType, id and timestamp are
                // still read in index order 7, 8, 9 inside this call. A null contentType string
                // becomes null and is rejected by the constructor, and the value from the custom
                // ID adapter is cast to String.
                return new UserAction(typename, actionInitiatorHandle, actionText, actionType, subActionType, contentId, contentOwnerHandle, contentTypeValue != null ? ContentType2.safeValueOf(contentTypeValue) : null, (String) responseReader.readCustomType((ResponseField.CustomTypeField) UserAction.FIELDS[8]), responseReader.readString(UserAction.FIELDS[9]));
            }
        }
    }

    public static class ActionInitiatorHandle {
        /**
         * Index 0 supplies the __typename string the mapper reads; the rest of the handle is read
         * as the UserHandleCommon fragment.
         */
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        /**
         * Wraps the spread fragment, so callers reach the handle's fields through
         * fragments.userHandleCommon.
         */
        public final Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String typename;

        /**
         * Both arguments are required; a handle without a parsed fragment is rejected.
         */
        public ActionInitiatorHandle(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sbAppend = new StringBuilder("ActionInitiatorHandle{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                sbAppend.append("}");
                this.$toString = sbAppend.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ActionInitiatorHandle) {
                ActionInitiatorHandle actionInitiatorHandle = (ActionInitiatorHandle) o;
                return this.typename.equals(actionInitiatorHandle.typename) && this.fragments.equals(actionInitiatorHandle.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // The typename hash is XORed with 1000003, multiplied by 1000003, then XORed with
                // the fragments hash, so both parts affect the result.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ActionInitiatorHandleMapper implements ResponseFieldMapper<ActionInitiatorHandle> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public ActionInitiatorHandle map(ResponseReader responseReader) {
                // The same reader serves both reads: __typename first, then the fragment mapper
                // reads the UserHandleCommon fields from the same object.
                return new ActionInitiatorHandle(responseReader.readString(ActionInitiatorHandle.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        public static class Fragments {
            public final UserHandleCommon userHandleCommon;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            /**
             * The fragment must be present; a null result from readFragment fails here.
             */
            public Fragments(UserHandleCommon userHandleCommon) {
                Utils.checkNotNull(userHandleCommon, "userHandleCommon == null");
                this.userHandleCommon = userHandleCommon;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sbAppend = new StringBuilder("Fragments{").append("userHandleCommon=").append(this.userHandleCommon);
                    sbAppend.append("}");
                    this.$toString = sbAppend.toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.userHandleCommon.equals(((Fragments) o).userHandleCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    // Only the fragment's hash is mixed in: 1000003 ^ userHandleCommon.hashCode().
                    this.$hashCode = 1000003 ^ this.userHandleCommon.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                /**
                 * A fragment descriptor with no type conditions, keyed on __typename.
                 */
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final UserHandleCommon.UserHandleCommonMapper userHandleCommonFieldMapper = new UserHandleCommon.UserHandleCommonMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // The ObjectReader forwards to the shared UserHandleCommonMapper, which builds
                    // the fragment value from the nested reader.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserHandleCommon>() {
                        @Override
                        public UserHandleCommon read(ResponseReader reader) {
                            return FragmentsMapper.this.userHandleCommonFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }

    /**
     * Same structure and parsing as ActionInitiatorHandle, applied to the contentOwnerHandle
     * selection; a change to one usually needs the same change in the other.
     */
    public static class ContentOwnerHandle {
        public static final ResponseField[] FIELDS = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        public final Fragments fragments;
        public transient volatile String $toString;
        public transient volatile int $hashCode;
        public transient volatile boolean $hashCodeMemoized;
        public final String typename;

        /**
         * Both arguments are required, as in ActionInitiatorHandle.
         */
        public ContentOwnerHandle(String typename, Fragments fragments) {
            Utils.checkNotNull(typename, "__typename == null");
            this.typename = typename;
            Utils.checkNotNull(fragments, "fragments == null");
            this.fragments = fragments;
        }

        @Override
        public String toString() {
            if (this.$toString == null) {
                StringBuilder sbAppend = new StringBuilder("ContentOwnerHandle{").append("__typename=").append(this.typename).append(", fragments=").append(this.fragments);
                sbAppend.append("}");
                this.$toString = sbAppend.toString();
            }
            return this.$toString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ContentOwnerHandle) {
                ContentOwnerHandle contentOwnerHandle = (ContentOwnerHandle) o;
                return this.typename.equals(contentOwnerHandle.typename) && this.fragments.equals(contentOwnerHandle.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.$hashCodeMemoized) {
                // Same hash scheme as ActionInitiatorHandle, so the two handle types hash alike
                // for equal parts, though equals keeps them apart by type.
                this.$hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.$hashCodeMemoized = true;
            }
            return this.$hashCode;
        }

        public static final class ContentOwnerHandleMapper implements ResponseFieldMapper<ContentOwnerHandle> {
            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

            @Override
            public ContentOwnerHandle map(ResponseReader responseReader) {
                // Reads __typename at index 0, then lets the fragment mapper read the
                // UserHandleCommon fields from the same reader.
                return new ContentOwnerHandle(responseReader.readString(ContentOwnerHandle.FIELDS[0]), this.fragmentsFieldMapper.map(responseReader));
            }
        }

        /**
         * Identical to ActionInitiatorHandle.Fragments but a distinct class, so instances of the
         * two never compare equal.
         */
        public static class Fragments {
            public final UserHandleCommon userHandleCommon;
            public transient volatile String $toString;
            public transient volatile int $hashCode;
            public transient volatile boolean $hashCodeMemoized;

            public Fragments(UserHandleCommon userHandleCommon) {
                Utils.checkNotNull(userHandleCommon, "userHandleCommon == null");
                this.userHandleCommon = userHandleCommon;
            }

            @Override
            public String toString() {
                if (this.$toString == null) {
                    StringBuilder sbAppend = new StringBuilder("Fragments{").append("userHandleCommon=").append(this.userHandleCommon);
                    sbAppend.append("}");
                    this.$toString = sbAppend.toString();
                }
                return this.$toString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof Fragments) {
                    return this.userHandleCommon.equals(((Fragments) o).userHandleCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!this.$hashCodeMemoized) {
                    this.$hashCode = 1000003 ^ this.userHandleCommon.hashCode();
                    this.$hashCodeMemoized = true;
                }
                return this.$hashCode;
            }

            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
                public static final ResponseField[] FIELDS = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                public final UserHandleCommon.UserHandleCommonMapper userHandleCommonFieldMapper = new UserHandleCommon.UserHandleCommonMapper();

                @Override
                public Fragments map(ResponseReader responseReader) {
                    // Each call creates a new ObjectReader that forwards to this mapper's shared
                    // UserHandleCommonMapper.
                    return new Fragments(responseReader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<UserHandleCommon>() {
                        @Override
                        public UserHandleCommon read(ResponseReader reader) {
                            return FragmentsMapper.this.userHandleCommonFieldMapper.map(reader);
                        }
                    }));
                }
            }
        }
    }
}
