package org.andengine.e;

// OnCreateResourcesCallback: the resources are created.
public interface b {
    /**
     * Called once the resources are ready; scene creation follows it.
     */
    void a();
}
