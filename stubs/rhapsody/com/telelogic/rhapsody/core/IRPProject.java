// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

public interface IRPProject extends IRPPackage {
	IRPModelElement findElementByGUID(String guid);
	String getCurrentDirectory();
}
