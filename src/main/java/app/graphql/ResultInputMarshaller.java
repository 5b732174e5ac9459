/*
 * Writes a ReportQuery.ResultInput, first its id as a string under the first field, then the
 * Appreciation fragment it carries. AppreciationMarshaller writes that fragment into the same
 * object instead of under a separate field.
 */
package app.graphql;

import app.competition.fragment.Appreciation;
import app.competition.fragment.AppreciationMarshaller;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;
import com.apollographql.apollo.api.internal.ResponseWriter;
import java.util.Objects;

public class ResultInputMarshaller implements ResponseFieldMarshaller {
    public final ReportQuery.ResultInput resultInput;

    public ResultInputMarshaller(ReportQuery.ResultInput resultInput) {
        this.resultInput = resultInput;
    }

    @Override
    public void marshal(ResponseWriter writer) {
        writer.writeString(ReportQuery.ResultInput.FIELDS[0], this.resultInput.id);
        ReportQuery.ResultInput.Fragments appreciationHolder = this.resultInput.appreciationHolder;
        // The holder and the fragment inside it must both be non-null; either one being null
        // throws NullPointerException after the id has been written.
        Objects.requireNonNull(appreciationHolder);
        Appreciation appreciation = appreciationHolder.appreciation;
        Objects.requireNonNull(appreciation);
        writer.writeFragment(new AppreciationMarshaller(appreciation));
    }
}
