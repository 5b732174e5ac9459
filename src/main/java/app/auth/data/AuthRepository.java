package app.auth.data;

import androidx.lifecycle.LiveData;

import app.auth.signup.model.SignupDomain;
import app.data.resource.Resource;
import app.graphql.AuthenticateGoogleQuery;
import app.graphql.EmailLoginQuery;
import app.graphql.EmailSignUpMutation;
import app.graphql.GoogleLoginQuery;
import app.graphql.GoogleSignUpMutation;
import app.graphql.PinLoginQuery;
import app.graphql.ResendEmailOtpMutation;
import app.graphql.VerifyEmailOtpMutation;

import l.r.j0;

/**
 * Each method's return type names the GraphQL operation it wraps, inside a Resource. Go by that
 * type rather than the method name.
 */
public interface AuthRepository {

    LiveData<Resource<VerifyEmailOtpMutation.VerifyEmailOtp>> observeVerification(
            int userId, String email, String key, int keyType);
    LiveData<Resource<GoogleSignUpMutation.GoogleSignUp>> observeProfile(SignupDomain domain);
    LiveData<Resource<ResendEmailOtpMutation.EmailToken>> observeFeed(int feedType, int offset);
    j0<Resource<AuthenticateGoogleQuery.GoogleAuth>> resetPassword(String email, String otp);
    j0<Resource<EmailLoginQuery.Login>> fetchEmailAccount(String email, String password);
    j0<Resource<EmailSignUpMutation.EmailToken>> fetchSettings(SignupDomain domain);
    j0<Resource<GoogleLoginQuery.Login>> authenticateWithEmail(
            String email, String handle, String password);
    j0<Resource<PinLoginQuery.Login>> registerAccount(String handle, String token);
    /**
     * The result is a plain Boolean Resource, not a GraphQL type.
     */
    j0<Resource<Boolean>> checkPinAttempt(int pinAttempts, int userId);
}
