/*
 * Lazily creates and caches the AWS credentials provider, S3 client and TransferUtility for one
 * shared instance held by the companion SingletonHolder. The getters form a chain:
 * getTransferUtility needs getS3Client, which needs getCredentialsProvider, so the first transfer
 * request builds all three. Each getter returns null on failure without caching anything, so a
 * later call tries again. The credentials step blocks the calling thread until AWSMobileClient
 * initialization reports a result.
 */
package i.y.e6.user

import android.content.Context
import app.content.ui.SingletonHolder
import com.amazonaws.auth.AWSCredentialsProvider
import com.amazonaws.mobile.client.AWSMobileClient
import com.amazonaws.mobile.client.Callback
import com.amazonaws.mobile.client.UserStateDetails
import com.amazonaws.mobile.config.AWSConfiguration
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.regions.RegionUtils
import com.amazonaws.services.s3.AmazonS3Client
import org.json.JSONException
import timber.log.Timber
import java.util.concurrent.CountDownLatch

/**
 * The constructor is private, so instances come only through the companion, which is given the
 * constructor reference.
 */
class CloudStorageDelegate private constructor(val context: Context) {

    /**
     * Each cached object stays null until its build succeeds.
     */
    private var credentialsProvider: AWSCredentialsProvider? = null
    private var s3Client: AmazonS3Client? = null
    private var transferUtility: TransferUtility? = null

    fun getCredentialsProvider(): AWSCredentialsProvider? {
        if (null == credentialsProvider) {
            // The count is one. LatchCallback counts down on both success and error, so await
            // returns in either case.
            val completionLatch = CountDownLatch(1)
            val mobileClient = AWSMobileClient.getInstance()
            val initializationCallback = LatchCallback(completionLatch)
            mobileClient.initialize(context, initializationCallback)
            try {
                // blocks until the mobile client has finished initializing
                completionLatch.await()
                // The AWSMobileClient singleton itself serves as the provider. It is stored even
                // when initialization reported an error.
                credentialsProvider = AWSMobileClient.getInstance()
            } catch (ex: InterruptedException) {
                // If interrupted, the field stays null and the method returns null.
                Timber.e(ex, "Couldn't load AWSCredentialsProvider")
            }
        }
        return credentialsProvider
    }

    fun getS3Client(): AmazonS3Client? {
        if (s3Client == null) {
            try {
                val config = AWSConfiguration(context)
                // The region is read from the S3TransferUtility section of the AWS configuration.
                // A missing Region key throws JSONException.
                val regionName: String? = config.optJsonObject("S3TransferUtility").getString("Region")
                // On first use this may block inside getCredentialsProvider, and the provider
                // passed in may be null.
                s3Client = AmazonS3Client(getCredentialsProvider(), RegionUtils.getRegion(regionName))
            } catch (ex: JSONException) {
                Timber.e(ex, "AmazonS3Client")
            }
        }
        return s3Client
    }

    /** Uploads with the S3 client to the bucket named in the AWS configuration. */
    fun getTransferUtility(): TransferUtility? {
        if (transferUtility == null) {
            // Without a client, nothing is cached and null is returned.
            val client = getS3Client() ?: return null
            transferUtility = TransferUtility.builder().context(context).awsConfiguration(AWSConfiguration(context)).s3Client(client).build()
        }
        return transferUtility
    }

    /**
     * Releases the latch on either outcome. The result and the error themselves are ignored.
     */
    private class LatchCallback(private val latch: CountDownLatch) : Callback<UserStateDetails> {
        override fun onResult(result: UserStateDetails?) {
            latch.countDown()
        }

        override fun onError(e: Exception?) {
            latch.countDown()
        }
    }

    companion object : SingletonHolder<CloudStorageDelegate, Context>(
        ::CloudStorageDelegate
    )
}
