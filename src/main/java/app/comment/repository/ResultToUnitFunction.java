/*
 * Function that posts each incoming Resource to the given MutableLiveData as a side effect and
 * maps it to Unit, so downstream sees completion but no data.
 */
package app.comment.repository;

import app.data.resource.Resource;

import androidx.lifecycle.MutableLiveData;

public final class ResultToUnitFunction implements io.reactivex.functions.Function {
    public final MutableLiveData liveData;

    public ResultToUnitFunction(MutableLiveData liveData) {
        this.liveData = liveData;
    }

    @Override
    public final Object apply(Object obj) {
        this.liveData.postValue((Resource) obj);
        return kotlin.Unit.INSTANCE;
    }
}
