// Stand-in for the game's container screen.
package net.minecraft;

public record class_465<T extends class_1703>(T method_17577, class_2561 method_25440) {}
