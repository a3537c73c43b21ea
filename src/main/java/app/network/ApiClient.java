package app.network;

import app.config.AppConfig;

import f.d.b.i_2;

import g.m.b.f_2;

import h.a0;
import h.w;

import j.b0;
import j.c_2;
import j.e_2;
import j.f0;
import j.g0;
import j.m;
import j.x;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.Executor;

public final class ApiClient {
    public static final Companion Companion = new Companion(null);
    public static final g.b retrofit$delegate = f.d.a.a.a.S(RetrofitInitializer.INSTANCE);
    public static final g.b service$delegate = f.d.a.a.a.S(ServiceInitializer.INSTANCE);

    public static final class Companion {

        public final WordPressApi getService() {
            return (WordPressApi) service$delegate.getValue();
        }

        public Companion(g.m.b.c_2 marker) {
        }
    }

    public static final class RetrofitInitializer extends f_2 implements g.m.a.a<g0> {
        public static final RetrofitInitializer INSTANCE = new RetrofitInitializer();

        public RetrofitInitializer() {
            super(0);
        }

        // Builds the Retrofit instance for the WordPress REST API with a Gson converter.
        @Override
        public g0 a() {
            b0 platform = b0.b;
            ArrayList converterFactories = new ArrayList<>();
            ArrayList callAdapterFactories = new ArrayList<>();
            // Endpoint paths in WordPressApi are relative, so they resolve under this base URL.
            String baseUrl = AppConfig.apiBaseUrl;
            Objects.requireNonNull(baseUrl, "baseUrl == null");
            w httpUrl = w.j(baseUrl);
            List<String> pathSegments = httpUrl.f_4;
            // Throws unless the last path element is empty; a base like ".../wp-json/" passes,
            // while one without the trailing "/" is rejected here at startup.
            if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
                throw new IllegalArgumentException("baseUrl must end in /: " + httpUrl);
            }
            i_2 gson = new i_2();
            converterFactories.add(new j.l0.a.a(gson));
            a0 client = new a0(new a0.b());
            Executor executor = platform.a();
            ArrayList allCallAdapterFactories = new ArrayList<>(callAdapterFactories);
            m defaultCallAdapterFactory = new m(executor);
            // The default call adapter is added after any custom factories, so custom ones get the
            // first chance to match a return type.
            allCallAdapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a[]{j.i_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
            // Capacity is converters + 1 + optional platform extra; here 1 + 1 + 0 = 2 or 1 + 1 +
            // 1 = 3.
            ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
            // Converters are tried in list order and Gson accepts every type, so anything added
            // after Gson would never be reached for body types.
            allConverterFactories.add(new c_2());
            allConverterFactories.addAll(converterFactories);
            allConverterFactories.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
            return new g0(client, httpUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(allCallAdapterFactories), executor, false);
        }
    }

    public static final class ServiceInitializer extends f_2 implements g.m.a.a<WordPressApi> {
        public static final ServiceInitializer INSTANCE = new ServiceInitializer();

        public ServiceInitializer() {
            super(0);
        }

        // Validates the API interface and creates its proxy implementation.
        @Override
        public WordPressApi a() {
            // Reading retrofit$delegate here makes the Retrofit instance exist before the proxy
            // that uses it.
            g0 retrofit = (g0) ApiClient.retrofit$delegate.getValue();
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
            if (retrofit.f) {
                b0 platform = b0.b;
                for (Method method : WordPressApi.class.getDeclaredMethods()) {
                    if (!(platform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
                        retrofit.b(method);
                    }
                }
            }
            // Every call on the returned object goes through the f0 handler bound to this Retrofit
            // instance.
            return (WordPressApi) Proxy.newProxyInstance(WordPressApi.class.getClassLoader(), new Class[]{WordPressApi.class}, new f0(retrofit, WordPressApi.class));
        }
    }
}
