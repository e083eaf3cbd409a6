// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public class Cow extends LivingEntity {
    public Cow(Level level) {
        super(level, 0.9F, 1.4F, 1.3F);
    }
}
