package com.mirabex.data.job;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.AccountChangedEvent;
import com.mirabex.data.event.LoginEvent;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.StringPair;
import com.mirabex.data.service.converter.SessionBodyConverterFactory;
import com.mirabex.data.service.data.LoginRequest;
import com.mirabex.data.service.request.SessionService;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import a.a.a.c_2;

public final class LoginJob extends b_2 {

    private String email, password;

    public LoginJob(String email, String password) {
        // Passes CacheLimits.maxDelayMs, 1000 by default, to j.
        super(new j(CacheLimits.maxDelayMs));

        this.email = email;
        this.password = password;
    }

    @Override
    public final void a() {

        // post command event
        AccountChangedEvent event = new AccountChangedEvent();
        c_2.a().c(event);
    }

    @Override
    public final void b() throws Throwable {

        String message;

        // make login request
        StringPair pair = new StringPair(email, password);
        // A new Retrofit is built for each call. Retrofit tries converters in the order they are
        // added, so SessionBodyConverterFactory gets bodies before Gson.
        Response<ResponseBody> response = ApiClient.newRetrofitBuilder()
                .addConverterFactory(new SessionBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(SessionService.class)
                .create(new LoginRequest(pair.email, pair.password))
                .execute();

        // handle token response
        if (response.isSuccessful()) {

            // Success sends a LoginEvent with no message; every failure path sends one with a
            // message.
            LoginEvent event = new LoginEvent();
            c_2.a().c(event);

        } else {

            // handle network errors
            switch (response.code()) {
                // 422 maps to the invalid email-or-password string.
                case 422:
                    message = Mirabex.getInstance().getString(R.string.bm_session_email_or_password_invalid);
                    break;
                default:
                    // Codes of 500 and above show the server text; others, e.g. 401 or 404, show
                    // the network text.
                    message = response.code() > 499 ? Mirabex.getInstance().getString(R.string.error_message_server) : Mirabex.getInstance().getString(R.string.error_message_network);
                    break;
            }

            // post validation issue
            LoginEvent event = new LoginEvent(message);
            c_2.a().c(event);
        }
    }

    /**
     * Always reports the network error string, whatever the failure was.
     */
    @Override
    protected final void c() {

        // post validation issue
        LoginEvent event = new LoginEvent(Mirabex.getInstance().getString(R.string.error_message_network));
        c_2.a().c(event);
    }

    @Override
    protected final int d() { return 1; }
}
