/*
 * Defines a GraphQL query with no variables that fetches the competitions object with its
 * last3MonthsExpired list and each entry's winners, along with immutable value classes for each
 * level of the result. The outer class supplies the document, name and fixed id. It routes each
 * parse and request-body call to Apollo's SimpleOperationResponseParser or
 * OperationRequestBodyComposer. Parsing runs top-down: Data.DataMapper reads competitions with
 * CompetitionsMapper, which reads each list entry with Last3MonthsExpiredMapper, which reads each
 * winner with WinnerMapper. Each mapper reads fields by position in its class's $responseFields
 * array, so array order and mapper indexes must stay in step.
 */
package app.graphql;

import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import java.io.IOException;
import okio.Buffer;
import okio.BufferedSource;

import app.content.model.ContentType2;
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

public final class CompetitionWinnersQuery implements Query {
    /**
     * Minified once when the class loads, so every queryDocument call returns the same string. The
     * selection set here is the shape the mappers below expect in the response.
     */
    public static final String QUERY_DOCUMENT = QueryDocumentMinifier.minify("query getCompetitionWinners {\n  competitions {\n    __typename\n    last3MonthsExpired {\n      __typename\n      id\n      contentType\n      title\n      bgUrl\n      endDate\n      numEntries\n      winners {\n        __typename\n        handleId\n        handleText\n        profilePicUrl\n        contentId\n        winningPosition\n        contentTitle\n      }\n    }\n  }\n}");

    
    /**
     * Shared anonymous OperationName whose name() returns getCompetitionWinners for every
     * instance.
     */
    public static final OperationName OPERATION_NAME = new OperationName() {
        public String name() {
            return "getCompetitionWinners";
        }
    };

    /**
     * Returns the same fixed identifier string for every instance.
     */
    @Override
	public String operationId() {
		return "ead9199c4e256405f7df1f6a101284a1479eb4eafaec22d00847cc08e8a0b70d";
	}

	@Override
	public String queryDocument() {
		return QUERY_DOCUMENT;
	}

	/**
	 * The query declares no variables, so the library's shared empty variables object is returned.
	 */
	@Override
	public Operation.Variables variables() {
		return Operation.EMPTY_VARIABLES;
	}

	@Override
	public OperationName name() {
		return OPERATION_NAME;
	}

	/**
	 * Passes the caller's flags and adapters straight to the composer. The shorter overloads below
	 * call the same composer with fixed flags.
	 */
	@Override
	public ByteString composeRequestBody(boolean isIdempotent, boolean isNonPersistent, ScalarTypeAdapters responseNormalizer) {
		 return OperationRequestBodyComposer.compose(this, isIdempotent, isNonPersistent, responseNormalizer);
	}

	@Override
	public Response parse(BufferedSource source, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
	  return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters);
	}

	/**
	 * Wraps the bytes in a new okio Buffer so that parsing goes through the BufferedSource
	 * overload above.
	 */
	@Override
	public Response parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
	  return parse(new Buffer().write(byteString), scalarTypeAdapters);
	}

	/**
	 * Overloads without adapters fall back to ScalarTypeAdapters.DEFAULT and then reach the same
	 * parser.
	 */
	@Override
	public Response parse(BufferedSource source) throws IOException {
	  return parse(source, ScalarTypeAdapters.DEFAULT);
	}

	@Override
	public Response parse(ByteString byteString) throws IOException {
	  return parse(byteString, ScalarTypeAdapters.DEFAULT);
	}

	/**
	 * Uses isIdempotent false and isNonPersistent true. The no-argument overload below does the
	 * same with the default adapters.
	 */
	@Override
	public ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
	  return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
	}

	@Override
	public ByteString composeRequestBody() {
	  return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
	}

	/**
	 * Casts without checking, so anything other than this query's Data throws ClassCastException.
	 */
	@Override
	public Object wrapData(Operation.Data data) {
         return (Data) data;
	}

	/**
	 * A new mapper chain is built on each call. Its mappers hold only final child mappers, so no
	 * parse state carries over between responses.
	 */
	@Override
	public ResponseFieldMapper<Data> responseFieldMapper() {
		return new Data.DataMapper();
	}

	/**
	 * Root of the parsed result, holding the single competitions object. DataMapper builds it, and
	 * wrapData hands it back.
	 */
	public static class Data implements Operation.Data {
        
		/**
		 * One non-optional object field with no arguments or conditions. DataMapper reads it and
		 * the marshaller writes it through index 0.
		 */
		public static final ResponseField[] $responseFields = {
                ResponseField.forObject("competitions", "competitions", null, false, Collections.emptyList()) };

        public final Competitions competitions;

        /**
         * Filled lazily by toString and reused afterwards. It is transient, so Java serialization
         * skips it.
         */
        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        /**
         * Needed alongside hashCodeCache because 0 is a valid hash and cannot mark the cache as
         * empty.
         */
        public transient volatile boolean hashCodeComputed;

        /**
         * competitions must be non-null; Utils.checkNotNull throws with the given message
         * otherwise.
         */
        public Data(Competitions competitions) {
            this.competitions = Utils.checkNotNull(competitions, "competitions == null");
        }

        /**
         * Writes competitions back out under field 0 by handing the nested object to
         * CompetitionWinnersMarshaller.
         */
        @Override
        public ResponseFieldMarshaller marshaller() {
            return new ResponseFieldMarshaller() {
				
				@Override
				public void marshal(ResponseWriter paramResponseWriter) {
					paramResponseWriter.writeObject($responseFields[0], new CompetitionWinnersMarshaller(competitions));

				}
			};
        }

       
        /**
         * Two Data objects are equal when their competitions are equal; the cache fields take no
         * part.
         */
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Data) {
                Data that = (Data) o;
                return (this.competitions.equals(that.competitions));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Computed on the first call and reused after that, with the flag set after the cache.
            // With one field the result is 1000003 ^ competitions.hashCode(); a field hash of 5
            // gives 1000006.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= competitions.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Data{"
                                  + "competitions=" + competitions
                                  + "}";
            }
            return toStringCache;
        }
        
        
    /**
     * Builds Data from a reader at the response root. One instance can be reused, since its only
     * state is the final child mapper.
     */
    public static final class DataMapper implements ResponseFieldMapper<Data> {

        public final Competitions.CompetitionsMapper competitionsFieldMapper = new Competitions.CompetitionsMapper();

        @Override
        public Data map(ResponseReader reader) {
            // readObject gives the nested reader for competitions to the anonymous ObjectReader,
            // which delegates to the shared CompetitionsMapper.
            final Competitions competitions = reader.readObject($responseFields[0], new ResponseReader.ObjectReader<Competitions>() {
                @Override
                public Competitions read(ResponseReader reader) {
                    return competitionsFieldMapper.map(reader);
                }
            });
            return new Data(competitions);
        }
    }
  }

    /**
     * The competitions object: its __typename and the non-optional last3MonthsExpired list.
     */
    public static class Competitions  {
        /**
         * Positions matter: CompetitionsMapper reads index 0 as __typename and index 1 as the
         * list.
         */
        public static final ResponseField[] $responseFields = {
             ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
             ResponseField.forList("last3MonthsExpired", "last3MonthsExpired", null, false, Collections.emptyList()) };

        public final String typename;

        public final List<Last3MonthsExpired> last3MonthsExpired;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * Both values are required; a null in either one fails here with that field's message.
         */
        public Competitions(String typename, List<Last3MonthsExpired> last3MonthsExpired) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.last3MonthsExpired = Utils.checkNotNull(last3MonthsExpired, "last3MonthsExpired == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Competitions) {
                Competitions that = (Competitions) o;
                // Compares typename, then the lists by List.equals, so element order counts.
                return (this.typename.equals(that.typename))
                        && (this.last3MonthsExpired.equals(that.last3MonthsExpired));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Same mixing as Data with two fields: multiply by 1000003, then XOR in each field
            // hash in order. Int overflow simply wraps around.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= last3MonthsExpired.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Competitions{"
                  + "__typename=" + typename + ", "
                  + "last3MonthsExpired=" + last3MonthsExpired
                  + "}";
            }
            return toStringCache;
        }
        
        
        /**
         * Reads one competitions object. Each list element is mapped by the single
         * Last3MonthsExpiredMapper it holds.
         */
        public static final class CompetitionsMapper implements ResponseFieldMapper<Competitions> {

            public final Last3MonthsExpired.Last3MonthsExpiredMapper last3MonthsExpiredFieldMapper = new Last3MonthsExpired.Last3MonthsExpiredMapper();

            @Override
            public Competitions map(ResponseReader reader) {
                final String typename = reader.readString($responseFields[0]);
                
                // readList calls this ListReader once per element, and each element is read as a
                // nested object. The resulting list keeps response order.
                final List<Last3MonthsExpired> last3MonthsExpired = reader.readList($responseFields[1], new ResponseReader.ListReader<Last3MonthsExpired>() {
                    @Override
                    public Last3MonthsExpired read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Last3MonthsExpired>() {
                            @Override
                            public Last3MonthsExpired read(ResponseReader reader) {
                                return last3MonthsExpiredFieldMapper.map(reader);
                            }
                        });
                    }
                });

                return new Competitions(typename, last3MonthsExpired);
            }
        }
        
    }
	
	
    /**
     * One expired competition entry. bgUrl and winners may be null; the other reference fields are
     * required by the constructor.
     */
    public static class Last3MonthsExpired  {
    	

        /**
         * The fourth argument marks bgUrl and winners as optional, matching the two fields the
         * constructor leaves unchecked. Last3MonthsExpiredMapper reads indexes 0 to 7 in this
         * order.
         */
        public static final ResponseField[] $responseFields = {
             ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
             ResponseField.forInt("id", "id", null, false, Collections.emptyList()),
             ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList()),
             ResponseField.forString("title", "title", null, false, Collections.emptyList()),
             ResponseField.forString("bgUrl", "bgUrl", null, true, Collections.emptyList()),
             ResponseField.forString("endDate", "endDate", null, false, Collections.emptyList()),
             ResponseField.forInt("numEntries", "numEntries", null, false, Collections.emptyList()),
             ResponseField.forList("winners", "winners", null, true, Collections.emptyList()) };

        public final String typename;

        public final int id;

        public final ContentType2 contentType;

        public final String title;

        public final String bgUrl;

        public final String endDate;

        public final int numEntries;

        public final List<Winner> winners;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * contentType arrives already converted to ContentType2; the mapper turns the raw response
         * string into it.
         */
        public Last3MonthsExpired(String typename, int id, ContentType2 contentType, String title, String bgUrl, String endDate, int numEntries,
                List<Winner> winners) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.contentType = Utils.checkNotNull(contentType, "contentType == null");
            this.title = Utils.checkNotNull(title, "title == null");
            // bgUrl is stored without a null check because its response field is optional.
            this.bgUrl = bgUrl;
            this.endDate = Utils.checkNotNull(endDate, "endDate == null");
            this.numEntries = numEntries;
            
            // winners is also optional, so null is stored as is; equals, hashCode and toString all
            // allow for it.
            this.winners = winners;
        }

      
        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Last3MonthsExpired) {
                Last3MonthsExpired that = (Last3MonthsExpired) o;
                // Nullable fields count as equal when both are null. Ints compare by value and the
                // other fields by equals.
                return (this.typename.equals(that.typename))
                        && (this.id == that.id)
                        && (this.contentType.equals(that.contentType))
                        && (this.title.equals(that.title))
                        && ((this.bgUrl == null) ? (that.bgUrl == null) : this.bgUrl.equals(that.bgUrl))
                        && (this.endDate.equals(that.endDate))
                        && (this.numEntries == that.numEntries)
                        && ((this.winners == null) ? (that.winners == null) : this.winners.equals(that.winners));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Int fields are XORed in directly, and null optional fields contribute 0. For
            // example, the id step turns h into (h * 1000003) ^ id, so an id of 7 flips the low
            // bits 111.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= id;
                h *= 1000003;
                h ^= contentType.hashCode();
                h *= 1000003;
                h ^= title.hashCode();
                h *= 1000003;
                h ^= (bgUrl == null) ? 0 : bgUrl.hashCode();
                h *= 1000003;
                h ^= endDate.hashCode();
                h *= 1000003;
                h ^= (numEntries);
                h *= 1000003;
                h ^= (winners == null) ? 0 : winners.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Last3MonthsExpired{"
                  + "__typename=" + typename + ", "
                  + "id=" + id + ", "
                  + "contentType=" + contentType + ", "
                  + "title=" + title + ", "
                  + "bgUrl=" + bgUrl + ", "
                  + "endDate=" + endDate + ", "
                  + "numEntries=" + numEntries + ", "
                  + "winners=" + winners
                  + "}";
            }
            return toStringCache;
        }
        
        
        /**
         * Maps one list element, reusing its single WinnerMapper for every winner in that entry.
         */
        public static final class Last3MonthsExpiredMapper implements ResponseFieldMapper<Last3MonthsExpired> {
			
        	public final Winner.WinnerMapper winnerMapper = new Winner.WinnerMapper();

			
			@Override
			public Last3MonthsExpired map(ResponseReader reader) {
				final String typename = reader.readString($responseFields[0]);
				final int id = reader.readInt($responseFields[1]);
				final String contentTypeStr = reader.readString($responseFields[2]);
				// The raw string is converted by ContentType2.safeValueOf. When the response has
				// no value, null is passed on and the constructor's check on contentType throws.
				final ContentType2 contentType = contentTypeStr != null ? ContentType2.safeValueOf(contentTypeStr) : null;
				final String title = reader.readString($responseFields[3]);
				final String bgUrl = reader.readString($responseFields[4]);
				final String endDate = reader.readString($responseFields[5]);
				final int numEntries = reader.readInt($responseFields[6]);
				// winners is optional: whatever readList returns for a missing list is stored, and
				// the constructor accepts null. Otherwise each element is mapped by winnerMapper
				// in response order.
				final List<Winner> winners = reader.readList($responseFields[7], new ResponseReader.ListReader<Winner>() {
					
					@Override
					public Winner read(ResponseReader.ListItemReader listItemReader) {
						return listItemReader.readObject(new ResponseReader.ObjectReader<Winner>() {
							
							@Override
							public Winner read(ResponseReader reader) {
								return winnerMapper.map(reader);
							}
						});
					}
				});	
				
				// Arguments are passed by position, so their order must match the constructor's
				// parameter list.
				return new Last3MonthsExpired(typename, id, contentType, title, bgUrl, endDate, numEntries, winners);
            }
        }

		
    }

    /**
     * One winner of a competition; profilePicUrl is the only reference field that may be null.
     */
    public static class Winner  {
        /**
         * WinnerMapper reads indexes 0 to 6 in this order; only profilePicUrl is flagged optional.
         */
        public static final ResponseField[] $responseFields = {
             ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
             ResponseField.forInt("handleId", "handleId", null, false, Collections.emptyList()),
             ResponseField.forString("handleText", "handleText", null, false, Collections.emptyList()),
             ResponseField.forString("profilePicUrl", "profilePicUrl", null, true, Collections.emptyList()),
             ResponseField.forInt("contentId", "contentId", null, false, Collections.emptyList()),
             ResponseField.forInt("winningPosition", "winningPosition", null, false, Collections.emptyList()),
             ResponseField.forString("contentTitle", "contentTitle", null, false, Collections.emptyList()) };

        public final String typename;

        public final int handleId;

        public final String handleText;

        public final String profilePicUrl;

        public final int contentId;

        public final int winningPosition;

        public final String contentTitle;

        public transient volatile String toStringCache;

        public transient volatile int hashCodeCache;

        public transient volatile boolean hashCodeComputed;

        /**
         * typename, handleText and contentTitle must be non-null. The three ints are taken as
         * given.
         */
        public Winner(String typename, int handleId, String handleText, String profilePicUrl, int contentId, int winningPosition,
                String contentTitle) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.handleId = handleId;
            this.handleText = Utils.checkNotNull(handleText, "handleText == null");
            this.profilePicUrl = profilePicUrl;
            this.contentId = contentId;
            this.winningPosition = winningPosition;
            this.contentTitle = Utils.checkNotNull(contentTitle, "contentTitle == null");
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Winner) {
                Winner that = (Winner) o;
                return (this.typename.equals(that.typename))
                        && (this.handleId == that.handleId)
                        && (this.handleText.equals(that.handleText))
                        && ((this.profilePicUrl == null) ? (that.profilePicUrl == null) : this.profilePicUrl.equals(that.profilePicUrl))
                        && (this.contentId == that.contentId)
                        && (this.winningPosition == that.winningPosition)
                        && (this.contentTitle.equals(that.contentTitle));
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Mixes all seven fields in declaration order with the same multiply-then-XOR step. It
            // uses the same fields as equals, so equal winners hash alike.
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= typename.hashCode();
                h *= 1000003;
                h ^= handleId;
                h *= 1000003;
                h ^= handleText.hashCode();
                h *= 1000003;
                h ^= (profilePicUrl == null) ? 0 : profilePicUrl.hashCode();
                h *= 1000003;
                h ^= contentId;
                h *= 1000003;
                h ^= winningPosition;
                h *= 1000003;
                h ^= contentTitle.hashCode();
                hashCodeCache = h;
                hashCodeComputed = true;
            }
            return hashCodeCache;
        }

        @Override
        public String toString() {
            if (toStringCache == null) {
                toStringCache = "Winner{"
                  + "__typename=" + typename + ", "
                  + "handleId=" + handleId + ", "
                  + "handleText=" + handleText + ", "
                  + "profilePicUrl=" + profilePicUrl + ", "
                  + "contentId=" + contentId + ", "
                  + "winningPosition=" + winningPosition + ", "
                  + "contentTitle=" + contentTitle
                  + "}";
            }
            return toStringCache;
        }

		
		/**
		 * Stateless mapper; each call reads one winner object from the nested reader.
		 */
		public static final class WinnerMapper implements ResponseFieldMapper<Winner> {
			
			@Override
			public Winner map(ResponseReader reader) {
				// Values are read in array order and passed by position to the constructor, whose
				// parameter order matches.
				final String typename = reader.readString($responseFields[0]);
				final int handleId = reader.readInt($responseFields[1]);
				final String handleText = reader.readString($responseFields[2]);
				final String profilePicUrl = reader.readString($responseFields[3]);
				final int contentId = reader.readInt($responseFields[4]);
				final int winningPosition = reader.readInt($responseFields[5]);
				final String contentTitle = reader.readString($responseFields[6]);
				
				return new Winner(typename, handleId, handleText, profilePicUrl, contentId, winningPosition, contentTitle);
             }
        }
    }

}
