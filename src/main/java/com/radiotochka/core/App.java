package com.radiotochka.core;

import com.radiotochka.core.services.PlayerService;
import com.radiotochka.core.ui.activities.MainActivity;

/** Names a radio app's main screen, player service and id. */
public abstract class App extends android.app.Application {

    public abstract Class<? extends MainActivity> getMainActivityClass();

    public abstract Class<? extends PlayerService> getPlayerServiceClass();

    public abstract String getApplicationId();
}
