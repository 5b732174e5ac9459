/*
 * Models a competition fragment from a GraphQL response, with a nested Prize object. Each class
 * keeps a static fields array whose index order is shared by its mapper, which reads values into
 * the constructor, and by CompetitionMarshaller, which writes them back. CompetitionMapper turns
 * the raw contentType string into a ContentType2, reads languages item by item, and passes the
 * prize sub-object to a PrizeMapper it owns. Instances are immutable; equals and hashCode treat
 * two null optional fields as equal, and hashCode and toString cache their results.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.content.model.ContentType2;
import app.text.StringUtils;
import java.util.Collections;
import java.util.List;

public class Competition {

    /**
     * Thirteen entries. languages, coverUrl and bgUrl are the only ones flagged optional (fourth
     * argument true), and they are also the only reference fields the constructor stores without a
     * null check.
     */
    public static final ResponseField[] fields;

    static {
        ResponseField[] responseFields = new ResponseField[13];
        responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        responseFields[1] = ResponseField.forString("contentType", "contentType", null, false, Collections.emptyList());
        responseFields[2] = ResponseField.forString("description", "description", null, false, Collections.emptyList());
        responseFields[3] = ResponseField.forString("endDate", "endDate", null, false, Collections.emptyList());
        responseFields[4] = ResponseField.forInt("id", "id", null, false, Collections.emptyList());
        responseFields[5] = ResponseField.forList("languages", "languages", null, true, Collections.emptyList());
        responseFields[6] = ResponseField.forInt("maxEntries", "maxEntries", null, false, Collections.emptyList());
        // prize is a nested object, so the mapper must read it with an ObjectReader instead of a
        // scalar read.
        responseFields[7] = ResponseField.forObject("prize", "prize", null, false, Collections.emptyList());
        responseFields[8] = ResponseField.forString("startDate", "startDate", null, false, Collections.emptyList());
        responseFields[9] = ResponseField.forString("title", "title", null, false, Collections.emptyList());
        responseFields[10] = ResponseField.forInt("wordLimit", "wordLimit", null, false, Collections.emptyList());
        responseFields[11] = ResponseField.forString("coverUrl", "coverUrl", null, true, Collections.emptyList());
        responseFields[12] = ResponseField.forString("bgUrl", "bgUrl", null, true, Collections.emptyList());
        fields = responseFields;
    }

    public final String typename;
    public final ContentType2 contentType;
    public final String description;
    public final String endDate;
    public final int id;
    public final List<String> languages;
    public final int maxEntries;
    public final Prize prize;
    public final String startDate;
    public final String title;
    public final int wordLimit;
    public final String coverUrl;
    public final String bgUrl;
    /**
     * Lazily filled caches; volatile publishes them across threads, and final data fields make a
     * repeated computation give the same value.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    /**
     * Parameters follow the fields index order. Required references go through checkNotNull, which
     * fails on null; the optional ones are stored as given and may be null.
     */
    public Competition(String typename, ContentType2 contentType, String description, String endDate, int id, List<String> languages, int maxEntries, Prize prize, String startDate, String title, int wordLimit, String coverUrl, String bgUrl) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.contentType = Utils.checkNotNull(contentType, "contentType == null");
        this.description = Utils.checkNotNull(description, "description == null");
        this.endDate = Utils.checkNotNull(endDate, "endDate == null");
        this.id = id;
        this.languages = languages;
        this.maxEntries = maxEntries;
        this.prize = Utils.checkNotNull(prize, "prize == null");
        this.startDate = Utils.checkNotNull(startDate, "startDate == null");
        this.title = Utils.checkNotNull(title, "title == null");
        this.wordLimit = wordLimit;
        this.coverUrl = coverUrl;
        this.bgUrl = bgUrl;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Competition) {
            Competition competition = (Competition) obj;
            // The required strings and contentType can be compared with equals directly, because
            // the constructor guarantees they are non-null.
            if (this.typename.equals(competition.typename) && this.contentType.equals(competition.contentType) && this.description.equals(competition.description) && this.endDate.equals(competition.endDate) && this.id == competition.id) {
                List<String> list = this.languages;
                // languages may be null, so two nulls count as equal; otherwise List.equals
                // compares the elements in order.
                if ((list == null ? competition.languages == null : list.equals(competition.languages)) && this.maxEntries == competition.maxEntries && this.prize.equals(competition.prize) && this.startDate.equals(competition.startDate) && this.title.equals(competition.title) && this.wordLimit == competition.wordLimit) {
                    String str = this.coverUrl;
                    if (str == null ? competition.coverUrl == null : str.equals(competition.coverUrl)) {
                        String str2 = this.bgUrl;
                        String str3 = competition.bgUrl;
                        // bgUrl is checked last, so its null-aware comparison is the final result.
                        return str2 == null ? str3 == null : str2.equals(str3);
                    }
                }
            }
            // Reached when any field before bgUrl differs.
            return false;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // The same multiply-by-1000003-then-XOR chain as Appreciation, applied in field order;
            // the required fields are hashed directly.
            int hashCode = (((((this.typename.hashCode() ^ 1000003) * 1000003 ^ this.contentType.hashCode()) * 1000003 ^ this.description.hashCode()) * 1000003 ^ this.endDate.hashCode()) * 1000003 ^ this.id) * 1000003;
            List<String> list = this.languages;
            // A null languages list contributes 0, while an empty list contributes 1 under the
            // List hashCode contract, so null and empty hash differently, which is consistent with
            // equals treating them as unequal.
            int hashCode2 = ((((((hashCode ^ (list == null ? 0 : list.hashCode())) * 1000003 ^ this.maxEntries) * 1000003 ^ this.prize.hashCode()) * 1000003 ^ this.startDate.hashCode()) * 1000003 ^ this.title.hashCode()) * 1000003 ^ this.wordLimit) * 1000003;
            String str = this.coverUrl;
            int hashCode3 = (hashCode2 ^ (str == null ? 0 : str.hashCode())) * 1000003;
            String str2 = this.bgUrl;
            // An optional field contributes 0 when it is null.
            this.cachedHashCode = hashCode3 ^ (str2 != null ? str2.hashCode() : 0);
            // Written after cachedHashCode, so a reader that sees the flag also sees the hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built only on the first call; later calls return the same cached string.
        if (this.cachedToString == null) {
            StringBuilder builder = StringUtils.newBuilderWithString("Competition{__typename=");
            builder.append(this.typename);
            builder.append(", contentType=");
            builder.append(this.contentType);
            builder.append(", description=");
            builder.append(this.description);
            builder.append(", endDate=");
            builder.append(this.endDate);
            builder.append(", id=");
            builder.append(this.id);
            builder.append(", languages=");
            builder.append(this.languages);
            builder.append(", maxEntries=");
            builder.append(this.maxEntries);
            builder.append(", prize=");
            builder.append(this.prize);
            builder.append(", startDate=");
            builder.append(this.startDate);
            builder.append(", title=");
            builder.append(this.title);
            builder.append(", wordLimit=");
            builder.append(this.wordLimit);
            builder.append(", coverUrl=");
            builder.append(this.coverUrl);
            builder.append(", bgUrl=");
            // bgUrl and the closing text go through a StringUtils helper, and its result becomes
            // the cached string.
            this.cachedToString = StringUtils.appendTwoStrings(builder, this.bgUrl, "}");
        }
        return this.cachedToString;
    }

    /**
     * Nested prize object with its own fields array and mapper. link is its only optional field.
     */
    public static class Prize {

        public static final ResponseField[] fields = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()),
                ResponseField.forString("details", "details", null, false, Collections.emptyList()),
                ResponseField.forString("link", "link", null, true, Collections.emptyList()),
                ResponseField.forInt("prizeId", "prizeId", null, false, Collections.emptyList())};

        public final String typename;
        public final String details;
        public final String link;
        public final int prizeId;
        public transient volatile String cachedToString;
        public transient volatile int cachedHashCode;
        public transient volatile boolean hashCodeComputed;

        public Prize(String typename, String details, String link, int prizeId) {
            // typename and details are required, link may be null, and prizeId is a primitive.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.details = Utils.checkNotNull(details, "details == null");
            this.link = link;
            this.prizeId = prizeId;
        }

        @Override
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (obj instanceof Prize) {
                Prize prize = (Prize) obj;
                if (this.typename.equals(prize.typename) && this.details.equals(prize.details)) {
                    String str = this.link;
                    // link is compared null-aware, then prizeId is compared by value.
                    if ((str == null ? prize.link == null : str.equals(prize.link)) && this.prizeId == prize.prizeId) {
                        return true;
                    }
                }
                return false;
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!this.hashCodeComputed) {
                // Hashes typename, then multiplies by 1000003 and XORs in details, and multiplies
                // by 1000003 again; link and prizeId are folded in next.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.details.hashCode()) * 1000003;
                String str = this.link;
                // A null link contributes 0; prizeId is XORed last, so prizes that differ only in
                // prizeId 2 versus 3 get hashes that differ in the lowest bit.
                this.cachedHashCode = ((hashCode ^ (str == null ? 0 : str.hashCode())) * 1000003) ^ this.prizeId;
                this.hashCodeComputed = true;
            }
            return this.cachedHashCode;
        }

        @Override
        public String toString() {
            if (this.cachedToString == null) {
                StringBuilder builder = StringUtils.newBuilderWithString("Prize{__typename=");
                builder.append(this.typename);
                builder.append(", details=");
                builder.append(this.details);
                builder.append(", link=");
                builder.append(this.link);
                builder.append(", prizeId=");
                // The prizeId and closing text go through a StringUtils helper whose result is
                // cached.
                this.cachedToString = StringUtils.appendIntString(builder, this.prizeId, "}");
            }
            return this.cachedToString;
        }

        public static final class PrizeMapper implements ResponseFieldMapper<Prize> {
            @Override
            public Prize map(ResponseReader responseReader) {
                // Reads the four values in index order; link may come back null, which the
                // constructor accepts.
                return new Prize(responseReader.readString(Prize.fields[0]), responseReader.readString(Prize.fields[1]), responseReader.readString(Prize.fields[2]), responseReader.readInt(Prize.fields[3]));
            }
        }
    }

    public static final class CompetitionMapper implements ResponseFieldMapper<Competition> {
        /**
         * One PrizeMapper per CompetitionMapper, reused for every prize that this mapper reads.
         */
        public final Prize.PrizeMapper prizeMapper = new Prize.PrizeMapper();

        @Override
        public Competition map(ResponseReader responseReader) {
            // Created on each map call; readList calls it once per element, reading each item as a
            // string.
            ResponseReader.ListReader languagesReaderDelegate = new ResponseReader.ListReader() {
                @Override
                public Object read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readString();
                }
            };
            // Delegates prize parsing to the shared prizeMapper; the returned Object is cast to
            // Prize at the call site.
            ResponseReader.ObjectReader prizeReaderDelegate = new ResponseReader.ObjectReader() {
                @Override
                public Object read(ResponseReader reader) {
                    return CompetitionMapper.this.prizeMapper.map(reader);
                }
            };
            String typename = responseReader.readString(Competition.fields[0]);
            // Read as a raw string first. A null is passed on as null, which the constructor then
            // rejects because contentType is required.
            String contentTypeRaw = responseReader.readString(Competition.fields[1]);
            // Arguments are evaluated left to right, so the reads follow fields index order; the
            // constructor then applies the required-field checks.
            return new Competition(typename, contentTypeRaw != null ? ContentType2.safeValueOf(contentTypeRaw) : null, responseReader.readString(Competition.fields[2]), responseReader.readString(Competition.fields[3]), responseReader.readInt(Competition.fields[4]), responseReader.readList(Competition.fields[5], languagesReaderDelegate), responseReader.readInt(Competition.fields[6]), (Prize) responseReader.readObject(Competition.fields[7], prizeReaderDelegate), responseReader.readString(Competition.fields[8]), responseReader.readString(Competition.fields[9]), responseReader.readInt(Competition.fields[10]), responseReader.readString(Competition.fields[11]), responseReader.readString(Competition.fields[12]));
        }
    }
}
