// Stand-in for the log tooling's id generator: a globally unique id as 32 hex digits.
package org.eclipse.hyades.logging.core;

import java.util.UUID;

public class Guid {

    public static String generate() {
        return UUID.randomUUID().toString().replace("-", "").toUpperCase();
    }
}
