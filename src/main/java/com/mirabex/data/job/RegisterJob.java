package com.mirabex.data.job;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.Mirabex;
import com.mirabex.R;
import com.mirabex.data.event.RegisterEvent;
import com.mirabex.data.event.UserChangedEvent;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.KeyValue;
import com.mirabex.data.service.converter.ErrorResponseParser;
import com.mirabex.data.service.converter.SignUpBodyConverterFactory;
import com.mirabex.data.service.data.LoginRequest;
import com.mirabex.data.service.request.UserService;

import java.util.Map;

import okhttp3.ResponseBody;

import retrofit2.Response;
import retrofit2.converter.gson.GsonConverterFactory;

import a.a.a.c_2;

public final class RegisterJob extends b_2 {

    private String email, password;

    public RegisterJob(String email, String password) {
        // Passes CacheLimits.maxDelayMs, 1000 by default, to j.
        super(new j(CacheLimits.maxDelayMs));

        this.email = email;
        this.password = password;
    }

    @Override
    public final void a() {

        // post command event
        UserChangedEvent event = new UserChangedEvent();
        c_2.a().c(event);
    }

    @Override
    public final void b() throws Throwable {

        String message;

        // make signup request
        KeyValue pair = new KeyValue(email, password);
        // A new Retrofit is built for each call. SignUpBodyConverterFactory is added before Gson,
        // so it gets bodies first.
        Response<ResponseBody> response = ApiClient.newRetrofitBuilder()
                .addConverterFactory(new SignUpBodyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(UserService.class)
                .create(new LoginRequest(pair.email, pair.password))
                .execute();

        // handle token response
        if (response.isSuccessful()) {

            // handle signup response
            RegisterEvent event = new RegisterEvent();
            c_2.a().c(event);

        } else {

            // handle network errors
            switch (response.code()) {
                case 422:

                    boolean handled = false;

                    // Looks for an email error whose code is "taken"; the first match posts the
                    // event and stops the loop.
                    for (Map<String, String> map : ErrorResponseParser.parseErrorMaps(response)) {
                        // Every error map must have a "field" entry, or equals is called on null
                        // and throws.
                        if (map.get("field").equals("email")) {
                            // Putting the constant first keeps a missing "code" entry from
                            // throwing.
                            if ("taken".equals(map.get("code"))) {
                                message = Mirabex.getInstance().getString(R.string.bm_user_email_taken);
                                handled = true;
                                RegisterEvent event = new RegisterEvent(message);
                                c_2.a().c(event);
                                break;
                            }
                        }
                    }

                    // Return here so the shared code below does not post a second RegisterEvent.
                    if (handled) return;

                    // Any other 422 error, e.g. a password error, falls back to the network
                    // message.
                    message = Mirabex.getInstance().getString(R.string.error_message_network);
                    break;

                default:
                    // Codes of 500 and above show the server text; others, e.g. 403, show the
                    // network text.
                    message = response.code() > 499 ? Mirabex.getInstance().getString(R.string.error_message_server) : Mirabex.getInstance().getString(R.string.error_message_network);
                    break;
            }

            // post validation issue
            RegisterEvent event = new RegisterEvent(message);
            c_2.a().c(event);
        }
    }

    /**
     * Always reports the network error string, whatever the failure was.
     */
    @Override
    protected final void c() {

        // post validation issue
        RegisterEvent event = new RegisterEvent(Mirabex.getInstance().getString(R.string.error_message_network));
        c_2.a().c(event);
    }

    @Override
    protected final int d() { return 1; }
}
