// Stand-in for MotionToast (www.sanju.motiontoast), which is not served here: the members the app
// calls, showing the message as a plain Android toast.
package www.sanju.motiontoast;

import android.app.Activity;
import android.graphics.Typeface;
import android.widget.Toast;

public class MotionToast {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        public void createToast(Activity context, String message, String style, int position, long duration,
                Typeface font) {
            Toast.makeText(context, message, duration > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
        }
    }
}
