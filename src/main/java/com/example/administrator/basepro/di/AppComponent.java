package com.example.administrator.basepro.di;

import com.example.administrator.basepro.model.http.Api;

import dagger.Component;

/** Application-wide objects that screen components depend on. */
@Component(modules = AppModule.class)
public interface AppComponent {
    Api api();
}
