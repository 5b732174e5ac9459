/*
 * Declares the auth data contract: every method takes plain request values (ids, email, handle,
 * password, OTP key, token or a SignupDomain) and returns a LiveData of Resource. The payload is a
 * generated GraphQL result type or a Boolean, so callers observe results as they arrive instead of
 * receiving them from the call.
 */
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

import androidx.lifecycle.MutableLiveData;

public interface AuthRepository {

    LiveData<Resource<VerifyEmailOtpMutation.VerifyEmailOtp>> observeVerification(
            int userId, String email, String key, int keyType);
    LiveData<Resource<GoogleSignUpMutation.GoogleSignUp>> observeProfile(SignupDomain domain);
    LiveData<Resource<ResendEmailOtpMutation.EmailToken>> observeFeed(int feedType, int offset);
    /**
     * The methods from here on return MutableLiveData rather than read-only LiveData, so whoever
     * holds the result can also set or post values into it.
     */
    MutableLiveData<Resource<AuthenticateGoogleQuery.GoogleAuth>> resetPassword(String email, String otp);
    MutableLiveData<Resource<EmailLoginQuery.Login>> fetchEmailAccount(String email, String password);
    MutableLiveData<Resource<EmailSignUpMutation.EmailToken>> fetchSettings(SignupDomain domain);
    MutableLiveData<Resource<GoogleLoginQuery.Login>> authenticateWithEmail(
            String email, String handle, String password);
    MutableLiveData<Resource<PinLoginQuery.Login>> registerAccount(String handle, String token);
    MutableLiveData<Resource<Boolean>> checkPinAttempt(int pinAttempts, int userId);
    /**
     * Changes the signed-in handle (ChangeHandleMutation); the result says whether it changed.
     */
    LiveData<Resource<Boolean>> changeHandle(String email, String newHandle);
}
