package app.network;

import app.config.AppConfig;

import com.google.gson.Gson;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

public final class ApiClient {
    public static final Companion Companion = new Companion();
    public static final Lazy<Retrofit> retrofit = LazyKt.lazy(RetrofitInitializer.INSTANCE);
    public static final Lazy<WordPressApi> service = LazyKt.lazy(ServiceInitializer.INSTANCE);

    public static final class Companion {

        public final WordPressApi getService() {
            return service.getValue();
        }

        public Companion() {
        }
    }

    public static final class RetrofitInitializer extends Lambda<Retrofit> implements Function0<Retrofit> {
        public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();

        public RetrofitInitializer() {
            super(0);
        }

        // Builds the Retrofit instance for the WordPress REST API with a Gson converter.
        @Override
        public Retrofit invoke() {
            // Endpoint paths in WordPressApi are relative, so they resolve under this base URL.
            String baseUrl = AppConfig.apiBaseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            HttpUrl httpUrl = HttpUrl.get(baseUrl);
            List<String> pathSegments = httpUrl.pathSegments();
            // Throws unless the last path element is empty; a base like ".../wp-json/" passes,
            // while one without the trailing "/" is rejected here at startup.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            Gson gson = new Gson();
            OkHttpClient client = new OkHttpClient();
            // The default call adapter is added after any custom factories, so custom ones get the
            // first chance to match a return type.
            // Converters are tried in list order and Gson accepts every type, so anything added
            // after Gson would never be reached for body types.
            return new Retrofit.Builder().client(client).baseUrl(httpUrl).addConverterFactory(GsonConverterFactory.create(gson)).build();
        }
    }

    public static final class ServiceInitializer extends Lambda<WordPressApi> implements Function0<WordPressApi> {
        public static final ServiceInitializer INSTANCE = new ServiceInitializer();

        public ServiceInitializer() {
            super(0);
        }

        // Validates the API interface and creates its proxy implementation.
        @Override
        public WordPressApi invoke() {
            // Reading retrofit here makes the Retrofit instance exist before the proxy
            // that uses it.
            Retrofit retrofit = ApiClient.retrofit.getValue();
            Objects.requireNonNull(retrofit);
            if (!WordPressApi.class.isInterface()) {
                throw new IllegalArgumentException("API declarations must be interfaces.");
            }
            // Walks WordPressApi and all its super-interfaces breadth-first; any generic type
            // parameter is rejected because the proxy cannot resolve type variables.
            ArrayDeque<Class<?>> deque = new ArrayDeque<>(1);
            deque.add(WordPressApi.class);
            while (!deque.isEmpty()) {
                Class<?> candidate = deque.removeFirst();
                if (candidate.getTypeParameters().length != 0) {
                    StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
                    builder.append(candidate.getName());
                    if (candidate != WordPressApi.class) {
                        builder.append(" which is an interface of ");
                        builder.append(WordPressApi.class.getName());
                    }
                    throw new IllegalArgumentException(builder.toString());
                }
                Collections.addAll(deque, candidate.getInterfaces());
            }
            return retrofit.create(WordPressApi.class);
        }
    }
}
