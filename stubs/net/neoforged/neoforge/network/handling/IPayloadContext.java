// Stand-in for NeoForge's IPayloadContext: what a payload handler may do on the receiving side.
package net.neoforged.neoforge.network.handling;

public interface IPayloadContext {
    // Runs the task on the receiver's main thread.
    void enqueueWork(Runnable task);
}
