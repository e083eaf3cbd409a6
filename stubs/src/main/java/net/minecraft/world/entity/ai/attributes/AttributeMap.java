// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.ai.attributes;

/** No attributes are stood in for; the type is handed to effects as the game does. */
public class AttributeMap {
}
