/*
 * requestTabList builds the tab-list call through ServiceCreator and enqueues it, so the request
 * runs in the background. The answer reaches MainTabListObserver through ApiCallback. Each call
 * sends a new request.
 */
package com.garrilix.tool2.base.module.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.garrilix.tool2.base.bean.ToolTabBean;

import java.util.List;

import app.camera.api.ServiceCreator;
import app.main.api.TabListApi;
import app.main.tabs.MainTabListObserver;
import app.net.callback.ApiCallback;
import app.net.callback.ResultListener;
import retrofit2.Call;

/**
 * Holds the tabs the backend lists; MainTabListObserver fills tabList from the answer.
 */
public class ToolMainViewModel extends ViewModel {

    public final MutableLiveData<List<ToolTabBean>> tabList = new MutableLiveData<>();

    public void requestTabList() {
        Call call = ServiceCreator.create(TabListApi.class).tabList();
        call.enqueue(new ApiCallback((ResultListener) new MainTabListObserver(this)));
    }
}
