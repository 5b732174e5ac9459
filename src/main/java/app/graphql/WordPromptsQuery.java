/*
 * Defines the getWordPrompts GraphQL query: its text, its two optional variables and the immutable
 * value classes that a parsed response becomes. A request is built by passing Input-wrapped
 * startTimeStamp and count to the constructor. composeRequestBody serializes the query together
 * with those variables, and parse hands the response bytes to Apollo's parser. Parsing runs
 * top-down through mapper objects: DataMapper reads obneTo and hands it to ObneToMapper, which
 * reads each prompts item with PromptMapper, which reads keyword with KeywordMapper and its
 * fragment with FragmentsMapper. Each value class caches its hash code and string form in
 * transient volatile fields after the first call.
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

import app.competition.fragment.KeywordFrag;
import java.io.IOException;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

//wordPrompts
public final class WordPromptsQuery implements Query<WordPromptsQuery.Data, WordPromptsQuery.Data, WordPromptsQuery.Variables>{

	    /**
	     * Minified text sent to the server. Each field name here must match a ResponseField name
	     * in the classes below, and the KeywordFrag definition has to be appended because the
	     * keyword selection spreads it.
	     */
	    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify(
	    		"query getWordPrompts($startTimeStamp: String, $count : Int) {\n"
	            + "  obneTo(startTimeStamp: $startTimeStamp, count: $count) {\n"
	            + "    __typename\n"
	            + "    prompts {\n"
	            + "      __typename\n"
	            + "      description\n"
	            + "      keyword {\n"
	            + "        __typename\n"
	            + "        ... KeywordFrag\n"
	            + "      }\n"
	            + "      prefilledText\n"
	            + "      title\n"
	            + "      wpId\n"
	            + "      language\n"
	            + "      contentTypes\n"
	            + "    }\n"
	            + "    timeStamp\n"
	            + "    bucketId\n"
	            + "  }\n"
	            + "}\n"
	            + "fragment KeywordFrag on Keyword {\n"
	            + "  __typename\n"
	            + "  keywordId\n"
	            + "  keywordText\n"
	            + "  keywordType\n"
	            + "}"
	    );
	    
	    /**
	     * The name returned here is the same one the operation declares in QUERY_DOCUMENT.
	     */
	    public static final OperationName OPERATION_NAME = new OperationName() {
	        @Override public String name() {
	            return "getWordPrompts";
	        }
	    };

	    /**
	     * Built once in the constructor and returned as is by variables(), so the inputs cannot
	     * change after construction.
	     */
	    public final Variables variables;

	    /**
	     * Both Input wrappers must be non-null. To leave a variable out, pass an undefined Input
	     * rather than null; Variables then omits it from both the value map and the request body.
	     */
	    public WordPromptsQuery(Input<String> startTimeStamp, Input<Integer> count) {
	        Utils.checkNotNull(startTimeStamp, "startTimeStamp == null");
	        Utils.checkNotNull(count, "count == null");
	        variables = new Variables(startTimeStamp, count);
	    }

	    /**
	     * Returns the same fixed identifier for every instance, whatever the variables are.
	     */
	    @Override public String operationId() {
	        return "c5d6cf5882a4b98a6b2348da4b93af00c626e4c0b3b60720aaa0d9a74c8b8890";
	    }

	    @Override public String queryDocument() {
	        return QUERY_DOCUMENT;
	    }

	    /**
	     * The data type and the wrapped type are the same class here, so parsed data passes
	     * through unchanged.
	     */
	    @Override public Data wrapData(Data data) {
	        return data;
	    }

	    @Override public Variables variables() {
	        return variables;
	    }

	    @Override public OperationName name() {
	        return OPERATION_NAME;
	    }

	    /**
	     * Returns a fresh DataMapper on each call. Its nested mappers are created as fields, so
	     * each call builds a new chain of ObneToMapper, PromptMapper, KeywordMapper and
	     * FragmentsMapper.
	     */
	    @Override public ResponseFieldMapper<Data> responseFieldMapper() {
	        return new Data.DataMapper();
	    }

	    /**
	     * Hands serialization of this operation and its variables to Apollo; the two flags choose
	     * whether null fields and input fields are emitted.
	     */
	    @Override public ByteString composeRequestBody(boolean includeNullFields, boolean includeInputFields, ScalarTypeAdapters scalarTypeAdapters) {
	        return OperationRequestBodyComposer.compose(this, includeNullFields, includeInputFields, scalarTypeAdapters);
	    }

	    @Override
	    public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
	      // Every other parse overload ends up here, passing this operation itself to Apollo's
	      // parser.
	      return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	    }

	    @Override
	    public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
	      // Copies the bytes into an okio Buffer, which is a BufferedSource, so the source-based
	      // overload can read them.
	      return parse(new Buffer().write(byteString), scalarTypeAdapters);
	    }

	    @Override
	    public Response parse(BufferedSource source) throws IOException {
	      // Uses ScalarTypeAdapters.DEFAULT; use the two-argument form when custom scalar adapters
	      // are needed.
	      return parse(source, ScalarTypeAdapters.DEFAULT);
	    }

	    @Override
	    public Response parse(ByteString byteString) throws IOException {
	      // Goes through the ByteString-to-Buffer overload, then reaches the same source-based
	      // parse.
	      return parse(byteString, ScalarTypeAdapters.DEFAULT);
	    }

	    @Override
	    public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
	      // Same as the three-argument form, with null fields left out and input fields included.
	      return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	    }

	    @Override
	    public ByteString composeRequestBody() {
	      // Like the overload above, but with the default scalar adapters.
	      return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	    }

	    
	    /**
	     * Holds the two optional query variables. In both valueMap and the marshaller, the defined
	     * flag of each Input decides whether that variable is included. A defined Input that holds
	     * null still gets an entry with a null value and is still passed to the writer.
	     */
	    public static final class Variables extends Operation.Variables {
	        public final Input<String> startTimeStamp;

	        public final Input<Integer> count;

	        /**
	         * LinkedHashMap keeps startTimeStamp before count, the order the constructor inserts
	         * them; transient leaves the map out of Java serialization.
	         */
	        public final transient Map<String, Object> valueMap = new LinkedHashMap<>();

	        public Variables(Input<String> startTimeStamp, Input<Integer> count) {
	            this.startTimeStamp = startTimeStamp;
	            this.count = count;

	            // Example: a defined startTimeStamp together with Input.absent() for count
	            // produces a map with one entry, startTimeStamp.
	            if (startTimeStamp.defined) {
	                valueMap.put("startTimeStamp", startTimeStamp.value);
	            }
	            if (count.defined) {
	                valueMap.put("count", count.value);
	            }
	        }

	        @Override public Map<String, Object> valueMap() {
	            // Returns a read-only view, so callers cannot add or drop variables; the view
	            // still reflects the map filled in by the constructor.
	            return Collections.unmodifiableMap(valueMap);
	        }

	        /**
	         * Checks the same defined flags that the constructor used, so the request body lists
	         * exactly the variables in valueMap, with count written as an int.
	         */
	        @Override public InputFieldMarshaller marshaller() {
	            return new InputFieldMarshaller() {
	                @Override public void marshal(InputFieldWriter writer) throws IOException {
	                    if (startTimeStamp.defined) {
	                        writer.writeString("startTimeStamp", startTimeStamp.value);
	                    }
	                    if (count.defined) {
	                        writer.writeInt("count", count.value);
	                    }
	                }
	            };
	        }
	    }
	    
	    /**
	     * Parsed value of a prompt's keyword object: its __typename plus the KeywordFrag fields,
	     * held in Fragments. Both parts are required, and the constructor rejects null for either.
	     */
	    public static class Keyword2 {
	        @NotNull
	        public final String typename;

	        @NotNull
	        public final Fragments fragments;

	        public static final ResponseField[] responseFields = {
	                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

	                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())
	        };

	        public Keyword2(@NotNull String typename, @NotNull Fragments fragments) {
	            this.typename = Utils.checkNotNull(typename, "__typename == null");
	            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
	        }

	        /**
	         * Compares typename first and then fragments, whose equals compares the wrapped
	         * KeywordFrag.
	         */
	        @Override public boolean equals(Object o) {
	            if (o == this) {
	                return true;
	            }
	            if (o instanceof Keyword2) {
	                Keyword2 that = (Keyword2) o;
	                return this.typename.equals(that.typename)
	                        && this.fragments.equals(that.fragments);
	            }
	            return false;
	        }

	        /**
	         * The separate flag marks whether keywordHash is valid, because 0 could itself be a
	         * real hash value.
	         */
	        public transient volatile int keywordHash;
	        public transient volatile boolean keywordHashCached;

	        /**
	         * Computed on the first call and then stored. keywordHash is written before the flag
	         * and both fields are volatile, so a thread that sees the flag as true also sees the
	         * hash. Two threads racing here compute and store the same value. Trace: h goes from 1
	         * to 1000003, is XORed with typename's hash, is multiplied by 1000003 again and is
	         * then XORed with fragments' hash.
	         */
	        @Override public int hashCode() {
	            if (!keywordHashCached) {
	                int h = 1;
	                h *= 1000003;
	                h ^= typename.hashCode();
	                h *= 1000003;
	                h ^= fragments.hashCode();
	                keywordHash = h;
	                keywordHashCached = true;
	            }
	            return keywordHash;
	        }

	        /**
	         * Null means the string has not been built yet; toString fills it on first use.
	         */
	        public transient volatile String keywordString;

	        @Override public String toString() {
	            if (keywordString == null) {
	                keywordString = "Keyword{"
	                        + "__typename=" + typename + ", "
	                        + "fragments=" + fragments
	                        + "}";
	            }
	            return keywordString;
	        }


	        /**
	         * Wraps the single KeywordFrag spread inside keyword. Its mapper reads the fragment
	         * from the same object as the enclosing Keyword2 and not from a nested one.
	         */
	        public static class Fragments {
	            @NotNull
	            public final KeywordFrag keywordFrag;

	            public Fragments(@NotNull KeywordFrag keywordFrag) {
	                this.keywordFrag = Utils.checkNotNull(keywordFrag, "keywordFrag == null");
	            }

	            /**
	             * Equality rests entirely on KeywordFrag.equals.
	             */
	            @Override
	            public boolean equals(Object o) {
	                if (o == this) {
	                    return true;
	                }
	                if (o instanceof Fragments) {
	                    Fragments that = (Fragments) o;
	                    return this.keywordFrag.equals(that.keywordFrag);
	                }
	                return false;
	            }

	            public transient volatile int fragmentsHash;
	            public transient volatile boolean fragmentsHashCached;

	            @Override
	            public int hashCode() {
	                // Worked example: if keywordFrag.hashCode() is 5, h becomes 1 × 1000003 =
	                // 1000003, then 1000003 ^ 5 = 1000006, and that value is cached.
	                if (!fragmentsHashCached) {
	                    int h = 1;
	                    h *= 1000003;
	                    h ^= keywordFrag.hashCode();
	                    fragmentsHash = h;
	                    fragmentsHashCached = true;
	                }
	                return fragmentsHash;
	            }

	            public transient volatile String fragmentsString;

	            @Override
	            public String toString() {
	                if (fragmentsString == null) {
	                    fragmentsString = "Fragments{"
	                            + "keywordFrag=" + keywordFrag
	                            + "}";
	                }
	                return fragmentsString;
	            }

	            /**
	             * Declares its own responseFields, which hides Keyword2.responseFields inside this
	             * class. So responseFields[0] below is the fragment field and not the plain
	             * __typename string.
	             */
	            public static final class FragmentsMapper implements ResponseFieldMapper<Fragments> {
	                public static final ResponseField[] responseFields = {
	                        ResponseField.forFragment("__typename", "__typename",
	                                Collections.emptyList()),
	                };

	                /**
	                 * Created once per FragmentsMapper and reused for every keyword this mapper
	                 * reads.
	                 */
	                public final KeywordFrag.KeywordFragMapper keywordFragFieldMapper = new KeywordFrag.KeywordFragMapper();

	                @Override
	                public Fragments map(ResponseReader reader) {
	                
	                    // readFragment gives the callback a reader on the keyword object itself,
	                    // so KeywordFragMapper reads from the object that also holds __typename.
	                    // If the result is null, the Fragments constructor throws.
	                    KeywordFrag keywordFrag = reader.readFragment(responseFields[0], new ResponseReader.ObjectReader<KeywordFrag>() {
													
													@Override
													public KeywordFrag read(ResponseReader reader) {
														return keywordFragFieldMapper.map(reader);
													}
												});

	                    return new Fragments(keywordFrag);
	                }
	            }
	        }

	        /**
	         * Has no responseFields of its own, so responseFields[0] below resolves to
	         * Keyword2.responseFields[0], the __typename string field.
	         */
	        public static final class KeywordMapper implements ResponseFieldMapper<Keyword2> {
	          

	            public final Fragments.FragmentsMapper fragmentsFieldMapper = new Fragments.FragmentsMapper();

	            @Override
	            public Keyword2 map(ResponseReader reader) {
	                
	                String typename = reader.readString(responseFields[0]);
	                
	                // Fragment fields come from the same reader and object as __typename, so this
	                // must run inside the keyword object's read callback.
	                Fragments fragments = fragmentsFieldMapper.map(reader);

	                return new Keyword2(typename, fragments);
	            }
	        }
	    }

	    /**
	     * One writing prompt from the prompts list. description, keyword, wpId and language are
	     * required. prefilledText, title and contentTypes may be null, matching the optional flag
	     * in responseFields.
	     */
	    public static class Prompt {
	        @NotNull
	        public final String typename;

	        @NotNull
	        public final String description;

	        @NotNull
	        public final Keyword2 keyword;

	        @Nullable
	        public final String prefilledText;

	        @Nullable
	        public final String title;

	        public final int wpId;

	        @NotNull
	        public final String language;

	        @Nullable
	        public final List<Integer> contentTypes;

	        /**
	         * PromptMapper indexes this array 0 to 7 in this order. The fourth argument of each
	         * factory is true when the field is optional.
	         */
	        public static final ResponseField[] responseFields = {
	                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

	                ResponseField.forString("description", "description", null, false, Collections.emptyList()),

	                ResponseField.forObject("keyword", "keyword", null, false, Collections.emptyList()),

	                ResponseField.forString("prefilledText", "prefilledText", null, true, Collections.emptyList()),

	                ResponseField.forString("title", "title", null, true, Collections.emptyList()),

	                ResponseField.forInt("wpId", "wpId", null, false, Collections.emptyList()),

	                ResponseField.forString("language", "language", null, false, Collections.emptyList()),

	                ResponseField.forList("contentTypes", "contentTypes", null, true, Collections.emptyList())
	        };

	        /**
	         * Required references are null-checked here with messages naming the field. Nullable
	         * ones are stored as given, and wpId is a primitive, so it needs no check.
	         */
	        public Prompt(@NotNull String typename, @NotNull String description,
	                      @NotNull Keyword2 keyword, @Nullable String prefilledText,
	                      @Nullable String title, int wpId,
	                      @NotNull String language, @Nullable List<Integer> contentTypes) {
	            this.typename = Utils.checkNotNull(typename, "__typename == null");
	            this.description = Utils.checkNotNull(description, "description == null");
	            this.keyword = Utils.checkNotNull(keyword, "keyword == null");
	            this.prefilledText = prefilledText;
	            this.title = title;
	            this.wpId = wpId;
	            this.language = Utils.checkNotNull(language, "language == null");
	            this.contentTypes = contentTypes;
	        }

	        /**
	         * A nullable field matches when both sides are null; contentTypes uses List.equals, so
	         * element order matters.
	         */
	        @Override public boolean equals(Object o) {
	            if (o == this) {
	                return true;
	            }
	            if (o instanceof Prompt) {
	                Prompt that = (Prompt) o;
	                return this.typename.equals(that.typename)
	                        && this.description.equals(that.description)
	                        && this.keyword.equals(that.keyword)
	                        && ((this.prefilledText == null) ? (that.prefilledText == null) : this.prefilledText.equals(that.prefilledText))
	                        && ((this.title == null) ? (that.title == null) : this.title.equals(that.title))
	                        && this.wpId == that.wpId
	                        && this.language.equals(that.language)
	                        && ((this.contentTypes == null) ? (that.contentTypes == null) : this.contentTypes.equals(that.contentTypes));
	            }
	            return false;
	        }

	        public transient volatile int promptHash;
	        public transient volatile boolean promptHashCached;

	        /**
	         * Uses the same multiply-then-XOR chain as Keyword2, over all eight fields in
	         * declaration order. Nullable fields that are null contribute 0, and wpId is XORed in
	         * directly. The cached value assumes contentTypes is not modified after the first
	         * call.
	         */
	        @Override public int hashCode() {
	            if (!promptHashCached) {
	                int h = 1;
	                h *= 1000003;
	                h ^= typename.hashCode();
	                h *= 1000003;
	                h ^= description.hashCode();
	                h *= 1000003;
	                h ^= keyword.hashCode();
	                h *= 1000003;
	                h ^= (prefilledText == null) ? 0 : prefilledText.hashCode();
	                h *= 1000003;
	                h ^= (title == null) ? 0 : title.hashCode();
	                h *= 1000003;
	                h ^= wpId;
	                h *= 1000003;
	                h ^= language.hashCode();
	                h *= 1000003;
	                h ^= (contentTypes == null) ? 0 : contentTypes.hashCode();
	                promptHash = h;
	                promptHashCached = true;
	            }
	            return promptHash;
	        }

	        public transient volatile String promptString;

	        /**
	         * Built once, like promptHash; nullable fields that are null print as null.
	         */
	        @Override public String toString() {
	            if (promptString == null) {
	                promptString = "Prompt{"
	                        + "__typename=" + typename + ", "
	                        + "description=" + description + ", "
	                        + "keyword=" + keyword + ", "
	                        + "prefilledText=" + prefilledText + ", "
	                        + "title=" + title + ", "
	                        + "wpId=" + wpId + ", "
	                        + "language=" + language + ", "
	                        + "contentTypes=" + contentTypes
	                        + "}";
	            }
	            return promptString;
	        }


	        /**
	         * Reads each field by its index in Prompt.responseFields, in selection order, and then
	         * builds the Prompt. A null in a required reference field makes the constructor throw.
	         */
	        public static final class PromptMapper implements ResponseFieldMapper<Prompt> {

	            public final Keyword2.KeywordMapper keywordFieldMapper = new Keyword2.KeywordMapper();

	            @Override
	            public Prompt map(ResponseReader reader) {
	                
	                final String __typename = reader.readString(responseFields[0]);
	              
	                final String description = reader.readString(responseFields[1]);
	                
	                // keyword is a nested object, so the shared KeywordMapper is given a reader
	                // scoped to that object.
	                final Keyword2 keyword = reader.readObject(responseFields[2], new ResponseReader.ObjectReader<Keyword2>() {
											@Override public Keyword2 read(ResponseReader reader) {
											return keywordFieldMapper.map(reader);
											}
										});
	              
	                final String prefilledText = reader.readString(responseFields[3]);
	             
	                final String title = reader.readString(responseFields[4]);
	                
	                // readInt returns a boxed Integer, which is unboxed on assignment to int; a
	                // null here would throw NullPointerException.
	                final int wpId = reader.readInt(responseFields[5]);
	              
	                final String language = reader.readString(responseFields[6]);
	               
	                // Each list item is read as an int. A null list leaves contentTypes null,
	                // which Prompt allows.
	                final List<Integer> contentTypes = reader.readList(responseFields[7], new ResponseReader.ListReader<Integer>() {
											@Override
											public Integer read(ResponseReader.ListItemReader reader) {
												return reader.readInt();
											}
										});
	                return new Prompt(__typename, description, keyword, prefilledText, title, wpId, language,
	                        contentTypes);
	            }
	        }
	    }

	    /**
	     * Result of obneTo: a required prompts list, a timeStamp string and an int bucketId.
	     */
	    public static class ObneTo {
	        @NotNull
	        public final String typename;

	        @NotNull
	        public final List<Prompt> prompts;

	        @NotNull
	        public final String timeStamp;

	        public final int bucketId;

	        public static final ResponseField[] responseFields = {
	                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),

	                ResponseField.forList("prompts", "prompts", null, false, Collections.emptyList()),

	                ResponseField.forString("timeStamp", "timeStamp", null, false, Collections.emptyList()),

	                ResponseField.forInt("bucketId", "bucketId", null, false, Collections.emptyList())
	        };

	        /**
	         * prompts is stored as the list reference that was passed in.
	         */
	        public ObneTo(@NotNull String typename, @NotNull List<Prompt> prompts,
	                          @NotNull String timeStamp, int bucketId) {
	            this.typename = Utils.checkNotNull(typename, "__typename == null");
	            this.prompts = Utils.checkNotNull(prompts, "prompts == null");
	            this.timeStamp = Utils.checkNotNull(timeStamp, "timeStamp == null");
	            this.bucketId = bucketId;
	        }

	        /**
	         * prompts compares element by element with Prompt.equals, so two results whose prompts
	         * come in a different order are not equal.
	         */
	        @Override public boolean equals(Object o) {
	            if (o == this) {
	                return true;
	            }
	            if (o instanceof ObneTo) {
	                ObneTo that = (ObneTo) o;
	                return this.typename.equals(that.typename)
	                        && this.prompts.equals(that.prompts)
	                        && this.timeStamp.equals(that.timeStamp)
	                        && this.bucketId == that.bucketId;
	            }
	            return false;
	        }

	        public transient volatile int obneToHash;
	        public transient volatile boolean obneToHashCached;

	        /**
	         * prompts.hashCode() walks every Prompt, and each of those caches its own hash after
	         * the first call. bucketId is XORed in as is.
	         */
	        @Override public int hashCode() {
	            if (!obneToHashCached) {
	                int h = 1;
	                h *= 1000003;
	                h ^= typename.hashCode();
	                h *= 1000003;
	                h ^= prompts.hashCode();
	                h *= 1000003;
	                h ^= timeStamp.hashCode();
	                h *= 1000003;
	                h ^= bucketId;
	                obneToHash = h;
	                obneToHashCached = true;
	            }
	            return obneToHash;
	        }

	        public transient volatile String obneToString;

	        @Override public String toString() {
	            if (obneToString == null) {
	                obneToString = "ObneTo{"
	                        + "__typename=" + typename + ", "
	                        + "prompts=" + prompts + ", "
	                        + "timeStamp=" + timeStamp + ", "
	                        + "bucketId=" + bucketId
	                        + "}";
	            }
	            return obneToString;
	        }

	        /**
	         * Reads the four fields in index order. prompts is a list of objects, so each item
	         * needs readObject with a nested reader before PromptMapper can read it.
	         */
	        public static final class ObneToMapper implements ResponseFieldMapper<ObneTo> {

	            /**
	             * One PromptMapper is reused for every item in the prompts list.
	             */
	            public final Prompt.PromptMapper promptFieldMapper = new Prompt.PromptMapper();

	            @Override
	            public ObneTo map(ResponseReader reader) {
	              
	                String typename = reader.readString(responseFields[0]);
	              
	                List<Prompt> prompts = reader.readList(responseFields[1], new ResponseReader.ListReader<Prompt>() {
	                				
	                    @Override
	                    public Prompt read(ResponseReader.ListItemReader reader) {
	                        return reader.readObject(new ResponseReader.ObjectReader<Prompt>() {
												
												@Override
												public Prompt read(ResponseReader reader) {
													return promptFieldMapper.map(reader);
												}
											});
	                    }
	                });
	                
	                String timeStamp = reader.readString(responseFields[2]);
	              
	                // Unboxed the same way as wpId; bucketId is required.
	                int bucketId = reader.readInt(responseFields[3]);

	                return new ObneTo(typename, prompts, timeStamp, bucketId);
	            }
	        }
	    }
	    
	    /**
	     * Root of the response, holding the single required obneTo field.
	     */
	    public static class Data implements Operation.Data {
	        @NotNull
	        public final ObneTo obneTo;

	        /**
	         * Assigned in the static block below, because the obneTo field needs its argument map
	         * built first.
	         */
	        public static final ResponseField[] responseFields;

	        static {
	            // obneTo arguments are bound to the operation variables of the same name
	            Map<String, Object> arguments = new LinkedHashMap<>(2);
	            // Each argument is a map with kind Variable and the variable's name rather than a
	            // literal value; both maps are wrapped read-only before they are used.
	            Map<String, Object> startTimeStampArgument = new LinkedHashMap<>(2);
	            startTimeStampArgument.put("kind", "Variable");
	            startTimeStampArgument.put("variableName", "startTimeStamp");
	            arguments.put("startTimeStamp", Collections.unmodifiableMap(startTimeStampArgument));
	            Map<String, Object> countArgument = new LinkedHashMap<>(2);
	            countArgument.put("kind", "Variable");
	            countArgument.put("variableName", "count");
	            arguments.put("count", Collections.unmodifiableMap(countArgument));
	            // The false marks obneTo as required. Its argument map is the only place the
	            // field is tied to the query variables.
	            responseFields = new ResponseField[] {
	                    ResponseField.forObject("obneTo", "obneTo", Collections.unmodifiableMap(arguments), false, Collections.emptyList())
	            };
	        }

	        public Data(@NotNull ObneTo obneTo) {
	            this.obneTo = Utils.checkNotNull(obneTo, "obneTo == null");
	        }

	        /**
	         * Writes obneTo back under the same field definition that reading uses, so the name
	         * and arguments match; ContentRequestMarshaller does the per-field writing.
	         */
	        @Override public ResponseFieldMarshaller marshaller() {
	            return new ResponseFieldMarshaller() {
	                @Override public void marshal(ResponseWriter writer) {
	                    writer.writeObject(responseFields[0], new ContentRequestMarshaller(obneTo));
	                }
	            };
	        }

	        @Override public boolean equals(Object o) {
	            if (o == this) {
	                return true;
	            }
	            if (o instanceof Data) {
	                Data that = (Data) o;
	                return this.obneTo.equals(that.obneTo);
	            }
	            return false;
	        }

	        public transient volatile int dataHash;
	        public transient volatile boolean dataHashCached;

	        /**
	         * Example: if obneTo.hashCode() is 5, the cached value is 1000003 ^ 5 = 1000006.
	         */
	        @Override public int hashCode() {
	            if (!dataHashCached) {
	                int h = 1;
	                h *= 1000003;
	                h ^= obneTo.hashCode();
	                dataHash = h;
	                dataHashCached = true;
	            }
	            return dataHash;
	        }

	        public transient volatile String dataString;

	        /**
	         * obneTo's own cached string is embedded once; later calls return the stored result.
	         */
	        @Override public String toString() {
	            if (dataString == null) {
	                dataString = "Data{"
	                        + "obneTo=" + obneTo
	                        + "}";
	            }
	            return dataString;
	        }


	        /**
	         * Entry point returned by c(). It reads obneTo as a nested object and hands off to
	         * ObneToMapper, which in turn uses PromptMapper and KeywordMapper.
	         */
	        public static final class DataMapper implements ResponseFieldMapper<Data> {
	            /**
	             * Created along with each DataMapper, so every mapper returned by
	             * responseFieldMapper() has its own chain.
	             */
	            public final ObneTo.ObneToMapper obneToFieldMapper = new ObneTo.ObneToMapper();

	            @Override
	            public Data map(ResponseReader reader) {
	                // Reads obneTo through the field that carries the variable-bound arguments. A
	                // null result makes the Data constructor throw.
	                final ObneTo obneTo = reader.readObject(responseFields[0], new ResponseReader.ObjectReader<ObneTo>() {
										@Override
										public ObneTo read(ResponseReader reader) {
											return obneToFieldMapper.map(reader);
										}
									});
	                return new Data(obneTo);
	            }
	        }
	    }
}
