/*
 * Handles the save button. It prepares the activity, starts a SaveContentImageJob in the
 * activity's lifecycle scope, and then calls finishSave and shows the downloaded message as a
 * short toast.
 */
package reader.listeners;

import android.view.View;
import android.widget.Toast;

import com.muuzzer_wq.android.apps.readers_writers.community.R;
import com.lorredex.ui.reader.screen.SaveContentAsImageActivity;

public final class SaveImageClickListener implements View.OnClickListener {
  public final SaveContentAsImageActivity activity;

  public SaveImageClickListener(SaveContentAsImageActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(View view) {
    activity.prepareForSave();
    // With launchWhenStarted, the job stays suspended whenever the activity is below the started
    // state.
    androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(activity).launchWhenStarted(new SaveContentImageJob(activity, null));
    activity.finishSave();
    Toast.makeText(activity.getApplicationContext(), R.string.downloaded_msg, Toast.LENGTH_SHORT).show();
  }
}
