/*
 * Static constants, computed once when the class is first initialized.
 */
package app.content.ui;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.common.WonderquilApplication;

import java.util.ArrayList;
import java.util.Arrays;

public final class AppConstants {
    public static final ArrayList<String> LANGUAGE_CODES = new ArrayList<String>(Arrays.asList("hi", "te", "gu", "bn", "as", "mr", "or", "ta", "kn", "ml", "pa", "sd"));

    /**
     * Needs WonderquilApplication.instance to be set before first use; a null instance makes class
     * initialization fail.
     */
    public static final String GRAPHQL_URL = WonderquilApplication.instance.getString(
            R.string.base_url) + "/graphql";

}
