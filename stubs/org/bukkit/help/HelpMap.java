// Stand-in for Bukkit's HelpMap.
package org.bukkit.help;

import java.util.HashSet;

public class HelpMap extends HashSet<String> {
	/**
	 * Strings, not HelpTopics.
	 */
	public String getHelpTopic(String topicName) { return contains(topicName) ? topicName : null; }
}
