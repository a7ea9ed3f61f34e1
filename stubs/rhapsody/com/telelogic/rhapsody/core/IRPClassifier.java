// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

public interface IRPClassifier extends IRPModelElement {
	IRPCollection getOperations();
	IRPCollection getNestedElementsByMetaClass(String metaClass, int recursive);
}
