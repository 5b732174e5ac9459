package app.auth.data

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.auth.signup.model.SignupDomain
import app.content.dao.ContentDao2
import app.content.dao.ContentDao3
import app.content.dao.DraftDao2
import app.content.dao.ProfileDao
import app.content.model.AuthMethod
import app.content.model.UserProfile
import app.content.ui.AppConstants
import app.content.ui.AppExecutors
import app.data.resource.DatabaseLoader
import app.data.resource.NetworkBoundResource
import app.data.resource.Resource
import app.data.resource.ResourceStatus
import app.data.session.EncryptedSessionStore
import app.data.session.clearAuthData
import app.feedback.ui.ApolloClientFactory
import app.graphql.AuthenticateGoogleQuery
import app.graphql.EmailLoginQuery
import app.graphql.EmailSignUpMutation
import app.graphql.GoogleLoginQuery
import app.graphql.GoogleSignUpMutation
import app.graphql.LogoutMutation
import app.graphql.PinLoginQuery
import app.graphql.ResendEmailOtpMutation
import app.graphql.VerifyEmailOtpMutation
import app.network.auth.BasicAuthInterceptor
import app.profile.model.CurrentUserHasKeywords
import app.profile.model.ProfileType
import app.profile.model.User
import app.profile.model.UserMapper
import app.util.CoroutineUtils
import app.work.policy.WorkRequestBuilder
import com.apollographql.apollo.ApolloClient
import com.apollographql.apollo.api.ApolloResponse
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

class AccountRepository(
    private val sessionStore: AppExecutors,
    private val database: MuuzzerDatabase,
    builder: OkHttpClient.Builder
) : ApolloClientFactory(), AuthRepository {

    private val context = WonderquilApplication.getInstance().applicationContext
    private val userDao: DraftDao2
    private val profileDao: ContentDao3
    private val handleDao: ContentDao2
    private val authInterceptor: BasicAuthInterceptor
    private val apolloClient: ApolloClient
    private val pointsDao: ProfileDao

    private fun saveUserSession(token: UserToken, user: EssentialBasicUser) {
        EncryptedSessionStore.getInstance(context).saveUserToken(token)
        persistProfile(UserMapper.toUser(user))
        WorkRequestBuilder<PointsSummaryWorker>().apply {
            workerClass = PointsSummaryWorker::class.java
            tag = "points_summary_tag"
            policy = CoroutineUtils.defaultPolicy()
            constraints = CoroutineUtils.buildConstraints {
                networkState = NetworkType.CONNECTED
                backoffDelayMillis = Duration.ofSeconds(10).toMillis()
            }
            inputData = Data.Builder().putAll(mapOf("com.muuzzer_wq.android.apps.readers_writers.community.user_type" to run {
                when (user.userHandle.role) {
                    com.lorredex.apis.profile2.type.UserRoles.AUTHOR -> ProfileType.ProfileType25()
                    else -> ProfileType.ProfileType11()
                }
            }.typeId)).build()
        }.build().also {
            WorkManager.getInstance(context).enqueue(it)
        }
    }

    override fun observeProfile(user: SignupDomain): LiveData<Resource<GoogleSignUpMutation.GoogleSignUp>> {
        val call = apolloClient.mutate(
            GoogleSignUpMutation(
                Input.fromNullable(
                    UserProfile(
                        emailId = user.email,
                        quillName = user.quillName,
                        photoUrl = Input.fromNullable(user.photoUrl),
                        authType = user.authType,
                        userGoogleId = Input.fromNullable(user.accessToken),
                        realName = Input.fromNullable(user.fullName)
                    )
                )
            )
        )

        return object : NetworkBoundResource<GoogleSignUpMutation.GoogleSignUp, GoogleSignUpMutation.Data?>(
            null
        ) {

            override fun createSource(): Flowable<ApolloResponse<GoogleSignUpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): GoogleSignUpMutation.GoogleSignUp? {
                return (data as GoogleSignUpMutation.Data).googleSignUp
            }

            override fun saveCallResult(response: GoogleSignUpMutation.GoogleSignUp) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()

                val userToken = UserToken().apply {
                    token = response.userToken.token
                    userId = response.basicUser.fragments.essentialBasicUser.userId
                    expiresOn = response.userToken.expiresOn
                }
                z.a.a.d.a("[Google signup done. Saving user ${Thread.currentThread()}")
                saveUserSession(userToken, response.basicUser.fragments.essentialBasicUser)
            }
        }.result
    }


    override fun authenticateWithEmail(
        email: String,
        tokenId: String,
        handleName: String
    ): MutableLiveData<Resource<GoogleLoginQuery.Login>> {
        val call =
            apolloClient.query(
                GoogleLoginQuery(
                    email = email,
                    recaptchaToken = Input.fromNullable(tokenId),
                    handleKind = handleName
                )
            )

        // Credentials for the auth interceptor
        authInterceptor.setUsername(email)
        authInterceptor.setPassword(tokenId)
        authInterceptor.setAuthType(AuthMethod.GOOGLE)

        val data = object :
            NetworkBoundResource<GoogleLoginQuery.Login, GoogleLoginQuery.Data?>(null) {

            override fun createSource(): Flowable<ApolloResponse<GoogleLoginQuery.Data?>> =
                call.toFlowable()

            override fun mapResult(data: Operation.Data?): GoogleLoginQuery.Login? =
                (data as GoogleLoginQuery.Data).login

            override fun shouldFetch(): Boolean = true

            override fun saveCallResult(response: GoogleLoginQuery.Login) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val userToken = UserToken().apply {
                    token = response.userToken.token
                    userId = response.basicUser.fragments.essentialBasicUser.userId
                    expiresOn = response.userToken.expiresOn
                }
                z.a.a.d.a("[Google login done. Saving user ${Thread.currentThread()}")
                saveUserSession(userToken, response.basicUser.fragments.essentialBasicUser)
            }
        }
        return data.result
    }

    override fun observeVerification(
        userId: Int,
        otp: String,
        name: String,
        handleId: Int
    ): LiveData<Resource<VerifyEmailOtpMutation.VerifyEmailOtp>> {

        val call = apolloClient.mutate(
            VerifyEmailOtpMutation(
                Input.fromNullable(
                    VerifyEmailOtpMutation.OtpRequest(
                        otpString = otp,
                        expiresOn = Input.absent(),
                        userId = userId,
                        handleId = handleId
                    )
                )
            )
        )

        return object :
            NetworkBoundResource<VerifyEmailOtpMutation.VerifyEmailOtp, VerifyEmailOtpMutation.Data?>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<VerifyEmailOtpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): VerifyEmailOtpMutation.VerifyEmailOtp? {
                return (data as VerifyEmailOtpMutation.Data).verifyEmailOtp
            }

            override fun saveCallResult(response: VerifyEmailOtpMutation.VerifyEmailOtp) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val userToken = UserToken().apply {
                    token = response.userToken.token
                    userId = response.basicUser.fragments.essentialBasicUser.userId
                    expiresOn = response.userToken.expiresOn
                }
                saveUserSession(userToken, response.basicUser.fragments.essentialBasicUser)
            }
        }.result
    }


    override fun checkPinAttempt(userId: Int, handleId: Int): MutableLiveData<Resource<Boolean>> {
        val call = apolloClient.mutate(
            LogoutMutation(
                userId = userId,
                handleId = handleId
            )
        )

        val login = MutableLiveData<Resource<Boolean>>()
        object : DatabaseLoader<LogoutMutation.Logout, Boolean>(sessionStore) {
            override fun createCall(): Flowable<ApolloResponse<LogoutMutation.Data?>> =
                call.toFlowable()

            override fun isStale(): Boolean = true

            override fun processResponse(data: Operation.Data?): LogoutMutation.Logout? {
                return (data as LogoutMutation.Data).logout
            }

            override fun onStart() {
                login.postValue(Resource(ResourceStatus.LOADING, null, null, null, null))
            }

            override fun shouldFetch(logout: Boolean?): Boolean {
                return true
            }

            override fun onCallSuccess(logout: Boolean?) {
                clearAuthData(WonderquilApplication.getInstance())
            }
        }.asFlowable()
            .doOnNext { value: Resource<Boolean> ->
                login.postValue(value)
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe()
        return login
    }

    override fun fetchEmailAccount(
        handleName: String,
        emailAddress: String
    ): MutableLiveData<Resource<EmailLoginQuery.Login>> {
        val call = apolloClient.query(
            EmailLoginQuery(
                email = emailAddress,
                handleChoice = handleName
            )
        )

        return object :
            NetworkBoundResource<EmailLoginQuery.Login, EmailLoginQuery.Data?>(sessionStore) {

            override fun createSource(): Flowable<ApolloResponse<EmailLoginQuery.Data?>> =
                call.toFlowable()

            override fun mapResult(data: Operation.Data?): EmailLoginQuery.Login? {
                return (data as EmailLoginQuery.Data).login
            }

            override fun shouldFetch(): Boolean = true

            override fun saveCallResult(response: EmailLoginQuery.Login) {
                val emailToken = response.emailToken

                EncryptedSessionStore.getInstance(context).saveEmailToken(EmailVerifyToken().apply {
                    expiresOn = emailToken.expiresOn
                    otp = emailToken.otpString
                    userId = emailToken.userId
                    handleId = emailToken.handleId
                })
            }
        }.result
    }

    override fun fetchSettings(user: SignupDomain): MutableLiveData<Resource<EmailSignUpMutation.EmailToken?>> {
        val call = apolloClient.mutate(
            EmailSignUpMutation(
                Input.fromNullable(UserProfile(
                    emailId = user.email,
                    quillName = user.quillName,
                    photoUrl = Input.fromNullable(user.photoUrl),
                    authType = user.authType,
                    userGoogleId = Input.fromNullable(user.accessToken),
                    realName = Input.absent()
                ))
            )
        )

        val data = object :
            NetworkBoundResource<EmailSignUpMutation.EmailToken?, EmailSignUpMutation.Data?>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<EmailSignUpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean = true

            override fun mapResult(data: Operation.Data?): EmailSignUpMutation.EmailToken? {
                return (data as EmailSignUpMutation.Data).doSignUp.emailToken
            }

            override fun saveCallResult(response: EmailSignUpMutation.EmailToken?) {
                response?.let {
                    EncryptedSessionStore.getInstance(context)
                        .saveEmailToken(EmailVerifyToken().apply {
                            expiresOn = it.expiresOn
                            otp = it.otpString
                            userId = it.userId
                            handleId = it.handleId
                        })
                }
            }
        }
        return data.result
    }

    override fun observeFeed(
        userId: Int,
        handleId: Int
    ): LiveData<Resource<ResendEmailOtpMutation.EmailToken>> {
        val call = apolloClient.mutate(
            ResendEmailOtpMutation(
                userId = userId,
                handleId = handleId
            )
        )

        return object :
            NetworkBoundResource<ResendEmailOtpMutation.EmailToken, ResendEmailOtpMutation.Data?>(
                sessionStore
            ) {

            override fun createSource(): Flowable<ApolloResponse<ResendEmailOtpMutation.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean {
                return true
            }

            override fun mapResult(data: Operation.Data?): ResendEmailOtpMutation.EmailToken? {
                return (data as ResendEmailOtpMutation.Data).resendEmailOtp.emailToken
            }

            override fun saveCallResult(response: ResendEmailOtpMutation.EmailToken?) {
                response?.let {
                    EncryptedSessionStore.getInstance(context)
                        .saveEmailToken(EmailVerifyToken().apply {
                            expiresOn = it.expiresOn
                            otp = it.otpString
                            userId = it.userId
                            handleId = it.handleId
                        })
                }
            }
        }.result
    }


    override fun registerAccount(
        pin: String,
        handleName: String
    ): MutableLiveData<Resource<PinLoginQuery.Login>> {
        val call = apolloClient.query(
            PinLoginQuery(
                passCode = pin,
                choice = handleName
            )
        )

        // Credentials for the auth interceptor
        authInterceptor.setUsername(handleName)
        authInterceptor.setPassword(pin)
        authInterceptor.setAuthType(AuthMethod.PIN)

        return object :
            NetworkBoundResource<PinLoginQuery.Login, PinLoginQuery.Data?>(sessionStore) {

            override fun createSource(): Flowable<ApolloResponse<PinLoginQuery.Data?>> =
                call.toFlowable()

            override fun shouldFetch(): Boolean = true

            override fun mapResult(data: Operation.Data?): PinLoginQuery.Login? {
                return (data as PinLoginQuery.Data).login
            }

            override fun saveCallResult(response: PinLoginQuery.Login) {
                EncryptedSessionStore.getInstance(context).clearEmailToken()
                val token = response.userToken
                when (response.basicUser) {
                    null -> Unit
                    else -> {
                        val userToken = UserToken().apply {
                            this.token = token.token
                            this.userId = response.basicUser.fragments.essentialBasicUser.userId
                            this.expiresOn = token.expiresOn
                        }

                        EncryptedSessionStore.getInstance(context).saveUserToken(userToken)
                        persistProfile(UserMapper.toUser(response.basicUser.fragments.essentialBasicUser))
                    }
                }
            }
        }.result
    }

    private fun persistProfile(de: User) {
        val callHasKeywordsList = Ref.ObjectRef<List<CurrentUserHasKeywords>>().apply {
            element = mutableListOf()
        }
        de.keywords.let { keywords ->
            if (!keywords.isNullOrEmpty()) {
                callHasKeywordsList.element = keywords.asSequence()
                    .map { k ->
                        CurrentUserHasKeywords().apply {
                            handleId = de.userHandle.handleId
                            keywordId = k.keywordId
                        }
                    }.toList()
            }
        }

        val insert = object : DatabaseTransactionRunnable(de.userHandle.handleId.toLong()) {
            override fun run(userId: Long) {
                profileDao.insert(de.userHandle.asCurrentUserEntity())
                database.contentDao().insert(callHasKeywordsList.element)
            }
        }

        database.runInTransaction(insert)
    }

    override fun resetPassword(emailId: String, tokenId: String): MutableLiveData<Resource<AuthenticateGoogleQuery.GoogleAuth?>> {
        authInterceptor.setUsername(emailId)
        authInterceptor.setPassword(tokenId)
        authInterceptor.setAuthType(AuthMethod.GOOGLE)

        val call =
            apolloClient.query(AuthenticateGoogleQuery(emailId = emailId, recaptchaToken = tokenId))

        val data = object :
            NetworkBoundResource<AuthenticateGoogleQuery.GoogleAuth?, AuthenticateGoogleQuery.AuthenticateGoogleData?>(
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

    init {
        userDao = database.draftDao2()
        profileDao = database.contentDao3()
        handleDao = database.contentDao2()
        val interceptors = builder.interceptors()
        val mutableList = mutableListOf<BasicAuthInterceptor>()
        interceptors.filterIsInstanceTo<BasicAuthInterceptor, MutableList<BasicAuthInterceptor>>(mutableList)
        authInterceptor = mutableList[0]
        apolloClient = ApolloClient.Builder()
            .okHttpClient(builder.build())
            .serverUrl(AppConstants.GRAPHQL_URL)
            .build()
        pointsDao = database.profileDao()
    }
}
