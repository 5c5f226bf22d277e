/*
 * Dagger component for the listed fragments, parallel to ActivityComponent. It takes the Api from
 * AppComponent, and a fragment reaches it through getFragmentComponent in its initInject. A
 * fragment not listed here cannot be injected.
 */
package com.example.administrator.basepro.di;

import com.example.administrator.basepro.ui.fragment.BuyFragment;
import com.example.administrator.basepro.ui.fragment.HomeFragment;
import com.example.administrator.basepro.ui.fragment.MyFragment;
import com.example.administrator.basepro.ui.fragment.MyTeacherFragment;

import dagger.Component;

/** Injects the presenters of the fragments. */
@Component(dependencies = AppComponent.class)
public interface FragmentComponent {
    void inject(HomeFragment fragment);

    void inject(BuyFragment fragment);

    void inject(MyFragment fragment);

    void inject(MyTeacherFragment fragment);
}
