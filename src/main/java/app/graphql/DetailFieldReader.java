package app.graphql;

import com.apollographql.apollo.api.internal.ResponseReader;


/**
 * Maps the nested user handle object with the userHandleMapper held by the owning BasicUserMapper.
 */
public class DetailFieldReader  implements ResponseReader.ObjectReader
{
    public final VerifyEmailOtpMutation.BasicUser.BasicUserMapper dataMapper;
    public DetailFieldReader(VerifyEmailOtpMutation.BasicUser.BasicUserMapper dataMapper) {
        this.dataMapper = dataMapper;
    }
    @Override
    public VerifyEmailOtpMutation.UserHandle read(ResponseReader reader)
    {
        VerifyEmailOtpMutation.UserHandle userHank = dataMapper.userHandleMapper.map(reader);
        return userHank;
    }
}
