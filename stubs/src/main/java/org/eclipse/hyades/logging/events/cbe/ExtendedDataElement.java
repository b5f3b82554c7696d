// Stand-in for the log tooling's event model: a named, typed value added to an event.
package org.eclipse.hyades.logging.events.cbe;

public class ExtendedDataElement {
    public String name;
    public String type;
    public String value;

    public ExtendedDataElement(String name, String type, String value) {
        this.name = name;
        this.type = type;
        this.value = value;
    }
}
