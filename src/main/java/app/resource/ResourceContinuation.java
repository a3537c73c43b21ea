package app.resource;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Runs one suspend call of WordPressApi from Java and reports it as LiveData: LOADING at once, then
 * SUCCESS with the result or ERROR with the failure's message.
 */
public final class ResourceContinuation<T> implements Continuation<T> {
    public final MutableLiveData<Resource<T>> liveData = new MutableLiveData<>();

    /** A suspend method of WordPressApi, bound to its arguments. */
    public interface SuspendCall<T> {
        Object invoke(Continuation<? super T> continuation);
    }

    /** Must be called on the main thread. */
    public static <T> LiveData<Resource<T>> load(SuspendCall<T> call) {
        ResourceContinuation<T> continuation = new ResourceContinuation<>();
        continuation.liveData.setValue(Resource.Companion.loading(null));
        Object result = call.invoke(continuation);
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            continuation.resumeWith(result);
        }
        return continuation.liveData;
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /** Receives the value itself, or a kotlin.Result failure. */
    @Override
    @SuppressWarnings("unchecked")
    public void resumeWith(Object result) {
        try {
            ResultKt.throwOnFailure(result);
        } catch (Throwable failure) {
            liveData.postValue(Resource.Companion.error(null, String.valueOf(failure.getMessage())));
            return;
        }
        liveData.postValue(Resource.Companion.success((T) result));
    }
}
