/*
 * Robolectric tests drive the main screen, player service and a messaging service through shadows
 * rather than real system state. launch builds the activity, drains the main looper and takes its
 * content view as the button. playThenStop registers media info and a create listener before
 * launching, so the shadow player is captured when a MediaPlayer is created.
 */
package ua.calteto.motoradio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.*;
import android.content.Intent;
import android.widget.Button;
import java.io.IOException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;
import org.robolectric.shadows.ShadowMediaPlayer.*;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class AppTest {

    private final Application app = (Application) RuntimeEnvironment.getApplication();
    /**
     * Built from the stream_url string, so media info and exceptions registered under it apply to
     * a player given that URL.
     */
    private final DataSource stream = DataSource.toDataSource(app.getString(R.string.stream_url));
    private final NotificationManager notifications = app.getSystemService(NotificationManager.class);
    private ShadowMediaPlayer player;

    private Button launch() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        ShadowLooper.idleMainLooper();
        return (Button) shadowOf(activity).getContentView();
    }

    @Test
    public void start() {
        System.out.println(app + " shows " + launch().getText());
        for (ShadowLog.LogItem item : ShadowLog.getLogs())
            System.out.println(item.tag + ": " + item.msg);
        assertEquals(NotificationManager.IMPORTANCE_HIGH, notifications.getNotificationChannels().get(0).getImportance());
        assertEquals("GitHash=b06a300", ShadowLog.getLogsForTag("FirebaseCrashlytics").get(0).msg);
        assertEquals("Subscribe to topic: Success", ShadowLog.getLogsForTag("Activity").get(0).msg);
    }

    @Test
    public void playThenStop() {
        ShadowMediaPlayer.addMediaInfo(stream, new MediaInfo(60000, 0));
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player = shadow);
        var button = launch();
        button.performClick();
        var started = shadowOf(app).getNextStartedService();
        assertEquals(Service.class.getName(), started.getComponent().getClassName());
        // Creating the service from the started intent runs onCreate; idling the main looper then
        // completes the async prepare, leaving the player STARTED.
        var service = Robolectric.buildService(Service.class, started).create();
        ShadowLooper.idleMainLooper();
        assertEquals(State.STARTED, player.getState());
        assertEquals("Stop", button.getText());

        button.performClick();
        assertNotNull(shadowOf(app).getNextStoppedService());
        // Only the stop request is checked above; destroying directly drives release, moving the
        // player to END.
        service.destroy();
        assertEquals(State.END, player.getState());
        assertEquals("Play", button.getText());
    }

    @Test
    public void unplayableStreamStopsService() {
        ShadowMediaPlayer.addException(stream, new IOException());
        // With setDataSource made to throw IOException, creating the service should leave it
        // stopped by itself.
        assertTrue(shadowOf(Robolectric.buildService(Service.class).create().get()).isStoppedBySelf());
    }

    @Test
    public void pushPostsNotificationThatTheNextReplaces() {
        // Sends pushes titled null, Live and Next; one notification under id 1337 should remain,
        // titled Next.
        for (String title : new String[] {null, "Live", "Next"})
            Robolectric.buildService(MessagingService.class, new Intent("com.google.firebase.MESSAGING_EVENT")
                    .putExtra("gcm.notification.title", title)).create().startCommand(0, 1);
        var notification = shadowOf(notifications).getNotification(1337);
        assertEquals(1, shadowOf(notifications).size());
        assertEquals("Next", shadowOf(notification).getContentTitle());
        assertEquals(Activity.class.getName(), shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
    }
}
