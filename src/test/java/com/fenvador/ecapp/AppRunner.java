package com.fenvador.ecapp;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.InstrumentationConfiguration;
import org.robolectric.internal.bytecode.Sandbox;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.Security;
import java.util.concurrent.atomic.AtomicBoolean;

import server.Backend;

/**
 * Robolectric as the app's host, doing what Android does before the application starts: the
 * manifest's content providers are installed (Firebase starts from its provider) and the
 * "AndroidKeyStore" is there (AndroidKeyStoreProvider), and each test starts as a new process:
 * Robolectric gives each test a new application but keeps the statics of the libraries, so the
 * process-wide state of androidx.startup and the process lifecycle is put back to a new
 * process's before the manifest's providers start it again. The backend
 * stand-in runs outside the sandbox, once per JVM, and the app's settings point at it.
 */
public class AppRunner extends RobolectricTestRunner {

    public AppRunner(Class<?> testClass) throws InitializationError {
        super(testClass);
    }

    @Override
    protected InstrumentationConfiguration createClassLoaderConfig(FrameworkMethod method) {
        return new InstrumentationConfiguration.Builder(super.createClassLoaderConfig(method))
                .doNotAcquirePackage("server.")
                .build();
    }

    @Override
    protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod) throws Throwable {
        Backend.local();
        if (Security.getProvider("AndroidKeyStore") == null) {
            Security.addProvider(new AndroidKeyStoreProvider());
        }
        Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
        environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
        newProcess(sandbox.getRobolectricClassLoader());
        super.beforeTest(sandbox, method, bootstrappedMethod);
    }

    private static void newProcess(ClassLoader app) throws ReflectiveOperationException {
        field(app, "androidx.startup.AppInitializer", "sInstance").set(null, null);
        ((AtomicBoolean) field(app, "androidx.lifecycle.LifecycleDispatcher", "initialized").get(null)).set(false);
        Object owner = field(app, "androidx.lifecycle.ProcessLifecycleOwner", "newInstance").get(null);
        field(app, "androidx.lifecycle.ProcessLifecycleOwner", "startedCounter").set(owner, 0);
        field(app, "androidx.lifecycle.ProcessLifecycleOwner", "resumedCounter").set(owner, 0);
        field(app, "androidx.lifecycle.ProcessLifecycleOwner", "pauseSent").set(owner, true);
        field(app, "androidx.lifecycle.ProcessLifecycleOwner", "stopSent").set(owner, true);
        field(app, "androidx.lifecycle.ProcessLifecycleOwner", "registry").set(owner, app.loadClass("androidx.lifecycle.LifecycleRegistry")
                .getConstructor(app.loadClass("androidx.lifecycle.LifecycleOwner")).newInstance(owner));
    }

    private static Field field(ClassLoader app, String type, String name) throws ReflectiveOperationException {
        Field field = app.loadClass(type).getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }
}
