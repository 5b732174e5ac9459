/*
 * Writes a Competition.Prize through a ResponseWriter using indexes 0 to 3 of Prize.fields:
 * typename, details and link as strings, then prizeId as an int.
 */
package app.competition.fragment;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;


public class ProfileSummaryMarshaller implements ResponseFieldMarshaller {

    public final Competition.Prize userKeyword;

    public ProfileSummaryMarshaller(Competition.Prize userKeyword) {
        this.userKeyword = userKeyword;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        ResponseField[] allFields = Competition.Prize.fields;
        // Each index must match the type of the field at that position in Prize.fields.
        writer.writeString(allFields[0], userKeyword.typename);
        writer.writeString(allFields[1], userKeyword.details);
        writer.writeString(allFields[2], userKeyword.link);
        writer.writeInt(allFields[3], userKeyword.prizeId);
    }
}
