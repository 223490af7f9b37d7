/*
 * Holds no value until the first logout request ends, so an observer is not called before then.
 */
package com.garrilix.tool2.base.module.mine.destory

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * logoutState: true once the logout request succeeded, false after it failed.
 */
class LogoutViewModel : ViewModel() {
    val logoutState = MutableLiveData<Boolean>()
}
