/*
 * Runs the app's account operations as GraphQL calls through one Apollo client: Google and email
 * sign-up, Google, email and PIN login, email code verification and resend, logout, Google
 * authentication and handle change. Each public method builds its call once and wraps it in an
 * anonymous NetworkBoundResource, or for logout a DatabaseLoader. The resource's createSource or
 * createCall turns the call into a Flowable through toFlowable, mapResult casts the response data,
 * and saveCallResult stores what came back. The basic-auth and token interceptors are shared,
 * mutable state: Google and PIN calls write credentials into one before their call is sent, saved
 * logins set the user token and logout clears it. Email flows first store an email token, which
 * verification later clears when it saves the user session.
 */
package app.auth.data

import timber.log.Timber

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.signup.model.SignupDomain
import app.content.dao.ContentDao2
import app.content.dao.ContentDao3
import app.content.dao.DraftDao2
import app.content.dao.ProfileDao
import app.content.model.AuthMethod
import app.content.model.UserProfile
import app.content.model.OtpRequest
import app.content.ui.AppConstants
import app.content.ui.AppExecutors
import app.competition.fragment.EssentialBasicUser
import app.graphql.model.UserToken
import i.y.e6.b.token.EmailVerifyToken
import app.data.resource.DatabaseLoader
import app.data.resource.NetworkBoundResource
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.data.session.EncryptedSessionStore
import app.data.session.clearAuthData
import app.feedback.ui.ApolloClientFactory
import app.graphql.AuthenticateGoogleQuery
import app.graphql.ChangeHandleMutation
import app.graphql.EmailLoginQuery
import app.graphql.EmailSignUpMutation
import app.graphql.GoogleLoginQuery
import app.graphql.GoogleSignUpMutation
import app.graphql.LogoutMutation
import app.graphql.PinLoginQuery
import app.graphql.ResendEmailOtpMutation
import app.graphql.VerifyEmailOtpMutation
import app.network.auth.BasicAuthInterceptor
import app.network.auth.TokenAuthInterceptor
import app.profile.model.CurrentUserHasKeywords
import app.profile.model.ProfileType
import app.profile.model.User
import app.profile.model.UserMapper
import app.util.CoroutineUtils
import app.work.policy.WorkRequestBuilder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.ApolloCall
import com.apollographql.apollo.api.Response as ApolloResponse
import com.apollographql.apollo.rx2.Rx2Apollo
import io.reactivex.BackpressureStrategy
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.lorredex.apis.workers.PointsSummaryWorker
import com.lorredex.database.config.MuuzzerDatabase
import com.lorredex.ui.common.WonderquilApplication
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import androidx.work.Data
import androidx.work.NetworkType
import androidx.work.WorkManager
import kotlin.jvm.internal.Ref
import okhttp3.OkHttpClient
import java.time.Duration

/** The call's responses as a Flowable, typed as the resource that reads them expects. */
@Suppress("UNCHECKED_CAST")
private fun <D> ApolloCall<*>.toFlowable(): Flowable<ApolloResponse<D>> =
    Rx2Apollo.from(this).toFlowable(BackpressureStrategy.BUFFER) as Flowable<ApolloResponse<D>>

/**
 * Takes its two interceptors from the given OkHttpClient.Builder and builds its Apollo client from
 * that same builder in init, so the interceptor objects it writes to are the ones that client's
 * chain calls. The sessionStore executors are handed to every resource except the Google sign-up
 * one, which gets null.
 */
class AccountRepository(
    private val sessionStore: AppExecutors,
    private val database: MuuzzerDatabase,
    builder: OkHttpClient.Builder
) : ApolloClientFactory(), AuthRepository {

    // Application context read from the application singleton once, when the repository is built;
    // it serves the encrypted session store, WorkManager and clearing auth data.
    private val context = WonderquilApplication.getInstance().applicationContext
    // Public JVM fields, so Java code reads them directly without getters; both are set once in
    // init from the database.
    @JvmField val userDao: DraftDao2
    @JvmField val profileDao: ContentDao3
    private val handleDao: ContentDao2
    // The basic-auth interceptor found in the builder; Google login, PIN login and Google
    // authenticate write username, password and method into it, and each write replaces the
    // credentials left by the previous call.
    private val authInterceptor: BasicAuthInterceptor
    /** The app's one token interceptor, which every client's builder holds: a log-in or log-out sets its token. */
    private val tokenInterceptor: TokenAuthInterceptor
    // Built in init from the builder's own client, so it holds the same interceptor instances kept
    // in these fields.
    private val apolloClient: ApolloClient
    private val pointsDao: ProfileDao

    // Completes a login or sign-up: stores the token in the encrypted session store, sets it on
    // the shared token interceptor, writes the user's profile and keywords, then enqueues the
    // points-summary work. Google sign-up, Google login and email verification all end here; PIN
    // login repeats the first three steps itself and enqueues no work.
    private fun saveUserSession(token: UserToken, user: EssentialBasicUser) {
        EncryptedSessionStore.getInstance(context).saveUserToken(token)
        tokenInterceptor.token = token.token
        persistProfile(UserMapper.toUser(user))
        WorkRequestBuilder<PointsSummaryWorker>().apply {
            workerClass = PointsSummaryWorker::class.java
            tag = "points_summary_tag"
            policy = CoroutineUtils.defaultPolicy()
            // The work waits for a connected network; the backoff delay is 10 seconds, which
            // toMillis turns into 10000.
            constraints = CoroutineUtils.buildConstraints {
                networkState = NetworkType.CONNECTED
                backoffDelayMillis = Duration.ofSeconds(10).toMillis()
            }
            // The worker gets one input value, the type id of a profile type picked from the
            // user's role: a WRITER gets ProfileType25, every other role ProfileType11.
            inputData = Data.Builder().putAll(mapOf("com.muuzzer_wq.android.apps.readers_writers.community.user_type" to run {
                when (user.userHandle.userType) {
                    app.content.model.UserRole.WRITER -> ProfileType.ProfileType25()
                    else -> ProfileType.ProfileType11()
                }
            }.getTypeId())).build()
        }.build().also {
            // Handed to WorkManager, which keeps enqueued work and runs it once its constraints
            // are met.
            WorkManager.getInstance(context).enqueue(it)
        }
    }

    // Google sign-up: sends email, quill name, photo URL, auth type, access token and full name,
    // and saves the returned token and user as the session. The three nullable fields go through
    // Input.fromNullable, so a null one is sent as an explicit null.
    override fun observeProfile(user: SignupDomain): LiveData<Resource<GoogleSignUpMutation.GoogleSignUp>> {
        val call = apolloClient.mutate(
            GoogleSignUpMutation(
                Input.fromNullable(
                    UserProfile(
                        user.email,
                        user.quillName,
                        Input.fromNullable(user.photoUrl),
                        user.authType,
                        Input.fromNullable(user.accessToken),
                        Input.fromNullable(user.fullName)
                    )
                )
            )
        )

        return object : NetworkBoundResource<GoogleSignUpMutation.Data?, GoogleSignUpMutation.GoogleSignUp>(
            null
        ) {

            // Apollo sends the request only when this flowable is subscribed; BUFFER backpressure
            // keeps every response if the consumer is slower.
            override fun createSource(): Flowable<ApolloResponse<GoogleSignUpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): GoogleSignUpMutation.GoogleSignUp {
                // The cast assumes the data is this mutation's Data, and the !! throws a
                // NullPointerException if googleSignUp is null.
                return (data as GoogleSignUpMutation.Data).googleSignUp!!
            }

            override fun saveCallResult(response: GoogleSignUpMutation.GoogleSignUp) {
                // The pending email verification token is dropped before the session is saved, so
                // it does not outlive a finished Google sign-up.
                EncryptedSessionStore.getInstance(context).clearEmailToken()

                val userToken = UserToken().apply {
                    token = response.userToken!!.token
                    userId = response.basicUser!!.fragments.essentialBasicUser.userId.toInt()
                    expiresOn = response.userToken!!.expiresOn
                }
                Timber.d("[Google signup done. Saving user ${Thread.currentThread()}")
                saveUserSession(userToken, response.basicUser!!.fragments.essentialBasicUser)
            }
        }.result
    }


    // Runs the Google login query with the email, token id and handle name, and saves the returned
    // token and user as the session.
    override fun authenticateWithEmail(
        email: String,
        tokenId: String,
        handleName: String
    ): MutableLiveData<Resource<GoogleLoginQuery.Login>> {
        val call =
            apolloClient.query(
                GoogleLoginQuery(
                    email,
                    Input.fromNullable(tokenId),
                    handleName
                )
            )

        // Credentials for the auth interceptor
        authInterceptor.username = email
        // The query object above exists already, but it is sent only on subscription, and the
        // resource that subscribes is created after these writes, so the request sees these
        // credentials.
        authInterceptor.password = tokenId
        authInterceptor.authType = AuthMethod.GOOGLE

        val data = object :
            NetworkBoundResource<GoogleLoginQuery.Data?, GoogleLoginQuery.Login>(null) {

            override fun createSource(): Flowable<ApolloResponse<GoogleLoginQuery.Data?>> =
                call.toFlowable()

            override fun mapResult(data: Operation.Data?): GoogleLoginQuery.Login =
                (data as GoogleLoginQuery.Data).login

            override fun shouldFetch(): Boolean = true

            override fun saveCallResult(response: GoogleLoginQuery.Login) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val userToken = UserToken().apply {
                    token = response.userToken.token
                    userId = response.basicUser.fragments.essentialBasicUser.userId.toInt()
                    expiresOn = response.userToken.expiresOn
                }
                Timber.d("[Google login done. Saving user ${Thread.currentThread()}")
                saveUserSession(userToken, response.basicUser.fragments.essentialBasicUser)
            }
        }
        return data.result
    }

    // Verifies the emailed one-time code for a user and handle, with the OtpRequest's second field
    // sent as absent. A verified code ends the email flow: the email token stored by
    // fetchEmailAccount, fetchSettings or observeFeed is cleared and the returned token and user
    // become the session.
    override fun observeVerification(
        userId: Int,
        otp: String,
        name: String,
        handleId: Int
    ): LiveData<Resource<VerifyEmailOtpMutation.VerifyEmailOtp>> {

        val call = apolloClient.mutate(
            VerifyEmailOtpMutation(
                Input.fromNullable(
                    OtpRequest(
                        otp,
                        Input.absent(),
                        userId,
                        handleId
                    )
                )
            )
        )

        return object :
            NetworkBoundResource<VerifyEmailOtpMutation.Data?, VerifyEmailOtpMutation.VerifyEmailOtp>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<VerifyEmailOtpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): VerifyEmailOtpMutation.VerifyEmailOtp {
                return (data as VerifyEmailOtpMutation.Data).verifyEmailOtp
            }

            override fun saveCallResult(response: VerifyEmailOtpMutation.VerifyEmailOtp) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val userToken = UserToken().apply {
                    token = response.userToken.token
                    this.userId = response.basicUser.fragments.essentialBasicUser.userId.toInt()
                    expiresOn = response.userToken.expiresOn
                }
                saveUserSession(userToken, response.basicUser.fragments.essentialBasicUser)
            }
        }.result
    }


    // Sends the logout mutation for a user and handle and reports it through the returned
    // LiveData, which gets a LOADING value from onStart and then every Resource the loader emits.
    override fun checkPinAttempt(userId: Int, handleId: Int): MutableLiveData<Resource<Boolean?>> {
        val call = apolloClient.mutate(
            LogoutMutation(
                userId,
                handleId
            )
        )

        val login = MutableLiveData<Resource<Boolean?>>()
        object : DatabaseLoader<LogoutMutation.LogoutData?, Boolean?>(sessionStore) {
            override fun createCall(): Flowable<ApolloResponse<LogoutMutation.LogoutData?>> =
                call.toFlowable()

            override fun isStale(): Boolean = true

            // The cast assumes the data is LogoutData; a null logout flag is passed on unchanged.
            override fun processResponse(data: Operation.Data?): Boolean? {
                return (data as LogoutMutation.LogoutData).logout
            }

            override fun onStart() {
                login.postValue(Resource(ResourceStatus.LOADING, null, null, null, null))
            }

            override fun shouldFetch(logout: Boolean?): Boolean {
                return true
            }

            // On success local auth data is cleared and the shared interceptor's token set to
            // null, so it no longer holds the user token.
            override fun onCallSuccess(logout: Boolean?) {
                clearAuthData(WonderquilApplication.getInstance())
                tokenInterceptor.token = null
            }
        }.performCall()
            .doOnNext { value: Resource<Boolean?> ->
                login.postValue(value)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        // Returned at once; the loader runs on the io scheduler and its values are posted, so they
        // arrive after this return.
        return login
    }

    // First step of email login: queries with the email address and handle name and stores the
    // returned email token with its expiry, code string, user id and handle id. No user session is
    // saved here; observeVerification does that once the code is confirmed.
    override fun fetchEmailAccount(
        handleName: String,
        emailAddress: String
    ): MutableLiveData<Resource<EmailLoginQuery.Login>> {
        val call = apolloClient.query(
            EmailLoginQuery(
                emailAddress,
                handleName
            )
        )

        return object :
            NetworkBoundResource<EmailLoginQuery.EmailLoginData?, EmailLoginQuery.Login>(sessionStore) {

            override fun createSource(): Flowable<ApolloResponse<EmailLoginQuery.EmailLoginData?>> =
                call.toFlowable()

            override fun mapResult(data: Operation.Data?): EmailLoginQuery.Login {
                return (data as EmailLoginQuery.EmailLoginData).login
            }

            override fun shouldFetch(): Boolean = true

            override fun saveCallResult(response: EmailLoginQuery.Login) {
                val emailToken = response.emailToken

                EncryptedSessionStore.getInstance(context).saveEmailToken(EmailVerifyToken().apply {
                    expiresOn = emailToken.expiresOn
                    otpString = emailToken.otpString
                    userId = emailToken.userId
                    handleId = emailToken.handleId
                })
            }
        }.result
    }

    // Email sign-up: sends the same profile fields as Google sign-up except full name, which is
    // sent absent, and stores the returned email token for the verification step.
    override fun fetchSettings(user: SignupDomain): MutableLiveData<Resource<EmailSignUpMutation.EmailToken?>> {
        val call = apolloClient.mutate(
            EmailSignUpMutation(
                Input.fromNullable(UserProfile(
                    user.email,
                    user.quillName,
                    Input.fromNullable(user.photoUrl),
                    user.authType,
                    Input.fromNullable(user.accessToken),
                    Input.absent()
                ))
            )
        )

        val data = object :
            NetworkBoundResource<EmailSignUpMutation.EmailSignUpData?, EmailSignUpMutation.EmailToken?>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<EmailSignUpMutation.EmailSignUpData?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean = true

            override fun mapResult(data: Operation.Data?): EmailSignUpMutation.EmailToken? {
                // The email token may be null; saveCallResult then stores nothing and leaves any
                // token already stored.
                return (data as EmailSignUpMutation.EmailSignUpData).doSignUp.emailToken
            }

            override fun saveCallResult(response: EmailSignUpMutation.EmailToken?) {
                response?.let {
                    EncryptedSessionStore.getInstance(context)
                        .saveEmailToken(EmailVerifyToken().apply {
                            expiresOn = it.expiresOn
                            otpString = it.otpString
                            userId = it.userId
                            handleId = it.handleId
                        })
                }
            }
        }
        return data.result
    }

    // Asks for the email code to be sent again and stores the returned email token in place of any
    // earlier one.
    override fun observeFeed(
        userId: Int,
        handleId: Int
    ): LiveData<Resource<ResendEmailOtpMutation.EmailToken>> {
        val call = apolloClient.mutate(
            ResendEmailOtpMutation(
                userId,
                handleId
            )
        )

        return object :
            NetworkBoundResource<ResendEmailOtpMutation.Data?, ResendEmailOtpMutation.EmailToken>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<ResendEmailOtpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): ResendEmailOtpMutation.EmailToken {
                return (data as ResendEmailOtpMutation.Data).resendEmailOtp.emailToken
            }

            override fun saveCallResult(response: ResendEmailOtpMutation.EmailToken) {
                response?.let {
                    EncryptedSessionStore.getInstance(context)
                        .saveEmailToken(EmailVerifyToken().apply {
                            expiresOn = it.expiresOn
                            otpString = it.otpString
                            this.userId = it.userId
                            this.handleId = it.handleId
                        })
                }
            }
        }.result
    }


    // PIN login: queries with the PIN and handle name after setting them as basic-auth credentials
    // with method PIN.
    override fun registerAccount(
        pin: String,
        handleName: String
    ): MutableLiveData<Resource<PinLoginQuery.Login>> {
        val call = apolloClient.query(
            PinLoginQuery(
                pin,
                handleName
            )
        )

        // Credentials for the auth interceptor
        authInterceptor.username = handleName
        authInterceptor.password = pin
        authInterceptor.authType = AuthMethod.PIN

        return object :
            NetworkBoundResource<PinLoginQuery.Data?, PinLoginQuery.Login>(sessionStore) {

            override fun createSource(): Flowable<ApolloResponse<PinLoginQuery.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean = true

            override fun mapResult(data: Operation.Data?): PinLoginQuery.Login {
                return (data as PinLoginQuery.Data).login
            }

            override fun saveCallResult(response: PinLoginQuery.Login) {
                // The email token is cleared even when no user comes back.
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val token = response.userToken
                when (response.basicUser) {
                    // With no basicUser in the response, neither token nor profile is stored.
                    null -> Unit
                    else -> {
                        val userToken = UserToken().apply {
                            this.token = token.token
                            this.userId = response.basicUser.fragments.essentialBasicUser.userId.toInt()
                            this.expiresOn = token.expiresOn
                        }

                        // The same three steps as saveUserSession, but a PIN login enqueues no
                        // points-summary work.
                        EncryptedSessionStore.getInstance(context).saveUserToken(userToken)
                        tokenInterceptor.token = userToken.token
                        persistProfile(UserMapper.toUser(response.basicUser.fragments.essentialBasicUser))
                    }
                }
            }
        }.result
    }

    // Turns the user's keywords into CurrentUserHasKeywords rows for the user's handle and hands
    // this repository, the user and the rows to LoginStateRunnable, run through the database's
    // runInTransaction. Example: handle id 7 with keywords 3 and 5 gives rows (7, 3) and (7, 5);
    // null or empty keywords leave the list empty.
    private fun persistProfile(de: User) {
        // A Ref holder, so the list can be replaced below while the runnable receives the holder
        // itself.
        val callHasKeywordsList = Ref.ObjectRef<List<CurrentUserHasKeywords>>().apply {
            element = mutableListOf()
        }
        de.keywords.let { keywords ->
            if (!keywords.isNullOrEmpty()) {
                callHasKeywordsList.element = keywords.asSequence()
                    .map { k ->
                        CurrentUserHasKeywords().apply {
                            handleId = de.userHandle.handleId.toLong()
                            keywordId = k.keywordId
                        }
                    }.toList()
            }
        }

        val insert = LoginStateRunnable(this, de, callHasKeywordsList)

        database.runInTransaction(insert)
    }

    // Sets Google credentials on the basic-auth interceptor and runs the Google authenticate query
    // with the email and token id; the result is mapped but nothing is stored, and shouldFetch
    // returns false here.
    override fun resetPassword(emailId: String, tokenId: String): MutableLiveData<Resource<AuthenticateGoogleQuery.GoogleAuth?>> {
        authInterceptor.username = emailId
        authInterceptor.password = tokenId
        authInterceptor.authType = AuthMethod.GOOGLE

        val call =
            apolloClient.query(AuthenticateGoogleQuery(emailId, tokenId))

        val data = object :
            NetworkBoundResource<AuthenticateGoogleQuery.AuthenticateGoogleData?, AuthenticateGoogleQuery.GoogleAuth?>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<AuthenticateGoogleQuery.AuthenticateGoogleData?>> =
                call.toFlowable()

            override fun mapResult(data: Operation.Data?): AuthenticateGoogleQuery.GoogleAuth? {
                return (data as AuthenticateGoogleQuery.AuthenticateGoogleData).googleAuth
            }

            override fun shouldFetch(): Boolean = false

            override fun saveCallResult(response: AuthenticateGoogleQuery.GoogleAuth?) {

            }
        }

        return data.result
    }

    // Sends a handle change for an email and stores nothing. A null or false changeHandle maps to
    // false, so only an explicit true maps to true.
    override fun changeHandle(email: String, newHandle: String): LiveData<Resource<Boolean>> {
        val call = apolloClient.mutate(ChangeHandleMutation(email, newHandle))
        return object : NetworkBoundResource<ChangeHandleMutation.ChangeHandleData, Boolean>(sessionStore) {
            override fun createSource(): Flowable<ApolloResponse<ChangeHandleMutation.ChangeHandleData>> = call.toFlowable()

            override fun mapResult(data: Operation.Data?): Boolean =
                (data as ChangeHandleMutation.ChangeHandleData).changeHandle == true

            override fun shouldFetch(): Boolean = false

            override fun saveCallResult(response: Boolean) {}
        }.result
    }

    // Property initializers above run first, so context is already set here, and every field
    // without an initializer is assigned in this block.
    init {
        userDao = database.draftDao2
        profileDao = database.contentDao3
        handleDao = database.contentDao2
        val interceptors = builder.interceptors()
        val mutableList = mutableListOf<BasicAuthInterceptor>()
        interceptors.filterIsInstanceTo<BasicAuthInterceptor, MutableList<BasicAuthInterceptor>>(mutableList)
        // Index 0 requires the builder to hold a BasicAuthInterceptor already; with none,
        // construction throws IndexOutOfBoundsException, and with several only the first is used.
        authInterceptor = mutableList[0]
        // Same rule for the token interceptor: the builder must already contain at least one, and
        // the first is taken.
        tokenInterceptor = interceptors.filterIsInstance<TokenAuthInterceptor>()[0]
        // build() copies the builder's interceptor list, so interceptors added to the builder
        // after this are not in this client.
        apolloClient = ApolloClient.builder()
            .okHttpClient(builder.build())
            .serverUrl(AppConstants.GRAPHQL_URL)
            .build()
        pointsDao = database.profileDao
    }
}
