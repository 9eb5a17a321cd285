/*
 * Turns incoming Firebase push messages into a system notification that reopens the main screen
 * when tapped. It also creates the high-importance channel those notifications use. Application
 * calls the static helper once at startup. onMessageReceived then posts to the same channel id,
 * read from the same string resource.
 */
package ua.calteto.motoradio;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

public class MessagingService extends FirebaseMessagingService {

    @Override
    public void onMessageReceived(RemoteMessage message) {
        super.onMessageReceived(message);
        Log.d("Messaging", "onMessageReceived: " + message.getData().get("message"));
        // A message without a notification part is logged above and then dropped, so data-only
        // messages show nothing.
        if (message.getNotification() == null) return;

        Intent intent = new Intent(this, Activity.class);
        // If the main screen is already in the task, CLEAR_TOP closes any screens above it before
        // delivering the intent.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // From API 23 the pending intent is also marked immutable, which newer Android versions
        // require to be stated explicitly. ONE_SHOT lets it fire only once.
        int flag = (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
                ? (PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE)
                : PendingIntent.FLAG_ONE_SHOT;
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent, flag);

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        String channelId = getString(R.string.default_notification_channel);

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.ic_launcher);

        // The launcher bitmap is both the large icon and the expanded big picture. The large icon
        // is cleared in the expanded view so the image is not shown twice.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(this, R.color.main_theme_color))
                .setContentTitle(message.getNotification().getTitle())
                .setContentText(message.getNotification().getBody())
                .setLargeIcon(bitmap)
                .setStyle(new NotificationCompat.BigPictureStyle().bigPicture(bitmap).bigLargeIcon(null))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);

        // Because the notification id is fixed, each new message replaces the previous
        // notification instead of adding another.
        notificationManager.notify(1337, notificationBuilder.build());
    }

    public static void createNotificationChannel(Context context) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        String channelId = context.getString(R.string.default_notification_channel);

        // Channels exist only from API 26. On older versions nothing is created, and the builder's
        // channel id has no effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            int importance = NotificationManager.IMPORTANCE_HIGH;
            String channel = context.getString(R.string.default_notification_channel);
            NotificationChannel mChannel = new NotificationChannel(channelId, channel, importance);
            notificationManager.createNotificationChannel(mChannel);
        }
    }
}
