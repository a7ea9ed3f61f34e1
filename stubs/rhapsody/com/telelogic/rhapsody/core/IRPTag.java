// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

public interface IRPTag extends IRPModelElement {
	String getValue();
}
