// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.effect;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
    public static final MobEffect f_19596_ = register("speed");
    public static final MobEffect f_19598_ = register("haste");
    public static final MobEffect f_19600_ = register("strength");
    public static final MobEffect f_19601_ = register("instant_health");
    public static final MobEffect f_19605_ = register("regeneration");
    public static final MobEffect f_19606_ = register("resistance");
    public static final MobEffect f_19607_ = register("fire_resistance");
    public static final MobEffect f_19608_ = register("water_breathing");
    public static final MobEffect f_19609_ = register("invisibility");
    public static final MobEffect f_19611_ = register("night_vision");
    public static final MobEffect f_19617_ = register("absorption");
    public static final MobEffect f_19618_ = register("saturation");
    public static final MobEffect f_19619_ = register("glowing");
    public static final MobEffect f_19621_ = register("luck");
    public static final MobEffect f_19595_ = register("hero_of_the_village");

    private static MobEffect register(String name) {
        // Each effect is a plain MobEffect, so none is instant or changes attributes; in the game
        // instant_health heals on drinking and speed adds a movement modifier.
        MobEffect effect = new MobEffect(MobEffectCategory.BENEFICIAL, 0);
        ForgeRegistries.MOB_EFFECTS.register(new ResourceLocation(name), effect);
        return effect;
    }
}
