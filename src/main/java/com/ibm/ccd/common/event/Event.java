/*
 * Holds one event's fixed properties (ids, message, time stamp) plus a map of named parameters,
 * each an EventParams carrying a type string, a value string and a view flag. Parameters enter
 * only through addParam, and the lookup methods fall back to "" or false when a name is absent.
 * sixthDay builds a second Event from the same properties and re-adds every parameter, so the copy
 * has its own EventParams objects. UnitTest01 exercises adding, copying and reading back
 * parameters.
 */
package com.ibm.ccd.common.event;

import java.util.Date;
import java.util.HashMap;

public class Event {
  
  public static final String copyright =
  "Example Confidential OCO Source Materials, 5725-E59. Copyright Example Corp. 2000, 2020 All Rights Reserved. The source code for this program is not published or otherwise divested of its trade secrets, irrespective of what has been deposited with the U.S. Copyright Office.";
	/* public properties for an event */
  
	public int id;
	public String message;
	public Date timeStamp;
	public int userId;
	public int cmpId;
	public int _db_id;
	/* inner class & members for tracking event parameters */

	public HashMap vars;

	/**
	 * The parameter map starts empty; callers fill it afterwards through addParam.
	 */
	public Event(int dbid, int id, String message, int userId, int cmpId, Date timeStamp) {
		_db_id = dbid;
		this.id = id;
		this.message = message;
		this.userId = userId;
		this.cmpId = cmpId;
		this.timeStamp = timeStamp;

		// only thing we need to initialize
		vars = new HashMap();
	}

	// Returns a copy of this event, including copies of all its parameters.
	public Event sixthDay() {
		// create a new event object with the same public properties
		Event x = new Event(_db_id, id, message, userId, cmpId, timeStamp);

		// copy over vars
		Object[] keys = vars.keySet().toArray();
		for (int i = 0; i < keys.length; i++) {
			EventParams ep = (EventParams) vars.get("" + keys[i]);

			// Each entry goes back through addParam, so the copy gets new EventParams objects; the
			// boolean view flag is turned back into "true" or "false" because the EventParams
			// constructor reads only that string.
			x.addParam("" + keys[i], ep.type, ep.value, (ep.view ? "true" : "false"));
		}

		return x;
	}

	/**
	 * The keys are Strings because addParam takes a String name; their order follows HashMap
	 * iteration and is not fixed.
	 */
	public String[] getParamNames() {
		Object[] names = vars.keySet().toArray();
		String[] s = new String[names.length];

		for (int i = 0; i < names.length; i++) {
			s[i] = (String) names[i];
		}

		return s;
	}

	/**
	 * Pairs are joined with "|" in HashMap order, e.g. parameters a=1 and b=2 can give "a|1|b|2";
	 * an event without parameters gives "".
	 */
	public String getNameValueString() {
		Object[] names = vars.keySet().toArray();
		String v = "";

		for (int i = 0; i < names.length; i++) {
			v += "" + ((i > 0) ? "|" : "");
			v += ((String) names[i]) + "|" + ((EventParams) vars.get(names[i])).value;
		}

		return v;
	}

	public boolean containsName(String n) {
		return vars.containsKey(n);
	}

	/**
	 * Adding a name that already exists replaces its earlier type, value and view flag, as
	 * HashMap.put overwrites.
	 */
	public void addParam(String n, String t, String v, String viewable) {
		vars.put(n, new EventParams(t, v, viewable));
	}

	/**
	 * An absent name yields "", so callers cannot tell a missing parameter from one whose value is
	 * empty.
	 */
	public String getParamValue(String n) {
		Object o = vars.get(n);

		if (o == null) {
			return "";
		} else {
			return ((EventParams) o).value;
		}
	}

	public String getParamType(String n) {
		Object o = vars.get(n);

		if (o == null) {
			return "";
		} else {
			return ((EventParams) o).type;
		}
	}

	public boolean isParamViewable(String n) {
		Object o = vars.get(n);

		if (o == null) {
			return false;
		} else {
			return ((EventParams) o).view;
		}
	}

	/**
	 * Non-static inner class, so each instance holds a reference to the Event that created it.
	 */
	public class EventParams {

		public String type;
		public String value;
		public boolean view;

		public EventParams(String t, String v, String viewable) {
			type = t;
			value = v;

			// Only the exact lowercase "true" sets view; "TRUE" or "yes" give false, and a null
			// argument throws NullPointerException.
			if (viewable.equals("true")) {
				view = true;
			} else {
				view = false;
			}
		}
	}

	/**
	 * Adds 20 parameters (foo0 to foo9 typed int, bar0 to bar9 typed string), copies the event
	 * with sixthDay, drops the original and prints the copy's properties and each parameter,
	 * showing that the copy carries them all.
	 */
	public static class UnitTest01 {

		public static void main(String[] args) {
			int TOTAL = 10;

			System.out.println("Starting");
			Event x = new Event(1, 1,
			  "This is just a friendly (userfriendly.org) test", 2220011,
			  2220001, new Date());

			for (int i = 0; i < TOTAL; i++) {
				x.addParam("foo" + i, "int", "" + i, "true");
			}

			for (int i = 0; i < TOTAL; i++) {
				x.addParam("bar" + i, "string", "number" + i, "true");
			}

			Event y = x.sixthDay();
			x = null;

			System.out.println("" + y.message + " " + y.timeStamp + " "
			  + y.userId + " " + y.cmpId);

			String[] n = y.getParamNames();
			for (int i = 0; i < n.length; i++) {
				System.out.println("" + n[i] + " " + y.getParamType(n[i]) + " "
				  + y.getParamValue(n[i]));
			}

			System.exit(1);
		}
	}
}
