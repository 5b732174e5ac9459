package app.competition.fragment;

import i.a.a.a.r_2;
import i.a.a.a.v.n_2;
import i.a.a.a.v.p_2;

/**
 * Indexes 0 to 3 must follow the order of Competition.Prize.fields. prizeId goes through writer.a
 * and the rest through writer.e.
 */
public class ProfileSummaryMarshaller implements n_2 {

    public final Competition.Prize userKeyword;

    public ProfileSummaryMarshaller(Competition.Prize userKeyword) {
        this.userKeyword = userKeyword;
    }

    @Override
    public void a(p_2 writer) {
        r_2[] allFields = Competition.Prize.fields;
        writer.e(allFields[0], userKeyword.typename);
        writer.e(allFields[1], userKeyword.details);
        writer.e(allFields[2], userKeyword.link);
        writer.a(allFields[3], userKeyword.prizeId);
    }
}
