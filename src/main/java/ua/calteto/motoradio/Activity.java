/*
 * Main screen of the app. It builds on the shared player activity and makes sure Firebase is
 * initialised when created. On every resume it asks Firebase Cloud Messaging to subscribe the
 * device to a topic named by a string resource, and only logs whether that request succeeded.
 */
package ua.calteto.motoradio;

import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.FirebaseMessaging;
import com.radiotochka.core.ui.activities.MainActivity;

public class Activity extends MainActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FirebaseApp.initializeApp(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // This runs on each resume, so the subscription is requested again every time the screen
        // comes back. A failed request is logged and never retried.
        FirebaseMessaging.getInstance().subscribeToTopic(getString(R.string.default_notification_channel_id))
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                        String msg = "Subscribe to topic: ";
                        if (task.isSuccessful())
                            msg += "Success";
                        else
                            msg += "Failure";

                        Log.i("Activity", msg);
                    }
                });
    }
}
