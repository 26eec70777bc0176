// Stand-in for the game's lore.
package net.minecraft;

import java.util.List;

public record class_9290(List<class_2561> lines) {}
