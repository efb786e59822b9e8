/*
 * Provider whose get casts first and second and passes them to one of three static methods chosen
 * by kind. Kind 0 passes a runtime and a Component to ComponentRuntime.a, kind 1 passes a Context
 * and a String to DefaultHeartBeatController.b, and any other kind passes an app and a Context to
 * FirebaseApp.b. Arguments of the wrong type for the kind throw ClassCastException inside get.
 */
package unnamed;

import android.content.Context;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.Component;
import com.google.firebase.components.ComponentRuntime;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.inject.Provider;

public final class ComponentProvider implements Provider {
    public final int kind;
    public final Object first;
    public final Object second;

    public ComponentProvider(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return ComponentRuntime.a((ComponentRuntime)first, (Component)second);
            case 1:
                return DefaultHeartBeatController.b((Context)first, (String)second);
            default:
                return FirebaseApp.b((FirebaseApp)first, (Context)second);
        }
    }
}
