/*
 * Shows one button that toggles the player service named by the App subclass: each click stops or
 * starts it according to the playing flag, then flips the flag and sets the label to the stop or
 * play string.
 */
package com.radiotochka.core.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.radiotochka.core.App;
import com.radiotochka.core.R;

/** Main screen: Play starts the app's player service, Stop stops it. */
public class MainActivity extends Activity {

    private boolean playing;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Button button = new Button(this);
        button.setText(R.string.play);
        button.setOnClickListener(v -> {
            // The cast needs the application to extend App.
            Intent intent = new Intent(this, ((App) getApplication()).getPlayerServiceClass());
            if (playing)
                stopService(intent);
            else
                startService(intent);
            playing = !playing;
            button.setText(playing ? R.string.stop : R.string.play);
        });
        setContentView(button);
    }
}
