/*
 * Registers the mod's network payload with NeoForge when the payload registration event fires.
 */
package dev.caltato.feature_fill.network;

import dev.caltato.feature_fill.network.packet.CameraShakeS2C;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.HandlerThread;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public class AllNetworks {

    public static void onRegisterPayloadHandlers(final RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar("feature_fill");
        // executesOn returns a new registrar, hence the reassignment. With NETWORK, handlers run
        // on the network thread rather than the main thread, which is why CameraShakeS2C.handle
        // queues its work.
        registrar = registrar.executesOn(HandlerThread.NETWORK);
        registrar.playToClient(CameraShakeS2C.TYPE, CameraShakeS2C.CODEC, CameraShakeS2C::handle);
    }
}
