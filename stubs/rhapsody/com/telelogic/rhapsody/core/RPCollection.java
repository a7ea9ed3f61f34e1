// Stand-in for the host's Java API (Rhapsody is the host and is not rebuilt here): only the members the plug-in calls.
package com.telelogic.rhapsody.core;

import java.util.ArrayList;
import java.util.List;

/** A collection as the host hands it out: items are numbered from 1 to getCount(). */
public class RPCollection implements IRPCollection {
	private final List<Object> m_items;

	public RPCollection(List<?> items) {
		m_items = new ArrayList<Object>(items);
	}

	public int getCount() {
		return m_items.size();
	}

	public Object getItem(int index) {
		return (index >= 1 && index <= m_items.size()) ? m_items.get(index - 1) : null;
	}

	public List toList() {
		return new ArrayList<Object>(m_items);
	}
}
