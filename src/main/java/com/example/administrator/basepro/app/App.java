/*
 * Creates the app-wide Dagger component once when the process starts and keeps it in a static
 * field. BaseActivity and BaseFragment read it from there each time they build their own
 * component.
 */
package com.example.administrator.basepro.app;

import android.app.Application;

import com.example.administrator.basepro.di.AppComponent;
import com.example.administrator.basepro.di.AppModule;
import com.example.administrator.basepro.di.DaggerAppComponent;

/** The application: owns the AppComponent that hands the Api to every screen's component. */
public class App extends Application {
    private static App instance;
    private static AppComponent appComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Until this line runs, getAppComponent returns null. Application.onCreate runs before any
        // activity of the app is created.
        appComponent = DaggerAppComponent.builder().appModule(new AppModule(this)).build();
    }

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return appComponent;
    }
}
