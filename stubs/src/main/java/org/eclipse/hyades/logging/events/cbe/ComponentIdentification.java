// Stand-in for the log tooling's event model: the component an event comes from.
package org.eclipse.hyades.logging.events.cbe;

/**
 * The library's component id is an interface read through getters; this stub keeps its values in
 * public fields instead.
 */
public class ComponentIdentification {
    public String component, componentIdType, application, componentType, location, locationType, subComponent, threadId;

    public void init() {
        component = componentIdType = application = componentType = location = locationType = subComponent = threadId = null;
    }

    public void setComponent(String component) {
        this.component = component;
    }

    public void setComponentIdType(String componentIdType) {
        this.componentIdType = componentIdType;
    }

    public void setApplication(String application) {
        this.application = application;
    }

    public void setComponentType(String componentType) {
        this.componentType = componentType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocationType(String locationType) {
        this.locationType = locationType;
    }

    public void setSubComponent(String subComponent) {
        this.subComponent = subComponent;
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }
}
