// Stand-in for the application server's admin script interpreter: a Jython interpreter whose admin commands only say that no admin server is reached from here.
package weblogic.management.scripting.utils;

import org.python.util.InteractiveInterpreter;

public class WLSTInterpreter extends InteractiveInterpreter {

    public WLSTInterpreter() {
        // exit does nothing here, whereas in WLST it ends the session.
        exec("def connect(*a, **k): print('connect: no admin server is reached from here')\n"
            + "def shutdown(*a, **k): print('shutdown: no admin server is reached from here')\n"
            + "def exit(*a, **k): pass\n");
    }
}
