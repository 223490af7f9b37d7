/*
 * Carries only the uploaded crop's path, as a LiveData that observers of this view model read.
 */
package com.garrilix.custom.camera.viewmodel

import androidx.lifecycle.MutableLiveData
import me.hgj.jetpackmvvm.base.viewmodel.BaseViewModel

class ToolImageCropViewModel : BaseViewModel() {
    /** The uploaded crop's path ("oss_region/object"), set on the main thread. */
    val pathLiveData = MutableLiveData<String>()
}
