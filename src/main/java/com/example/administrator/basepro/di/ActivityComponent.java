/*
 * Dagger generates DaggerActivityComponent from this interface. The component fills the @Inject
 * fields of the listed activities, taking the Api from AppComponent through its api method. An
 * activity calls getActivityComponent().inject(this) from initInject, as ForgetPassAct does. An
 * activity class not listed here has no matching overload and cannot be injected. The overload is
 * picked by the static type of the argument, so the call must be made where this has the concrete
 * activity type.
 */
package com.example.administrator.basepro.di;

import com.example.administrator.basepro.ui.act.ForgetPassAct;
import com.example.administrator.basepro.ui.act.HeduikejianbaoAct;
import com.example.administrator.basepro.ui.act.JifenAct;
import com.example.administrator.basepro.ui.act.LoginAct;
import com.example.administrator.basepro.ui.act.OrderManagerAct;
import com.example.administrator.basepro.ui.act.RegisterAct;
import com.example.administrator.basepro.ui.act.TeacherAccountAct;
import com.example.administrator.basepro.ui.act.TeacherDetailAct;
import com.example.administrator.basepro.ui.act.TeacherDongtaiInfoAct;
import com.example.administrator.basepro.ui.act.TeacherLiuyanAct;
import com.example.administrator.basepro.ui.act.TeacherTixianAct;
import com.example.administrator.basepro.ui.act.ZhifuYemianAct;

import dagger.Component;

/** Injects the presenters of the activities. */
@Component(dependencies = AppComponent.class)
public interface ActivityComponent {
    void inject(LoginAct act);

    void inject(RegisterAct act);

    void inject(ForgetPassAct act);

    void inject(OrderManagerAct act);

    void inject(TeacherDongtaiInfoAct act);

    void inject(TeacherTixianAct act);

    void inject(TeacherDetailAct act);

    void inject(TeacherLiuyanAct act);

    void inject(HeduikejianbaoAct act);

    void inject(ZhifuYemianAct act);

    void inject(JifenAct act);

    void inject(TeacherAccountAct act);
}
