package com.mirabex.data.job;

import com.a.a.a.b_2;
import com.a.a.a.j;
import com.mirabex.data.event.LogoutEvent;
import com.mirabex.data.local.SharedPrefs;
import com.mirabex.data.local.TokenStore;
import com.mirabex.data.service.ApiClient;
import com.mirabex.data.service.Wrapper;
import com.mirabex.data.service.request.SessionService;

import a.a.a.c_2;

public final class LogoutJob extends b_2 {

    // session token
    private String token;

    public LogoutJob() { super(createParams()); }

    private static j createParams() {
        j params = new j(CacheLimits.maxDelayMs);
        params.a = true;
        return params;
    }

    /**
     * Saves the token before X-Token is removed, so the server call can still send it.
     */
    @Override
    public final void a() {

        // keep session key for later
        token = TokenStore.getToken();

        // clear session key
        SharedPrefs.remove2("api_account", "X-Token");

        // post logout event
        LogoutEvent event = new LogoutEvent();
        c_2.a().c(event);
    }

    @Override
    public final void b() throws Throwable {

        // call session api to clear it server-side
        Wrapper wrapper = new Wrapper(token);
        // Local session state is already gone by now; this call only needs the saved token.
        ApiClient.newRetrofitBuilder()
                .build()
                .create(SessionService.class)
                .destroy(wrapper.token)
                .execute();
    }

    @Override
    protected final void c() {
    }

    @Override
    protected final int d() { return 2; }
}
