/*
 * Holds one GraphQL fragment of seven values read from a response: a required __typename and six
 * int counts. The static fields array fixes each response field at an index; AppreciationMapper
 * reads by those indices into a new instance, and AppreciationMarshaller writes back by the same
 * indices, so the array order is the contract between both directions. Instances are immutable.
 * equals and hashCode use all seven values, and hashCode and toString cache their result on the
 * instance after the first call.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import app.text.StringUtils;
import java.util.Collections;

public class Appreciation {

    /**
     * Position matters: the mapper and the marshaller address entries by index, so inserting or
     * reordering an entry shifts every later read and write.
     */
    public static final ResponseField[] fields;

    static {
        ResponseField[] responseFields = new ResponseField[7];
        // The fourth argument false marks a field non-optional. All seven are declared that way,
        // which matches the constructor's null check on typename and the primitive int parameters.
        responseFields[0] = ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList());
        responseFields[1] = ResponseField.forInt("agree", "agree", null, false, Collections.emptyList());
        responseFields[2] = ResponseField.forInt("creativity", "creativity", null, false, Collections.emptyList());
        responseFields[3] = ResponseField.forInt("idea", "idea", null, false, Collections.emptyList());
        responseFields[4] = ResponseField.forInt("inspiration", "inspiration", null, false, Collections.emptyList());
        responseFields[5] = ResponseField.forInt("likes", "likes", null, false, Collections.emptyList());
        responseFields[6] = ResponseField.forInt("mesmerizing", "mesmerizing", null, false, Collections.emptyList());
        fields = responseFields;
    }

    public final String typename;
    public final int agree;
    public final int creativity;
    public final int idea;
    public final int inspiration;
    public final int likes;
    public final int mesmerizing;
    /**
     * Lazily filled caches. transient keeps them out of Java serialization, and volatile lets
     * other threads see a filled value. Since every data field is final, a race only computes the
     * same value twice.
     */
    public transient volatile String cachedToString;
    public transient volatile int cachedHashCode;
    public transient volatile boolean hashCodeComputed;

    public Appreciation(String typename, int agree, int creativity, int idea, int inspiration, int likes, int mesmerizing) {
        // checkNotNull returns its argument, so the check and the assignment happen in one step; a
        // null typename fails here before any later field is set.
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.agree = agree;
        this.creativity = creativity;
        this.idea = idea;
        this.inspiration = inspiration;
        this.likes = likes;
        this.mesmerizing = mesmerizing;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof Appreciation) {
            Appreciation appreciation = (Appreciation) obj;
            // Any single mismatch, in the typename or in any count, makes the objects unequal.
            if (!this.typename.equals(appreciation.typename) || this.agree != appreciation.agree || this.creativity != appreciation.creativity || this.idea != appreciation.idea || this.inspiration != appreciation.inspiration || this.likes != appreciation.likes || this.mesmerizing != appreciation.mesmerizing) {
                return false;
            }
            return true;
        }
        return false;
    }

    @Override
    public int hashCode() {
        if (!this.hashCodeComputed) {
            // Folds each value in by multiplying by 1000003 and then XORing, with int overflow
            // wrapping silently. mesmerizing is XORed last with no multiply, so two instances that
            // differ only in mesmerizing, 6 versus 7, get hashes that differ only in the lowest
            // bit, since 6 ^ 7 = 1.
            this.cachedHashCode = ((((((((((((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.agree) * 1000003) ^ this.creativity) * 1000003) ^ this.idea) * 1000003) ^ this.inspiration) * 1000003) ^ this.likes) * 1000003) ^ this.mesmerizing;
            // Set after cachedHashCode; with both fields volatile, a thread that sees true also
            // sees the stored hash. A separate flag is used because zero is itself a valid hash.
            this.hashCodeComputed = true;
        }
        return this.cachedHashCode;
    }

    @Override
    public String toString() {
        // Built once per instance; two threads making the first call at the same time may each
        // build it, with identical results.
        if (this.cachedToString == null) {
            StringBuilder builder = StringUtils.newBuilderWithString("Appreciation{__typename=");
            builder.append(this.typename);
            builder.append(", agree=");
            builder.append(this.agree);
            builder.append(", creativity=");
            builder.append(this.creativity);
            builder.append(", idea=");
            builder.append(this.idea);
            builder.append(", inspiration=");
            builder.append(this.inspiration);
            builder.append(", likes=");
            builder.append(this.likes);
            builder.append(", mesmerizing=");
            this.cachedToString = StringUtils.appendIntString(builder, this.mesmerizing, "}");
        }
        return this.cachedToString;
    }

    public static final class AppreciationMapper implements ResponseFieldMapper<Appreciation> {
        @Override
        public Appreciation map(ResponseReader responseReader) {
            // Arguments are evaluated left to right, so the reads run in fields index order and
            // line up with the constructor's parameter order; a null __typename from the response
            // fails the constructor's check.
            return new Appreciation(responseReader.readString(Appreciation.fields[0]), responseReader.readInt(Appreciation.fields[1]), responseReader.readInt(Appreciation.fields[2]), responseReader.readInt(Appreciation.fields[3]), responseReader.readInt(Appreciation.fields[4]), responseReader.readInt(Appreciation.fields[5]), responseReader.readInt(Appreciation.fields[6]));
        }
    }
}
