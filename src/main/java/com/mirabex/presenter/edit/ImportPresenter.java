package com.mirabex.presenter.edit;

import com.mirabex.domain.interactor.impl.SubmitEmailCodeTask;
import com.mirabex.contract.ApiClient;
import com.mirabex.contract.ProfileStore;
import com.mirabex.ui.page.NicknameView;
import com.mirabex.ui.view.edit.ImportView;

/**
 * Starts a SubmitEmailCodeTask for the given code. Failures go to the view.
 */
public final class ImportPresenter
        implements NicknameView
{
    private ProfileStore account;
    private ApiClient messages;
    ImportView view;

    public ImportPresenter(ImportView view, ProfileStore account, ApiClient messages)
    {
        this.view = view;
        this.account = account;
        this.messages = messages;
    }

    public final void showNickname(String code)
    {
        new SubmitEmailCodeTask(code, this.account, this.messages, new ImportListener(this)).execute();
    }

    /**
     * Only the view is cleared. The account and messages stay set.
     */
    public final void onError()
    {
        this.view = null;
    }
}
