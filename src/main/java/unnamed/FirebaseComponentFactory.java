/*
 * Firebase component factory whose type code picks which class builds the component from the
 * container. Codes 0, 1 and 2 pick the heartbeat controller, the user-agent publisher and the
 * installations registrar. Any other value, negatives included, falls through to the transport
 * registrar.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.datatransport.TransportRegistrar;
import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;
import com.google.firebase.platforminfo.DefaultUserAgentPublisher;

public final class FirebaseComponentFactory implements ComponentFactory {


    /**
     * Fixed at construction, so one factory always builds the same kind of component.
     */
    public final int type;

    public FirebaseComponentFactory(int type) {
        super();
        this.type = type;
    }

    @Override
    public final Object create(ComponentContainer container) {
        switch(this.type) {
            case 0: {
                return DefaultHeartBeatController.c(container);
            }
            case 1: {
                return DefaultUserAgentPublisher.a(container);
            }
            case 2: {
                return FirebaseInstallationsRegistrar.a(container);
            }
            default: {
                return TransportRegistrar.a(container);
            }
        }
    }
}
