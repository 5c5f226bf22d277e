/*
 * Builds the Retrofit Api once, when App constructs this module, and returns that same instance
 * from provideApi. Every component depending on AppComponent therefore shares one client.
 */
package com.example.administrator.basepro.di;

import android.os.Handler;
import android.os.Looper;

import com.example.administrator.basepro.R;
import com.example.administrator.basepro.app.App;
import com.example.administrator.basepro.model.http.Api;

import dagger.Module;
import dagger.Provides;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.Executor;

/** Provides one Api for the whole app, talking to the server named by the base_url string. */
@Module
public class AppModule {
    private final Api api;

    public AppModule(App app) {
        // Gson maps each JSON answer onto its bean by field name or @SerializedName. Retrofit
        // rejects a base URL whose path does not end with a slash.
        api = new Retrofit.Builder()
                .baseUrl(app.getString(R.string.base_url))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(new Executor() {
                    @Override
                    public void execute(Runnable r) {
                        // Posts every Retrofit callback to the main looper, so presenter callbacks
                        // may update views directly.
                        new Handler(Looper.getMainLooper()).post(r);
                    }
                })
                .build()
                .create(Api.class);
    }

    @Provides
    Api provideApi() {
        return api;
    }
}
