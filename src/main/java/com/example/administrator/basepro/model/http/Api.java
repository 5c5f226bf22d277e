/*
 * Retrofit interface that AppModule turns into HTTP calls against the base_url server.
 * FormUrlEncoded POST methods send their @Field arguments as a form body, and GET methods append
 * their @Query arguments to the URL. Each method returns a Call that can be enqueued or executed
 * only once; HttpPresenter.enqueue enqueues it and passes the parsed bean to the view.
 * Authenticated calls pass the token as an ordinary parameter. Retrofit omits a @Query whose value
 * is null.
 */
package com.example.administrator.basepro.model.http;

import com.example.administrator.basepro.model.bean.BuyKgbBean;
import com.example.administrator.basepro.model.bean.CommonInfo;
import com.example.administrator.basepro.model.bean.DynamicInfoBean;
import com.example.administrator.basepro.model.bean.HeduiBean;
import com.example.administrator.basepro.model.bean.HomeAllTeacherBean;
import com.example.administrator.basepro.model.bean.HomeCzLoadMoreBean;
import com.example.administrator.basepro.model.bean.JifenLiushui;
import com.example.administrator.basepro.model.bean.LijiXuexiBean;
import com.example.administrator.basepro.model.bean.LiuyanBean;
import com.example.administrator.basepro.model.bean.OrderBean;
import com.example.administrator.basepro.model.bean.StuBean;
import com.example.administrator.basepro.model.bean.TeacherBean;
import com.example.administrator.basepro.model.bean.TeacherDetailBean;
import com.example.administrator.basepro.model.bean.TeacherDetailLoadmore;
import com.example.administrator.basepro.model.bean.TiXianBean;
import com.example.administrator.basepro.model.bean.XuankeBean;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The app's backend. Every answer carries code "1" (done), "0" (refused, with message) or "3"
 * (token missing or unknown).
 */
public interface Api {
    /**
     * ForgetPassAct sends sign_label 2 with the phone when it asks for a reset code.
     */
    @FormUrlEncoded
    @POST("sendcode")
    Call<CommonInfo> getCheckNumber(@Field("phone") String phone, @Field("sign_label") String signLabel);

    @FormUrlEncoded
    @POST("register")
    Call<CommonInfo> register(@Field("phone") String phone, @Field("password") String password, @Field("code") String code, @Field("type") String type);

    /**
     * A successful CommonInfo answer may carry a token in data.token.
     */
    @FormUrlEncoded
    @POST("login")
    Call<CommonInfo> login(@Field("phone") String phone, @Field("password") String password);

    @FormUrlEncoded
    @POST("forget")
    Call<CommonInfo> forgetPassword(@Field("phone") String phone, @Field("code") String code, @Field("password") String password);

    @GET("home")
    Call<HomeAllTeacherBean> home();

    /**
     * An int query value is sent as its decimal text, so limit 10 becomes limit=10 in the URL.
     */
    @GET("home/more")
    Call<HomeCzLoadMoreBean> homeMore(@Query("level") String level, @Query("type") String type, @Query("limit") int limit);

    @GET("video")
    Call<LijiXuexiBean> watchVideo(@Query("token") String token, @Query("id") String id, @Query("vod_url") String vodUrl);

    /**
     * A null kemu, nianji or banben is left out of the query entirely, while page is always sent.
     */
    @GET("teachers")
    Call<XuankeBean> xuanke(@Query("kemu") String kemu, @Query("nianji") String nianji, @Query("banben") String banben, @Query("page") int page);

    @GET("filters")
    Call<BuyKgbBean> kjb();

    @GET("teachers/search")
    Call<XuankeBean> searchByName(@Query("name") String name);

    /**
     * Queried by a parameter named id, whereas teacherCourses and follow take userid, the name of
     * a field in TeacherDetailBean.InfoBean.
     */
    @GET("teacher")
    Call<TeacherDetailBean> teacherDetail(@Query("id") String id);

    /**
     * The answer is a bare list of TeacherDetailZhongjieBean wrapped as TeacherDetailLoadmore, the
     * same entry type TeacherDetailBean.kjb holds.
     */
    @GET("teacher/courses")
    Call<TeacherDetailLoadmore> teacherCourses(@Query("userid") String userid, @Query("page") int page, @Query("grade") String grade);

    @FormUrlEncoded
    @POST("follow")
    Call<CommonInfo> follow(@Field("userid") String userid, @Field("token") String token);

    /**
     * messages and myMessages both answer with LiuyanBean.
     */
    @GET("messages")
    Call<LiuyanBean> messages(@Query("token") String token, @Query("id") String id);

    @FormUrlEncoded
    @POST("messages/send")
    Call<CommonInfo> sendMessage(@Field("token") String token, @Field("id") String id, @Field("content") String content);

    @GET("messages/mine")
    Call<LiuyanBean> myMessages(@Query("token") String token);

    @GET("student")
    Call<StuBean> stuInfo(@Query("token") String token);

    @GET("teacher/info")
    Call<TeacherBean> teacherInfo(@Query("token") String token);

    @GET("orders")
    Call<OrderBean> orders(@Query("token") String token, @Query("page") int page);

    /**
     * Unlike the other order calls it takes no token; only order_id is posted.
     */
    @FormUrlEncoded
    @POST("orders/delete")
    Call<CommonInfo> deleteOrder(@Field("order_id") String orderId);

    /**
     * The answer's courses reuse the teacher course entry type.
     */
    @GET("order")
    Call<HeduiBean> order(@Query("token") String token, @Query("number") String number);

    /**
     * amount is posted as a string, so the caller formats the number text itself.
     */
    @FormUrlEncoded
    @POST("pay")
    Call<CommonInfo> pay(@Field("token") String token, @Field("number") String number, @Field("amount") String amount, @Field("way") String way);

    @GET("dynamics")
    Call<DynamicInfoBean> dynamics(@Query("token") String token, @Query("page") int page);

    @GET("points")
    Call<JifenLiushui> points(@Query("token") String token);

    @GET("bank")
    Call<TiXianBean> bank(@Query("token") String token);

    /**
     * cash_name, cash_bank and account_no share names with TiXianBean.TextBean, so saved bank
     * details can be posted back field for field.
     */
    @FormUrlEncoded
    @POST("withdraw")
    Call<CommonInfo> withdraw(@Field("token") String token, @Field("money") String money, @Field("type") String type,
                              @Field("cash_name") String cashName, @Field("cash_bank") String cashBank, @Field("account_no") String accountNo);
}
