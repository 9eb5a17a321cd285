/*
 * Application entry point that tells the shared base app which screen and playback service to use.
 * At process start it initialises Firebase, tags crash reports with a fixed build key and
 * registers the notification channel for push messages.
 */
package ua.calteto.motoradio;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.radiotochka.core.App;
import com.radiotochka.core.services.PlayerService;
import com.radiotochka.core.ui.activities.MainActivity;

public class Application extends App {

    @Override
    public Class<? extends MainActivity> getMainActivityClass() {
        return Activity.class;
    }

    @Override
    public Class<? extends PlayerService> getPlayerServiceClass() {
        return Service.class;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        FirebaseApp.initializeApp(this);

        FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
        crashlytics.setCustomKey(
                "GitHash",
                "b06a300"
        );

        // The channel is created at process start so it exists before any push message is posted
        // to it.
        MessagingService.createNotificationChannel(this);
    }

    @Override
    public String getApplicationId() {
        return BuildConfig.APPLICATION_ID;
    }

}
